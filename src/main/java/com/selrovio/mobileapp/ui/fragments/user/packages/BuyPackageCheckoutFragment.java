/*
 * Builds the package checkout from its fragment arguments and drives the payment screen beneath it
 * through activity-scoped view models. onCreate copies the arguments into fields. initData
 * registers this fragment as the toolbar-progress and payment-finish listener. initViews derives
 * subtotal, tax and total, binds them, applies the plan choice, requests payment options and adds
 * a CheckoutPaymentFragment carrying a ready BuyPackage request. The plan choice and the
 * pay-button amount reach the payment through CheckoutViewModel, so selectPlan can only run after
 * initData has set mCheckoutViewModel.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.databinding.FragmentBuyPackageCheckoutBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * The checkout of a package: what is bought (name, sessions, dates), its price with tax, the choice
 * between paying in full and the monthly payment plan (when the package allows one), and below it
 * the payment (CheckoutPaymentFragment), which buys the package.
 */
public class BuyPackageCheckoutFragment extends BaseToolbarFragment<FragmentBuyPackageCheckoutBinding>
        implements ToolbarProgressListener, ViewPagerGoBackListener {

    /**
     * Passed as the first argument of CheckoutPaymentFragment.newInstance.
     */
    private static final String IS_FROM_PACKAGE = "KEY_IS_FROM_PACKAGE";
    /**
     * Sent as the payment plan type in every BuyPackage request built here.
     */
    private static final String PAYMENT_PLAN_TYPE = "mobile";
    /**
     * Only packages of this type send mRateId with the request.
     */
    private static final String INDIVIDUAL_PACKAGE = "individual";
    /**
     * Default for missing dates; formatDate turns an empty value into null, so that date is left
     * out of the summary.
     */
    private static final String EMPTY_DATE = "";

    /**
     * Always two decimals: 12.5 becomes "12.50" and 36.0833 becomes "36.08".
     */
    private final DecimalFormat mPrecision = new DecimalFormat("0.00");
    /**
     * Parses the start and end dates from the arguments and also formats today's date as the
     * purchase start date.
     */
    private final SimpleDateFormat mServerDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Display form: abbreviated English month, two-digit day, comma, four-digit year.
     */
    private final SimpleDateFormat mShownDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);

    private CheckoutViewModel mCheckoutViewModel;

    private String mPackageId;
    private String mPackageName;
    private String mSessionCount;
    private String mPrice;
    private String mStartDate;
    private String mExpirationDate;
    private String mAutoRenewText;
    private String mPackageType;
    private String mActivePaymentGateway;
    private int mRateId;
    private int mChargeId;
    private int mPaymentTypeId;
    /**
     * Number of monthly instalments; the total is divided by it when a plan applies.
     */
    private int mPaymentPlanCount;
    private boolean mIsPaymentPlanAllowed;
    /**
     * A percentage, not a fraction: 8.25 means 8.25 percent of the subtotal.
     */
    private double mTaxPercent;

    /**
     * Derived in initViews from mPrice and mTaxPercent, then reused by selectPlan and by the
     * arguments handed to the payment.
     */
    private double mSubtotal;
    private double mTotal;
    /**
     * Kept true whenever hasPaymentPlan() is false, so the monthly division is never reached
     * without a plan.
     */
    private boolean mIsFullPaymentSelected = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_package_checkout;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.checkout_title);
    }

    /**
     * Reads what the checkout starts from, once: built again (back from the payment's screens), the screen keeps
     * the plan and the card that the member chose.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, an empty bundle makes every read below fall back to its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mPackageId = args.getString("KEY_IS_FROM_PACKAGE_ID", "");
        mPackageName = args.getString("PACKAGE_NAME", "");
        mSessionCount = args.getString("KEY_IS_SESSION_COUNT", "");
        mPrice = args.getString("KEY_IS_PRICE", "");
        mStartDate = args.getString("KEY_PACKAGE_START_DATE", EMPTY_DATE);
        mExpirationDate = args.getString("KEY_PACKAGE_END_DATE", EMPTY_DATE);
        mAutoRenewText = args.getString("KEY_PACKAGE_AUTORENEW_TEXT", "");
        mPackageType = args.getString("KEY_PACKAGE_TYPE", "");
        mActivePaymentGateway = args.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mRateId = args.getInt("KEY_PACKAGE_RATE_ID", 0);
        mChargeId = args.getInt("KEY_PACKAGE_CHARGE_ID", 0);
        mPaymentTypeId = args.getInt("KEY_PACKAGE_PAYMENT_STATUS_ID", 0);
        mPaymentPlanCount = args.getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
        mIsPaymentPlanAllowed = args.getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        // Monthly is chosen only when the argument asks for it and a plan exists. An argument of
        // false with a plan count of 1 still yields full payment.
        mIsFullPaymentSelected = args.getBoolean("KEY_PACKAGE_FULL_PAYMENTPLAN", true) || !hasPaymentPlan();
        mTaxPercent = args.getDouble("KEY_PACKAGE_TAX_AMOUNT", 0);
        // The card lives in an activity-scoped view model, so a card left from an earlier checkout
        // would otherwise still count as chosen.
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class).getChosenCreditCard().setValue(null);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so any other fragment of the same activity that asks gets these
        // same view model instances.
        ViewModelProvider provider = ViewModelProviders.of(getBaseActivity());
        mCheckoutViewModel = provider.get(CheckoutViewModel.class);
        // Lets the payment screens show toolbar progress here and call goBackFromPagerScreen once
        // the purchase is done.
        mCheckoutViewModel.getToolbarProgressListener().setValue(this);
        mCheckoutViewModel.getPaymentFinishListener().setValue(this);
        provider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);

        // A static field, so the text stays set after this screen is gone, until something else
        // overwrites it.
        Constants.autoRenewText = mAutoRenewText;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // For example, a price "$100.00" with a tax of 8.25 gives a subtotal of 100, a tax of 8.25
        // and a total of 108.25, all shown as "$...".
        mSubtotal = parseAmount(mPrice);
        double tax = mSubtotal * mTaxPercent / 100d;
        mTotal = mSubtotal + tax;

        mBinding.setPackagename(mPackageName);
        mBinding.setSession(mSessionCount);
        mBinding.setDate(formatDates(mStartDate, mExpirationDate));
        mBinding.setPrice(formatAmount(mSubtotal));
        mBinding.setSubtotal(formatAmount(mSubtotal));
        mBinding.setTax(formatAmount(tax));
        mBinding.setTotal(formatAmount(mTotal));
        mBinding.setFullpaymentamount(formatAmount(mTotal));
        mBinding.setShouldVisibleTotalAmount(true);

        boolean hasPlan = hasPaymentPlan();
        mBinding.setShouldShowChoosePlanText(hasPlan);
        mBinding.setShouldShowChoosePlandetails(hasPlan);
        mBinding.setMonthlypaymentplan(hasPlan);
        if (hasPlan) {
            // Safe from division by zero because hasPlan requires more than one instalment. For
            // example, 108.25 / 3 = 36.0833, shown as "$36.08".
            double monthly = mTotal / mPaymentPlanCount;
            mBinding.setMonthlypayment(getString(R.string.package_months_payment, mPaymentPlanCount));
            mBinding.setMonthlypaymentamount(getString(R.string.package_amount_per_month, formatAmount(monthly)));
            mBinding.setPaymentplancount(String.valueOf(mPaymentPlanCount));
            mBinding.setPaymentplanamount(formatAmount(monthly));
            mBinding.monthlyPaymentRoot.setOnClickListener(view -> selectPlan(false));
            mBinding.fullPaymentRoot.setOnClickListener(view -> selectPlan(true));
        } else {
            // The monthly row is hidden and gets no click listener, so full payment is the only
            // choice.
            mBinding.monthlyPaymentRoot.setVisibility(View.GONE);
        }
        // Runs with or without a plan, so the pay-button amount in the view model is always set
        // before the payment fragment reads it.
        selectPlan(mIsFullPaymentSelected);
        // Flushes the bound values into the views now rather than on the next frame.
        mBinding.executePendingBindings();

        loadPaymentOptions();
        showPayment();
    }

    private boolean hasPaymentPlan() {
        // A plan with one instalment or fewer counts as no plan, even when one is allowed.
        return mIsPaymentPlanAllowed && mPaymentPlanCount > 1;
    }

    /**
     * Chooses paying in full or monthly; the payment below charges the amount of the choice.
     */
    private void selectPlan(boolean fullPayment) {
        // The forced full payment keeps the monthly amount below from dividing by a count of one
        // or less.
        mIsFullPaymentSelected = fullPayment || !hasPaymentPlan();
        mBinding.fullPaymentRoot.setSelected(mIsFullPaymentSelected);
        mBinding.monthlyPaymentRoot.setSelected(!mIsFullPaymentSelected);
        // Shared through CheckoutViewModel, so the payment fragment charges according to this
        // choice.
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mIsFullPaymentSelected);
        // In full this is, for example, "$108.25"; monthly it is the package_amount_per_month text
        // built from "$36.08".
        String amountToPay = mIsFullPaymentSelected ? formatAmount(mTotal)
                : getString(R.string.package_amount_per_month, formatAmount(mTotal / mPaymentPlanCount));
        mCheckoutViewModel.getPackagePriceOnPayButton().setValue(amountToPay);
    }

    private void loadPaymentOptions() {
        // Drops earlier observers first, so a rebuilt view does not stack a second observer on the
        // same LiveData.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            // Only a successful response with data is copied on; loading and error states are
            // ignored here.
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null
                    && resource.data.getData() != null) {
                mCheckoutViewModel.getPaymentOptions().setValue(resource.data.getData());
            }
        });
        // Starts the request with the stored login token; its result arrives through the observer
        // above.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Puts the payment of the package below the summary.
     */
    private void showPayment() {
        // The child manager keeps the payment fragment across view rebuilds, so a second one is
        // not added.
        if (getChildFragmentManager().findFragmentById(R.id.paymentFragment) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("KEY_PACKAGE_END_DATE", mExpirationDate == null ? EMPTY_DATE : mExpirationDate);
        args.putString("KEY_PACKAGE_TYPE", mPackageType);
        args.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", mPaymentPlanCount);
        args.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", mIsPaymentPlanAllowed);
        args.putDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX", mSubtotal);
        args.putDouble("KEY_PACKAGE_PRICE_WITH_TAX", mTotal);
        args.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);

        ArrayList<Integer> userIds = new ArrayList<>();
        // The logged-in profile is the only member the payment is for.
        userIds.add(AppAdapter.prefs().getProfileId());

        // The request is built now, so its start date is the day this view was set up, not the day
        // of payment.
        CheckoutPaymentFragment paymentFragment = CheckoutPaymentFragment.newInstance(IS_FROM_PACKAGE, 0, userIds,
                null, mPaymentTypeId, formatAmount(mTotal), createBuyPackageRequest(), args);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.paymentFragment, paymentFragment)
                .commit();
    }

    /**
     * Builds the purchase body. A package id that is not a number is logged and left unset. The
     * rate id is sent only for individual packages with a non-zero rate, the charge id only when
     * non-zero, and the start date is the device's current date in server format.
     */
    private BuyPackage createBuyPackageRequest() {
        BuyPackage buyPackage = new BuyPackage();
        try {
            buyPackage.setPackageId(Integer.parseInt(mPackageId));
        } catch (NumberFormatException e) {
            Timber.e(e, "Package id %s", mPackageId);
        }
        buyPackage.setPackagePaymentPlanType(PAYMENT_PLAN_TYPE);
        if (INDIVIDUAL_PACKAGE.equals(mPackageType) && mRateId != 0) {
            buyPackage.setRateId(mRateId);
        }
        if (mChargeId != 0) {
            buyPackage.setChargeId(mChargeId);
        }
        buyPackage.setStartDate(mServerDateFormat.format(Calendar.getInstance().getTime()));
        return buyPackage;
    }

    /**
     * Keeps only digits and dots before parsing. "$1,250.00" becomes "1250.00", giving 1250. Empty
     * input, or text such as "1.2.3" that still fails to parse, gives 0.
     */
    private static double parseAmount(String price) {
        if (TextUtil.isEmpty(price)) {
            return 0;
        }
        try {
            return Double.parseDouble(price.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String formatAmount(double amount) {
        return "$" + mPrecision.format(amount);
    }

    /**
     * With both dates the result is "from - to". With one, only that one is shown. With neither,
     * an empty string.
     */
    private String formatDates(String start, String end) {
        String from = formatDate(start);
        String to = formatDate(end);
        if (from == null && to == null) {
            return "";
        } else if (to == null) {
            return from;
        } else if (from == null) {
            return to;
        }
        return from + " - " + to;
    }

    @Nullable
    private String formatDate(String date) {
        // Empty or unparseable dates give null, which formatDates leaves out.
        if (TextUtil.isEmpty(date)) {
            return null;
        }
        try {
            Date parsed = mServerDateFormat.parse(date);
            return parsed != null ? mShownDateFormat.format(parsed) : null;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar binding can be absent; when present, the title is set again each time the
        // screen returns to the front.
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    /**
     * The package is bought: back to the packages list.
     */
    @Override
    public void goBackFromPagerScreen() {
        // Pops the tab's stack back to PackageListFragment. Without the activity, only one
        // back-stack entry is popped.
        if (mActivity != null) {
            mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
        } else if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }
}
