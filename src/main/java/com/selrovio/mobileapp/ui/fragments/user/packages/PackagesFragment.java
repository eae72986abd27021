/*
 * Shows the selected profile's purchased packages in one list, with two tabs: active, and used or
 * expired. initData builds the view model and asks it to load purchased packages. initViews reads
 * that view model, so it depends on initData having run first. initViews then wires the shared
 * adapter, sets the toolbar title from the profile's user record, adds the tabs and draws the
 * active tab. Each tab draw re-reads both lists from the local package DAO, then either swaps the
 * chosen list, reversed, into the same adapter or shows the empty-state views. Clicking a package
 * pushes a history fragment built from that package's id and status.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PurchasedPackagesAdapter;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.databinding.FragmentPurchasedPackagesBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

/**
 * This is the fragment for purchased packages. This has two tabs one for active packages and
 * another for used or expired package list
 */
public class PackagesFragment extends BaseToolbarFragment<FragmentPurchasedPackagesBinding>
    implements PurchasedPackagesAdapter.IOnPackageClickListener {
  /**
   * One adapter serves both tabs; a tab switch only replaces its item list.
   */
  public PurchasedPackagesAdapter mAdapter;
  public FragmentPurchasedPackagesBinding mFragmentPurchasedPackagesBinding;
  /**
   * Both lists are re-read from the DAO on every tab draw and may be reversed in place.
   */
  private List<UsersPurchasedPackage> mActiveItems;
  private List<UsersPurchasedPackage> mUsedOrExpiredPackages;
  private PackagesViewModel mPackagesViewModel;
  /**
   * Cached by the user observer so onResume can rebuild the title; it stays null until a non-empty
   * name arrives.
   */
  private String firstName;

  @Override protected String getTitle() {
    // No fixed title; the toolbar text comes from the observed user's first name instead.
    return null;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_purchased_packages;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The factory takes the activity and this fragment; the load request is sent right away so
    // data can arrive before the views are built.
    mPackagesViewModel = new ViewModelFactory(getBaseActivity(), PackagesFragment.this).create(PackagesViewModel.class);
    mPackagesViewModel.getUsersPurchasedPackages();
  }

  @Override protected void initViews() {
    super.initViews();
    AppAdapter.prefs().clearIsFrom();
    getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
    mFragmentPurchasedPackagesBinding = mBinding;
    // The null check keeps the same adapter when the view is rebuilt. It is seeded with
    // mPackageList's current value, and the tab draw below replaces that with DAO data straight
    // away.
    if (mAdapter == null) {
      mAdapter = new PurchasedPackagesAdapter(
          mPackagesViewModel.mPackageList.getValue(), getActivity(), PackagesFragment.this);
    }
    mBinding.rvPaidPackages.setLayoutManager(new LinearLayoutManager(getActivity()));
    mBinding.rvPaidPackages.setAdapter(mAdapter);

    final PackagesFragment fragment = this;
    // Observed with the fragment as owner, so the title updates each time the stored user changes.
    // A missing user or an empty name leaves the title untouched.
    AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getSelectedProfileId())
        .observe(this, user -> {
          if (user != null) {
            String name = user.getFirstName();
            if (!TextUtil.isEmpty(name)) {
              fragment.firstName = name;
              String title = getString(R.string.packages_title_dynamic, name, AppAdapter.prefs().getPackagesDisplayName());
              fragment.getToolbarBinding().textViewTitle.setText(title);
              fragment.requireActivity()
                  .setTitle(
                      title
                  );
            }
          }
        });

    // TAB layout setup and its callbacks and initial screen for active packages
    mBinding.tabLayout.addTab(
        mBinding.tabLayout.newTab().setText(getResources().getString(R.string.package_category_active)));
    // Tab order matters: the listener treats index 0 as active and any other index as used or
    // expired.
    mBinding.tabLayout.addTab(
        mBinding.tabLayout.newTab().setText(getResources().getString(R.string.package_category_inactive)));
    mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
    mBinding.tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0) {
              createActivePackageScreen();
            } else {
              createUsedPackageScreen();
            }
          }

          @Override public void onTabUnselected(TabLayout.Tab tab) {
          }

          @Override public void onTabReselected(TabLayout.Tab tab) {
          }
        });
    // TabLayout selects the first added tab itself, before the listener is registered, so no
    // onTabSelected fires; this call draws the initial active list.
    createActivePackageScreen();
  }

  @Override public String getAnalyticsScreenName() {
    return getString(R.string.analytics_screen_packages);
  }

  /**
   * Shows progress bar
   *
   * @param message to be shown while progress bar
   */
  public void showProgress(String message) {
    showToolbarProgress(message);
  }

  /**
   * hide
   * progress
   * bar
   */
  public void hideProgress() {
    hideToolbarProgress();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on this fragment manager's back
    // stack.
    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  // on package selected handled here.
  @Override public void onPackageClicked(int status, String packageId) {
    // The history screen receives the package id and its status under these argument keys.
    Bundle bundle = new Bundle();
    bundle.putString("PACKAGE_ID", packageId);
    bundle.putInt("KEY_PACKAGE_STATUS", status);
    PackageHistoryFragment packageHistoryFragment = new PackageHistoryFragment();
    packageHistoryFragment.setArguments(bundle);

    // Pushed onto the activity's current tab stack and tagged with this class name.
    mActivity.pushFragments(mActivity.mCurrentTab, packageHistoryFragment, Boolean.TRUE,
        true, PackagesFragment.class.getName()
    );
  }

  // create active package screen
  public void createActivePackageScreen() {
    // Both lists are needed because an empty active tab is handled in two ways. If both lists are
    // empty, the tabs are removed and the empty state is shown. If active is empty but used is
    // not, the tabs stay and the empty state is shown. A null active list changes no views.
    mActiveItems = AppAdapter.database().packageDao().getAllActivePackages();
    mUsedOrExpiredPackages = AppAdapter.database().packageDao().getAllUsedOrExpiredPackages();
    if (mActiveItems != null && mUsedOrExpiredPackages != null && mActiveItems.isEmpty()
        && mUsedOrExpiredPackages.isEmpty()) {
      // With nothing in either tab, the tab switcher is removed entirely.
      mBinding.tabLayout.removeAllTabs();
      mBinding.emptyPackageImage.setVisibility(View.VISIBLE);
      mBinding.divider.setVisibility(View.GONE);
      mBinding.emptyPackageMessage.setVisibility(View.VISIBLE);
      mBinding.emptyPackageMessage.setText(
          getString(R.string.empty_used_packages_message_dynamic,
              AppAdapter.prefs().getPackagesDisplayName(),
              AppAdapter.prefs().getPackagesDisplayName()));
      mBinding.tvYourPackages.setText(
          getString(R.string.empty_used_packages_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
      mBinding.tvYourPackages.setVisibility(View.VISIBLE);
      mBinding.rvPaidPackages.setVisibility(View.GONE);
    } else {
      if (mActiveItems != null && mActiveItems.size() > 0) {
        // Reversed in place, so the adapter shows the DAO's order backwards.
        Collections.reverse(mActiveItems);
        mAdapter.setPackageItemList(mActiveItems);
        mBinding.divider.setVisibility(View.VISIBLE);
        mBinding.emptyPackageImage.setVisibility(View.GONE);
        mBinding.emptyPackageMessage.setVisibility(View.GONE);
        mBinding.tvYourPackages.setVisibility(View.GONE);
        mBinding.rvPaidPackages.setVisibility(View.VISIBLE);
      } else {
        if (mActiveItems != null) {
          mBinding.emptyPackageImage.setVisibility(View.VISIBLE);
          mBinding.emptyPackageMessage.setVisibility(View.VISIBLE);
          mBinding.emptyPackageMessage.setText(
              getString(R.string.empty_used_packages_message_dynamic,
                  AppAdapter.prefs().getPackagesDisplayName(),
                  AppAdapter.prefs().getPackagesDisplayName()));
          mBinding.tvYourPackages.setText(
              getString(R.string.empty_used_packages_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
          mBinding.tvYourPackages.setVisibility(View.VISIBLE);
          mBinding.divider.setVisibility(View.GONE);
          mBinding.rvPaidPackages.setVisibility(View.GONE);
        }
      }
    }
  }

  // create used or expired package list
  private void createUsedPackageScreen() {
    // Only the used or expired list drives this screen; a null or empty list falls to the empty
    // state.
    mActiveItems = AppAdapter.database().packageDao().getAllActivePackages();
    mUsedOrExpiredPackages = AppAdapter.database().packageDao().getAllUsedOrExpiredPackages();
    if (mUsedOrExpiredPackages != null && mUsedOrExpiredPackages.size() > 0) {
      mBinding.rvPaidPackages.setVisibility(View.VISIBLE);
      // Reversed in place, matching the active tab's ordering.
      Collections.reverse(mUsedOrExpiredPackages);
      mAdapter.setPackageItemList(mUsedOrExpiredPackages);
      mBinding.emptyPackageImage.setVisibility(View.GONE);
      mBinding.emptyPackageMessage.setVisibility(View.GONE);
      mBinding.tvYourPackages.setVisibility(View.GONE);
      mBinding.divider.setVisibility(View.VISIBLE);
    } else {
      mBinding.emptyPackageImage.setVisibility(View.VISIBLE);
      mBinding.emptyPackageMessage.setVisibility(View.VISIBLE);
      mBinding.emptyPackageMessage.setText(
          getString(R.string.empty_used_packages_message_dynamic, AppAdapter.prefs().getPackagesDisplayName(),
              AppAdapter.prefs().getPackagesDisplayName()));
      mBinding.tvYourPackages.setText(getString(R.string.empty_used_packages_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
      mBinding.tvYourPackages.setVisibility(View.VISIBLE);
      mBinding.rvPaidPackages.setVisibility(View.GONE);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Restores the title on return, since the observer fires only when the user record changes.
    if (firstName != null) {
      getToolbarBinding().textViewTitle.setText(
          getString(R.string.packages_title_dynamic, firstName, AppAdapter.prefs().getPackagesDisplayName()));
    }
    // Clears the whole back stack each time this screen resumes.
    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }
}
