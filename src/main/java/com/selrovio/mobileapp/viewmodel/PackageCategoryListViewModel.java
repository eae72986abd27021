/*
 * Loads all stored event calendars from the local database, puts a synthetic "all categories"
 * entry with id 0 in front of them, and publishes the combined list to mCategoriesList and
 * directly to the owning fragment's adapter. The fragment passed to the constructor must be a
 * PackageCategoryListFragment, because the load callback casts it. The user's chosen categories
 * are kept in a separate LiveData that is written through setSelectedCategoriess and read through
 * getSelectedCategories. It is not linked to the loaded list.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;

import java.util.ArrayList;
import java.util.List;

public class PackageCategoryListViewModel extends ViewModel {
    private BaseActivity mActivity;
    private Fragment mFragment;
    /**
     * Once a non-empty load has arrived, this holds the list exactly as shown, with the id-0 "all"
     * entry first.
     */
    public MutableLiveData<List<EventCalendars>> mCategoriesList = new MutableLiveData<>();
    private MutableLiveData<List<EventCalendars>> mSelectedCategoriess = new MutableLiveData<>();

    public PackageCategoryListViewModel(BaseActivity appCompatActivity, Fragment fragment) {
        mFragment = fragment;
        mActivity = appCompatActivity;
    }

    public void loadCategories() {
        // The fragment is the lifecycle owner here, so callbacks arrive only while the fragment is
        // started and stop when it is destroyed.
        AppAdapter.database().categoryDao().getAllCalendars().observe(mFragment, categories -> {
            // A null or empty result leaves both the LiveData and the adapter untouched, so a lone
            // "all" row is never shown.
            if (categories != null && !categories.isEmpty()) {
                AppAdapter.database().categoryDao().getAllCalendars().removeObservers(mActivity);
                List<EventCalendars> categoriesWithAll = new ArrayList<>();
                EventCalendars allCalendars = new EventCalendars();
                // Id 0 marks the "all categories" row. For example, three stored calendars produce
                // a four-item list with this entry at index 0.
                allCalendars.setId(0);
                allCalendars.setTitle(mFragment.getResources().getString(R.string.package_all_categories));
                categoriesWithAll.add(allCalendars);
                categoriesWithAll.addAll(categories);
                mCategoriesList.setValue(categoriesWithAll);
                ((PackageCategoryListFragment) mFragment).setAdapter(categoriesWithAll);
            }
        });
    }

    public LiveData<List<EventCalendars>> getSelectedCategories() {
        return mSelectedCategoriess;
    }

    public void setSelectedCategoriess(List<EventCalendars> selectedCategoriess) {
        mSelectedCategoriess.setValue(selectedCategoriess);
    }
}
