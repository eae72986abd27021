/*
 * Turns a billing Statement into dollar-formatted strings for a balance-details display. The
 * constructor stores the statement and builds a "#,##0.00" formatter with '.' and ',' separators.
 * It then runs calculateBalances and calculatePCC, in that order. calculatePCC replaces the raw
 * current balance with its formatted form, so the instance getters return only display strings.
 * The static helpers strip or add "$" and "," for other callers.
 */
package com.selrovio.mobileapp.utils;

import com.selrovio.mobileapp.data.billing.Statement;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class BalanceDelailsCalculateUtil {
	private String mCurrentBalance;
	private BigDecimal mStatementBalance;
	private String mPayments;
	private String mCharges;
	private String mCredits;
	private String mStatements;
	private Statement mStatementItems;

	/**
	 * Shared formatter with grouping and exactly two decimals. It always uses '.' and ',' whatever
	 * the default locale's separators are.
	 */
	DecimalFormat df;

	private static final String PAYMENT = "payment";
	private static final String CHARGE = "charge";

	public BalanceDelailsCalculateUtil(Statement statement) {
		mStatementItems = statement;

		// Initialize DecimalFormatter
		DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols();
		decimalSymbols.setDecimalSeparator('.');
		decimalSymbols.setGroupingSeparator(',');
		df = new DecimalFormat("#,##0.00", decimalSymbols);

		// Order matters: calculatePCC parses the raw mCurrentBalance and subtracts
		// mStatementBalance, and calculateBalances sets both of them first.
		calculateBalances();
		calculatePCC();
	}

	/***** Getters for the formatted balance, payments, charges, credits and statement totals. */
	public String getCurrentBalance() {
		return mCurrentBalance;
	}

	public String getPreviousStatementBalance() {
		// Return with dollar sign in front

		BigDecimal mNumberForPrev = new BigDecimal(dollarAndCommaRemove(mStatementBalance.toString()));

		// Negative values are formatted by absolute value after "-$", so -1234.5 becomes
		// "-$1,234.50". Any other value gets "$", so 0 becomes "$0.00".
		if (mNumberForPrev.compareTo(BigDecimal.ZERO) < 0) {
			return "-$" + df.format(mStatementBalance.abs());
		} else {
			return "$" + df.format(mStatementBalance);
		}
	}

	public String getPayments() {
		return mPayments;
	}

	public String getCharges() {
		return mCharges;
	}

	public String getCredits() {
		return mCredits;
	}

	public String getStatements() {
		return mStatements;
	}


	/**** Reads the current and previous balances from the statement; a previous balance of "-"
	 * counts as zero.*/

	private void calculateBalances() {
		try {
			mCurrentBalance = mStatementItems.getNewBalance();

			mStatementItems.getNewBalance();
			String previousBalance = mStatementItems.getPreviousBalance();

			// A previous balance of exactly "-" counts as 0. Any other text must parse as a
			// BigDecimal once "$" and "," are removed. Otherwise the exception is swallowed and
			// the field keeps its earlier value.
			if(previousBalance.equals("-")){
				mStatementBalance = new BigDecimal(dollarAndCommaRemove("0"));
			}else {
				mStatementBalance = new BigDecimal(dollarAndCommaRemove(previousBalance));
			}
		} catch (Exception e) {
			// Unreadable balances are ignored
		}
	}


	/**** Calculates the payments, charges, credits, current balance and statement totals and
	 * formats them as dollar amounts.*/

	private void calculatePCC() {
		// Initialize the running totals
		final BigDecimal paymentsBal = BigDecimal.ZERO;
		final BigDecimal chargesBal = BigDecimal.ZERO;
		final BigDecimal curBal = BigDecimal.ZERO;
		final BigDecimal stmtBal = BigDecimal.ZERO;

		// Credits are whatever remains of the balance change after payments and charges
		final BigDecimal paymentsSum = paymentsBal.add(new BigDecimal(dollarAndCommaRemove(mStatementItems.getPayments())));
		final BigDecimal chargesSum = chargesBal.add(new BigDecimal(dollarAndCommaRemove(mStatementItems.getCharges())));
		// Worked example: new balance "$150.00", previous "$100.00", payments "-$50.00" and
		// charges "$120.00" give 150 - 100 - (-50) - 120 = -20, which is shown as "-$20.00".
		final BigDecimal creditsSum = new BigDecimal(dollarAndCommaRemove(mCurrentBalance))
				.subtract(mStatementBalance)
				.subtract(paymentsSum)
				.subtract(chargesSum);
		final BigDecimal balanceSum = curBal.add(new BigDecimal(dollarAndCommaRemove(mCurrentBalance)));
		final BigDecimal statementSum = stmtBal.add(new BigDecimal(dollarAndCommaRemove(mStatementItems.getStatementBalance())));

		// Each total is shown by its absolute value after "-$" when negative, and after "$"
		// otherwise. Rounding to two places follows DecimalFormat's default half-even mode.
		if (balanceSum.compareTo(BigDecimal.ZERO) < 0) {
			mCurrentBalance = "-$" + df.format(balanceSum.abs());
		} else {
			mCurrentBalance = "$" + df.format(balanceSum);
		}
		if (paymentsSum.compareTo(BigDecimal.ZERO) < 0) {
			mPayments = "-$" + df.format(paymentsSum.abs());
		} else {
			mPayments = "$" + df.format(paymentsSum);
		}
		if (chargesSum.compareTo(BigDecimal.ZERO) < 0) {
			mCharges = "-$" + df.format(chargesSum.abs());
		} else {
			mCharges = "$" + df.format(chargesSum);
		}
		if (creditsSum.compareTo(BigDecimal.ZERO) < 0) {
			mCredits = "-$" + df.format(creditsSum.abs());
		} else {
			mCredits = "$" + df.format(creditsSum);
		}
		if (statementSum.compareTo(BigDecimal.ZERO) < 0) {
			mStatements = "-$" + df.format(statementSum.abs());
		} else {
			mStatements = "$" + df.format(statementSum);
		}
	}

	/**
	 * Removes every "," and "$", so "$1,234.56" becomes "1234.56", ready for BigDecimal. A leading
	 * "-" is kept, and a null argument throws NullPointerException.
	 */
	public static String dollarAndCommaRemove(String amount) {
		return amount.replace(",", "").replace("$", "");
	}

	public static String dollarRemove(String amount) {
		return amount.replace("$", "");
	}

	/**
	 * Builds a fresh formatter on each call with the same pattern and separators as the instance
	 * formatter, so 1234.5 becomes "1,234.50".
	 */
	public static String formatDouble(double number) {
		final DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols();
		decimalSymbols.setDecimalSeparator('.');
		decimalSymbols.setGroupingSeparator(',');
		final DecimalFormat df = new DecimalFormat("#,##0.00", decimalSymbols);
		return df.format(number);
	}

	/**
	 * Null or empty input gives "". For negatives, every "-" is replaced by "$" and then one "-"
	 * is put in front, so "-12.50" becomes "-$12.50".
	 */
	public static String addDollar(String amount) {
		if (amount == null || amount.isEmpty()) {
			return "";
		} else if (amount.startsWith("-")) {
			return "-" + amount.replace("-", "$");
		} else {
			return "$" + amount;
		}
	}
}
