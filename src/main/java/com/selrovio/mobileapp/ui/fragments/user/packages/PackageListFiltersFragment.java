/*
 * Lets the user narrow a package list by location, category, package type, number of sessions,
 * session duration and participant count. Location and category are chosen on separate picker
 * screens pushed onto the current tab's stack, and the choices come back through onActivityResult.
 * Each toggle group writes its choice into a public static string and at once asks the host
 * activity, cast to FilterInterface, to refilter. Saved toggle values are read from
 * AppAdapter.prefs() whenever the toggles are restored. On leaving, onBackPressed hands the
 * selections to the fragment below on the stack and pops back to PackageListFragment.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.data.packages.EventCategoryList;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;
import com.selrovio.mobileapp.utils.Interfaces.FilterInterface;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Package list filter screen
 */

public class PackageListFiltersFragment extends BaseToolbarFragment<FragmentPackageListFilterBinding> implements OnBackPressed {

    /**
     * Static handle to this screen's root container, set in initViews; being static, it points at
     * whichever instance built its views last.
     */
    public static LinearLayout linearLayoutContainer;
    private String mLocationName;
    private String mLocationId;
    /**
     * Selections being edited on this screen; replaced when the location picker returns, cleared
     * by resetFilter, and refilled with the home location afterwards.
     */
    private List<Location> mCurrentSelectedLocations = new ArrayList<>();
    /**
     * Snapshot of the selections passed in the arguments, sent back on a plain back press so that
     * leaving without Show results restores the list's earlier filter.
     */
    private List<Location> mPreviousSelectedLocations = new ArrayList<>();
    private List<EventCalendars> mCurrentSelectedCategories = new ArrayList<>();
    private List<EventCalendars> mPreviousSelectedCategories = new ArrayList<>();
    /**
     * The four static toggle values are the exact strings passed to the filter calls and stored in
     * prefs. The switch statements in initiateSelectedViews match these literals, so any change
     * must be made in both places.
     */
    public static String type = "Any type";
    public static String amountOfSessions = "Any";
    public static String sessionDuration = "Any";
    public static String participantCount = "Any";
    private Location mHomeLocation = new Location();
    private int mUserId = 0;
    FragmentPackageListFilterBinding mFilterBinding;
    /**
     * Set true by resetFilter and false by any toggle change or picker navigation; sent to the
     * list under "mResetData" in onBackPressed.
     */
    private boolean mResetData = false;
    /**
     * Number shown on the results button; set from resultCount.
     */
    private int mFilteredListCount = 0;
    /**
     * Set true only by Show results and false when a picker result arrives; onBackPressed uses it
     * to choose between the current and the previous selections.
     */
    private boolean mIsShowResultClicked = false;
    /**
     * The prev* copies of the toggle values are updated only when the user leaves through Show
     * results.
     */
    public static String prevtype = "Any type";
    public static String prevamountOfSessions = "Any";
    public static String prevsessionDuration = "Any";
    public static String prevparticipantCount = "Any";
    /**
     * Entity ids gathered while resolving the home location in getHomeLocation, which appends to
     * this list and clears it on its fallback path.
     */
    private ArrayList<Integer> mEntityIdArray = new ArrayList<>();
    /**
     * Kept from initData so that refreshPage can run initData again with the same state.
     */
    private Bundle savedInstanceState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list_filter;
    }

    /**
     * Adds the filter menu, whose reset item onOptionsItemSelected handles, and tints its icons.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.filter_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The reset item is consumed here, and every other item goes to the superclass.
        if (item.getItemId() == R.id.menuReset) {
            resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.package_filters);
    }


    /**
     * Copies any location and category lists from the arguments into both the current and the
     * previous lists. These are separate list objects, so later changes to the current lists do
     * not alter the snapshots.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Stored for refreshPage.
        this.savedInstanceState=savedInstanceState;
        if (getArguments() != null) {
            LocationsList locationList = getArguments().getParcelable("KEY_SELECTED_LOCATIONLIST");
            EventCategoryList categoryList = getArguments().getParcelable("KEY_SELECTED_CATEGORYLIST");
            if (locationList != null) {
                mCurrentSelectedLocations.addAll(locationList.getLocations());
                mPreviousSelectedLocations.addAll(locationList.getLocations());
            }
            if (categoryList != null) {
                mCurrentSelectedCategories.addAll(categoryList.getCategories());
                mPreviousSelectedCategories.addAll(categoryList.getCategories());
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mFilterBinding is the binding onBackPressed reads to check the results button.
        mFilterBinding = mBinding;
        linearLayoutContainer = mBinding.linearLayoutContainer;
        mBinding.tvLocation.setText(getLocationsTitle());
        mBinding.tvCategory.setText(getCategoryTitle());
        mBinding.tvLocation.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvCategory.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Label is the show_result string followed by the count in parentheses; with a count of 7
        // it ends in "(7)". resultCount later rewrites it with a fixed "Show results(" prefix.
        mBinding.btnResults.setText(getResources().getString(R.string.show_result).concat("(" + mFilteredListCount + ")"));
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.btnResults);
        initBubbleButtons();
    }

    /**
     * Handles results from the picker screens, acting only on resultCode 1. Request 101 carries
     * locations and request 100 carries categories, each inside its own bundle extra. An id of 0
     * in the first entry means "all". For locations, the full table from locationDao().getAll() is
     * sent instead. For categories, an empty list is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            // A fresh picker result means Show results has not yet been pressed for these choices.
            mIsShowResultClicked = false;
            if (requestCode == 101) {
                Bundle bundle = data.getBundleExtra("KEY_BUNDLE_LOCATIONLIST");
                LocationsList list = bundle.getParcelable("KEY_SELECTED_LOCATIONLIST");
                if (list != null) {
                    mCurrentSelectedLocations = new ArrayList<>();
                    mCurrentSelectedLocations = list.getLocations();

                    // The first location having id 0 stands for all locations, so the real list
                    // has to come from the database's LiveData before filtering.
                    if (mCurrentSelectedLocations.get(0).getId() == 0) {
                        AppAdapter.database().locationDao().getAll().removeObservers(this);

                        AppAdapter.database().locationDao().getAll().observe(this, locations -> {

                            // A category list headed by id 0 means all categories and is passed on
                            // as an empty list.
                            if (mCurrentSelectedCategories.get(0).getId() == 0) {

                                ((FilterInterface) requireActivity()).filterPackage(this, locations, new ArrayList<>());
                            } else {

                                ((FilterInterface) requireActivity()).filterPackage(this, locations, mCurrentSelectedCategories);
                            }

                            AppAdapter.database().locationDao().getAll().removeObservers(this);
                        });


                    } else {

                        // Explicit locations are filtered at once, with no database round trip.
                        if (mCurrentSelectedCategories.get(0).getId() == 0) {

                            ((FilterInterface) requireActivity()).filterPackage(this, mCurrentSelectedLocations, new ArrayList<>());
                        } else {
                            ((FilterInterface) requireActivity()).filterPackage(this, mCurrentSelectedLocations, mCurrentSelectedCategories);
                        }
                    }

                    // The title follows the new selection: one location shows its name, and
                    // several show the "multiple" label.
                    mBinding.tvLocation.setText(getLocationsTitle());
                }
            }
            if (requestCode == 100) {
                Bundle bundle = data.getBundleExtra("KEY_BUNDLE_CATEGORYLIST");
                EventCategoryList list = bundle.getParcelable("KEY_SELECTED_CATEGORYLIST");
                if (list != null) {
                    mCurrentSelectedCategories = new ArrayList<>();
                    mCurrentSelectedCategories = list.getCategories();
                    // Same "all" test as for locations, now applied to the category list that just
                    // arrived, combined with the current location choice.
                    if (mCurrentSelectedCategories != null && mCurrentSelectedCategories.get(0).getId() == 0) {
                        if (mCurrentSelectedLocations.get(0).getId() == 0) {

                            AppAdapter.database().locationDao().getAll().observe(this, locations -> {

                                ((FilterInterface) requireActivity()).filterPackage(this, locations, new ArrayList<>());
                            });

                            AppAdapter.database().locationDao().getAll().removeObservers(this);

                        } else {

                            ((FilterInterface) requireActivity()).filterPackage(this, mCurrentSelectedLocations, new ArrayList<>());
                        }

                    } else {
                        // Specific categories are sent as they are; only the location side may
                        // still need the full list from the database.
                        if (mCurrentSelectedLocations.get(0).getId() == 0) {
                            AppAdapter.database().locationDao().getAll().observe(this, locations -> {

                                ((FilterInterface) requireActivity()).filterPackage(this, locations, mCurrentSelectedCategories);
                            });

                            AppAdapter.database().locationDao().getAll().removeObservers(this);

                        } else {
                            ((FilterInterface) requireActivity()).filterPackage(this, mCurrentSelectedLocations, mCurrentSelectedCategories);
                        }
                    }
                    // The category label is refreshed from the new list after the filter call.
                    mBinding.tvCategory.setText(getCategoryTitle());
                }
            }
        }
    }

    /**
     * Restores the defaults. Categories become one "all categories" entry with id 0. Locations are
     * cleared and later refilled with the user's home location by getHomeLocation. The toggle
     * defaults go to prefs, and initiateSelectedViews reads them back so the toggles show them.
     */
    private void resetFilter() {
        mResetData = true;
        mCurrentSelectedCategories.clear();
        mCurrentSelectedLocations.clear();
        mBinding.groupChoices.clearCheck();
        EventCalendars category = new EventCalendars();
        category.setTitle(getResources().getString(R.string.package_all_categories));
        // Id 0 is the value onActivityResult treats as "all categories".
        category.setId(0);
        category.setIsChecked(true);

        mCurrentSelectedCategories.add(category);

        // Has to run before initiateSelectedViews, which reads these very values from prefs to set
        // the toggles.
        AppAdapter.prefs().setFilterTypeData("Any type", "Any", "Any", "Any", false);
        initiateSelectedViews();

        mBinding.tvCategory.setText(mCurrentSelectedCategories.get(0).getTitle());

        // Filling the home location happens asynchronously in a database observer, so the location
        // label updates later than the category label.
        getHomeLocation();
    }

    /**
     * With exactly one location, its own title is used. With two or more, the "multiple locations"
     * string is used. With null or an empty list, the "all" string is used.
     */
    private String getLocationsTitle() {
        String title;
        if (mCurrentSelectedLocations != null && !mCurrentSelectedLocations.isEmpty()) {
            if (mCurrentSelectedLocations.size() == 1) {
                title = mCurrentSelectedLocations.get(0).getTitle();
            } else {
                title = getResources().getString(R.string.package_screen_multiple_locations);
            }
        } else {
            title = getResources().getString(R.string.classes_all);
        }
        return title;
    }

    /**
     * Same three cases as getLocationsTitle, using the category strings.
     */
    private String getCategoryTitle() {
        String title;
        if (mCurrentSelectedCategories != null && !mCurrentSelectedCategories.isEmpty()) {
            if (mCurrentSelectedCategories.size() == 1) {
                title = mCurrentSelectedCategories.get(0).getTitle();
            } else {
                title = getResources().getString(R.string.package_screen_multiple_categories);
            }
        } else {
            title = getResources().getString(R.string.category_all);
        }
        return title;
    }

    /**
     * Attaches the listeners for the results button, the pickers and the four toggle groups. It
     * finishes by restoring the saved toggle states through initiateSelectedViews.
     */
    private void initBubbleButtons() {
        List<SingleSelectToggleGroup> mLayoutList = new ArrayList<>();
        mLayoutList.add(mBinding.singleChoices);
        mLayoutList.add(mBinding.groupChoices);
        mLayoutList.add(mBinding.groupSession);

        setLayoutsColorToPrimary(mLayoutList);
        PackageListFiltersFragment mthis = this;

        // Show results restores the list screen's toolbar title and the top margin of its
        // container. It then saves the toggles to prefs, runs one last filter, sets
        // mIsShowResultClicked, and leaves through onBackPressed, which then sends the current
        // selections rather than the snapshots.
        mBinding.btnResults.setOnClickListener(view -> {
            if (mthis.getActivity() instanceof BaseToolbarActivity) {
                ((BaseToolbarActivity) mthis.getActivity()).getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.packages_to_purchase_title));
            }
            if (PackageListFragment.linearLayoutContainer != null) {

                // The top margin is half the notch height: a 48 px notch gives 24, and no notch
                // gives 0. The host activity has to be a StartActivity for this cast to succeed.
                int margin = ((StartActivity) mthis.getActivity()).getNotchHeight() != 0 ? ((StartActivity) mthis.getActivity()).getNotchHeight() / 2 : 0;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, margin, 0, 0);
                PackageListFragment.linearLayoutContainer.setLayoutParams(layoutParams);
            }

            AppAdapter.prefs().setFilterTypeData(type, amountOfSessions, sessionDuration, participantCount, false);
            ((FilterInterface) mthis.requireActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            // Must be set before onBackPressed, which reads it to decide what to send back.
            mIsShowResultClicked = true;
            // onBackPressed returns without navigating while the results button is disabled.
            mthis.onBackPressed();
        });

        // Package type group. Choosing a type moves the amount and duration toggles back to their
        // first options. Only "Private lesson" shows the duration and participant sections; the
        // other two types hide them.
        mBinding.singleChoices.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mBinding.anyType.getId()) {
                type = "Any type";

                hideDurationAndParticipant();
                // Resets the amount and duration toggles before filtering with the new type.
                enableInitialToggleState();
                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);

            } else if (checkedId == mBinding.privateLession.getId()) {
                type = "Private lesson";

                visibleDurationAndParticipant();
                enableInitialToggleState();
                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);

            } else if (checkedId == mBinding.groupClass.getId()) {
                type = "Group class";

                hideDurationAndParticipant();
                enableInitialToggleState();
                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);

            }
        });

        // The keyboard is hidden before the location picker is pushed onto the current tab.
        mBinding.filterLocation.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(requireActivity());
            mthis.navigateToLocationListScreen();
        });


        mBinding.filterCategory.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(requireActivity());
            mthis.navigateToCategoryListScreen();
        });

        // Session amount group: choiceA to choiceD map to "Any", "1-5", "6-10" and "11 +", and
        // each pick filters immediately.
        mBinding.groupChoices.setOnCheckedChangeListener((group, checkedId) -> {
            mResetData = false;
            if (checkedId == mBinding.choiceA.getId()) {
                amountOfSessions = "Any";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else if (checkedId == mBinding.choiceB.getId()) {
                amountOfSessions = "1-5";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else if (checkedId == mBinding.choiceC.getId()) {
                amountOfSessions = "6-10";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else if (checkedId == mBinding.choiceD.getId()) {
                amountOfSessions = "11 +";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            }
        });

        // Session duration group: durationA to durationD map to "Any", "0-30 min", "31-60 min" and
        // "61 min +".
        mBinding.groupSession.setOnCheckedChangeListener((group, checkedId) -> {
            mResetData = false;
            if (checkedId == mBinding.durationA.getId()) {
                sessionDuration = "Any";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else if (checkedId == mBinding.durationB.getId()) {
                sessionDuration = "0-30 min";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else if (checkedId == mBinding.durationC.getId()) {
                sessionDuration = "31-60 min";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else if (checkedId == mBinding.durationD.getId()) {
                sessionDuration = "61 min +";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            }
        });

        // Participant group allows several choices but keeps "Any" apart from the specific ones,
        // and the group never ends up empty. Checking Any unchecks the others. Unchecking Any when
        // nothing else is checked checks it again. Checking a specific choice unchecks Any.
        mBinding.groupMultiChoices.setOnCheckedChangeListener((group, checkedId, isChecked) -> {
            mResetData = false;

            if (mBinding.choiceAny.getId() == checkedId) {
                if (isChecked) {
                    for (int id : group.getCheckedIds()) {
                        if (id != checkedId) {
                            group.check(id, false);
                        }
                    }
                } else {
                    if (group.getCheckedIds().isEmpty()) {
                        mBinding.choiceAny.setChecked(true);
                    }
                }
            } else {
                if (isChecked) {
                    if (mBinding.choiceAny.isChecked()) {
                        mBinding.choiceAny.setChecked(false);
                    }
                } else {
                    if (group.getCheckedIds().isEmpty()) {
                        // The last specific choice cannot be unchecked; it is checked again so
                        // that at least one box stays selected.
                        group.check(checkedId, true);
                    }
                }
            }

            // Builds the value as "Any" or as comma-terminated labels. With choice2 and choice4
            // checked it becomes "1 On 1,3 On 1,". A filter call follows each appended label, so
            // two checked labels mean two calls, and only the last call carries the full string.
            if (mBinding.choiceAny.isChecked()) {
                participantCount = "Any";

                ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
            } else {
                participantCount = "";
                    if (mBinding.choice2.isChecked()) {
                        participantCount = participantCount + "1 On 1,";

                        ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
                    }

                    if (mBinding.choice3.isChecked()) {
                        participantCount = participantCount + "2 On 1,";

                        ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
                    }

                    if (mBinding.choice4.isChecked()) {
                        participantCount = participantCount + "3 On 1,";

                        ((FilterInterface) mthis.getActivity()).filter(mthis, type, amountOfSessions, sessionDuration, participantCount, true);
                    }
            }
        });

        initiateSelectedViews();
    }

    /**
     * Reads the four saved values from prefs into the statics and checks the matching toggles. A
     * stored value that matches none of the listed literals leaves that group's toggles as they
     * were.
     */
    private void initiateSelectedViews() {
        type = AppAdapter.prefs().getPackageType();
        switch (type) {
            case "Any type":
                mBinding.anyType.setChecked(true);
                mBinding.privateLession.setChecked(false);
                mBinding.groupClass.setChecked(false);
                break;
            case "Private lesson":
                mBinding.anyType.setChecked(true);
                mBinding.privateLession.setChecked(true);
                mBinding.groupClass.setChecked(false);
                break;
            case "Group class":
                mBinding.anyType.setChecked(true);
                mBinding.privateLession.setChecked(false);
                mBinding.groupClass.setChecked(true);
                break;
        }

        amountOfSessions = AppAdapter.prefs().getPackageSessionAmount();
        switch (amountOfSessions) {
            case "Any":
                mBinding.choiceA.setChecked(true);
                mBinding.choiceB.setChecked(false);
                mBinding.choiceC.setChecked(false);
                mBinding.choiceD.setChecked(false);
                break;
            case "1-5":
                mBinding.choiceA.setChecked(false);
                mBinding.choiceB.setChecked(true);
                mBinding.choiceC.setChecked(false);
                mBinding.choiceD.setChecked(false);
                break;
            case "6-10":
                mBinding.choiceA.setChecked(false);
                mBinding.choiceB.setChecked(false);
                mBinding.choiceC.setChecked(true);
                mBinding.choiceD.setChecked(false);
                break;
            case "11 +":
                mBinding.choiceA.setChecked(false);
                mBinding.choiceB.setChecked(false);
                mBinding.choiceC.setChecked(false);
                mBinding.choiceD.setChecked(true);
                break;
        }

        sessionDuration = AppAdapter.prefs().getPackageSessionDuration();
        switch (sessionDuration) {
            case "Any":
                mBinding.durationA.setChecked(true);
                mBinding.durationB.setChecked(false);
                mBinding.durationC.setChecked(false);
                mBinding.durationD.setChecked(false);
                break;
            case "0-30 min":
                mBinding.durationA.setChecked(false);
                mBinding.durationB.setChecked(true);
                mBinding.durationC.setChecked(false);
                mBinding.durationD.setChecked(false);
                break;
            case "31-60 min":
                mBinding.durationA.setChecked(false);
                mBinding.durationB.setChecked(false);
                mBinding.durationC.setChecked(true);
                mBinding.durationD.setChecked(false);
                break;
            case "61 min +":
                mBinding.durationA.setChecked(false);
                mBinding.durationB.setChecked(false);
                mBinding.durationC.setChecked(false);
                mBinding.durationD.setChecked(true);
                break;
        }

        // The participant value is split on commas. String.split drops trailing empty strings, so
        // "1 On 1,3 On 1," yields two tokens. Each specific token checks its box and unchecks Any.
        // An "Any" token clears the three specific boxes.
        participantCount = AppAdapter.prefs().getPackageParticipantCount();
        for (String word : participantCount.split(",")) {
            switch (word) {
                case "Any":
                    mBinding.choiceAny.setChecked(true);
                    mBinding.choice2.setChecked(false);
                    mBinding.choice3.setChecked(false);
                    mBinding.choice4.setChecked(false);
                    break;
                case "1 On 1":
                    mBinding.choice2.setChecked(true);
                    mBinding.choiceAny.setChecked(false);
                    break;
                case "2 On 1":
                    mBinding.choice3.setChecked(true);
                    mBinding.choiceAny.setChecked(false);
                    break;
                case "3 On 1":
                    mBinding.choice4.setChecked(true);
                    mBinding.choiceAny.setChecked(false);
                    break;
            }
        }
    }

    /**
     * Shown only for the "Private lesson" type.
     */
    private void visibleDurationAndParticipant() {
        mBinding.sessionDurationTxt.setVisibility(View.VISIBLE);
        mBinding.groupSession.setVisibility(View.VISIBLE);
        mBinding.sessionParticipantTxt.setVisibility(View.VISIBLE);
        mBinding.groupMultiChoices.setVisibility(View.VISIBLE);
    }

    /**
     * Used for "Any type" and "Group class".
     */
    private void hideDurationAndParticipant() {
        mBinding.sessionDurationTxt.setVisibility(View.GONE);
        mBinding.groupSession.setVisibility(View.GONE);
        mBinding.sessionParticipantTxt.setVisibility(View.GONE);
        mBinding.groupMultiChoices.setVisibility(View.GONE);
    }

    /**
     * Checks the first option in the amount and duration groups, which maps to "Any" in their
     * listeners.
     */
    private void enableInitialToggleState() {

        mBinding.groupChoices.check(R.id.choiceA);
        mBinding.groupSession.check(R.id.durationA);
    }

    /**
     * Expects the count as a decimal string; Integer.valueOf throws NumberFormatException
     * otherwise. "12" gives the label "Show results(12)".
     */
    public void resultCount(String result) {
        mFilteredListCount = Integer.valueOf(result);
        mBinding.btnResults.setText("Show results(" + mFilteredListCount + ")");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Restores the list screen's toolbar title and container margin in the same way as Show
     * results. It does so whenever this fragment is destroyed, whether or not Show results was
     * pressed.
     */
    @Override
    public void onDestroy() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.packages_to_purchase_title));
        }
        if (PackageListFragment.linearLayoutContainer != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, ((StartActivity) getActivity()).getNotchHeight() != 0 ? ((StartActivity) getActivity()).getNotchHeight() / 2 : 0, 0, 0);

            PackageListFragment.linearLayoutContainer.setLayoutParams(layoutParams);
        }
        super.onDestroy();
    }

    /**
     * Sends the current categories to the category picker under the same key onActivityResult
     * reads for request 100. If the list is null, an empty EventCategoryList is sent.
     */
    private void navigateToCategoryListScreen() {
        mResetData = false;
        Bundle bundle = new Bundle();
        EventCategoryList list = new EventCategoryList();
        if (mCurrentSelectedCategories != null) {
            list.setCategories(mCurrentSelectedCategories);
        }
        bundle.putParcelable("KEY_SELECTED_CATEGORYLIST", list);
        PackageCategoryListFragment fragment = new PackageCategoryListFragment();
        fragment.setArguments(bundle);

        // Pushed onto the current tab's stack, so this fragment stays underneath and receives the
        // picker's result.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, PackageCategoryListFragment.class.getName());
    }

    /**
     * Sends the current locations to the location picker under the key onActivityResult reads for
     * request 101.
     */
    private void navigateToLocationListScreen() {
        mResetData = false;
        Bundle bundle = new Bundle();
        LocationsList list = new LocationsList();
        list.setLocations(mCurrentSelectedLocations);
        bundle.putParcelable("KEY_SELECTED_LOCATIONLIST", list);
        PackageLocationListFragment fragment = new PackageLocationListFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, PackageLocationListFragment.class.getName());
    }

    /**
     * Returns without navigating while the results button is disabled. Otherwise it bundles either
     * the current or the snapshot selections, plus the two flags, into an Intent extra
     * "KEY_BUNDLE". It calls onActivityResult(101, 1, ...) directly on the fragment just below
     * this one, then pops the stack back to PackageListFragment.
     */
    @Override
    public void onBackPressed() {
        if(!mFilterBinding.btnResults.isEnabled()){
            return;
        }
        PackageListFragment fragment = new PackageListFragment();
        LocationsList locationList = new LocationsList();
        EventCategoryList categoryList = new EventCategoryList();
        if (mIsShowResultClicked) {
            categoryList.setCategories(mCurrentSelectedCategories);
            locationList.setLocations(mCurrentSelectedLocations);
        } else {
            categoryList.setCategories(mPreviousSelectedCategories);
            locationList.setLocations(mPreviousSelectedLocations);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowResultButtonClicked", mIsShowResultClicked);
        bundle.putBoolean("mResetData", mResetData);
        if (mIsShowResultClicked) {
            prevtype = type;
            prevamountOfSessions = amountOfSessions;
            prevsessionDuration = sessionDuration;
            prevparticipantCount = participantCount;
        }
        bundle.putParcelable("KEY_SELECTED_LOCATIONLIST", locationList);
        bundle.putParcelable("KEY_SELECTED_CATEGORYLIST", categoryList);

        // The Intent only carries the bundle extra to the receiving fragment and is never started.
        Intent intent = new Intent(getContext(), fragment.getClass());
        intent.putExtra("KEY_BUNDLE", bundle);

        // size() - 2 is the entry directly beneath this fragment; in a stack of three it is index
        // 1. The stack must hold at least two fragments.
        Objects.requireNonNull(mActivity
                .mStacks.get(mActivity.mCurrentTab)
                .elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2)).onActivityResult(101, 1, intent);

        mActivity.popFrag(mActivity.mCurrentTab,PackageListFragment.class.getName());
    }

    /**
     * Observes the stored users and picks one profile. With several users, the one matching the
     * selected profile id is taken, but a match on the main profile id overrides it. If users A
     * and B have the selected and main ids, B wins. It then resolves the home location and asks
     * the list fragment below to filter by it.
     */
    private void getHomeLocation(){
        AppAdapter.database().userDao().getAllUsers().observe(this, userList -> {
            if (userList != null && !userList.isEmpty()) {
                ProfileInfo profileInfo = null;
                if (userList.size() > 1) {
                    int selectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                    int mainProfileId = AppAdapter.prefs().getProfileId();
                    for (int i = 0; i < userList.size(); i++) {

                        ProfileInfo user = userList.get(i);

                        // Both checks run for each user and later matches overwrite earlier ones,
                        // so the main profile id takes precedence.
                        if(user.getUserId() == selectedProfileId)
                        {
                            profileInfo = user;
                        }

                        if (user.getUserId() == mainProfileId) {
                            profileInfo = user;
                        }
                    }
                } else {
                    profileInfo = userList.get(0);
                }
                mUserId = profileInfo.getUserId();
                mLocationId = profileInfo.getEntityId();

                Log.v("---PackageList", "::" + mLocationId);

                // The entity id string is parsed with Integer.parseInt, which throws on
                // non-numeric text.
                if (mLocationId != null && !mLocationId.isEmpty()) {
                    mHomeLocation.setId(Integer.parseInt(mLocationId));
                    mEntityIdArray.add(Integer.parseInt(mLocationId));
                    AppAdapter.database().locationDao().findLocationById(Integer.parseInt(mLocationId)).observe(this, location -> {
                        if (location != null) {
                            mLocationName = location.getTitle();
                        } else {
                            // When no stored location has the profile's entity id, the first
                            // stored location becomes the home location, and the entity id list is
                            // replaced with its id.
                            List<Location> locationList = AppAdapter.database().locationDao().getAllSync();
                            if (locationList != null && locationList.size() > 0) {
                                mLocationId = String.valueOf(locationList.get(0).getId());
                                mLocationName = locationList.get(0).getTitle();
                                mHomeLocation.setId(Integer.parseInt(mLocationId));
                                mEntityIdArray.clear();
                                mEntityIdArray.add(Integer.parseInt(mLocationId));
                            }
                        }
                        mBinding.tvLocation.setText(mLocationName);
                        mHomeLocation.setTitle(mLocationName);
                        mHomeLocation.setIsChecked(true);
                    });
                }
                // The same mHomeLocation object is added now; the observer above sets its title
                // later on that shared object, so the list entry picks it up.
                mCurrentSelectedLocations.add(mHomeLocation);

                // Again the fragment directly below this one on the current tab; it is filtered
                // only when it is a PackageListFragment, with no categories and the chosen user
                // id.
                Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab)
                        .elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                if (fragment instanceof PackageListFragment) {
                    ((PackageListFragment) fragment).filterPackage(this, mCurrentSelectedLocations, new ArrayList<>(), mUserId);
                }
            }

        });
    }

    /**
     * Runs initData and initViews again with the state kept from the first initData, rebuilding
     * the labels and listeners.
     */
    public void refreshPage(){
        initData(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title back on resume, because Show results and onDestroy write a different
        // title into the shared toolbar.
        if(getToolbarBinding()!=null){
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    /**
     * Each group's background must be an InsetDrawable wrapping a GradientDrawable, or the casts
     * throw ClassCastException. The stroke is redrawn 2 dp wide in the primary color.
     */
    public void setLayoutsColorToPrimary(List<SingleSelectToggleGroup> mLayoutList) {
        for (int i = 0; i < mLayoutList.size(); i++) {
            InsetDrawable inset = (InsetDrawable) mLayoutList.get(i).getBackground();
            GradientDrawable gradientDrawable = (GradientDrawable) inset.getDrawable();
            gradientDrawable.setStroke(ViewsUtil.convertDpToPx((BaseActivity) getActivity(), 2), ResourceUtil.getColor(R.color.colorPrimary));
        }
    }
}
