/*
 * Shows one of three detail screens for a purchased package (usage history, about, or payment
 * info), picked by a string argument. initData reads that type and the parcelled package history
 * from the arguments, and initViews then reveals the matching container in the layout and fills
 * it. The history and payment screens use data already in the parcel, while the about screen
 * fetches package details through a view model and fills its views once the LiveData reports
 * success. The chosen title is kept in a field so onResume can put it on the toolbar again, and
 * the auto-renew sentence is also written to the static Constants.autoRenewText.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageHistoryPaymentInfoAdapter;
import com.selrovio.mobileapp.adapters.packages.PackageHistorySessionAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean.IncludedActivitiesBean;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryViewAllBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.PackageListDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class PackageHistoryViewAllFragment extends BaseToolbarFragment<FragmentPackageHistoryViewAllBinding> {
    /**
     * Screen selector read from the arguments; the switch in initViews only recognises
     * "PACKAGE_HISTORY", "PACKAGE_ABOUT" and "PACKAGE_PAYMENT_INFO", and any other value leaves
     * every container untouched.
     */
    private String mType;
    /**
     * Package history parcel; each of the three screens dereferences it, so it must be supplied
     * whenever mType is recognised.
     */
    private UsersPurchasedPackageHistory mPackageHistory;
    /**
     * Stays null until initViews picks a case, so onResume sets a null toolbar title when the type
     * is missing or unknown.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_history_view_all;
    }

    /**
     * Returns null; the title is set later, from initViews and onResume, once the screen type is
     * known.
     */
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both values stay null without arguments, and initViews then does nothing because mType
        // is null.
        if (getArguments() != null) {
            mType = getArguments().getString("KEY_PACKAGE_VIEW_ALL");
            mPackageHistory = getArguments().getParcelable("packageHistory");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Two managers are needed because a RecyclerView LayoutManager can be attached to only one
        // RecyclerView, and the history screen has two lists; the payment screen uses just the
        // first.
        LinearLayoutManager horizontalManager = new LinearLayoutManager(getBaseActivity());
        LinearLayoutManager horizontalManager1 = new LinearLayoutManager(getBaseActivity());
        if (mType != null && !mType.isEmpty()) {
            switch (mType) {
                case "PACKAGE_HISTORY":
                    title = getResources().getString(R.string.package_usage_history_first_char_caps);
                    getBaseActivity().setTitle(title);
                    mBinding.historyType.usageHistoryContainer.setVisibility(VISIBLE);
                    mBinding.historyType.totalSessionCount.setText(mPackageHistory.getSessionCount());
                    mBinding.historyType.remainingSessionCount.setText(mPackageHistory.getSessionsRemaining());
                    mBinding.historyType.rvHistorySession.setLayoutManager(horizontalManager);
                    mBinding.historyType.rvScheduledSession.setLayoutManager(horizontalManager1);
                    PackageHistorySessionAdapter mPackageHistorySession;
                    // A null or empty history list hides the RecyclerView and shows the
                    // empty-history message instead of setting an adapter.
                    if (mPackageHistory.getHistorySession() != null && mPackageHistory.getHistorySession().size() > 0) {
                        mBinding.historyType.emptyHistorySessionMessage.setVisibility(GONE);
                        // The adapter is built in history mode with the history list, and an empty
                        // list fills the scheduled-session slot it does not use here.
                        mPackageHistorySession = new PackageHistorySessionAdapter(this,
                                "KEY_HISTORY_SESSION", mPackageHistory.getHistorySession(), new ArrayList<>());
                        mBinding.historyType.rvHistorySession.setAdapter(mPackageHistorySession);
                    } else {
                        mBinding.historyType.rvHistorySession.setVisibility(View.GONE);
                        mBinding.historyType.emptyHistorySessionMessage.setVisibility(View.VISIBLE);
                    }

                    if (mPackageHistory.getScheduleSession() != null && mPackageHistory.getScheduleSession().size() > 0) {
                        mBinding.historyType.emptyScheduledSessionMessage.setVisibility(GONE);
                        // The same local is reused for a second adapter in scheduled mode; this
                        // time the history slot gets the empty list and the scheduled sessions go
                        // in the last slot.
                        mPackageHistorySession = new PackageHistorySessionAdapter(this,
                                "KEY_SCHEDULED_SESSION", new ArrayList<>(), mPackageHistory.getScheduleSession());
                        mBinding.historyType.rvScheduledSession.setAdapter(mPackageHistorySession);
                    } else {
                        mBinding.historyType.rvScheduledSession.setVisibility(View.GONE);
                        mBinding.historyType.emptyScheduledSessionMessage.setVisibility(View.VISIBLE);
                    }
                    break;
                case "PACKAGE_ABOUT":
                    title = getString(R.string.package_about_dynamic, AppAdapter.prefs().getPackagesDisplayName());
                    getBaseActivity().setTitle(title);
                    mBinding.aboutType.aboutPackageContainer.setVisibility(VISIBLE);
                    // Unlike the other two screens, this content arrives asynchronously, so the
                    // container appears first and its text is filled in by the observer.
                    loadAllPackageInfo();
                    break;
                case "PACKAGE_PAYMENT_INFO":
                    title = getResources().getString(R.string.payment_info_first_char_caps);
                    getBaseActivity().setTitle(title);
                    mBinding.paymentInfoType.paymentInfoContainer.setVisibility(VISIBLE);
                    mBinding.paymentInfoType.rvPackagePaymentPlan.setLayoutManager(horizontalManager);
                    // StringUtils.capitalize upper-cases only the first character, so "paid" shows
                    // as "Paid" and a null status stays null.
                    mBinding.paymentInfoType.paymentStatus.setText(StringUtils.capitalize(mPackageHistory.getPaymentStatus()));
                    mBinding.paymentInfoType.purchasedDateTime.setText(mPackageHistory.getPurchasedAtDateTime());
                    // Without payment plan entries the adapter gets an empty list
                    PackageHistoryPaymentInfoAdapter mPackagePaymentPlan;
                    // The RecyclerView stays visible either way; with no plan entries it just
                    // renders zero rows.
                    if (mPackageHistory.getPackagePaymentInfo() != null && mPackageHistory.getPackagePaymentInfo().size() > 0) {
                        mPackagePaymentPlan = new PackageHistoryPaymentInfoAdapter(this,
                                mPackageHistory.getPackagePaymentInfo());
                    } else {
                        mPackagePaymentPlan = new PackageHistoryPaymentInfoAdapter(this,
                                new ArrayList<>());
                    }
                    mBinding.paymentInfoType.rvPackagePaymentPlan.setAdapter(mPackagePaymentPlan);
                    break;
            }
        }
    }

    private void loadAllPackageInfo() {
        // The view model is scoped to the activity, so it and its data can outlive this fragment.
        PackageListDetailViewModel packageListDetailViewModel = ViewModelProviders.of(getBaseActivity()).get(PackageListDetailViewModel.class);
        // The observer's lifecycle owner is the activity, not the fragment, so callbacks can still
        // arrive after this fragment's view is gone.
        packageListDetailViewModel.getPackagesListDetail(mPackageHistory.getPackageId()).observe(getBaseActivity(), new Observer<Resource<PackageListDetailResponse>>() {
            @Override
            public void onChanged(Resource<PackageListDetailResponse> packageListDetailResponseResource) {
                if (packageListDetailResponseResource != null) {
                    switch (packageListDetailResponseResource.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            // Only the first element of the response data is shown; the
                            // getContext() check skips view updates when the fragment is no longer
                            // attached.
                            if (packageListDetailResponseResource.data != null && packageListDetailResponseResource.data.getData() != null && !packageListDetailResponseResource.data.getData().isEmpty() && getContext() != null) {
                                initAllAboutPackageView(packageListDetailResponseResource.data.getData().get(0));
                            }
                            // After a success, removes the activity's observers from the LiveData
                            // the view model returns for the same package id, so later emissions
                            // do not rebuild the views.
                            packageListDetailViewModel.getPackagesListDetail(mPackageHistory.getPackageId()).removeObservers(getBaseActivity());
                            break;
                        case LOADING:
                            Timber.e("LOADING");
                            showToolbarProgress("Loading...");
                            break;
                        case ERROR:
                            Timber.e("ERROR");
                            hideToolbarProgress();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Fills the about screen from one detail record; a null record leaves every view as the layout
     * defined it.
     */
    private void initAllAboutPackageView(PackageListDetailResponse.DataBean packageDetail) {
        if (packageDetail != null) {
            if (packageDetail.getMobilePackageDescription() != null && !packageDetail.getMobilePackageDescription().isEmpty()) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 24dp top margin is applied only when a description exists; an empty or null
                // description hides the view instead.
                layoutParams.setMargins(0, ViewsUtil.convertDpToPx(getBaseActivity(), 24), 0, 0);
                mBinding.aboutType.packageDescription.setLayoutParams(layoutParams);
                mBinding.aboutType.packageDescription.setText(packageDetail.getMobilePackageDescription());
            } else {
                mBinding.aboutType.packageDescription.setVisibility(GONE);
            }
            mBinding.aboutType.expirationDate.setText(packageDetail.getPackageExpiration());
            // packageType is passed to helpers that call equals on it, so it must be non-null or
            // they throw.
            createSessionDuration(packageDetail.getSessionDuration(), packageDetail.getPackageType());
            createSessionType(packageDetail.getPackageType(), packageDetail.getTypes());
            createPackageEntities(packageDetail.getPackageType(), packageDetail.getPackageEntities(), packageDetail.getIncludedActivities());
            createAutoRenewText(packageDetail.getAutoRenewType(), packageDetail.isAutoRenew());
            // Sharing is described as allowed only when both flags are true; every other
            // combination falls to the "not used by any member" text.
            if (packageDetail.isShareWithLinkedProfiles() && packageDetail.isSharingAllowed()) {
                mBinding.aboutType.shareLinkedProfile.setText(getResources().getString(R.string.package_used_by_any_member));
            } else if (packageDetail.isShareWithLinkedProfiles() && !packageDetail.isSharingAllowed()) {
                mBinding.aboutType.shareLinkedProfile.setText(getResources().getString(R.string.package_not_used_by_any_member));
            } else if (!packageDetail.isShareWithLinkedProfiles()) {
                mBinding.aboutType.shareLinkedProfile.setText(getResources().getString(R.string.package_not_used_by_any_member));
            }
        }
    }

    /**
     * Only "groupex" and "individual" are handled, and for any other type the session-type views
     * keep their layout defaults.
     */
    private void createSessionType(String packageType, List<String> typeList) {
        if (packageType.equals("groupex")) {
            mBinding.aboutType.tvSessionType.setVisibility(GONE);
            mBinding.aboutType.sessionType.setVisibility(GONE);
        } else if (packageType.equals("individual")) {
            // Each type is followed by ", ", e.g. ["PT", "Yoga"] gives "PT, Yoga, ", which trim
            // turns into "PT, Yoga," and the trailing comma is then cut to "PT, Yoga".
            StringBuilder combinedString = new StringBuilder();
            if (typeList != null) {
                for (String s : typeList) {
                    combinedString.append(s).append(", ");
                }
            }
            String sessionTypeText = combinedString.toString().trim();
            if (sessionTypeText.endsWith(",")) {
                sessionTypeText = sessionTypeText.substring(0, sessionTypeText.length() - 1);
            }

            // A null or empty list leaves the text empty, so the "not available" string is shown.
            if (!sessionTypeText.isEmpty())
                mBinding.aboutType.sessionType.setText(sessionTypeText);
            else
                mBinding.aboutType.sessionType.setText(getBaseActivity().getResources().getString(R.string.not_available));
        }
    }

    /**
     * For "groupex" the included activities are listed; for "individual" the package entities are
     * listed, one per line in both cases.
     */
    private void createPackageEntities(String packageType, List<String> packageEntities, List<IncludedActivitiesBean> includedActivities) {
        if (packageType.equals("groupex")) {
            mBinding.aboutType.tvCanBeUsed.setText(getBaseActivity().getResources().getString(R.string.can_be_used_for));
            StringBuilder combinedString = new StringBuilder();
            // includedActivities and each entry's activity list are iterated without null checks,
            // so both must be non-null on this path.
            for (IncludedActivitiesBean includedActivity : includedActivities) {
                for (String activity : includedActivity.getActivities()) {
                    combinedString.append(activity).append(System.getProperty("line.separator"));
                }
            }
            String canBeUsedAtText = combinedString.toString().trim();

            // The fallback is chosen by the outer list's size, so entries whose activity lists are
            // all empty still show an empty text rather than "not available".
            if (!includedActivities.isEmpty())
                mBinding.aboutType.canBeUsedAt.setText(canBeUsedAtText);
            else
                mBinding.aboutType.canBeUsedAt.setText(getBaseActivity().getResources().getString(R.string.not_available));

        } else if (packageType.equals("individual")) {
            mBinding.aboutType.tvCanBeUsed.setText(getResources().getString(R.string.package_used));
            StringBuilder combineString = new StringBuilder();
            String packageEntityText = "";
            if (packageEntities != null && packageEntities.size() > 0) {
                for (String packageEntity : packageEntities) {
                    // Entries are joined with "\n" and the final newline is removed by trim, e.g.
                    // ["Gym A", "Gym B"] becomes "Gym A\nGym B".
                    combineString.append(packageEntity).append("\n");
                }
            }
            packageEntityText = combineString.toString().trim();
            if (!packageEntityText.isEmpty()) {
                mBinding.aboutType.canBeUsedAt.setText(packageEntityText);
            } else {
                mBinding.aboutType.canBeUsedAt.setText(getBaseActivity().getResources().getString(R.string.not_available));
            }
        }
    }

    /**
     * A null duration sets "not available" without changing visibility, even for "groupex", where
     * a non-null duration would hide both views.
     */
    private void createSessionDuration(String sessionDuration, String packageType) {
        if (sessionDuration != null) {
            if (packageType.equals("groupex")) {
                mBinding.aboutType.tvSessionDuration.setVisibility(GONE);
                mBinding.aboutType.sessionDuration.setVisibility(GONE);
            } else {
                mBinding.aboutType.tvSessionDuration.setVisibility(VISIBLE);
                mBinding.aboutType.sessionDuration.setVisibility(VISIBLE);
                mBinding.aboutType.sessionDuration.setText(sessionDuration);
            }

        } else {
            mBinding.aboutType.sessionDuration.setText(getBaseActivity().getResources().getString(R.string.not_available));
        }
    }

    /**
     * isAutoRenew is unboxed, so a null value throws; when it is true, autoRenewType must also be
     * non-null.
     */
    private void createAutoRenewText(String autoRenewType, Boolean isAutoRenew) {
        String renewTypeString = "";
        if (isAutoRenew) {
            // Turns the renew type into readable words: "monthly_only" becomes "monthly." and then
            // splits into ["monthly."], while "every_month" splits into ["every", "month"] and
            // gives "every month ".
            String str = autoRenewType.replace("_only", ".");
            String[] result = str.split("_");
            StringBuilder returnString = new StringBuilder();
            for (String value : result) {
                returnString.append(value).append(" ");
            }
            String convertedString = returnString.toString();
            // A period is added only when the "_only" replacement did not already supply one, so
            // "every month " becomes "every month." and "monthly. " stays as it is.
            if (!convertedString.contains(".")) {
                convertedString = convertedString.trim() + ".";
            }

            renewTypeString = String.format("%s %s", getResources().getString(R.string.package_will_be_auto_renew_txt),
                    convertedString.trim());
            mBinding.aboutType.autoRenew.setText(renewTypeString);
            // Builds the same sentence as the format call above, so the TextView and
            // Constants.autoRenewText get identical text.
            renewTypeString = getResources().getString(R.string.package_will_be_auto_renew_txt) + " " + convertedString.trim();
        } else {
            mBinding.aboutType.autoRenew.setText(getResources().getString(R.string.package_will_not_auto_renew));
            renewTypeString = getResources().getString(R.string.package_will_not_auto_renew);
        }

        // Written to a static field on every call, so the last package shown in the process wins.
        Constants.autoRenewText = renewTypeString;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored title on each resume, so the toolbar shows this screen's title
        // after returning to it.
        getToolbarBinding().textViewTitle.setText(title);
    }
}
