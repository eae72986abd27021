/*
 * Reads all stored locations from the local database and sorts them by title without regard to
 * case. It then puts a synthetic "all" entry with id 0 in front and publishes the result to
 * mLocations and to the PackageLocationListFragment's adapter. Unlike the other list methods, this
 * one uses the activity both as the lifecycle owner and for string resources. Selected locations
 * are kept in a separate LiveData with their own getter and setter.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackageLocationListViewModel extends ViewModel {
    private BaseActivity mActivity;
    private Fragment mFragment;
    public MutableLiveData<List<Location>> mLocations = new MutableLiveData<>();
    private MutableLiveData<List<Location>> mSelectedLocations = new MutableLiveData<>();

    public PackageLocationListViewModel(BaseActivity appCompatActivity, Fragment fragment) {
        mFragment = fragment;
        mActivity = appCompatActivity;
    }

    public void loadLocations() {
        AppAdapter.database().locationDao().getAll().removeObservers(mActivity);
        // The activity is the lifecycle owner, so this observer follows the activity's lifecycle
        // rather than the fragment's.
        AppAdapter.database().locationDao().getAll().observe(mActivity, locations -> {
            AppAdapter.database().locationDao().getAll().removeObservers(mActivity);
            // Only a null result is skipped. An empty list still produces a one-item list that
            // holds just the "all" row.
            if (locations != null) {
                // Sorting happens before the "all" row is inserted, so that row stays first
                // whatever its title.
                locations = sortLocations(locations);
                List<Location> locationsWithAll = new ArrayList<>();
                Location location = new Location();
                location.setId(0);
                // The "all" row takes its title from the classes_all string resource, looked up
                // through the activity.
                location.setTitle(mActivity.getResources().getString(R.string.classes_all));
                locationsWithAll.add(location);
                locationsWithAll.addAll(locations);
                mLocations.setValue(locationsWithAll);
                ((PackageLocationListFragment) mFragment).setAdapter(locationsWithAll);
            }
        });
    }

    /**
     * Sorts the given list in place by lower-cased title using the default locale, and returns the
     * same list object. For example, "Alpha" sorts before "beta", and "Beach" ties with "beach".
     * Every title must be non-null.
     */
    private List<Location> sortLocations(List<Location> locations) {
        Collections.sort(locations, (location1, location2) -> location1.getTitle().toLowerCase().compareTo(location2.getTitle().toLowerCase()));
        return locations;
    }

    public LiveData<List<Location>> getSelectedLocations() {
        return mSelectedLocations;
    }

    public void setSelectedLocations(List<Location> selectedLocations) {
        mSelectedLocations.setValue(selectedLocations);
    }
}
