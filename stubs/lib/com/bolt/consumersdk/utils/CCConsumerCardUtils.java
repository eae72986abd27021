// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). The checks shared by the card fields and CCConsumerCardInfo.
package com.bolt.consumersdk.utils;

import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * Card checks: the number (length and Luhn checksum), the expiry (MMYY, not past) and the CVV.
 */
public final class CCConsumerCardUtils {

    private CCConsumerCardUtils() {
    }

    /**
     * @return the digits of the text, nothing else.
     */
    public static String digitsOf(@Nullable CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    public static boolean isAmex(String number) {
        return number.startsWith("34") || number.startsWith("37");
    }

    /**
     * @return the network of the card number: VISA, MC, AMEX, DISC, or UNKNOWN.
     */
    public static String accountTypeOf(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (isAmex(number)) {
            return "AMEX";
        }
        int prefix2 = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : -1;
        int prefix4 = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if ((prefix2 >= 51 && prefix2 <= 55) || (prefix4 >= 2221 && prefix4 <= 2720)) {
            return "MC";
        }
        int prefix3 = number.length() >= 3 ? Integer.parseInt(number.substring(0, 3)) : -1;
        if (number.startsWith("6011") || number.startsWith("65") || (prefix3 >= 644 && prefix3 <= 649)) {
            return "DISC";
        }
        return "UNKNOWN";
    }

    /**
     * @param number digits only.
     * @return true for 13 to 19 digits (15 for American Express) with a valid Luhn checksum.
     */
    public static boolean isCardNumberValid(@Nullable String number) {
        if (number == null || number.length() < 13 || number.length() > 19 || !number.equals(digitsOf(number))) {
            return false;
        }
        if (isAmex(number) && number.length() != 15) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * @param expiry MMYY, digits only.
     * @return true for a real month whose last day is today or later.
     */
    public static boolean isExpirationDateValid(@Nullable String expiry) {
        if (expiry == null || expiry.length() != 4 || !expiry.equals(digitsOf(expiry))) {
            return false;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(2, 4));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }

    /**
     * @return true for 3 or 4 digits.
     */
    public static boolean isCvvValid(@Nullable String cvv) {
        return cvv != null && (cvv.length() == 3 || cvv.length() == 4) && cvv.equals(digitsOf(cvv));
    }
}
