/*
 * Builds the category list for a package category screen from a database query, puts a synthetic
 * "all categories" entry in front, and holds the user's current selection. The constructor keeps
 * the hosting activity and fragment. loadCategories observes the query with the fragment as
 * lifecycle owner, publishes the combined list on mCategoriesList and passes the same list to the
 * fragment's adapter. The selection is a separate LiveData that callers write with
 * setSelectedCategoriess and read through getSelectedCategories.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.EventCalendarsRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;

import java.util.ArrayList;
import java.util.List;

public class EventCalendarViewModel extends ViewModel {

    private final EventCalendarsRepository mEventCategoryRepository = new EventCalendarsRepository();
    private final MediatorLiveData<Resource<EventCalendarResponse>> mCategoriesLiveData = new MediatorLiveData<>();
    public MutableLiveData<List<EventCalendars>> mCategoriesList = new MutableLiveData<>();
    private MutableLiveData<List<EventCalendars>> mSelectedCategoriess = new MutableLiveData<>();
    private Fragment mFragment;
    private BaseActivity mActivity;

    /**
     * loadCategories casts the fragment to PackageCategoryListFragment, so a fragment of another
     * type throws ClassCastException on the first non-empty result.
     */
    public EventCalendarViewModel(BaseActivity activity, Fragment fragment) {
        mFragment = fragment;
        mActivity = activity;
    }

    public void loadCategories() {
        // The fragment is the lifecycle owner, so the callback runs only while the fragment is
        // started and stops when it is destroyed.
        AppAdapter.database().categoryDao().getAllCalendars().observe(mFragment,  categories-> {
            // Null or empty query results are ignored, so nothing is published and no adapter is
            // set until at least one calendar is stored.
            if (categories != null && !categories.isEmpty()) {
                AppAdapter.database().categoryDao().getAllCalendars().removeObservers(mActivity);
                List<EventCalendars> resultCategories = new ArrayList<>();
                // Id 0 marks the synthetic entry. With two stored calendars the published list has
                // three items, and this entry comes first.
                EventCalendars eventCategory = new EventCalendars();
                eventCategory.setId(0);
                eventCategory.setTitle(mFragment.getResources().getString(R.string.package_all_categories));
                resultCategories.add(eventCategory);
                resultCategories.addAll(categories);
                mCategoriesList.setValue(resultCategories);
                ((PackageCategoryListFragment)mFragment).setAdapter(resultCategories);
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
