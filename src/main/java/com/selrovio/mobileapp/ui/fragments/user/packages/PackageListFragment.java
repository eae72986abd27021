/*
 * Shows the packages a user can buy for one or more locations, loading them through an
 * activity-scoped view model and narrowing them in memory with filter values. initData settles the
 * user id and a location id, from the fragment arguments or from the stored user record with a
 * fallback to the first stored location. Each emission of the calendars data then runs
 * createFilterApiCall, which after a 50 ms delay observes the view model and puts the result both
 * into the adapter and into the static mCurrentPackageListItems. The filter menu snapshots the
 * visible list and opens PackageListFiltersFragment with request code 101. filterPackage
 * re-queries and filter narrows in memory, and onActivityResult either applies the new filter or
 * restores the snapshot. Filter state lives in static fields of both fragments and in prefs, so
 * onDestroy resets all of it.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageListAdapter;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.data.packages.EventCategoryList;
import com.selrovio.mobileapp.data.response.PackageListItem;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.databinding.FragmentPackageListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.LiveDataCallAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.utils.Interfaces.FilterInterface;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.PackageListViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the adapter's click listener so that tapping a row opens the detail screen for that
 * package.
 */
public class PackageListFragment extends BaseToolbarFragment<FragmentPackageListBinding> implements PackageListAdapter.IOnPackageClickListener {

    /**
     * Taken from the activity's ViewModel scope rather than the fragment's, so other fragments in
     * the same activity get the same instance.
     */
    private PackageListViewModel packageListViewModel;
    private PackageListAdapter packageListAdapter;
    /**
     * Static, so the container can be reached without a reference to this fragment; it is
     * reassigned each time initViews runs.
     */
    public static LinearLayout linearLayoutContainer;
    private String entityId;
    private String locationName;
    /**
     * Static list of the packages from the last successful query, which filter() narrows from. It
     * is null until the first result arrives and is set back to null in onDestroy, and
     * onOptionsItemSelected refuses to open the filter screen while it is null.
     */
    public static List<PackageListItem> mCurrentPackageListItems;
    /**
     * Receives the latest output of filter() (or the unfiltered list when the loaded list is
     * empty) and is emptied in onDestroy.
     */
    private List<PackageListItem> mFilteredPackagesList = new ArrayList<>();
    /**
     * Snapshot of what the adapter showed when the filter screen was opened, restored by
     * onActivityResult when the user leaves that screen without asking for results.
     */
    private List<PackageListItem> mPreviousPackagesList = new ArrayList<>();
    /**
     * Location ids sent with the package query; if it is empty when the delayed query runs, the
     * warning dialog is shown instead.
     */
    private ArrayList<Integer> mEntityIdArray = new ArrayList<>();
    /**
     * Category ids for the query. The loads started from initData always pass an empty list in its
     * place, so only filterPackage sends categories.
     */
    private ArrayList<Integer> mCategoryIdArray = new ArrayList<>();
    /**
     * Location and category selections that make the round trip to the filter screen; both are
     * seeded with defaults the first time the filter menu is used.
     */
    private List<Location> mCurrentSelectedLocations = new ArrayList<>();
    private List<EventCalendars> mCurrentSelectedCategories = new ArrayList<>();
    /**
     * 0 means the profile id has not been read yet; createFilterApiCall reads prefs again in that
     * case.
     */
    private int mUserId = 0;
    /**
     * Passed to the filter screen as "isShowResultClicked" and overwritten by the value that
     * screen returns.
     */
    private boolean mIsShowResultButtonClicked = false;
    /**
     * The user's package price value, passed to the adapter with every list it is given; it stays
     * empty until the user record emits a non-null value.
     */
    private String mUserMember = "";

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_package_list;
    }

    /**
     * Self reference set in onCreate. It is what initData hands to createFilterApiCall, so those
     * loads never take the filter-screen branches, and the success handler only updates the list
     * while it is non-null.
     */
    private PackageListFragment mPackageListFragment;

    @Override
    protected String getTitle() {
        // The title text is built from the packages display name stored in prefs, so it follows
        // whatever name is configured there.
        return getString(R.string.packages_to_purchase_title_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPackageListFragment = this;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoping to requireActivity() means the package LiveData can outlive this fragment and be
        // shared with the filter screen.
        packageListViewModel = ViewModelProviders.of(requireActivity()).get(PackageListViewModel.class);
        mUserId = AppAdapter.prefs().getProfileId();
        // With arguments present the location comes from the caller; the id is turned into a
        // number with Integer.valueOf, so it must be a decimal string, and only the member price
        // is taken from the user record.
        if( getArguments() != null && getArguments().getString("KEY_IS_FROM_LOCATION__ENTITY_ID","") != null){
            entityId =getArguments().getString("KEY_IS_FROM_LOCATION__ENTITY_ID","");
            locationName =getArguments().getString("KEY_IS_FROM_LOCATION__NAME","");
            mEntityIdArray.add(Integer.valueOf(entityId));
            AppAdapter.database().userDao().findUserById(mUserId).observe(this,
                    info -> {
                        if ( info != null && info.getUserPackagePrice() != null)
                            mUserMember = info.getUserPackagePrice();

                    });

        } else {
            // Without arguments the location is derived asynchronously from the stored user
            // record.
            createInitialData();
        }
        // Runs a package query on every emission of the calendars data, not just once. It uses
        // whatever mEntityIdArray holds at that moment and passes this fragment as the source, so
        // no filter-screen controls are touched.
        AppAdapter.database().categoryDao().getAllCalendars().observe(this, eventCalendar -> {
            createFilterApiCall(mPackageListFragment, mEntityIdArray, new ArrayList<>(), mUserId);
        });



    }
    /**
     * Observes the user record for the price value and its entity id, then looks that location up.
     * If the location row is absent, the first stored location replaces it: for a user with entity
     * id "7" and no location 7 stored, but stored locations starting with id 3, entityId becomes
     * "3" and mEntityIdArray becomes [3].
     */
    public void createInitialData() {
        AppAdapter.database().userDao().findUserById(mUserId).observe(this,
                info -> {
                    if ( info != null && info.getUserPackagePrice() != null)
                        mUserMember = info.getUserPackagePrice();

                    if ( info != null)
                        entityId = info.getEntityId();

                    // An empty or missing entity id leaves mEntityIdArray untouched, which later
                    // leads the delayed query to show the warning dialog.
                    if ( entityId != null && !entityId.isEmpty()) {
                        mEntityIdArray.add(Integer.parseInt(entityId));
                        AppAdapter.database().locationDao().findLocationById(Integer.parseInt(entityId)).observe(this,
                                location -> {
                                    if (location != null) {
                                        locationName = location.getTitle();
                                    } else {
                                        // Reads all stored locations synchronously inside the
                                        // observer callback; nothing changes if there are none.
                                        List<Location> locationList = AppAdapter.database().locationDao().getAllSync();
                                        if (locationList != null && locationList.size() > 0) {
                                            entityId = String.valueOf(locationList.get(0).getId());
                                            // Clear before adding, so the id that was not found is
                                            // replaced rather than kept alongside the fallback.
                                            mEntityIdArray.clear();
                                            mEntityIdArray.add(Integer.parseInt(entityId));
                                            locationName = locationList.get(0).getTitle();
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Puts the persisted filter values back to their defaults every time the views are built,
        // so a new list starts unfiltered.
        AppAdapter.prefs().setFilterTypeData("Any type", "Any", "Any", "Any", false);
        linearLayoutContainer = mBinding.linearLayoutContainer;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by createFilterApiCall or filter().
        packageListAdapter = new PackageListAdapter(new ArrayList<>(), getActivity(), this);
        mBinding.recyclerView.setAdapter(packageListAdapter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.package_list_menu, menu);
        // Tints the menu icons black after inflating them.
        ResourceUtil.colorMenuItem(menu, R.color.black);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int menuId = item.getItemId();
        // Returning false while no list has loaded leaves the filter action unhandled, so the
        // filter screen cannot open before there is data to filter.
        if (menuId == R.id.menuFilter) {
            if (mCurrentPackageListItems == null) {
                return false;
            }
            // The first time through, the current location becomes the checked selection. This
            // relies on entityId holding a decimal string, since Integer.parseInt throws
            // otherwise.
            if (mCurrentSelectedLocations.size() == 0) {
                Location location = new Location();
                location.setTitle(locationName);
                location.setId(Integer.parseInt(entityId));
                location.setIsChecked(true);
                mCurrentSelectedLocations.add(location);
            }
            // The default category is the "all" entry with id 0, marked checked.
            if (mCurrentSelectedCategories.size() == 0) {
                EventCalendars category = new EventCalendars();
                category.setTitle(getResources().getString(R.string.category_all));
                category.setId(0);
                category.setIsChecked(true);
                mCurrentSelectedCategories.add(category);
            }
            // Snapshot the visible list so a cancelled filter can restore it. If the adapter is
            // empty, the full loaded list is used, so a snapshot of 0 items becomes all N loaded
            // items.
            mPreviousPackagesList.clear();
            mPreviousPackagesList.addAll(packageListAdapter.getPackageItemList());
            if (mPreviousPackagesList.size() == 0) {
                mPreviousPackagesList.addAll(mCurrentPackageListItems);
            }
            goToFilterScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPackageClicked(String mPackageId, String mPrice, String mSessionCount) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_IS_FROM_PACKAGE_ID", mPackageId);
        bundle.putString("KEY_IS_PRICE", mPrice);
        bundle.putString("KEY_IS_SESSION_COUNT", mSessionCount);
        PackageListDetailFragment fragment = new PackageListDetailFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, PackageListDetailFragment.class.getName());
    }

    /**
     * Wraps the selections in parcelable list holders and sets this fragment as target with
     * request code 101. onActivityResult only reacts to that code, together with result code 1.
     */
    private void goToFilterScreen() {
        Bundle bundle = new Bundle();
        LocationsList locationsList = new LocationsList();
        EventCategoryList categoryList = new EventCategoryList();
        locationsList.setLocations(mCurrentSelectedLocations);
        categoryList.setCategories(mCurrentSelectedCategories);
        bundle.putParcelable("KEY_SELECTED_LOCATIONLIST", locationsList);
        bundle.putParcelable("KEY_SELECTED_CATEGORYLIST", categoryList);
        bundle.putBoolean("isShowResultClicked", mIsShowResultButtonClicked);
        PackageListFiltersFragment fragment = new PackageListFiltersFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, 101);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, "packageListFiltersFragmentTag");
    }

    /**
     * Builds a non-cancelable dialog whose only exit is the dismiss text. That clears the current
     * tab's fragment stack and pushes the tab's root: the dashboard for HOME, the explore screen
     * for any other tab.
     */
    private void warningDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_layout);
        final TextView txtDismiss = dialog.findViewById(R.id.dismiss_textvw);
        txtDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mActivity.removeAllFrag(mActivity.mCurrentTab);
                if(mActivity.mCurrentTab.equals(com.selrovio.mobileapp.data.MenuItem.HOME.toString())) {
                    mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, false, "dashboardFragmentTag");
                } else{
                    mActivity.pushFragments(mActivity.mCurrentTab, new ExploreFragment(), true, false, ExploreFragment.class.getName());
                }
            }
        });
        dialog.show();
        // The layout is set after show() so the dialog window spans the full width with
        // wrap-content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls cancelAPICall when the view goes away, before the fragment itself is destroyed.
        LiveDataCallAdapter.cancelAPICall();
    }

    @Override
    public void onDestroy() {
        // The filter values are static fields on PackageListFiltersFragment, and the loaded list
        // is static here, so they outlive this instance. Both the current and previous values, the
        // prefs and the shared list are reset so the next list screen starts with "Any"
        // everywhere.
        super.onDestroy();
        mPreviousPackagesList.clear();
        mFilteredPackagesList.clear();
        PackageListFiltersFragment.type = "Any type";
        PackageListFiltersFragment.amountOfSessions = "Any";
        PackageListFiltersFragment.sessionDuration = "Any";
        PackageListFiltersFragment.participantCount = "Any";

        PackageListFiltersFragment.prevtype = "Any type";
        PackageListFiltersFragment.prevamountOfSessions = "Any";
        PackageListFiltersFragment.prevsessionDuration = "Any";
        PackageListFiltersFragment.prevparticipantCount = "Any";
        mCurrentPackageListItems = null;
        AppAdapter.prefs().setFilterTypeData("Any type", "Any", "Any", "Any", false);
    }

    /**
     * Turns the selections from the filter screen into id lists, replacing both field arrays, then
     * re-queries. The passed userId is used only when mUserId is still 0.
     */
    public void filterPackage(Fragment mFromFragment, List<Location> mSelectedLocations, List<EventCalendars> mSelectedCategories, int userId) {
        mEntityIdArray = createLocationIdsArray(mSelectedLocations);
        mCategoryIdArray = createCategoryIdsArray(mSelectedCategories);
        createFilterApiCall(mFromFragment, mEntityIdArray, mCategoryIdArray, userId);
    }

    /**
     * While a query is pending, the filter screen's result button, location and category rows and
     * choice groups are disabled, and the success branch enables them again. The parameters shadow
     * the fields of the same names, so the lambda uses the arrays passed in.
     */
    private void createFilterApiCall(Fragment mFromFragment, ArrayList<Integer> mEntityIdArray, ArrayList<Integer> mCategoryIdArray, int userId) {
        if (mFromFragment instanceof PackageListFiltersFragment) {
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.btnResults.setEnabled(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.btnResults.setClickable(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterLocation.setEnabled(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterLocation.setClickable(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterCategory.setEnabled(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterCategory.setClickable(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.singleChoices.setClickable(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.groupChoices.setClickable(false);
            ((PackageListFiltersFragment) mFromFragment).mFilterBinding.groupMultiChoices.setClickable(false);
        }
        // The profile id may still be 0 if initData has not set it yet, so prefs is read again
        // here.
        if (mUserId == 0) {
            mUserId = AppAdapter.prefs().getProfileId();
        }
        // Copies into effectively final locals so the delayed lambda can capture them.
        int finalMUserId = mUserId;
        PackageListFragment fragment = this;
        // A no-argument Handler posts to the looper of the calling thread. The query starts 50 ms
        // later, when the id array is checked.
        new Handler().postDelayed(() -> {

            if (mEntityIdArray.size() != 0) {
                // Observed with this fragment as lifecycle owner; the LOADING, SUCCESS and ERROR
                // statuses drive the toolbar progress.
                packageListViewModel.getPackagesList(mEntityIdArray, mCategoryIdArray, finalMUserId).observe(fragment, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                if (mPackageListFragment != null) {
                                    hideToolbarProgress();
                                    // A non-empty response replaces both the adapter contents and
                                    // the static list. An empty response or missing data stores
                                    // the response's list or a new empty list, so the screen is
                                    // cleared either way.
                                    if( resource.data != null &&  ((PackageListResponse) resource.data).getData()!= null && ((PackageListResponse) resource.data).getData().size() > 0){
                                        packageListAdapter.clearPackageItemList();
                                        mCurrentPackageListItems = ((PackageListResponse) resource.data).getData();
                                        packageListAdapter.setPackageItemList(((PackageListResponse) resource.data).getData(), mUserMember);

                                    } else {
                                        packageListAdapter.clearPackageItemList();
                                        mCurrentPackageListItems = resource.data != null ? ((PackageListResponse) resource.data).getData() : new ArrayList<>();
                                        packageListAdapter.setPackageItemList(mCurrentPackageListItems, mUserMember);
                                    }

                                    // When the query came from the filter screen, its controls are
                                    // re-enabled and its onResume is called. The current static
                                    // filter values are then applied through the activity's
                                    // FilterInterface, so the result count on that screen reflects
                                    // the new query.
                                    if (mFromFragment instanceof PackageListFiltersFragment) {
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.btnResults.setEnabled(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.btnResults.setClickable(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterLocation.setEnabled(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterLocation.setClickable(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterCategory.setEnabled(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.filterCategory.setClickable(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.singleChoices.setClickable(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.groupChoices.setClickable(true);
                                        ((PackageListFiltersFragment) mFromFragment).mFilterBinding.groupMultiChoices.setClickable(true);

                                        ((PackageListFiltersFragment) mFromFragment).onResume();
                                        ((FilterInterface) requireActivity()).filter(mFromFragment,
                                                PackageListFiltersFragment.type,
                                                PackageListFiltersFragment.amountOfSessions,
                                                PackageListFiltersFragment.sessionDuration,
                                                PackageListFiltersFragment.participantCount, true);
                                    }
                                    packageListViewModel.getPackagesList(this.mEntityIdArray, this.mCategoryIdArray, mUserId).removeObservers(requireActivity());
                                }
                                break;
                            // LOADING shows toolbar progress and ERROR only hides it; the adapter
                            // keeps its previous contents on error.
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
                });
            } else {
                // No location ids means there is nothing to query, so the user is sent back to the
                // tab root through the warning dialog.
                warningDialog();
            }
        }, 50);
    }

    /**
     * Keeps the order of the selections; e.g. locations with ids 4 and 9 give [4, 9]. The argument
     * must be non-null, because the loop would throw on null.
     */
    private ArrayList<Integer> createLocationIdsArray(List<Location> selectedLocations) {
        ArrayList<Integer> locationIdsArray = new ArrayList<>();
        for (Location location : selectedLocations) {
            locationIdsArray.add(location.getId());
        }
        return locationIdsArray;
    }

    /**
     * Unlike the location version, a null selection list gives an empty id list. The "all" default
     * adds id 0.
     */
    private ArrayList<Integer> createCategoryIdsArray(List<EventCalendars> selectedCategories) {
        ArrayList<Integer> categoryIdsArray = new ArrayList<>();
        if (selectedCategories != null) {
            for (EventCalendars category : selectedCategories) {
                categoryIdsArray.add(category.getId());
            }
        }
        return categoryIdsArray;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 1) && (requestCode == 101)) {
            LocationsList selectedLocationList = data.getBundleExtra("KEY_BUNDLE").getParcelable("KEY_SELECTED_LOCATIONLIST");
            if (selectedLocationList != null) {
                mCurrentSelectedLocations = selectedLocationList.getLocations();
            }
            EventCategoryList categoryList = data.getBundleExtra("KEY_BUNDLE").getParcelable("KEY_SELECTED_CATEGORYLIST");
            if (categoryList != null) {
                mCurrentSelectedCategories = categoryList.getCategories();
            }
            mIsShowResultButtonClicked = data.getBundleExtra("KEY_BUNDLE").getBoolean("isShowResultButtonClicked");
            // "Show results" applies the current static filter values to the loaded list and
            // discards the snapshot. The flag is cleared so the next filter-screen visit starts
            // from false.
            if (mIsShowResultButtonClicked) {
                mIsShowResultButtonClicked = false;
                mPreviousPackagesList.clear();
                ((FilterInterface) requireActivity()).filter(this,
                        PackageListFiltersFragment.type,
                        PackageListFiltersFragment.amountOfSessions,
                        PackageListFiltersFragment.sessionDuration,
                        PackageListFiltersFragment.participantCount, true);
            } else {
                // Otherwise the loaded list is refilled in place from the snapshot, and the
                // previous filter values are applied, persisted to prefs and the filter screen
                // popped. A snapshot of 4 items therefore shows those 4 items again under the
                // previous filters.
                mCurrentPackageListItems.clear();
                mCurrentPackageListItems.addAll(mPreviousPackagesList);
                ((FilterInterface) requireActivity()).filter(this,
                        PackageListFiltersFragment.prevtype,
                        PackageListFiltersFragment.prevamountOfSessions,
                        PackageListFiltersFragment.prevsessionDuration,
                        PackageListFiltersFragment.prevparticipantCount, true);
                AppAdapter.prefs().setFilterTypeData(PackageListFiltersFragment.prevtype,
                        PackageListFiltersFragment.prevamountOfSessions,
                        PackageListFiltersFragment.prevsessionDuration,
                        PackageListFiltersFragment.prevparticipantCount, false);
                requireFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Narrows mCurrentPackageListItems by type, then by session count, session duration and
     * participant count. Each branch reports its count to a calling filter screen and stores the
     * result in mFilteredPackagesList, and it pushes the result to the adapter only when
     * isShowResults is true. A type string matching none of the three branches changes nothing.
     */
    public void filter(Fragment mFromFragment, String type, String amountOfSessions, String sessionDuration, String participantCount, boolean isShowResults) {
        List<PackageListItem> filterListItems = new ArrayList<>();
        if (mCurrentPackageListItems != null && mCurrentPackageListItems.size() > 0) {
            List<PackageListItem> finalFilterList = new ArrayList<>();
            // "Any type" uses only the session count: "1-5" keeps counts 1 to 5, "6-10" keeps 6 to
            // 10, "11 +" keeps more than 10. Any other string yields an empty list, so a package
            // with 7 sessions passes only "Any" or "6-10".
            if (type.equals("Any type")) {
                if (amountOfSessions.equals("Any")) {
                    filterListItems.addAll(mCurrentPackageListItems);
                } else if (amountOfSessions.equals("1-5")) {
                    for (PackageListItem packageListItem : mCurrentPackageListItems) {
                        if (packageListItem.getSessionCount() > 0 && packageListItem.getSessionCount() < 6) {
                            filterListItems.add(packageListItem);
                        }
                        // Logs the running match count once per package examined.
                        Log.v("filterListItems", "::" + filterListItems.size());
                    }
                } else if (amountOfSessions.equals("6-10")) {
                    for (PackageListItem packageListItem : mCurrentPackageListItems) {
                        if (packageListItem.getSessionCount() > 5 && packageListItem.getSessionCount() < 11) {
                            filterListItems.add(packageListItem);
                        }
                    }
                } else if (amountOfSessions.equals("11 +")) {
                    for (PackageListItem packageListItem : mCurrentPackageListItems) {
                        if (packageListItem.getSessionCount() > 10) {
                            filterListItems.add(packageListItem);
                        }
                    }
                }
                if (mFromFragment instanceof PackageListFiltersFragment) {
                    ((PackageListFiltersFragment) mFromFragment).resultCount(filterListItems.size() + "");
                }
                mFilteredPackagesList.clear();
                mFilteredPackagesList.addAll(filterListItems);
                if (isShowResults) {
                    packageListAdapter.setPackageItemList(filterListItems, mUserMember);
                }
            } else if (type.equals("Group class")) {
                // "Group class" keeps packages whose type name equals "Group Class" ignoring case.
                // It uses the same inclusive session-count buckets as "Any type", and duration and
                // participant count are ignored.
                for (PackageListItem packageListItem : mCurrentPackageListItems) {
                    if (packageListItem.getPackageTypeName().equalsIgnoreCase("Group Class")) {
                        if (amountOfSessions.equals("Any")) {
                            finalFilterList.add(packageListItem);
                        } else if (amountOfSessions.equals("1-5")) {
                            if (packageListItem.getSessionCount() >= 1 && packageListItem.getSessionCount() < 6) {
                                finalFilterList.add(packageListItem);
                            }
                        } else if (amountOfSessions.equals("6-10")) {
                            if (packageListItem.getSessionCount() >= 6 && packageListItem.getSessionCount() < 11) {
                                finalFilterList.add(packageListItem);
                            }
                        } else if (amountOfSessions.equals("11 +")) {
                            if (packageListItem.getSessionCount() >= 11) {
                                finalFilterList.add(packageListItem);
                            }
                        }
                    }
                }
                if (mFromFragment instanceof PackageListFiltersFragment) {
                    ((PackageListFiltersFragment) mFromFragment).resultCount(finalFilterList.size() + "");
                }
                mFilteredPackagesList.clear();
                mFilteredPackagesList.addAll(finalFilterList);
                if (isShowResults) {
                    packageListAdapter.setPackageItemList(finalFilterList, mUserMember);
                }
            } else if (type.equals("Private lesson")) {
                // "Private lesson" first keeps non-null type names equal to "Private Lesson"
                // ignoring case. It then chains the three helper filters, stopping with a count of
                // 0 and an empty result as soon as a step leaves nothing.
                List<PackageListItem> tempStep1FilteredList = new ArrayList<>();
                for (PackageListItem packageListItem : mCurrentPackageListItems) {
                    if (packageListItem.getPackageTypeName() != null &&
                            packageListItem.getPackageTypeName().equalsIgnoreCase("Private Lesson")) {
                        tempStep1FilteredList.add(packageListItem);
                    }
                }

                //step 2
                List<PackageListItem> tempStep2FilteredList = filterAmountOfSession(tempStep1FilteredList, amountOfSessions);
                if (tempStep2FilteredList.size() > 0) {
                    //step 3
                    List<PackageListItem> tempStep3FilteredList = filterSessionDuration(tempStep2FilteredList, sessionDuration);
                    if (tempStep3FilteredList.size() > 0) {
                        //step 4
                        List<PackageListItem> finalList = filterParticipantCount(tempStep3FilteredList, participantCount);
                        if (mFromFragment instanceof PackageListFiltersFragment) {
                            ((PackageListFiltersFragment) mFromFragment).resultCount(finalList.size() + "");
                        }
                        mFilteredPackagesList.clear();
                        mFilteredPackagesList.addAll(finalList);
                        if (isShowResults) {
                            packageListAdapter.setPackageItemList(finalList, mUserMember);
                        }
                    } else {
                        if (mFromFragment instanceof PackageListFiltersFragment) {
                            ((PackageListFiltersFragment) mFromFragment).resultCount("0");
                        }
                        mFilteredPackagesList.clear();
                        mFilteredPackagesList.addAll(new ArrayList<>());
                        if (isShowResults) {
                            packageListAdapter.setPackageItemList(new ArrayList<>(), mUserMember);
                        }
                    }
                } else {
                    if (mFromFragment instanceof PackageListFiltersFragment) {
                        ((PackageListFiltersFragment) mFromFragment).resultCount("0");
                    }
                    mFilteredPackagesList.clear();
                    mFilteredPackagesList.addAll(new ArrayList<>());
                    if (isShowResults) {
                        packageListAdapter.setPackageItemList(new ArrayList<>(), mUserMember);
                    }

                }
            }
        } else {
            // With a non-null but empty loaded list, only a calling filter screen is updated, with
            // a count of 0; the adapter is left as it is.
            if (mCurrentPackageListItems != null) {
                if (mFromFragment instanceof PackageListFiltersFragment) {
                    mFilteredPackagesList.clear();
                    mFilteredPackagesList.addAll(mCurrentPackageListItems);
                    ((PackageListFiltersFragment) mFromFragment).resultCount(mCurrentPackageListItems.size() + "");
                }
            }
        }
    }

    /**
     * Parses "a-b" as an inclusive range and "n +" as n and above. For example "6-10" gives 6 to
     * 10, and "11 +" loses the "+" and spaces to give 11 up to Integer.MAX_VALUE. "Any" returns
     * the input list itself rather than a copy, and any other text leaves min and max at 0, so
     * only items with 0 sessions pass.
     */
    private List<PackageListItem> filterAmountOfSession(List<PackageListItem> mCurrentPackageListItems, String amountOfSession) {
        List<PackageListItem> list = new ArrayList<>();
        int min = 0;
        int max = 0;
        if (amountOfSession.contains("-")) {
            String[] countBetweenRange = amountOfSession.split("-");
            min = Integer.parseInt(countBetweenRange[0]);
            max = Integer.parseInt(countBetweenRange[1]);
        } else if (amountOfSession.contains("+")) {
            String[] countBetweenRange = amountOfSession.split("/+");
            min = Integer.parseInt(amountOfSession.replace("+", "").replaceAll(" ", ""));
            max = Integer.MAX_VALUE;
        } else if (amountOfSession.equalsIgnoreCase("Any")) {
            return mCurrentPackageListItems;
        }

        for (PackageListItem item : mCurrentPackageListItems) {
            if (item.getSessionCount() >= min && item.getSessionCount() <= max) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * "min" and spaces are stripped from both the filter value and each item's duration, so "30-60
     * min" becomes the range 30 to 60 and an item "45 min" gives 45, which is kept. "Any" contains
     * no "min" and is therefore still matched after stripping.
     */
    private List<PackageListItem> filterSessionDuration(List<PackageListItem> mCurrentPackageListItems, String sessionDuration) {
        List<PackageListItem> list = new ArrayList<>();
        sessionDuration = sessionDuration.replaceAll("min", "").replaceAll(" ", "");
        int min = 0;
        int max = 0;
        if (sessionDuration.contains("-")) {
            String[] countBetweenRange = sessionDuration.split("-");
            min = Integer.parseInt(countBetweenRange[0]);
            max = Integer.parseInt(countBetweenRange[1]);
        } else if (sessionDuration.contains("+")) {
            String[] countBetweenRange = sessionDuration.split("/+");
            min = Integer.parseInt(sessionDuration.replace("+", ""));
            max = Integer.MAX_VALUE;
        } else if (sessionDuration.equalsIgnoreCase("Any")) {
            return mCurrentPackageListItems;
        }
        for (PackageListItem item : mCurrentPackageListItems) {
            try {
                // Items whose duration is "PerLesson" are skipped. Any exception for one item,
                // such as a duration that is not a number, is printed and that item is left out,
                // so one bad row cannot abort the filter.
                String duration = item.getSessionDuration().replaceAll("min", "").replaceAll(" ", "");
                if (duration == null || duration.equals("PerLesson")) {
                    continue;
                }
                int durationCount = Integer.parseInt(duration);
                if (durationCount >= min && durationCount <= max) {
                    list.add(item);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Treats the value as a comma-separated list after dropping one trailing comma, so "1,2,"
     * becomes ["1", "2"]. An item is kept if its getTypes() value contains any token, and the
     * break adds it at most once. "Any" returns the input list itself.
     */
    private List<PackageListItem> filterParticipantCount(List<PackageListItem> mCurrentPackageListItems, String participantCount) {
        List<PackageListItem> list = new ArrayList<>();
        if (participantCount.equalsIgnoreCase("Any")) {
            return mCurrentPackageListItems;
        } else {
            if (participantCount.endsWith(",")) {
                participantCount = participantCount.substring(0, participantCount.length() - 1);
            }
            String[] singleParticipantCountString = participantCount.split(",");

            for (PackageListItem item : mCurrentPackageListItems) {
                try {
                    for (String s : singleParticipantCountString) {
                        if (item.getTypes() != null) {
                            if (item.getTypes().contains(s)) {
                                list.add(item);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again on every resume, so it shows this screen's title after
        // returning from the detail or filter screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
