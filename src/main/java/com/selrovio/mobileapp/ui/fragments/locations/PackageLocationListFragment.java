/*
 * Builds the location choice for the package filters in an instance list that initData seeds once
 * from the arguments. It also creates a view model that is given this fragment. setAdapter shows a
 * list of locations with that choice, and picks the first entry when nothing is chosen yet. On
 * back, the result prefers the view model's selected locations over the local list, and is never
 * empty. It is delivered by calling onActivityResult directly on the screen found below this one,
 * either the target fragment or the previous entry of the current tab's stack, and then this
 * screen is popped.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.databinding.FragmentPackageLocationsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Picks the locations of the package filters ("All" or some of the club's locations). The choice
 * starts from the locations given in KEY_SELECTED_LOCATIONLIST; going back hands the new choice to
 * the screen below (onActivityResult, request 101, result 1, in the bundle KEY_BUNDLE_LOCATIONLIST).
 */
public class PackageLocationListFragment extends BaseToolbarFragment<FragmentPackageLocationsBinding> implements OnBackPressed {

    /**
     * Read from the arguments for the starting choice, and reused as the key of the LocationsList
     * inside the result bundle.
     */
    private static final String KEY_SELECTED_LOCATIONLIST = "KEY_SELECTED_LOCATIONLIST";
    private static final String KEY_BUNDLE_LOCATIONLIST = "KEY_BUNDLE_LOCATIONLIST";
    /**
     * The screen below receives these two codes in the onActivityResult call made from
     * onBackPressed.
     */
    private static final int REQUEST_LOCATIONS = 101;
    private static final int RESULT_CHOSEN = 1;
    /** The id of the "All" row that the view model puts first. */
    private static final int ALL_LOCATIONS_ID = 0;

    /**
     * Created only in initData; a non-null value means this instance was already set up, so a
     * rebuilt view keeps the current choice.
     */
    private PackageLocationListViewModel mPackageLocationListViewModel;
    /**
     * The same list object goes to each adapter built in setAdapter, and it is the result's
     * fallback when the view model holds no selection.
     */
    private final List<Location> mSelectedLocations = new ArrayList<>();
    /**
     * Never reset, so the result is sent and the screen popped at most once, even if back is
     * pressed again before the pop completes.
     */
    private boolean mIsResultSent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_locations;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.select_locations);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mPackageLocationListViewModel != null) {
            // built again: the choice made here stays
            return;
        }
        mSelectedLocations.clear();
        if (getArguments() != null) {
            // A missing LocationsList or a null locations list leaves the choice empty, so
            // setAdapter later checks the first row.
            LocationsList locationsList = getArguments().getParcelable(KEY_SELECTED_LOCATIONLIST);
            if (locationsList != null && locationsList.getLocations() != null) {
                mSelectedLocations.addAll(locationsList.getLocations());
            }
        }
        mPackageLocationListViewModel = new PackageLocationListViewModel(getBaseActivity(), this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.scrPackageLocationsList.setHasFixedSize(true);
        mBinding.scrPackageLocationsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Locations are loaded each time the views are built, while mSelectedLocations keeps the
        // choice.
        mPackageLocationListViewModel.loadLocations();
    }

    /**
     * Shows the locations (the view model puts "All" first) with the chosen ones checked; with no
     * choice yet, "All" is chosen.
     */
    public void setAdapter(List<Location> locations) {
        // Example: with no starting choice and rows [All, North, South], row All is checked and
        // the choice becomes [All]; an empty row list leaves the choice empty.
        if (mSelectedLocations.isEmpty() && !locations.isEmpty()) {
            Location all = locations.get(0);
            all.setIsChecked(true);
            mSelectedLocations.add(all);
        }
        // A new adapter is made on each call, always over the same mSelectedLocations list.
        PackageLocationListAdapter adapter = new PackageLocationListAdapter(this, locations,
                mPackageLocationListViewModel, mSelectedLocations);
        mBinding.scrPackageLocationsList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getToolbarBinding() != null) {
            // Set again on each resume so the toolbar shows this screen's title when it returns to
            // the top.
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    /**
     * Hands the chosen locations to the filters screen and goes back to it.
     */
    @Override
    public void onBackPressed() {
        if (mIsResultSent) {
            return;
        }
        mIsResultSent = true;

        // A null value means the view model holds no selection, and the starting or defaulted
        // choice in mSelectedLocations is sent instead; copying keeps the result apart from both
        // lists.
        List<Location> chosen = mPackageLocationListViewModel.getSelectedLocations().getValue();
        List<Location> locations = new ArrayList<>(chosen != null ? chosen : mSelectedLocations);
        // Example: if every location was unchecked, the result becomes a single checked "All"
        // entry with id 0, so the filters always receive at least one location.
        if (locations.isEmpty()) {
            Location all = new Location();
            all.setId(ALL_LOCATIONS_ID);
            all.setTitle(getString(R.string.classes_all));
            all.setIsChecked(true);
            locations.add(all);
        }
        LocationsList locationsList = new LocationsList();
        locationsList.setLocations(locations);

        // The LocationsList sits in a bundle under KEY_SELECTED_LOCATIONLIST, and that bundle is
        // an intent extra under KEY_BUNDLE_LOCATIONLIST.
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SELECTED_LOCATIONLIST, locationsList);
        Intent intent = new Intent();
        intent.putExtra(KEY_BUNDLE_LOCATIONLIST, bundle);

        Fragment previous = findPreviousScreen();
        // With no screen found, the result is dropped, but the screen still goes back.
        if (previous != null) {
            previous.onActivityResult(REQUEST_LOCATIONS, RESULT_CHOSEN, intent);
        }
        goBack();
    }

    /**
     * Looks first at the target fragment, then at the current tab's stack. Example: stack
     * [Filters, Locations] gives index 1, so Filters is returned. At index 0 nothing lies below
     * and null is returned; when this fragment is not on the stack, the top entry is taken.
     */
    @SuppressWarnings("deprecation")
    @Nullable
    private Fragment findPreviousScreen() {
        if (getTargetFragment() != null) {
            return getTargetFragment();
        }
        if (mActivity != null && mActivity.mStacks != null) {
            Stack<Fragment> stack = mActivity.mStacks.get(mActivity.mCurrentTab);
            if (stack != null) {
                int index = stack.indexOf(this);
                if (index > 0) {
                    return stack.get(index - 1);
                }
                if (index < 0 && !stack.isEmpty()) {
                    return stack.peek();
                }
            }
        }
        return null;
    }

    /**
     * Pops the tab's own stack when it holds this fragment; otherwise the fragment manager's back
     * stack is popped.
     */
    private void goBack() {
        if (mActivity != null) {
            Stack<Fragment> stack = mActivity.mStacks.get(mActivity.mCurrentTab);
            if (stack != null && stack.contains(this)) {
                mActivity.popFragment(mActivity.mCurrentTab);
                return;
            }
        }
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }
}
