/*
 * Lists packages that can be bought, under a fixed title, and adds a search menu that opens a
 * filter screen. onCreateOptionsMenu inflates the search menu and tints its icons.
 * onOptionsItemSelected sends the search item to goToFilterScreen, which replaces the activity's
 * container with a filter fragment.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.PackagesToPurchaseAdapter;
import com.selrovio.mobileapp.databinding.FragmentPackagesToPurchaseBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.Objects;

/**
 * Packages available to purchase, with a search option.
 */
public class PackagesToPurchaseFragment extends BaseToolbarFragment<FragmentPackagesToPurchaseBinding>
    implements PackagesToPurchaseAdapter.IOnPackageClickListener {

  @Override protected String getTitle() {
    return this.getResources().getString(R.string.packages_to_purchase_title);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_packages_to_purchase;
  }

  @Override public void onPackageClicked() {
  }

  @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.search_menu, menu);
    ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    // Any other item is left to the superclass.
    if (item.getItemId() == R.id.menuSearch) {
      goToFilterScreen();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void goToFilterScreen() {
    // requireNonNull throws if the fragment is no longer attached to an activity.
    FragmentTransaction fragmentTransaction =
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
    fragmentTransaction.setCustomAnimations(R.anim.slide_in_up,
        R.anim.slide_out_up);
    fragmentTransaction.replace(R.id.fl_container, new PackageFiltersFragment());
    // Adding the transaction to the back stack lets back restore this screen; the entry's name is
    // empty.
    fragmentTransaction.addToBackStack("");
    fragmentTransaction.commit();
  }
}
