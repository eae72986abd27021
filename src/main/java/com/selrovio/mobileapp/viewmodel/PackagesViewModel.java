/*
 * Fetches the user's purchased packages through PackagesRepository and, on success, replaces the
 * locally stored copy with the server's list. It then reads the active packages back from the
 * database and drives the PackagesFragment directly: the progress indicator, the adapter contents,
 * the active and inactive tabs, and the active-package screen. The observer is bound to the
 * activity's lifecycle, while the UI it updates belongs to the fragment passed in. The remaining
 * methods forward the package catalogue and paged history requests to the repository, or expose
 * mTab.
 */
package com.selrovio.mobileapp.viewmodel;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.PackagesRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;

import java.util.List;

public class PackagesViewModel extends ViewModel {
    private final PackagesRepository mPackagesRepository;
    private final MutableLiveData<Boolean> mTab = new MutableLiveData<>();
    public MutableLiveData<List<UsersPurchasedPackage>> mPackageList = new MutableLiveData<>();
    private BaseActivity mActivity;
    private Fragment mFragment;

    public PackagesViewModel(BaseActivity baseActivity, Fragment fragment) {
        this.mActivity = baseActivity;
        mFragment = fragment;
        mPackagesRepository = new PackagesRepository();
    }

    public LiveData<Resource<PackagesResponse>> getPackages() {
        return mPackagesRepository.getPackages();
    }

    /**
     * Observes the repository's LiveData with the activity as lifecycle owner, so callbacks stop
     * when the activity, not the fragment, is destroyed.
     */
    public void getUsersPurchasedPackages() {
        mPackagesRepository.getUsersPurchasedPackages().observe(mActivity, usersPurchasedPackagesResponseResource -> {
            if (usersPurchasedPackagesResponseResource != null) {
                switch (usersPurchasedPackagesResponseResource.status) {
                    case LOADING:
                        // The instanceof check means that with any other fragment type, loading
                        // simply shows no progress indicator.
                        if (mFragment instanceof PackagesFragment) {
                            ((PackagesFragment) mFragment).showProgress("Loading...");
                        }
                        break;
                    case SUCCESS:
                        if (mFragment instanceof PackagesFragment) {
                            ((PackagesFragment) mFragment).hideProgress();
                        }
                        // The server list replaces the stored one only when a payload is present:
                        // old purchased packages are deleted first, then the new ones are saved. A
                        // null payload keeps the previous rows.
                        if (usersPurchasedPackagesResponseResource.data != null) {
                            AppAdapter.database().packageDao().deleteAllPurchasedPackages();
                            AppAdapter.database().packageDao().saveAllUserPurchasedPackages(usersPurchasedPackagesResponseResource.data.getData());
                        }
                        // The adapter is filled from the database rather than from the response.
                        // As a result, only packages the DAO returns as active are shown, and
                        // cached rows still appear when the payload is null.
                        List<UsersPurchasedPackage> packages = AppAdapter.database().packageDao().getAllActivePackages();
                        ((PackagesFragment) mFragment).mAdapter.setPackageItemList(packages);

                        // Tabs are added only while none exist, so repeated successes do not
                        // duplicate them. The active tab is added first, at index 0, and the
                        // inactive tab at index 1.
                        if (((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.getTabCount() == 0) {
                            ((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.addTab(((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.newTab().setText(mActivity.getResources().getString(R.string.package_category_active)));
                            ((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.addTab(((PackagesFragment) mFragment).mFragmentPurchasedPackagesBinding.tabLayout.newTab().setText(mActivity.getResources().getString(R.string.package_category_inactive)));
                        }
                        ((PackagesFragment) mFragment).createActivePackageScreen();
                        break;
                    case ERROR:
                        if (mFragment instanceof PackagesFragment) {
                            ((PackagesFragment) mFragment).hideProgress();
                        }
                        // Shows the repository's error message as a short toast on the activity.
                        // The list and tabs keep what they already showed.
                        Toast.makeText(mActivity, usersPurchasedPackagesResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Returns the mutable holder itself, so callers can both set and observe the tab flag.
     */
    public MutableLiveData<Boolean> isActiveTabPosition() {
        return mTab;
    }

    /**
     * Paging arguments go straight to the repository, for example page 2 with perPage 20. No
     * paging state is kept here.
     */
    public LiveData<Resource<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(int page, int perPage) {
        return mPackagesRepository.getUsersPurchasedPackageHistory(page, perPage);
    }
}
