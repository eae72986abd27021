/*
 * Shows the scheduled classes of one chosen day as a paged list and lets the user narrow them
 * through a bottom-sheet filter. A date picked on the strip goes into the activity-scoped view
 * model. The view model's groups result then drives the list: LOADING, SUCCESS and ERROR set the
 * loading and last-page flags, which the scroll listener checks before asking for the next page.
 * While the sheet is open, filter choices sit in fields and in the view model's temp values. Only
 * applyFilter copies them into the applied values and reloads from page one. A sticky re-login
 * event, received only between onStart and onStop, also reloads page one.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.ScheduleLocationList;
import com.selrovio.mobileapp.adapters.schedule.ScheduleClassListAdapter;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.CustomLocationDialogBinding;
import com.selrovio.mobileapp.databinding.FilterScheduleClassesBinding;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.utils.PaginationScrollListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The classes tab of the schedule: the classes of the day picked on a week strip, a page of
 * {@link #PAGE_SIZE} at a time, narrowed by a filter (locations, category, class, instructor and a time
 * range) kept in {@link ScheduleClassesViewModel}. A class opens {@link ScheduleClassDetailsScreenFragment};
 * its call-to-action button opens it with the sign up (or edit) step started. Opened with KEY_CLASS_ID or
 * KEY_LOCATION_ID, the filter starts with that class or location. It uses the date strip and list layout
 * of the member's activity screen.
 */
public class ScheduleClassesListFragment extends BaseFragment<FragmentActivityAccountBinding>
        implements OnDateSelectedListener {

    /**
     * A page with fewer groups than this ends paging in showGroups: 25 groups back means another
     * page may follow, 24 means none.
     */
    private static final int PAGE_SIZE = 25;
    /**
     * Id of the filter item added in code; onCreateOptionsMenu looks it up so the item is not
     * added twice, and onOptionsItemSelected matches it.
     */
    private static final int MENU_FILTER_ID = 0x5c1;
    /**
     * The day is split into half-hour slots: slot n is n/2 hours plus (n%2)*30 minutes. So slot 0
     * is midnight, slot 47 is 23:30 and the time slider runs 0..47.
     */
    private static final int SLOTS_IN_DAY = 48;
    /**
     * Used to compare two dates by calendar day only, and to give the details screen a day string
     * when a group carries no date.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Twelve-hour time with AM/PM marker; the English locale keeps the marker as AM/PM whatever
     * the device language, e.g. slot 27 becomes 13:30 and formats as 01:30 PM.
     */
    private static final SimpleDateFormat SLOT_TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    private ScheduleClassesViewModel mViewModel;
    private ScheduleClassListAdapter mAdapter;
    /**
     * The one list handed to the adapter; pages are appended to it, and it is cleared when a first
     * page arrives.
     */
    private final List<GroupEx> mGroups = new ArrayList<>();
    /**
     * 1-based number of the page last asked for; set back to 1 before any fresh load so the
     * observer shows the full progress view and showGroups replaces rather than appends.
     */
    private int mCurrentPage = 1;
    private boolean isLoading;
    private boolean isLastPage;

    /**
     * Zero means the argument was absent, since getInt returns 0 for a missing key, and it turns
     * the preselection off.
     */
    private int mClassId;
    private int mLocationId;

    private BottomSheetDialog mFilterDialog;
    private FilterScheduleClassesBinding mFilterBinding;
    /**
     * Choices made in the filter sheet, held until applyFilter copies them to the view model; null
     * stands for all.
     */
    private EventCategory mTempCategory;
    private com.selrovio.mobileapp.data.Class mTempClass;
    private Instructor mTempInstructor;
    /**
     * Slider thumb positions in half-hour slots; the defaults cover the whole day, 0 to 47.
     */
    private int mStartSlot = 0;
    private int mEndSlot = SLOTS_IN_DAY - 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mClassId = getArguments().getInt("KEY_CLASS_ID");
            mLocationId = getArguments().getInt("KEY_LOCATION_ID");
        }
        // Scoped to the activity, so the selected date and filter are shared with other fragments
        // of that activity and kept when this fragment's view is rebuilt.
        mViewModel = ViewModelProviders.of(requireActivity()).get(ScheduleClassesViewModel.class);
        // Must run after mViewModel is set, because it writes into the view model.
        applyArgumentsToFilter();
    }

    /**
     * Preselects the filter from the arguments using synchronous database reads; an id with no
     * stored row is silently ignored. Chosen and temp locations are both set so the sheet opens
     * with the same selection, and mTempClass is set so the sheet shows the class name.
     */
    private void applyArgumentsToFilter() {
        if (mLocationId != 0) {
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(mLocationId);
            if (location != null) {
                List<Location> locations = new ArrayList<>();
                locations.add(location);
                mViewModel.setChosenLocations(locations);
                mViewModel.setTempChosenLocations(locations);
            }
        }
        if (mClassId != 0) {
            com.selrovio.mobileapp.data.Class klass = AppAdapter.database().classesDao().findClassByIdSync(mClassId);
            if (klass != null) {
                List<com.selrovio.mobileapp.data.Class> classes = new ArrayList<>();
                classes.add(klass);
                mViewModel.updateClasses(classes);
                mTempClass = klass;
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the live mGroups list and openClassDetails as its click callback, which
        // receives the group and whether its call-to-action button was the target.
        mAdapter = new ScheduleClassListAdapter(this, mGroups, this::openClassDetails);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                loadNextPage();
            }

            @Override
            public int getTotalPageCount() {
                // While more pages may come, this reports one more than the groups held; once the
                // last page is reached it equals the group count.
                return isLastPage ? mGroups.size() : mGroups.size() + 1;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Text of the empty state, built with the class display name from preferences.
        mBinding.textViewLabel.setText(getString(R.string.classes_list_empty_dynamic, AppAdapter.prefs().getClassDisplayName()));
        // Start state: no expired-card banner, and the empty view stays hidden until a result
        // arrives.
        mBinding.setHasExpiredCard(false);
        mBinding.setIsDataEmpty(false);

        mViewModel.getGroupsExResult().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    isLoading = true;
                    // Only the first page shows the full progress view; later pages load under the
                    // list already shown.
                    if (mCurrentPage == 1) {
                        mBinding.setIsProgressVisible(true);
                    }
                    break;
                case SUCCESS:
                    isLoading = false;
                    mBinding.setIsProgressVisible(false);
                    showGroups(resource.data);
                    break;
                case ERROR:
                    isLoading = false;
                    // Any error stops paging, so scrolling does not keep retrying; a refresh or a
                    // new day sets the flag back to false.
                    isLastPage = true;
                    // A failure on the first page empties the list so groups of an earlier day or
                    // filter are not left showing; a failure on a later page keeps the groups
                    // already loaded.
                    if (mCurrentPage == 1) {
                        mGroups.clear();
                        mAdapter.setGroupExList(mGroups);
                    }
                    mBinding.setIsProgressVisible(false);
                    mBinding.setIsDataEmpty(mGroups.isEmpty());
                    if (!TextUtil.isEmpty(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });

        // keeps the classes that can be chosen in the filter up to date
        mViewModel.getClassesFilterData().observe(this, resource -> {
        });

        // Favourite marks only apply to a signed-in user; the ids of the selected profile are
        // observed so the adapter updates when favourites change.
        if (AppAdapter.prefs().getAuthData() != null) {
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                    .observe(this, ids -> mAdapter.setFavoriteClassesIds(ids));
        }

        mBinding.datePickerTimeLine.setListener(this);
        // Restores the day kept by the activity-scoped view model so returning to the tab keeps
        // it; otherwise today is selected.
        Date selectedDate = mViewModel.getSelectedDate().getValue();
        mBinding.datePickerTimeLine.selectDate(selectedDate != null ? selectedDate : new Date());
    }

    /**
     * Decides between replace and append from the page number of the first group, falling back to
     * mCurrentPage for an empty page. Example: page 2 with 25 groups after 25 held gives 50 and
     * more to come; page 3 with 10 gives 60 and ends paging. A null or empty page counts as the
     * last one.
     */
    private void showGroups(@Nullable List<GroupEx> page) {
        List<GroupEx> groups = page != null ? page : new ArrayList<>();
        int pageNo = groups.isEmpty() ? mCurrentPage : groups.get(0).getPageNo();
        if (pageNo <= 1) {
            mGroups.clear();
        }
        mGroups.addAll(groups);
        isLastPage = groups.size() < PAGE_SIZE;
        mAdapter.setGroupExList(mGroups);
        mBinding.setIsDataEmpty(mGroups.isEmpty());
    }

    private void loadNextPage() {
        // Keeps one request in flight and none after the last page; isLoading is set here, before
        // the observer sees LOADING, so quick scroll events cannot raise the page number twice.
        if (isLoading || isLastPage) {
            return;
        }
        isLoading = true;
        mCurrentPage++;
        mViewModel.request(false, mCurrentPage);
    }

    @Override
    public void onDateSelected(Date date) {
        if (date == null) {
            return;
        }
        // Moves the strip's month header to the picked date.
        mBinding.datePickerTimeLine.setMonthView(date);
        Date previous = mViewModel.getSelectedDate().getValue();
        // Comparing yyyy-MM-dd strings compares calendar days and ignores the time. The reload is
        // skipped only when a result already exists, so the first visit to a day still loads.
        if (previous != null && SERVER_DATE_FORMAT.format(previous).equals(SERVER_DATE_FORMAT.format(date))
                && mViewModel.getGroupsExResult().getValue() != null) {
            // same day again (the tab was shown again): show what is there
            return;
        }
        // A new day starts paging over from the first page.
        mCurrentPage = 1;
        isLastPage = false;
        mViewModel.updateDate(date, true);
    }

    @Override
    public void onViewScrolledByUser() {
        // the week changed; the date it selects comes through onDateSelected
    }

    /**
     * Groups without a class id are ignored. The day falls back to the selected date formatted as
     * yyyy-MM-dd. Navigation only happens when the host is StartActivity; with any other host
     * nothing is opened.
     */
    private void openClassDetails(GroupEx groupEx, boolean isCta) {
        if (groupEx == null || groupEx.getClassId() == null) {
            return;
        }
        String date = groupEx.getDate();
        if (TextUtil.isEmpty(date) && mViewModel.getSelectedDate().getValue() != null) {
            date = SERVER_DATE_FORMAT.format(mViewModel.getSelectedDate().getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CLASS_ID", groupEx.getClassId());
        bundle.putString("KEY_CLASS_DATE", date);
        bundle.putBoolean("KEY_IS_CTA_BTN_CLICKED", isCta);
        ScheduleClassDetailsScreenFragment fragment = new ScheduleClassDetailsScreenFragment();
        fragment.setArguments(bundle);
        if (getActivity() instanceof StartActivity) {
            StartActivity activity = (StartActivity) getActivity();
            // The bottom navigation is hidden before the details screen is pushed onto the current
            // tab's stack.
            activity.changeBottomNavigationVisibility(false);
            activity.pushFragments(activity.mCurrentTab, fragment, true, true, ScheduleClassDetailsScreenFragment.class.getName());
        }
    }

    /** Loads the classes of the selected day again (the first page). */
    public void refreshPage() {
        // Null until initData has run, so an early call from outside does nothing.
        if (mViewModel == null) {
            return;
        }
        mCurrentPage = 1;
        isLastPage = false;
        mViewModel.request(true);
    }

    /** Signed in again (the re-login dialog): the classes that were refused load again. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent userReLoginEvent) {
        // Removed first so the sticky event is handled once; because it is sticky, an event posted
        // while this fragment was stopped is still delivered on the next register.
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        refreshPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, matching the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Clears the filter and goes back to today. */
    public void resetPage() {
        // Clears the applied filter in the view model and the local choices, returns the slider to
        // the whole day, then selects today both on the strip and in the view model. The sheet's
        // Clear button also lands here.
        if (mViewModel == null) {
            return;
        }
        mViewModel.resetFilter();
        resetFilterViews();
        mCurrentPage = 1;
        isLastPage = false;
        // The binding can be null when no view exists, for example when called from outside after
        // onDestroyView.
        if (mBinding != null) {
            mBinding.datePickerTimeLine.selectDate(new Date());
        }
        mViewModel.updateDate(new Date(), false);
    }

    // ---- filter ----

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu can be created again; the lookup keeps a single filter item.
        if (menu.findItem(MENU_FILTER_ID) == null) {
            menu.add(Menu.NONE, MENU_FILTER_ID, Menu.NONE, R.string.filter)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_FILTER_ID) {
            showFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFilterDialog() {
        // The sheet is built once, on first use, and reused afterwards.
        if (mFilterDialog == null) {
            initFilterDialog();
        }
        // Temp locations are reset to the applied ones on every opening, so locations picked but
        // not applied are dropped. Category, class, instructor and time keep their last picked
        // values from the fields.
        List<Location> chosen = mViewModel.getChosenLocations().getValue();
        mViewModel.setTempChosenLocations(chosen);
        mViewModel.setTempCategory(mTempCategory != null ? mTempCategory.getId() : null);
        updateFilterViews();
        mFilterDialog.show();
    }

    private void initFilterDialog() {
        // Inflated without a parent; the dialog takes the root view as its content.
        mFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.filter_schedule_classes, null, false);
        mFilterDialog = new BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme);
        mFilterDialog.setContentView(mFilterBinding.getRoot());

        ResourceUtil.applyPrimaryColorTintToView(mFilterBinding.buttonClassesSend);
        mFilterBinding.tvClassNameLabel.setText(AppAdapter.prefs().getClassDisplayName());
        // The locations row is hidden when preferences report a single location.
        mFilterBinding.linearLayoutLocationsContainerClasses.setVisibility(
                AppAdapter.prefs().isSingleLocation() ? View.GONE : View.VISIBLE);

        // Thumb 0 is the start and thumb 1 the end, both in half-hour slots from 0 to 47.
        mFilterBinding.timeInterval.setMin(0);
        mFilterBinding.timeInterval.setMax(SLOTS_IN_DAY - 1);
        mFilterBinding.timeInterval.getThumb(0).setValue(mStartSlot);
        mFilterBinding.timeInterval.getThumb(1).setValue(mEndSlot);
        // Moving a thumb only updates the slot field and the labels; the time range reaches the
        // view model in applyFilter.
        mFilterBinding.timeInterval.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            if (thumbIndex == 0) {
                mStartSlot = value;
            } else {
                mEndSlot = value;
            }
            updateTimeViews();
        });

        mFilterBinding.ivDialogClose.setOnClickListener(v -> mFilterDialog.dismiss());
        mFilterBinding.viewClickClassesScheduleLocation.setOnClickListener(v -> showLocationsDialog());
        mFilterBinding.viewClickClassesCategory.setOnClickListener(v -> showCategoriesDialog());
        mFilterBinding.viewClickClassesSchedule.setOnClickListener(v -> showClassesDialog());
        mFilterBinding.viewClickScheduleInstructor.setOnClickListener(v -> showInstructorsDialog());
        // Clear closes the sheet and resets everything, which also reloads today with no filter.
        mFilterBinding.clear.setOnClickListener(v -> {
            mFilterDialog.dismiss();
            resetPage();
        });
        mFilterBinding.buttonClassesSend.setOnClickListener(v -> applyFilter());
    }

    private void updateFilterViews() {
        if (mFilterBinding == null) {
            return;
        }
        mFilterBinding.editTextScheduleClassesLocation.setText(mViewModel.getLocationsTitle());
        mFilterBinding.etClassesCategory.setText(mTempCategory != null ? mTempCategory.getName()
                : getString(R.string.all_categories_hint));
        mFilterBinding.editTextClassesSchedule.setText(mTempClass != null ? mTempClass.getName()
                : getString(R.string.classes_all_classes_text_dynamic, AppAdapter.prefs().getClassDisplayName()));
        mFilterBinding.editTextSvcheduleInstructor.setText(mTempInstructor != null ? mTempInstructor.getFullName()
                : getString(R.string.programs_all_instructors_hint));
        updateTimeViews();
    }

    private void updateTimeViews() {
        if (mFilterBinding != null) {
            mFilterBinding.tvStartTime.setText(slotToTime(mStartSlot));
            // An end thumb on the last slot shows the default end label rather than 11:30 PM,
            // marking the end of the day.
            mFilterBinding.tvEndTime.setText(mEndSlot >= SLOTS_IN_DAY - 1
                    ? getString(R.string.reservations_screen_default_end_time_interval) : slotToTime(mEndSlot));
        }
    }

    /**
     * Uses today's calendar with the hour and minute replaced; the format prints only hour, minute
     * and marker. Example: slot 19 gives hour 9, minute 30, so 09:30 AM.
     */
    private String slotToTime(int slot) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, slot / 2);
        calendar.set(Calendar.MINUTE, (slot % 2) * 30);
        return SLOT_TIME_FORMAT.format(calendar.getTime());
    }

    /**
     * The thumbs are moved back as well so the slider matches the reset fields; this only happens
     * once the sheet has been built.
     */
    private void resetFilterViews() {
        mTempCategory = null;
        mTempClass = null;
        mTempInstructor = null;
        mStartSlot = 0;
        mEndSlot = SLOTS_IN_DAY - 1;
        if (mFilterBinding != null) {
            mFilterBinding.timeInterval.getThumb(0).setValue(mStartSlot);
            mFilterBinding.timeInterval.getThumb(1).setValue(mEndSlot);
            updateFilterViews();
        }
    }

    /**
     * Works on the copy tempChosen and writes a fresh copy of it to the view model on every
     * toggle. Close restores the temp list from the applied one. Done keeps the temp list and
     * drops the chosen class. With no stored locations nothing opens.
     */
    private void showLocationsDialog() {
        List<Location> locations = AppAdapter.database().locationDao().getAllSync();
        if (locations == null || locations.isEmpty()) {
            return;
        }
        List<Location> tempChosen = new ArrayList<>();
        if (mViewModel.getTempChosenLocations().getValue() != null) {
            tempChosen.addAll(mViewModel.getTempChosenLocations().getValue());
        }
        CustomLocationDialogBinding locationBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.custom_location_dialog, null, false);
        BottomSheetDialog locationDialog = new BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme);
        locationDialog.setContentView(locationBinding.getRoot());
        locationBinding.titleChangeProfile.setText(getString(R.string.select_locations));
        ResourceUtil.applyPrimaryColorTintToView(locationBinding.buttonDoneLocation);

        // A one-element array lets the anonymous callback reach the adapter that is being built
        // with it.
        final ScheduleLocationList[] adapterHolder = new ScheduleLocationList[1];
        adapterHolder[0] = new ScheduleLocationList(requireActivity(), locations, new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                toggle(location);
            }

            @Override
            public void onClickIcon(Location location, ImageView view) {
                toggle(location);
            }

            @Override
            public void onClickText(Location location, TextView view) {
                toggle(location);
            }

            private void toggle(Location location) {
                // contains and remove match by Location.equals, so a row toggles in and out of the
                // working list.
                if (tempChosen.contains(location)) {
                    tempChosen.remove(location);
                } else {
                    tempChosen.add(location);
                }
                mViewModel.setTempChosenLocations(new ArrayList<>(tempChosen));
                // Redraws the rows so their marks follow the working list.
                adapterHolder[0].notifyDataSetChanged();
            }
        });
        locationBinding.rvUsersLocation.setLayoutManager(new LinearLayoutManager(getContext()));
        locationBinding.rvUsersLocation.setAdapter(adapterHolder[0]);
        locationBinding.closeUsersSheetLocation.setOnClickListener(v -> {
            mViewModel.setTempChosenLocations(mViewModel.getChosenLocations().getValue());
            locationDialog.dismiss();
        });
        locationBinding.buttonDoneLocation.setOnClickListener(v -> {
            // a class of another location can no longer be chosen
            mTempClass = null;
            updateFilterViews();
            locationDialog.dismiss();
        });
        locationDialog.show();
    }

    /**
     * Row 0 is all categories, so row n maps to categories.get(n - 1); picking row 2 selects
     * categories.get(1). The temp category also goes to the view model, and the class choice is
     * dropped since it may not belong to the new category.
     */
    private void showCategoriesDialog() {
        List<EventCategory> categories = AppAdapter.database().categoryDao().getAllSync();
        if (categories == null || categories.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.all_categories_hint));
        for (EventCategory category : categories) {
            names.add(category.getName());
        }
        showChoiceDialog(getString(R.string.programs_select_category_hint), names, position -> {
            mTempCategory = position == 0 ? null : categories.get(position - 1);
            mViewModel.setTempCategory(mTempCategory != null ? mTempCategory.getId() : null);
            mTempClass = null;
            updateFilterViews();
        });
    }

    private void showClassesDialog() {
        // Classes come from the view model's filtered data when present, otherwise from every
        // class in the database; an empty list opens nothing.
        List<com.selrovio.mobileapp.data.Class> classes = mViewModel.getFilteredData().getValue();
        if (classes == null) {
            classes = AppAdapter.database().classesDao().getClasses();
        }
        if (classes == null || classes.isEmpty()) {
            return;
        }
        // Effectively final copy so the lambda can index into it.
        final List<com.selrovio.mobileapp.data.Class> choices = classes;
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.classes_all_classes_text_dynamic, AppAdapter.prefs().getClassDisplayName()));
        for (com.selrovio.mobileapp.data.Class klass : choices) {
            names.add(klass.getName());
        }
        showChoiceDialog(getString(R.string.programs_select_class_hint_dynamic, AppAdapter.prefs().getClassDisplayName()),
                names, position -> {
                    mTempClass = position == 0 ? null : choices.get(position - 1);
                    updateFilterViews();
                });
    }

    private void showInstructorsDialog() {
        List<Instructor> instructors = AppAdapter.database().instructorDao().getAllSync();
        if (instructors == null || instructors.isEmpty()) {
            return;
        }
        // With a category chosen, only instructors whose categories' class list contains that
        // category id are kept, and instructors without category data drop out. Row 0 stays the
        // all-instructors entry.
        List<Instructor> filtered = new ArrayList<>();
        for (Instructor instructor : instructors) {
            if (mTempCategory == null || (instructor.getCategories() != null && instructor.getCategories().getClasses() != null
                    && instructor.getCategories().getClasses().contains(mTempCategory.getId()))) {
                filtered.add(instructor);
            }
        }
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.programs_all_instructors_hint));
        for (Instructor instructor : filtered) {
            names.add(instructor.getFullName());
        }
        showChoiceDialog(getString(R.string.programs_select_instructor_hint), names, position -> {
            mTempInstructor = position == 0 ? null : filtered.get(position - 1);
            updateFilterViews();
        });
    }

    /**
     * Receives the tapped row's position, where 0 is always the leading all entry added by each
     * caller.
     */
    private interface OnChoice {
        void onChosen(int position);
    }

    private void showChoiceDialog(String title, List<String> items, OnChoice onChoice) {
        new MaterialDialog.Builder(requireContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> onChoice.onChosen(position))
                .show();
    }

    /**
     * Copies the temp choices to the view model; a null class list or instructor id means no
     * limit. A whole-day range sends the default labels. An end on the last slot with a later
     * start sends 11:59 PM, so the last half hour is included: start slot 36 with end 47 gives
     * 06:00 PM to 11:59 PM. It then reloads the first page.
     */
    private void applyFilter() {
        mViewModel.setChosenLocations(mViewModel.getTempChosenLocations().getValue());
        mViewModel.updateCategory(mTempCategory);
        List<com.selrovio.mobileapp.data.Class> classes = null;
        if (mTempClass != null) {
            classes = new ArrayList<>();
            classes.add(mTempClass);
        }
        mViewModel.updateClasses(classes);
        mViewModel.updateInstructor(mTempInstructor != null ? mTempInstructor.getId() : null);
        boolean isAllDay = mStartSlot == 0 && mEndSlot >= SLOTS_IN_DAY - 1;
        mViewModel.getSelectedStartTime().setValue(isAllDay
                ? getString(R.string.reservations_screen_default_start_time_interval) : slotToTime(mStartSlot));
        mViewModel.getSelectedEndTime().setValue(isAllDay
                ? getString(R.string.reservations_screen_default_end_time_interval)
                : (mEndSlot >= SLOTS_IN_DAY - 1 ? "11:59 PM" : slotToTime(mEndSlot)));
        mFilterDialog.dismiss();
        refreshPage();
    }

    @Override
    public void onDestroyView() {
        // Closes a sheet that is still open so it is not left showing once the view it belongs to
        // is gone.
        if (mFilterDialog != null && mFilterDialog.isShowing()) {
            mFilterDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the member activity layout, which is why the binding type is
        // FragmentActivityAccountBinding.
        return R.layout.fragment_activity_account;
    }
}
