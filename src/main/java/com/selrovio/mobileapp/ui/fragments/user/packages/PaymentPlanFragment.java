/*
 * Shows the price, tax, total and payment-plan choice for a package passed in through the fragment
 * arguments, then asks the server for a charge id and opens the checkout screen. initViews reads
 * the arguments to fill the binding and work out the total and the per-month amount, while
 * initData copies the same arguments into fields used later. The Next button runs
 * buyPackageCheckout, which checks today against the expiration date and calls
 * getBuyPackageChargeId. That request carries an installment schedule from paymentPlanJSON when
 * the monthly option is selected. On success, bindData forwards the package details and the first
 * charge id to BuyPackageCheckoutFragment.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.databinding.FragmentPaymentPlanBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PaymentPlanFragment extends BaseToolbarFragment<FragmentPaymentPlanBinding> {
    /**
     * taxAmount holds the tax rate from the arguments, used as a percentage of the price. total is
     * the subtotal plus that tax, and monthlyPaymentAmt is the total split over the plan count for
     * display.
     */
    Double taxAmount,total,monthlyPaymentAmt;
    private Double mSubTotal;
    String packageId;
    String price;
    String sessionCount;
    String packageName;
    String startDate;
    /**
     * Subtotal divided by the plan count, without tax; this is the per-installment amount sent in
     * the payment plan, and it stays null when no monthly plan applies.
     */
    private Double mMonthlyPaymentAmtToSendAPI;
    private String mDate;
    String autoRenewTxt;
    private BuyPackageResponse buyPackageResponse;
    String expirationDate;
    int paymentPlanCount;
    private String mActivePaymentGateway;
    private double packageTaxAmount;
    int mPaymentTypeID;
    /**
     * Full payment is the default choice; the two click handlers flip selectedFullPaymentPlan,
     * which decides whether a payment plan is sent and is forwarded to checkout.
     */
    boolean ispaymentPlanAllowed, selectedFullPaymentPlan = true;
    /**
     * Formats to exactly two decimals with English symbols, so the output always uses a dot and
     * can be read back with Double.valueOf or parseDouble.
     */
    private DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    private BuyPackageChargeIDViewModel buyPackageChargeIDViewModel;
    int rateId;
    String packageType, mAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_plan;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.payment_plan);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mBinding.setPackagename(getArguments().getString("PACKAGE_NAME"));
            mBinding.setSession(getArguments().getString("KEY_IS_SESSION_COUNT"));
        }

        taxAmount = getArguments().getDouble("KEY_PACKAGE_TAX_AMOUNT");
        startDate = getArguments().getString("KEY_PACKAGE_START_DATE", "");
        // convertDateFormat returns the "00-00-0000 00:00" sentinel for anything it cannot parse,
        // so a missing or empty date shows up as that sentinel in the checks below.
        String fromdate = convertDateFormat(startDate);
        if (getArguments().getString("KEY_PACKAGE_END_DATE", "") != null) {
            expirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
        }
        String enddate = convertDateFormat(expirationDate);
        // Picks the label from which dates parsed: neither gives an empty label, only one gives
        // that date alone, and both give "start-end".
        if(fromdate.equalsIgnoreCase("00-00-0000 00:00") && enddate.equalsIgnoreCase("00-00-0000 00:00")) {
            mBinding.setDate("");
        }else if(enddate.equalsIgnoreCase("00-00-0000 00:00")){
            mBinding.setDate(fromdate);
        }else if(fromdate.equalsIgnoreCase("00-00-0000 00:00")){
            mBinding.setDate(enddate);
        }else{
            mBinding.setDate(fromdate +"-"+ enddate);
        }

        String itemPrice = getArguments().getString("KEY_IS_PRICE");
        // Drops the first character, expecting a one-character currency prefix, so "$120" becomes
        // 120.0.
        Double price = Double.parseDouble(itemPrice.substring(1));

        mBinding.setPrice("$" + mPrecision.format(price));
        mBinding.setSubtotal("$" + mPrecision.format(price));
        taxAmount = getArguments().getDouble("KEY_PACKAGE_TAX_AMOUNT");
        // The tax argument is a percentage: a price of 120 with a rate of 8 gives 9.6, shown as
        // "$9.60".
        Double ta=price*taxAmount/100;
        if (taxAmount != 0) {
            mBinding.setTax("$" + mPrecision.format(ta));
        } else {
            mBinding.setTax("$0.00");
        }

        // Subtotal and tax are read back from the rounded display strings, so the total is built
        // from two-decimal values: 120.00 + 9.60 gives "$129.60".
        mSubTotal = Double.parseDouble(mBinding.getSubtotal().toString().substring(1));
        Double m = Double.parseDouble(mBinding.getTax().toString().substring(1));
        total=mSubTotal+m;
        // mAmount keeps the tax-inclusive total and is passed on to checkout as the amount to pay.
        mAmount= "$" + mPrecision.format(total);
        mBinding.setTotal(mAmount);
        mBinding.setFullpaymentamount("$" + mPrecision.format(total));
        paymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
        ispaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        ispaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        // The plan section is shown only for more than one installment; the next check also
        // requires the plan to be allowed.
        if(paymentPlanCount > 1) {
            mBinding.setShouldShowChoosePlanText(true);
            mBinding.setShouldShowChoosePlandetails(true);
            mBinding.setMonthlypaymentplan(true);
        }else {
            mBinding.setShouldShowChoosePlanText(false);
            mBinding.setShouldShowChoosePlandetails(false);
            mBinding.setMonthlypaymentplan(false);
        }
        if (ispaymentPlanAllowed && paymentPlanCount > 1) {
            mBinding.setMonthlypayment(paymentPlanCount + " Month Payment");
            // With a total of 129.60 and 3 installments the screen shows "$43.20/month", while the
            // amount sent to the API is the subtotal share, 120.00 / 3 = 40.00, so tax is left out
            // of the schedule.
            monthlyPaymentAmt = total / paymentPlanCount;
            mMonthlyPaymentAmtToSendAPI = mSubTotal/paymentPlanCount;
            Double montlypaymentupto2= Double.valueOf(mPrecision.format(monthlyPaymentAmt));
            mBinding.setMonthlypaymentamount("$" + mPrecision.format(monthlyPaymentAmt)+"/month");
            mBinding.setShouldShowChoosePlanText(true);
            mBinding.setShouldShowChoosePlandetails(true);
        } else {
            mBinding.setMonthlypaymentplan(false);
            mBinding.setShouldShowChoosePlanText(false);
            mBinding.setShouldShowChoosePlandetails(false);
        }
        // Full payment starts selected to match the default value of selectedFullPaymentPlan.
        mBinding.fullPaymentRoot.setSelected(true);
        mBinding.monthlyPaymentRoot.setOnClickListener(view -> {
            monthlyViewClicked();
        });
        mBinding.fullPaymentRoot.setOnClickListener(view -> {
            fullViewClicked();
        });
        mBinding.buttonNext.setOnClickListener(view -> buyPackageCheckout());
    }



    /**
     * Copies the arguments into the fields that bindData, buyPackageCheckout and the charge
     * request use. Values missing from the bundle fall back to "" or 0 where a default is given,
     * while packageType and the gateway type stay null.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (getArguments() != null) {
            packageId = getArguments().getString("KEY_IS_FROM_PACKAGE_ID", "");
            price = getArguments().getString("KEY_IS_PRICE", "");
            sessionCount = getArguments().getString("KEY_IS_SESSION_COUNT", "");
            packageName = getArguments().getString("PACKAGE_NAME", "");
            autoRenewTxt = getArguments().getString("KEY_PACKAGE_AUTORENEW_TEXT", "");
            startDate = getArguments().getString("KEY_PACKAGE_START_DATE", "");
            expirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
            paymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
            packageType = getArguments().getString("KEY_PACKAGE_TYPE");
            rateId = getArguments().getInt("KEY_PACKAGE_RATE_ID", 0);
            mPaymentTypeID = getArguments().getInt("KEY_PACKAGE_PAYMENT_STATUS_ID");
            mActivePaymentGateway = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE");
        }
    }

    /**
     * Builds the charge request and observes the result; packageId must parse as an integer. The
     * view model comes from the activity scope, and the LiveData is observed with this fragment as
     * owner, so callbacks stop once the fragment is destroyed.
     */
    private void getBuyPackageChargeId(String packageId, String paymentdate, String enddate, String packageType, int payementCount, int rateId, boolean isFullPaymentPlan, Double montlypayment) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("packageId", Integer.parseInt(packageId));
        params.put("packagePaymentPlanType", "mobile");
        // rateId is sent only for packages of type "individual", and packageType must be non-null
        // here.
        if (packageType.equals("individual")) {
            params.put("rateId", rateId);
        }
        if(paymentdate != null && !paymentdate.isEmpty()){
            params.put("startDate", paymentdate);
        }
        // The installment schedule is attached only when the monthly option was chosen; a full
        // payment sends just the package fields and the start date.
        if (!isFullPaymentPlan) {
            JsonObject paymentplan = paymentPlanJSON(paymentdate, enddate, "$", montlypayment, payementCount);
            params.put("paymentPlan", paymentplan);
        }
        buyPackageChargeIDViewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);
        buyPackageChargeIDViewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), params).observe(this, resp -> {

            if (resp != null) {
                // LOADING shows toolbar progress with the given message. SUCCESS hides the
                // progress and moves to checkout through bindData, and ERROR hides it and shows
                // the server's message in a toast.
                switch (resp.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        buyPackageResponse = resp.data;
                        bindData(buyPackageResponse);

                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        showToolbarProgress(resp.progressMessage);
                        break;

                    case ERROR:
                        Timber.e("ERROR");
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), resp.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Moves to checkout only when the response has at least one charge id, and uses the first;
     * otherwise nothing happens. The new fragment is added over fl_container and put on the back
     * stack, so going back returns to this screen.
     */
    private void bindData(BuyPackageResponse response) {
        if (response != null && response.getData() != null &&
                response.getData().getChargeIds() != null &&
                response.getData().getChargeIds().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("PACKAGE_NAME", mBinding.packageName.getText().toString());
            bundle.putString("KEY_IS_FROM_PACKAGE_ID", packageId);
            // Price and session count are taken from the bound views, so checkout receives the
            // formatted strings shown on this screen.
            bundle.putString("KEY_IS_PRICE", mBinding.memberPrice.getText().toString());
            bundle.putString("KEY_IS_SESSION_COUNT", mBinding.sessions.getText().toString());
            bundle.putString("KEY_PACKAGE_AUTORENEW_TEXT", autoRenewTxt);
            bundle.putString("KEY_PACKAGE_START_DATE", startDate);
            bundle.putString("KEY_PACKAGE_END_DATE", expirationDate);
            bundle.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", mPaymentTypeID);
            bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", paymentPlanCount);
            bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", ispaymentPlanAllowed);
            bundle.putDouble("KEY_PACKAGE_TAX_AMOUNT", taxAmount);
            bundle.putBoolean("KEY_PACKAGE_FULL_PAYMENTPLAN", selectedFullPaymentPlan);
            bundle.putInt("KEY_PACKAGE_CHARGE_ID", response.getData().getChargeIds().get(0));
            bundle.putString("KEY_GPAY_AMOUNT",mAmount);
            bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
            BuyPackageCheckoutFragment buyPackageCheckoutFragment = new BuyPackageCheckoutFragment();
            buyPackageCheckoutFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fl_container, buyPackageCheckoutFragment);
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        }
    }

    private void monthlyViewClicked() {
        mBinding.monthlyPaymentRoot.setSelected(true);
        mBinding.fullPaymentRoot.setSelected(false);
        selectedFullPaymentPlan = false;

    }

    private void fullViewClicked() {
        mBinding.monthlyPaymentRoot.setSelected(false);
        mBinding.fullPaymentRoot.setSelected(true);
        selectedFullPaymentPlan = true;
    }

    /**
     * Turns "yyyy-MM-dd" into "MMM dd,yyyy" using the default locale. Any failure, including null
     * or empty input, is caught and yields the sentinel.
     */
    private static String convertDateFormat(String date) {
        String givenDateString = "00-00-0000 00:00";
        try {
            SimpleDateFormat parsedDate = new SimpleDateFormat("yyyy-MM-dd");
            Date dateobj = parsedDate.parse(date);
            SimpleDateFormat spf = new SimpleDateFormat("MMM dd,yyyy");
            givenDateString = spf.format(dateobj);
        } catch (Exception e) {
        }
        return givenDateString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the package details title on the activity when this screen is destroyed.
        getActivity().setTitle(getResources().getString(R.string.package_details));
    }


    /**
     * Uses today as the start date. An empty expiration date goes straight to the request.
     * Otherwise the request is sent only when today is strictly before the expiration date, and an
     * equal or earlier date shows a toast instead.
     */
    private void buyPackageCheckout() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date strDate = null;
        Date endDate = null;
        try {
            if (expirationDate != null && !expirationDate.equals("")) {
                endDate = sdf.parse(expirationDate);
            } else {
                endDate = null;
            }

            strDate = sdf.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String pDate = getCurrentDate();


        // Without a monthly plan the amount is still null, so it is set to 0.00 before being
        // rounded for the request.
        if (mMonthlyPaymentAmtToSendAPI == null) {
            mMonthlyPaymentAmtToSendAPI = 0.00;
        }
        if (expirationDate.isEmpty()) {
            getBuyPackageChargeId(packageId,
                    pDate,
                    expirationDate,
                    packageType,
                    paymentPlanCount,
                    rateId,
                    selectedFullPaymentPlan,
                    Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
        } else if (endDate != null && strDate.compareTo(endDate) < 0) {
            getBuyPackageChargeId(packageId,
                    pDate,
                    expirationDate,
                    packageType,
                    paymentPlanCount,
                    rateId,
                    selectedFullPaymentPlan,
                    Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Today in "yyyy-MM-dd", the form both the date parsing and the startDate request field use.
     */
    private String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return df.format(c);
    }

    /**
     * Builds an object with splitType "$" and a payments array holding one date-and-amount entry
     * per installment.
     */
    private JsonObject paymentPlanJSON(String date, String enddate, String amunittype, double montlypayment, int noOfInstallment) {
        JsonObject jObject = new JsonObject();
        JsonObject jObjectarray = new JsonObject();
        JsonArray jArray = new JsonArray();

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            String format2 = date;
            int noofinstallment = noOfInstallment;
            double installmentamount = montlypayment;

            // each further installment is due 30 days after the previous one; the last one takes the remainder
            for (int i = 0; i < noofinstallment; i++) {
                // The first installment is due on the start date and uses the given amount
                // unchanged.
                if (i == 0) {
                    jArray.add(getPaymentsJsonObject(format2, installmentamount));
                } else {
                    Calendar c = Calendar.getInstance();
                    try {
                        c.setTime(formatter.parse(format2));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Each later date is the previous one plus 30 calendar days, so a start date D
                    // gives D, D+30 and D+60.
                    c.add(Calendar.DATE, 30);
                    format2 = formatter.format(c.getTime());

                    if (i == noofinstallment - 1) {
                        // The last installment takes what is left of the subtotal so the parts add
                        // up: a subtotal of 100.00 over 3 gives 33.33, 33.33 and 100.00 - 33.33 *
                        // 2 = 33.34.
                        installmentamount = mSubTotal - installmentamount * i;
                    }
                    jArray.add(getPaymentsJsonObject(format2, Double.valueOf(mPrecision.format(installmentamount))));
                }
            }
            jObjectarray.addProperty("splitType", "$");
            jObjectarray.add("payments", jArray);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Log.v("---Json object", ":::" + jObject.toString());

        return jObjectarray;
    }

    /**
     * One payments entry, with a "date" string and a numeric "amount".
     */
    JsonObject getPaymentsJsonObject(String date, double amount) {
        JsonObject jObject1 = new JsonObject();
        try {
            jObject1.addProperty("date", date);
            jObject1.addProperty("amount", amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jObject1;
    }

    /**
     * Returns the absolute gap between two "yyyy-MM-dd" dates in whole days; the TimeUnit
     * conversion drops any partial day.
     */
    public static final long getDateDifference(String firstdate, String seconddate, int i) {
        String dateStart = firstdate;
        String dateStop = seconddate;
        Date d1 = null;
        Date d2 = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = d2.getTime() - d1.getTime();
        long diffDays = diff;
        diffDays = Math.abs(diffDays);
        diffDays = TimeUnit.DAYS.convert(diffDays, TimeUnit.MILLISECONDS);
        Log.v("----", "Didfference in days::" + diffDays);
        return diffDays;

    }

}
