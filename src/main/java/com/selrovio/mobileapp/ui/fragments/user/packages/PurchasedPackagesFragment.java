/*
 * Shows the user's purchased packages by binding the activity-scoped PackagesViewModel to the
 * layout and starting a purchased-packages fetch on a new PackagesRepository during data setup.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackagesAdapter;
import com.selrovio.mobileapp.databinding.FragmentPurchasedPackagesBinding;
import com.selrovio.mobileapp.repository.PackagesRepository;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

import java.util.Objects;

public class PurchasedPackagesFragment extends BaseToolbarFragment<FragmentPurchasedPackagesBinding>
        implements PackagesAdapter.IOnPackageClickListener {

    private PackagesAdapter mAdapter;
    private PackagesViewModel mPackagesViewModel;
    private PackagesRepository mPackagesRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchased_packages;
    }

    @Override
    protected String getTitle() {
        // Supplies no title string for this screen.
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so other fragments in the same activity share this view model
        // instance.
        mPackagesViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PackagesViewModel.class);
        mPackagesRepository = new PackagesRepository();
        mBinding.setPackageVM(mPackagesViewModel);
        mPackagesRepository.getUsersPurchasedPackages();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onPackageClicked() {

    }

    /**
     * Name this screen reports to analytics, read from string resources.
     */
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_packages);
    }


}
