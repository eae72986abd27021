/*
 * Builds the explore screen: a two-column grid of app integrations read from preferences, where
 * each tapped item either opens a core app section or follows an external link. The click handler
 * sends items that carry a core feature drawable to section fragments pushed onto the activity's
 * current tab. Other items dispatch on their link type to openWebUrl, which pushes a
 * WebIntegrationFragment, or to openAppUrl, which launches another app. Both link paths fall back
 * to showError when the link is empty or fails validation.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.explore.ExploreAppIntegrationCoreFeatureAdapter;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentExploreBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends BaseToolbarFragment<FragmentExploreBinding> {

    boolean bol = false;
    /**
     * Stays null when preferences hold no integration items, and initViews hands it to the adapter
     * as it stands.
     */
    private List<AppIntegration> mAppIntegrationList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        ArrayList<AppIntegration> integrationItems = AppAdapter.prefs().getAppIntegrationItems();
        if (integrationItems != null) {
            mAppIntegrationList = integrationItems;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setLayoutManager(layoutManager);
        // Disabling nested scrolling stops the grid from dispatching nested scroll events to a
        // scrolling parent.
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setNestedScrollingEnabled(false);

        ExploreAppIntegrationCoreFeatureAdapter appIntegrationMenuAdapter =
                new ExploreAppIntegrationCoreFeatureAdapter(mAppIntegrationList, getBaseActivity(), integrationItem -> {

                    // A nonzero core feature drawable marks the item as a built-in section. Each
                    // check below compares its core feature ID with a MenuItem ID, and an item
                    // that matches none of them does nothing.
                    if (integrationItem.getCoreFeatureDrawableID() != 0) {
                        String homeName = MenuItem.HOME.toString();

                        // Classes pushes no fragment; after clearing back to home, the navigation
                        // selection moves to the schedule item instead.
                        if (integrationItem.getCoreFeatureID() == MenuItem.CLASSES.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_classes, homeName);
                            mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                        }

                        if (integrationItem.getCoreFeatureID() == MenuItem.PROGRAMS.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_programs, homeName);
                            mActivity.pushFragments(mActivity.mCurrentTab, new ProgramsSearchFragment(), true, true, "programSearchFragmentTag");
                        }

                        if (integrationItem.getCoreFeatureID() == MenuItem.PACKAGES.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_packages, homeName);
                            mActivity.pushFragments(mActivity.mCurrentTab, new PackageListFragment(), true, true, "packageListFragmentTag");
                        }

                        if (integrationItem.getCoreFeatureID() == MenuItem.RESERVATIONS.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_reservation, homeName);
                            mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true, "reservationsSearchFragmentTag");
                        }
                    } else {
                        // A null link type, or any value other than "web" or "mobile", is ignored
                        // without feedback.
                        if (integrationItem.getLinkType() != null) {
                            switch (integrationItem.getLinkType()) {
                                case "web":
                                    openWebUrl(integrationItem);
                                    break;
                                case "mobile":
                                    openAppUrl(integrationItem);
                                    break;
                            }
                        }
                    }
                });

        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setAdapter(appIntegrationMenuAdapter);
    }

    /**
     * Pushes a WebIntegrationFragment only when the web link is non-empty and passes
     * ViewsUtil.isValidUrl with the flag false; otherwise the error popup is shown.
     */
    public void openWebUrl(AppIntegration appIntegration) {

        if (appIntegration.getWebLink() != null && !appIntegration.getWebLink().isEmpty()) {
            if (ViewsUtil.isValidUrl(appIntegration.getWebLink(), false)) {
                mActivity.pushFragments(mActivity.mCurrentTab,
                        new WebIntegrationFragment(appIntegration), true, true, "webAppIntegrationTag");
            } else {
                showError(appIntegration);
            }
        } else {
            showError(appIntegration);
        }

    }

    /**
     * Opens the app named by the Android link. If the package manager returns a launch intent for
     * that package, the intent is used; otherwise the link itself is opened with ACTION_VIEW, both
     * in a new task.
     */
    public void openAppUrl(AppIntegration appIntegration) {

        if (appIntegration.getAndroidLink() != null && !appIntegration.getAndroidLink().isEmpty()) {
            if (ViewsUtil.isValidUrl(appIntegration.getAndroidLink(), true)) {

                Intent intent;
                // the package name is the last "=" separated part of the link
                String[] linkArray = appIntegration.getAndroidLink().split("=");
                int idx = linkArray.length - 1;
                intent = requireActivity().getPackageManager().getLaunchIntentForPackage(linkArray[idx]);
                try {
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(appIntegration.getAndroidLink()));
                    }
                    // Any failure to start the activity, such as no app handling the view intent,
                    // is caught and shown as an alert with the exception's message.
                    startActivity(intent);
                } catch (Exception error) {
                    DialogHelper.createAlert(getBaseActivity(), error.getLocalizedMessage());
                }
            } else {
                showError(appIntegration);
            }
        } else {
            showError(appIntegration);
        }

    }

    /**
     * Falls back to the generic error string when the item has no display name.
     */
    public void showError(AppIntegration appIntegration) {

        if (appIntegration.getDisplayName() != null) {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), appIntegration.getDisplayName());
        } else {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), getResources().getString(R.string.error));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // getTitle returns an empty string, so each resume sets the toolbar title to empty text.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
