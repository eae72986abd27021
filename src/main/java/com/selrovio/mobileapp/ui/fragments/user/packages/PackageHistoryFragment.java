/*
 * Shows the details of one purchased package for the selected profile and links to sub-screens
 * about it. initData reads the purchase id and status from the arguments, then asks
 * PackagesViewModel for the purchase history and observes the result. On success the response is
 * stored, and bindData fills the views and enables the action rows that initViews had disabled.
 * Those rows push PackageHistoryViewAllFragment with a section key and the first history record.
 * The buy-again action pushes PackageListDetailFragment with the package id, price and session
 * count that bindData captured, so every action depends on a successful load happening first.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class PackageHistoryFragment extends BaseToolbarFragment<FragmentPackageHistoryBinding> {
    private PackagesViewModel mPackagesViewModel;
    /**
     * Status supplied by the opening screen (0 when the arguments lack it); it is only read in
     * bindData.
     */
    private int mPackageStatus;
    /**
     * price, sessionCount and packageId stay null until bindData runs; goToBuyPackageAgain
     * forwards them.
     */
    private String price;
    private String sessionCount;
    /**
     * Last successful response; goToViewAll reads its first record.
     */
    private UsersPurchasedPackageHistoryResponse usersPurchasedPackageHistoryResponse;
    private String packageId;
    /**
     * Purchase id from the "PACKAGE_ID" argument, parsed to an int for the history request;
     * packageId, by contrast, comes from the response.
     */
    private String purchasedId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_history;
    }

    @Override
    protected String getTitle() {
        // The title is built from the package display name stored in prefs, so its wording follows
        // that configured name.
        if (getContext() != null)
            return getString(R.string.package_history_dynamic, AppAdapter.prefs().getPackagesDisplayName());
        return getString(R.string.package_history_dynamic,AppAdapter.prefs().getPackagesDisplayName());

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if(getArguments()!=null){
            purchasedId = getArguments().getString("PACKAGE_ID", "");
            mPackageStatus = getArguments().getInt("KEY_PACKAGE_STATUS", 0);
        }
        mPackagesViewModel = new ViewModelFactory(getBaseActivity(), this).create(PackagesViewModel.class);

        // The request is keyed by the selected profile id and the purchase id, and the LiveData is
        // observed with the activity as lifecycle owner; each status change drives the toolbar
        // progress indicator.
        mPackagesViewModel.getUsersPurchasedPackageHistory(
                AppAdapter.prefs().getSelectedProfileId(), Integer.parseInt(purchasedId)).
                observe(getActivity(), resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideToolbarProgress();
                                // Only a response that carries a data list is kept and bound;
                                // otherwise the progress indicator hides and the rows stay
                                // disabled.
                                if (resource.data != null && resource.data.getData() != null) {
                                    usersPurchasedPackageHistoryResponse = resource.data;
                                    // bindData reads string resources, so it runs only while the
                                    // fragment still has a context.
                                    if (getContext() != null) {
                                        bindData(usersPurchasedPackageHistoryResponse);
                                    }
                                }
                                break;
                            case LOADING:
                                Timber.e("LOADING");
                                showToolbarProgress("Loading...");
                                break;

                            case ERROR:
                                Timber.e("ERROR");
                                hideToolbarProgress();
                                // The error text carried by the resource is shown as a short
                                // toast.
                                Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvPackageLabel.setText(getString(R.string.package_about_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
        mBinding.tvViewAboutPackage.setText(getString(R.string.package_about_view_all_dynamic, AppAdapter.prefs().getPackagesDisplayName()));

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        mBinding.tvViewInfo.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvViewUsageHistory.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvViewAboutPackage.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        // Actions stay disabled until the history has been loaded
        mBinding.paymentInfo.setEnabled(false);
        mBinding.usageHistory.setEnabled(false);
        mBinding.aboutPackge.setEnabled(false);
        mBinding.buyAgainButton.setEnabled(false);
        mBinding.buyAgainButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buyAgainButton);
        // Listeners are attached now, but disabled views do not deliver clicks, so goToViewAll and
        // goToBuyPackageAgain only run after bindData has enabled the rows and the response fields
        // are set.
        initListeners();
    }

    private void initListeners() {
        mBinding.paymentInfo.setOnClickListener(v -> goToViewAll("PACKAGE_PAYMENT_INFO"));
        mBinding.usageHistory.setOnClickListener(v -> goToViewAll("PACKAGE_HISTORY"));
        mBinding.aboutPackge.setOnClickListener(v -> goToViewAll("PACKAGE_ABOUT"));
        mBinding.buyAgainButton.setOnClickListener(v -> goToBuyPackageAgain());
    }

    /**
     * The key tells the view-all screen which section to show; the screen is pushed onto the
     * activity's current tab.
     */
    private void goToViewAll(String key) {
        try {
            Bundle args = new Bundle();
            args.putString("KEY_PACKAGE_VIEW_ALL", key);
            if(usersPurchasedPackageHistoryResponse.getData() != null)
                args.putParcelable("packageHistory",usersPurchasedPackageHistoryResponse.getData().get(0));
            PackageHistoryViewAllFragment Fragment = new PackageHistoryViewAllFragment();
            Fragment.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, Fragment, true, true, PackageHistoryViewAllFragment.class.getName());
        }catch (Exception e){
            Timber.d("Exception : goToViewAll()", usersPurchasedPackageHistoryResponse.getData());
        }

    }

    private void bindData(UsersPurchasedPackageHistoryResponse data) {
        if (data != null) {
            mBinding.paymentInfo.setEnabled(true);
            mBinding.usageHistory.setEnabled(true);
            mBinding.aboutPackge.setEnabled(true);
            mBinding.buyAgainButton.setEnabled(true);
            // Only the first record of the returned list is displayed.
            UsersPurchasedPackageHistory history = data.getData().get(0);
            packageId = history.getPackageId();
            mBinding.lessionType.setText(history.getDepartmentName()+ " - "+ history.getPackageTypeName());
            // The mobile-specific name is preferred when it is non-empty; otherwise the general
            // name is shown.
            if(history.getMobilePackageName() !=null && !history.getMobilePackageName().isEmpty()) {
                mBinding.packageName.setText(history.getMobilePackageName());
            }else{
                mBinding.packageName.setText(history.getName());
            }

            if (history.getSessionCount() == null){
                mBinding.sessions.setText(getBaseActivity().getResources().getString(R.string.not_available));
            } else {
                sessionCount = history.getSessionCount();
                // The count is compared as text: "1" gives "1 " plus the singular word, while "5"
                // gives "5 " plus the plural word.
                if (history.getSessionCount().equals("1")){
                    mBinding.sessions.setText(history.getSessionCount() + " " + getResources().getString(R.string.session_txt));
                } else {
                    mBinding.sessions.setText(history.getSessionCount() + " "+getString(R.string.sessions_txt));
                }
            }
            // With the "0.00" pattern, a price of 12.5 shows as the sign followed by "12.50" and
            // 40 as "40.00"; a negative price is shown as a zero amount instead.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            if (history.getPackagePrice() >= 0) {
                mBinding.memberPrice.setText(String.format("%s%s", getBaseActivity().getResources().getString(R.string.dollor_sign), (decimalFormat.format(history.getPackagePrice()))));
            }else
                mBinding.memberPrice.setText(String.format("%s0.00", getBaseActivity().getResources().getString(R.string.dollor_sign)));


            // The raw, unformatted value is kept for buy-again, e.g. 12.5 becomes "12.5".
            price = String.valueOf(history.getPackagePrice());

            // The buy-again button is hidden whatever the package status is
            if (mPackageStatus == 4) {
                mBinding.buyAgainButton.setVisibility(View.GONE);
            }else{
                mBinding.buyAgainButton.setVisibility(View.GONE);
            }

            if(history.getPurchasedAtDateTime() != null){
                mBinding.purchasedAtDateTime.setText(history.getPurchasedAtDateTime());
            }

            if(history.getPaymentStatus() != null){
                mBinding.paymentStatus.setText(StringUtils.capitalize(history.getPaymentStatus()));
            }

            if(history.getSessionCount() != null){
                mBinding.sessionCount.setText(history.getSessionCount());
            }

            if(history.getSessionsRemaining() != null){
                mBinding.sessionsRemaining.setText(history.getSessionsRemaining());
            }

            // Types are joined with ",  ", then trimmed and stripped of the last comma: ["A","B"]
            // gives "A,  B,  ", then "A,  B,", then "A,  B".
            String sessionTypes = "";
            if(history.getTypes() != null && history.getTypes().size() > 0) {
                StringBuilder builder = new StringBuilder();
                if (history.getTypes() != null)
                    for (String type : history.getTypes()) {
                        builder.append(type);
                        builder.append(",  ");
                    }
                sessionTypes  = builder.toString().trim();
                if(sessionTypes.endsWith(",")){
                    sessionTypes = sessionTypes.substring(0, sessionTypes.length() - 1);
                }
            }
            // An empty result hides both the label and the value.
            if(!sessionTypes.isEmpty()){
                mBinding.type.setVisibility(View.VISIBLE);
                mBinding.sessionType.setVisibility(View.VISIBLE);
                mBinding.type.setText(sessionTypes);
            }else{
                mBinding.type.setVisibility(View.GONE);
                mBinding.sessionType.setVisibility(View.GONE);
            }

            String packageEntities = "";
            // Joined the same way as the types; for ["X"] the text goes "X,  ", then "X,", and the
            // substring drops the final comma to give "X".
            if(history.getPackageEntities() != null && history.getPackageEntities().size() > 0) {
                StringBuilder builder = new StringBuilder();
                if (history.getPackageEntities() != null)
                    for (String type : history.getPackageEntities()) {
                        builder.append(type);
                        builder.append(",  ");
                    }
                packageEntities  = builder.toString().trim();
                // Drop the trailing separator comma
                packageEntities = packageEntities.substring(0, packageEntities.length() - 1);
            }

            // The "can be used at" label and its value are shown or hidden together.
            if(packageEntities != null && !packageEntities.isEmpty()){
                mBinding.canBeUsedAt.setVisibility(View.VISIBLE);
                mBinding.packageEntities.setVisibility(View.VISIBLE);
                mBinding.packageEntities.setText(packageEntities);
            }else {
                mBinding.canBeUsedAt.setVisibility(View.GONE);
                mBinding.packageEntities.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the package id from the response, not the purchase id, together with the string price
     * and session count captured in bindData.
     */
    private void goToBuyPackageAgain() {
        Bundle args = new Bundle();
        args.putString("KEY_IS_FROM_PACKAGE_ID",packageId);
        args.putString("KEY_IS_PRICE", price);
        args.putString("KEY_IS_SESSION_COUNT", sessionCount);

        PackageListDetailFragment Fragment = new PackageListDetailFragment();
        Fragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, Fragment, true, true, PackageListDetailFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume, so returning from a pushed screen restores this
        // screen's toolbar text.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
