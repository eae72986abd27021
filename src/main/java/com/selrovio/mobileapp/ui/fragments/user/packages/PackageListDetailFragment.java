/*
 * Shows the details of one purchasable package and passes its data on to a checkout screen.
 * initData reads the package id, price and session count from the arguments. It also asks the
 * activity-scoped CheckoutViewModel for payment options and observes the package-detail LiveData.
 * On success, bindData fills the views from the first data entry and saves values into fields. The
 * buy button later packs those fields, plus some displayed texts, into a Bundle for
 * BuyPackageCheckoutFragment. Observers are dropped after a successful load, and the pending API
 * call is cancelled when the view is destroyed; onDestroy restores the toolbar title and the list
 * container's top margin.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.FragmentPackageListDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.LiveDataCallAdapter;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PackageListDetailViewModel;

import java.text.DecimalFormat;

import timber.log.Timber;

/**
 * Fields hold state from two sources: the incoming arguments, and what bindData pulls from the
 * detail response. buyPackageCheckout reads them when the user taps buy.
 */
public class PackageListDetailFragment extends BaseToolbarFragment<FragmentPackageListDetailsBinding> {

    private PackageListDetailViewModel packageListDetailViewModel;
    /**
     * Self-reference set in onCreate and cleared in onDestroy. The detail observer checks it so a
     * late SUCCESS can skip binding once the fragment is being destroyed.
     */
    PackageListDetailFragment packageListDetailFragment;

    PackageListDetailResponse packageListDetailResponse;
    /**
     * packageId, price and sessionCount come from the arguments; startDate, packageType and
     * expirationDate are filled by bindData. Each is only overwritten when the response supplies a
     * non-null value.
     */
    String packageId, startDate, price, sessionCount, packageType, expirationDate;
    String autoRenewTxt;
    /**
     * Raw auto-renew key from the response, forwarded unchanged to checkout, unlike autoRenewTxt,
     * which is the readable sentence.
     */
    String mAutoRenewType;
    boolean ispaymentPlanAllowed;
    int paymentPlanCount;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Only replaced when the response tax is non-zero, so it stays 0.0 for untaxed packages.
     */
    private double packageTaxAmount;
    private String mActivePaymentGateway;
    /**
     * mPaymentTypeID holds the response's requirePaymentAtPurchaseTime value; rateId is the id of
     * the rate whose price matches the incoming price, and stays 0 if none matches.
     */
    int mPaymentTypeID, rateId;

    @Override
    protected String getTitle() {
        // Inserts the configurable packages display name from preferences into the title format.
        return getString(R.string.package_details_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageListDetailFragment = this;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        PackageListDetailFragment fragment = this;
        // Both view models are scoped to the host activity, so the payment options and package
        // data they hold outlive this fragment.
        packageListDetailViewModel = ViewModelProviders.of(getActivity()).get(PackageListDetailViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // The payment-options request starts before the arguments are read; it does not depend on
        // them.
        getPaymentOptionsData();
        // Each argument falls back to an empty string when its key is absent; with no arguments at
        // all the fields stay null.
        if (getArguments() != null) {
            packageId = getArguments().getString("KEY_IS_FROM_PACKAGE_ID", "");
            price = getArguments().getString("KEY_IS_PRICE", "");
            sessionCount = getArguments().getString("KEY_IS_SESSION_COUNT", "");
        }
        // The lifecycle owner is the activity, not the fragment, so the observer survives this
        // fragment's view. That is why it is removed after success and again in onDestroyView.
        packageListDetailViewModel.getPackagesListDetail(packageId).observe(this.getActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        if (packageListDetailFragment != null) {
                            hideToolbarProgress();
                            if (resource.data != null && resource.data.getData() != null) {
                                packageListDetailResponse = resource.data;
                                bindData(packageListDetailResponse);
                            }
                            // Calls getPackagesListDetail again and removes the activity's
                            // observers from the LiveData it returns, so later emissions do not
                            // rebind the views.
                            packageListDetailViewModel.getPackagesListDetail(packageId).removeObservers(getActivity());
                        }
                        break;
                    case ERROR:
                        Timber.e("ERROR");
                        hideToolbarProgress();
                        // Uses the local captured at the start of initData as the context source
                        // for the error toast.
                        Toast.makeText(fragment.getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        showToolbarProgress(resource.progressMessage);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.btnBuy.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Checkout can be opened from the start, but bindData re-enables the button once details
        // arrive.
        mBinding.btnBuy.setOnClickListener(view -> buyPackageCheckout());
    }

    private void getPaymentOptionsData() {

        // Clears any earlier observers owned by this fragment first, so calling initData again
        // does not stack duplicate callbacks.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {

                    case SUCCESS:
                        hideToolbarProgress();
                        if (listResource.data != null && listResource.data.getData() != null) {
                            PaymentOptions paymentOptions = listResource.data.getData();
                            // The active gateway is kept for the checkout bundle, and the full
                            // options are published through the shared view model for other
                            // screens.
                            mActivePaymentGateway = paymentOptions.getActivePaymentGateway();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            // Stops listening once valid data arrives; the ERROR branch removes it
                            // too, so a failure is not retried through this observer.
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(PackageListDetailFragment.this);
                        }
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(PackageListDetailFragment.this);
                        break;

                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // The request is fired only after the observer is attached, so its LOADING and result
        // states reach the callback above.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    @SuppressLint("SetTextI18n")
    private void bindData(PackageListDetailResponse packageListDetailResponse) {

        mBinding.txtAboutPackage.setText(getString(R.string.package_about_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
        if (packageListDetailResponse != null) {
            // Only the first entry of the data list is shown; the caller checks the list is
            // non-null but this line also needs it to be non-empty.
            PackageListDetailResponse.DataBean dataDetailBean = packageListDetailResponse.getData().get(0);
            mBinding.divider.setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.txtExpirationDate).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.expirationDate).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.txtAutoRenew).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.autoRenew).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.txtShareLinkedProfile).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.shareLinkedProfile).setVisibility(View.VISIBLE);
            // A non-empty mobile name wins over the plain package name.
            if (dataDetailBean.getMobilePackageName() != null && !dataDetailBean.getMobilePackageName().isEmpty()) {
                mBinding.packageName.setText(dataDetailBean.getMobilePackageName());
            } else {
                mBinding.packageName.setText(dataDetailBean.getName());
            }
            mBinding.lessionType.setText(dataDetailBean.getDepartmentName() + " - " + dataDetailBean.getPackageTypeName());
            // The pattern "0.00" always gives two decimals, e.g. price "25" parses to 25.0 and
            // shows as "25.00" after the currency string. A non-null price must therefore be
            // numeric text.
            DecimalFormat df = new DecimalFormat("0.00");
            if (price != null) {
                mBinding.memberPrice.setText(getResources().getString(R.string.dollor_sign) + df.format(Double.parseDouble(price)));
            } else {
                mBinding.memberPrice.setText(getResources().getString(R.string.dollor_sign) + "0.00");
            }

            // Exact text match: only "1" gets the singular word; "01" or "2" use the plural.
            if (sessionCount.equals("1")) {
                mBinding.sessions.setText(sessionCount + " " + getResources().getString(R.string.session_txt));
            } else {
                mBinding.sessions.setText(sessionCount + " " + getString(R.string.sessions_txt));
            }

            if (dataDetailBean.getMobilePackageDescription() != null && !dataDetailBean.getMobilePackageDescription().isEmpty()) {
                mBinding.txtAboutPackage.setVisibility(View.VISIBLE);
                mBinding.getRoot().findViewById(R.id.description).setVisibility(View.VISIBLE);
                ((TextView) mBinding.getRoot().findViewById(R.id.description)).setText(dataDetailBean.getMobilePackageDescription());
            } else {
                mBinding.txtAboutPackage.setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.description).setVisibility(View.GONE);
            }

            // Session duration is hidden for "groupex" and shown for "individual"; any other type
            // leaves these views as the layout set them.
            if (dataDetailBean.getPackageType().equals("groupex")) {
                ((TextView) mBinding.getRoot().findViewById(R.id.txtSessionDuration)).setVisibility(View.GONE);
                (mBinding.getRoot().findViewById(R.id.sessionDuration)).setVisibility(View.GONE);
            } else if (dataDetailBean.getPackageType().equals("individual")) {
                (mBinding.getRoot().findViewById(R.id.txtSessionDuration)).setVisibility(View.VISIBLE);
                mBinding.getRoot().findViewById(R.id.sessionDuration).setVisibility(View.VISIBLE);
                ((TextView) mBinding.getRoot().findViewById(R.id.sessionDuration)).setText(dataDetailBean.getSessionDuration());
            }

            ((TextView) mBinding.getRoot().findViewById(R.id.expirationDate)).setText(dataDetailBean.getPackageExpiration());

            if (dataDetailBean.getPackageType().equals("groupex")) {
                ((TextView) mBinding.getRoot().findViewById(R.id.txtSessionType)).setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.sessionType).setVisibility(View.GONE);
            } else if (dataDetailBean.getPackageType().equals("individual")) {
                // Joins the session types as "A, " + "B, "; trim drops the last space and the next
                // step drops the trailing comma, giving "A, B".
                StringBuilder sessionType = new StringBuilder();
                if (dataDetailBean.getTypes() != null) {
                    for (String stringIterator : dataDetailBean.getTypes()) {
                        sessionType.append(stringIterator).append(", ");
                    }
                }

                String sessionTypeString = sessionType.toString().trim();
                if (sessionTypeString.endsWith(",")) {
                    sessionTypeString = sessionTypeString.substring(0, sessionTypeString.length() - 1);
                }
                // An empty or missing type list hides both the label and the value.
                if (sessionTypeString != null && !sessionTypeString.isEmpty()) {
                    mBinding.getRoot().findViewById(R.id.txtSessionType).setVisibility(View.VISIBLE);
                    mBinding.getRoot().findViewById(R.id.sessionType).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.getRoot().findViewById(R.id.sessionType)).setText(sessionTypeString);
                } else {
                    mBinding.getRoot().findViewById(R.id.txtSessionType).setVisibility(View.GONE);
                    mBinding.getRoot().findViewById(R.id.sessionType).setVisibility(View.GONE);
                }
            }

            // Group packages hide "can be used at" and instead list every activity of every
            // included-activity group, one per line. trim removes the final line separator.
            if (dataDetailBean.getPackageType().equals("groupex")) {
                mBinding.getRoot().findViewById(R.id.txtCanBeUsedAt).setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.canBeUsedAt).setVisibility(View.GONE);
                StringBuilder packageEntities = new StringBuilder();
                // Unlike the individual branch, there is no null check on the included activities
                // or their inner lists here.
                for (PackageListDetailResponse.DataBean.IncludedActivitiesBean packageEntities1 : dataDetailBean.getIncludedActivities()) {
                    for (String packageIterator : packageEntities1.getActivities()) {
                        packageEntities.append(packageIterator).append(System.getProperty("line.separator"));
                    }
                }
                String packageEntitiesString = packageEntities.toString().trim();
                if (packageEntitiesString != null && !packageEntitiesString.isEmpty()) {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedFor).setVisibility(View.VISIBLE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedFor).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.getRoot().findViewById(R.id.canBeUsedFor)).setText(packageEntitiesString);
                } else {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedFor).setVisibility(View.GONE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedFor).setVisibility(View.GONE);
                }
            } else if (dataDetailBean.getPackageType().equals("individual")) {
                mBinding.getRoot().findViewById(R.id.txtCanBeUsedFor).setVisibility(View.GONE);
                (mBinding.getRoot().findViewById(R.id.canBeUsedFor)).setVisibility(View.GONE);
                StringBuilder packageEntities = new StringBuilder();
                if (dataDetailBean.getPackageEntities() != null) {
                    for (String packageIterator : dataDetailBean.getPackageEntities()) {
                        packageEntities.append(packageIterator).append(System.getProperty("line.separator"));
                    }
                }
                String packageEntitiesString = packageEntities.toString().trim();
                if (packageEntitiesString != null && !packageEntitiesString.isEmpty()) {
                    (mBinding.getRoot().findViewById(R.id.txtCanBeUsedAt)).setVisibility(View.VISIBLE);
                    (mBinding.getRoot().findViewById(R.id.canBeUsedAt)).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.getRoot().findViewById(R.id.canBeUsedAt)).setText(packageEntitiesString);
                } else {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedAt).setVisibility(View.GONE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedAt).setVisibility(View.GONE);
                }
            }

            // Stored before the auto-renew check, so checkout receives the key even when
            // auto-renew is off.
            mAutoRenewType = dataDetailBean.getAutoRenewType();
            if (dataDetailBean.isAutoRenew()) {
                // Turn the auto-renew type key into readable words ending with a period
                String autoRenewType = dataDetailBean.getAutoRenewType();
                // Turns the key into words. Example: "a_b_only" becomes "a_b.", splits into
                // ["a","b."] and yields "a b." after trim. Without the suffix, "a_b" yields "a b "
                // and gets a period appended, giving "a b.".
                autoRenewType = autoRenewType.replace("_only", ".");
                String[] autoRenewTypeArray = autoRenewType.split("_");
                String autoRenewTypeDup = "";
                for (String s : autoRenewTypeArray) {
                    autoRenewTypeDup = autoRenewTypeDup + s + " ";
                }
                if (!autoRenewTypeDup.contains(".")) {
                    autoRenewTypeDup = autoRenewTypeDup.trim();
                    autoRenewTypeDup = autoRenewTypeDup + ".";
                }
                ((TextView) mBinding.getRoot().findViewById(R.id.autoRenew)).setText(getResources().getString(R.string.package_will_be_auto_renew_txt) + " " + autoRenewTypeDup.trim());
                // The same sentence is kept in a field because buyPackageCheckout passes it on.
                autoRenewTxt = getResources().getString(R.string.package_will_be_auto_renew_txt) + " " + autoRenewTypeDup.trim();
            } else {
                ((TextView) mBinding.getRoot().findViewById(R.id.autoRenew)).setText(getResources().getString(R.string.package_will_not_auto_renew));
                autoRenewTxt = getResources().getString(R.string.package_will_not_auto_renew);
            }
            // Also published through a static field, where the last bound package's text is what
            // other screens read.
            Constants.autoRenewText = autoRenewTxt;

            // Only when both sharing flags are true is the package shown as usable by any linked
            // member; every other combination gets the "not used" text.
            if (dataDetailBean.isShareWithLinkedProfiles() && dataDetailBean.isSharingAllowed()) {
                ((TextView) mBinding.getRoot().findViewById(R.id.shareLinkedProfile)).setText(getResources().getString(R.string.package_used_by_any_member));
            } else if (dataDetailBean.isShareWithLinkedProfiles() && !dataDetailBean.isSharingAllowed()) {
                ((TextView) mBinding.getRoot().findViewById(R.id.shareLinkedProfile)).setText(getResources().getString(R.string.package_not_used_by_any_member));
            } else if (!dataDetailBean.isShareWithLinkedProfiles()) {
                ((TextView) mBinding.getRoot().findViewById(R.id.shareLinkedProfile)).setText(getResources().getString(R.string.package_not_used_by_any_member));
            }

            if (dataDetailBean.getStartDate() != null) {
                startDate = dataDetailBean.getStartDate();
            }

            if (dataDetailBean.getExpirationDate() != null) {
                expirationDate = dataDetailBean.getExpirationDate();
            }

            // The purchase-time payment requirement is forwarded as the payment status id.
            mPaymentTypeID = dataDetailBean.getRequirePaymentAtPurchaseTime();

            // Only a positive count replaces the field, so a zero or negative count keeps the
            // previous value.
            if (dataDetailBean.getMobilePaymentPlanCount() > 0) {
                paymentPlanCount = dataDetailBean.getMobilePaymentPlanCount();
            }

            ispaymentPlanAllowed = dataDetailBean.isMobilePaymentPlanAllowed();

            // Buying is enabled only after a successful bind has filled the checkout fields.
            mBinding.btnBuy.setEnabled(true);

            if (dataDetailBean.getPackageTax() != 0.0) {
                packageTaxAmount = dataDetailBean.getPackageTax();
            }

            if (dataDetailBean.getPackageType() != null) {
                packageType = dataDetailBean.getPackageType();
            }

            // For individual packages, picks the rate whose price equals the incoming price
            // numerically, so "25" and "25.00" both match 25.0. If several rates match, the last
            // one wins.
            if (dataDetailBean.getPackageType() != null
                    && packageType.equals("individual")
                    && dataDetailBean.getRates() != null
                    && dataDetailBean.getRates().size() > 0) {
                for (int i = 0; i < dataDetailBean.getRates().size(); i++) {
                    if (Double.parseDouble(dataDetailBean.getRates().get(i).getPrice()) == Double.parseDouble(price)) {
                        rateId = dataDetailBean.getRates().get(i).getId();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are only removed while auth data exists; either way the pending request is
        // cancelled below.
        if (AppAdapter.prefs().getAuthData() != null) {
            if (getActivity() != null) {
                packageListDetailViewModel.getPackagesListDetail(packageId).removeObservers(getActivity());
            }
        }
        // Static cancel on the call adapter, so it applies to whatever request that adapter is
        // tracking, not only this screen's.
        LiveDataCallAdapter.cancelAPICall();
    }


    @Override
    public void onDestroy() {
        // Puts back the list screen's title, since this fragment had replaced it.
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.packages_to_purchase_title));
        }
        packageListDetailFragment = null;
        if (PackageListFragment.linearLayoutContainer != null) {
            // Top margin is half the notch height, e.g. a 60 px notch gives 30 px, or 0 with no
            // notch. The cast assumes the host is StartActivity.
            int space = ((StartActivity) getActivity()).getNotchHeight() != 0 ? (((StartActivity) getActivity()).getNotchHeight() / 2) : 0;
            FrameLayout.LayoutParams marigin = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            marigin.setMargins(0, space, 0, 0);
            PackageListFragment.linearLayoutContainer.setLayoutParams(marigin);
        }
        super.onDestroy();
    }

    private void buyPackageCheckout() {
        // Price and session count are taken from the displayed text, so they carry the currency
        // prefix and session word, unlike the raw values this fragment received.
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE_NAME", mBinding.packageName.getText().toString());
        bundle.putString("KEY_IS_FROM_PACKAGE_ID", packageId);
        bundle.putString("KEY_IS_PRICE", mBinding.memberPrice.getText().toString());
        bundle.putString("KEY_IS_SESSION_COUNT", mBinding.sessions.getText().toString());
        bundle.putString("KEY_PACKAGE_AUTORENEW_TEXT", autoRenewTxt);
        bundle.putString("KEY_PACKAGE_START_DATE", startDate);
        bundle.putString("KEY_PACKAGE_END_DATE", expirationDate);
        bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", paymentPlanCount);
        bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", ispaymentPlanAllowed);
        bundle.putDouble("KEY_PACKAGE_TAX_AMOUNT", packageTaxAmount);
        bundle.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", mPaymentTypeID);
        bundle.putString("KEY_PACKAGE_TYPE", packageType);
        bundle.putInt("KEY_PACKAGE_RATE_ID", rateId);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        bundle.putString("KEY_PACKAGE_AUTORENEW_TYPE", mAutoRenewType);
        BuyPackageCheckoutFragment buyPackageCheckoutFragment = new BuyPackageCheckoutFragment();
        buyPackageCheckoutFragment.setArguments(bundle);
        // Pushed onto the current tab's stack so back navigation returns to these details.
        mActivity.pushFragments(mActivity.mCurrentTab, buyPackageCheckoutFragment, true, true, BuyPackageCheckoutFragment.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list_details;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title on every resume, because the checkout screen and onDestroy change
        // the shared toolbar text.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
