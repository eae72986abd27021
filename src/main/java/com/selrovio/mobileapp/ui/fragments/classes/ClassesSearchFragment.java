/*
 * Builds the filter for a class list: date, a start/end time range, locations, category,
 * instructor and a single class, all written into a ClassesViewModel shared across the activity.
 * initData restores earlier selections from that view model into two calendars and observes the
 * class list for the picker. initViews renders the fields from that state and wires each row to a
 * date picker, a two-step time dialog, the locations screen or a list dialog. List picks go
 * through initDialog to the updateSelected methods, which push the choice into the view model. The
 * send button commits the date and pops back to ClassesListFragment, and the reset menu item
 * restores every field and the view model filter.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentClassesSearchBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.views.timepicker.CaTimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ClassesSearchFragment extends BaseToolbarFragment<FragmentClassesSearchBinding> implements DatePickerDialog.OnDateSetListener {

    /**
     * Fallbacks when no time is restored: start at 1:00 and end at 23:00, with
     * DEFAULT_START_TIME_MINUTE also used as the end minute.
     */
    private static final int DEFAULT_START_TIME_HOUR = 1;
    private static final int DEFAULT_START_TIME_MINUTE = 0;
    private static final int DEFAULT_END_TIME_HOUR = 23;
    /**
     * Full weekday name, abbreviated month, day and year; TODAY_DATE_FORMAT drops the weekday and
     * begins with a comma so it can be appended to the "today" string.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat TODAY_DATE_FORMAT = new SimpleDateFormat(", MMM d, yyyy", Locale.ENGLISH);
    /**
     * Twelve-hour clock with an AM/PM marker, used for both ends of the time range label.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    private ClassesViewModel mClassesViewModel;
    /**
     * At most one list dialog is kept open; initDialog cancels the previous one before building a
     * new dialog.
     */
    private MaterialDialog mSelectionDialog;

    /**
     * Classes offered by the class picker, replaced on each successful filter-data result; dialog
     * rows are offset by one from this list because row 0 is the "all" entry.
     */
    @Nullable
    private List<Class> mClasses = new ArrayList<>();

    /**
     * Holds the selected date together with the start time of day; for mEndCalendar only hour and
     * minute matter, because updateTime prints only the time.
     */
    private final Calendar mStartCalendar = Calendar.getInstance(Locale.ENGLISH);
    private final Calendar mEndCalendar = Calendar.getInstance(Locale.ENGLISH);

    /**
     * True means no time range: the label shows the all-time hint and the view model's start and
     * end times are null.
     */
    private boolean mIsAllTime = true;
    /**
     * Set when the locations screen is opened or a category is chosen, and cleared when new class
     * data arrives; while true the class picker ignores clicks, so it cannot offer a list built
     * for the old filter.
     */
    private boolean isClassesSearching;

    /**
     * Snapshot of the categories shown in the last category dialog; updateSelectedCategory maps a
     * dialog position back to an entry here.
     */
    @Nullable
    private List<EventCategory> mCategories;
    /**
     * Kept so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_search;
    }

    @Override
    protected String getTitle() {
        // The class display name from preferences is substituted into the title, so the wording
        // follows whatever the app calls classes.
        return getString(R.string.classes_search_title_dynamic, AppAdapter.prefs().getClassDisplayName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.reset_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.black);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menuReset) {
            resetFields();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        this.savedInstanceState = savedInstanceState;

        // Scoped to the activity, not the fragment, so the selections made here remain available
        // to other fragments of the same activity after this one is popped.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);

        // Loading state drives the toolbar spinner. Only a successful result with data replaces
        // mClasses and unblocks the class picker; errors keep the previous list.
        mClassesViewModel
                .getClassesFilterData()
                .observe(this, res -> {
                    if (res != null) {
                        if (res.status == Status.LOADING) {
                            showToolbarProgress();
                        } else {
                            hideToolbarProgress();
                        }
                        if (res.status == Status.SUCCESS && res.data != null) {
                            isClassesSearching = false;
                            Timber.d("got classes for list");
                            mClasses = res.data;
                        }
                    }
                });


        // Both branches set the same uppercase label, so the button text is refreshed each time
        // search results change, whatever they contain.
        mClassesViewModel
                .getGroupsExResult()
                .observe(this, results -> {
                    if (mBinding != null) {
                        if (results != null && results.data != null) {
                            Timber.d("got search results");
                            mBinding.buttonClassesSend.setText(getString(R.string.classes_show_classes_dynamic, AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));
                        } else {
                            mBinding.buttonClassesSend.setText(getString(R.string.classes_show_classes_dynamic, AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));
                        }
                    }
                });

        // Starts the instructor and category loads; each observer detaches once its load stops
        // loading.
        getInstructors();
        getCategories();

        // Reads the selections already stored in the view model so that reopening the screen shows
        // the filter still in effect.
        Date restoreSelectedDate = mClassesViewModel.getSelectedDate().getValue();
        Date restoreSelectedStartTime = mClassesViewModel.getStartTime().getValue();
        Date restoreSelectedEndTime = mClassesViewModel.getEndTime().getValue();

        // setTime also copies a time of day, but the next block overwrites hour and minute either
        // way.
        if (restoreSelectedDate != null) {
            mStartCalendar.setTime(restoreSelectedDate);
        }

        // Only hour and minute are copied so the restored date is kept: a restored date plus a
        // 7:30 start time gives that date at 7:30. Any restored start or end time switches off
        // all-time mode.
        if (restoreSelectedStartTime != null) {
            mIsAllTime = false;
            Calendar restoredStartTime = Calendar.getInstance(Locale.ENGLISH);
            restoredStartTime.setTime(restoreSelectedStartTime);
            mStartCalendar.set(Calendar.HOUR_OF_DAY, restoredStartTime.get(Calendar.HOUR_OF_DAY));
            mStartCalendar.set(Calendar.MINUTE, restoredStartTime.get(Calendar.MINUTE));
        } else {
            mStartCalendar.set(Calendar.HOUR_OF_DAY, DEFAULT_START_TIME_HOUR);
            mStartCalendar.set(Calendar.MINUTE, DEFAULT_START_TIME_MINUTE);
        }

        // The end time is restored whole; only its hour and minute reach the label.
        if (restoreSelectedEndTime != null) {
            mIsAllTime = false;
            mEndCalendar.setTime(restoreSelectedEndTime);
        } else {
            mEndCalendar.set(Calendar.HOUR_OF_DAY, DEFAULT_END_TIME_HOUR);
            mEndCalendar.set(Calendar.MINUTE, DEFAULT_START_TIME_MINUTE);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();


        // Defaults shown first; restored category, class and instructor overwrite them near the
        // end of this method.
        mBinding.editTextClasses.setText(getString(R.string.classes_all_classes_text_dynamic, AppAdapter.prefs().getClassDisplayName()));
        mBinding.tvClassLable.setText(getString(R.string.classes_classes_hint_dynamic, AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));

        // Both rely on the calendars prepared in initData, so initData must run before this
        // method.
        updateDate();
        updateTime();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonClassesSend);

        // With exactly one location there is nothing to choose, so the row is hidden and every
        // local location is set as chosen; the observer reapplies this whenever the location table
        // changes.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            mBinding.linearLayoutLocationsContainer.setVisibility(View.GONE);
            AppAdapter.database().locationDao().getAll().observe(this, localLocations -> {
                if (localLocations != null && !localLocations.isEmpty()) {
                    mClassesViewModel.setChosenLocations(localLocations);
                }
            });
        } else {
            mBinding.linearLayoutLocationsContainer.setVisibility(View.VISIBLE);
        }


        // Blocks the class picker until fresh class data arrives, because choosing locations on
        // the pushed screen can change which classes apply.
        mBinding.viewClickClassesLocation.setOnClickListener(v -> {
            isClassesSearching = true;
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle b = new Bundle();
            b.putBoolean("KEY_REDIRECTED_FROM_CLASSES", true);

            LocationsListFragment fragment = new LocationsListFragment();
            fragment.setArguments(b);

            mActivity.pushFragments(mActivity.mCurrentTab,
                    fragment, true, true, "locationListFragmentTag");
        });

        // The picker opens on the currently selected date and reports back through onDateSet.
        mBinding.viewClickClassesDate.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(getActivity());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    R.style.BaseDialog,
                    this,
                    mStartCalendar.get(Calendar.YEAR),
                    mStartCalendar.get(Calendar.MONTH),
                    mStartCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        mBinding.viewClickClassesTime.setOnClickListener(v -> showSelectDateDialog());

        // Row 0 is "all categories", so dialog position p corresponds to mCategories[p - 1]; an
        // empty category table opens no dialog.
        mBinding.viewClickClassesCategory.setOnClickListener(v -> {
            AppAdapter.database().categoryDao().getAll().observe(this, categories -> {
                if (categories != null && !categories.isEmpty()) {
                    mCategories = categories;

                    List<String> categoriesNames = new ArrayList<>();
                    categoriesNames.add(0, getString(R.string.all_categories_hint));

                    for (EventCategory category : categories) {
                        categoriesNames.add(category.getName());
                    }

                    initDialog(getString(R.string.programs_select_category_hint), categoriesNames, mBinding.editTextClassesCategory);
                }
            });
        });

        // Instructors are narrowed by the selected category before the "all instructors" row is
        // put at index 0; with no instructors in the database no dialog opens.
        mBinding.viewClickClassesInstructor.setOnClickListener(view -> AppAdapter.database().instructorDao().getAll().observe(this, instructors -> {
            List<String> namesList = new ArrayList<>();
            if (instructors != null && !instructors.isEmpty()) {
                List<Instructor> filteredInstructors = filterInstructors(instructors);
                for (Instructor instructor : filteredInstructors) {
                    namesList.add(instructor.getFullName());
                }
                namesList.add(0, getString(R.string.programs_all_instructors_hint));
                initDialog(getString(R.string.programs_select_instructor_hint), namesList, mBinding.editTextClassesInstructor);
            }
        }));

        // Names follow mClasses order with the "all" row inserted at index 0, so position p maps
        // to mClasses[p - 1].
        mBinding.viewClickClasses.setOnClickListener(view -> {
            if (isClassesSearching) {
                return;
            }

            if (mClasses != null) {
                List<String> namesList = new ArrayList<>();
                for (Class klass : mClasses) {
                    namesList.add(klass.getName());
                }
                namesList.add(0, getString(R.string.classes_all_classes_text_dynamic, AppAdapter.prefs().getClassDisplayName()));
                initDialog(getString(R.string.programs_select_class_hint_dynamic, AppAdapter.prefs().getClassDisplayName()), namesList, mBinding.editTextClasses);
            }
        });

        // Other selections were already pushed to the view model as they were made; only the date
        // is committed here before returning to the list.
        mBinding.buttonClassesSend.setOnClickListener(v -> {
            mClassesViewModel.updateDate(mStartCalendar.getTime(), false);
            AppAdapter.prefs().setNeedToUploadLastPositionInCalendar(false);
            mActivity.popFrag(mActivity.mCurrentTab, ClassesListFragment.class.getName());
        });

        // Only the first class of the stored list is shown, matching updateSelectedClass, which
        // stores at most one.
        EventCategory category = mClassesViewModel.getCategory().getValue();
        if (category != null) {
            mBinding.editTextClassesCategory.setText(category.getName());
        }

        List<Class> classes = mClassesViewModel.getClasses().getValue();
        if (classes != null && !classes.isEmpty()) {
            Class klass = classes.get(0);
            mBinding.editTextClasses.setText(klass.getName());
        }
        Integer instructor = mClassesViewModel.getInstructor().getValue();
        if (instructor != null) {
            // Returns the instructor directly rather than LiveData, so this lookup runs on the
            // calling thread.
            Instructor selectedInstructor = AppAdapter.database().instructorDao().findInstructorById(instructor);
            if (selectedInstructor != null) {
                mBinding.editTextClassesInstructor.setText(selectedInstructor.getFullName());
            }
        }
        // Posted to the current thread's message queue so the text is set after the ongoing view
        // setup finishes.
        new Handler().post(() -> mBinding.editTextClassesLocation.setText(mClassesViewModel.getLocationsTitle()));
    }

    /**
     * Keeps instructors that have a non-empty list of class categories and, when a category is
     * selected, whose list contains its id. Example: with category 5 selected, an instructor with
     * [3, 5] is kept and one with [3] is dropped; with no category, only instructors lacking class
     * categories are dropped.
     */
    @NonNull
    private List<Instructor> filterInstructors(List<Instructor> instructors) {
        EventCategory category = mClassesViewModel.getCategory().getValue();

        List<Instructor> filteredInstructors = new ArrayList<>();

        for (Instructor instructor : instructors) {
            // Skip instructors without class categories, or whose categories don't contain the selected one
            if (instructor.getCategories() == null || instructor.getCategories().getClasses() == null || instructor.getCategories().getClasses().isEmpty() || (category != null && !instructor.getCategories().getClasses().contains(category.getId())))
                continue;
            filteredInstructors.add(instructor);
        }

        return filteredInstructors;
    }

    /**
     * Two chained dialogs: confirming "From" stores the start time and then opens "To" for the end
     * time. Cancelling the second leaves the new start with the previous end. Reset in either
     * dialog returns to all-time and clears both view model times. Both pickers open on the
     * defaults rather than on the current selection.
     */
    private void showSelectDateDialog() {
        KeyboardUtil.hideKeyboard(getActivity());

        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.from)
                .positiveText(R.string.positive_dialog_button)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .neutralText(R.string.reset)
                .neutralColor(ResourceUtil.getColor(R.color.colorPrimary))
                .negativeText(R.string.negative_dialog_button)
                .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                .customView(R.layout.dialog_timepicker, false)
                .onPositive((dialog1, which) -> {
                    // The flag is cleared before updateTime so the label shows the range instead
                    // of the all-time hint.
                    mIsAllTime = false;
                    CaTimePicker timePicker = dialog1.getCustomView().findViewById(R.id.timePicker);
                    int hour = timePicker.getHour();
                    int minute = timePicker.getMinute();
                    mStartCalendar.set(Calendar.HOUR_OF_DAY, hour);
                    mStartCalendar.set(Calendar.MINUTE, minute);
                    updateTime();
                    mClassesViewModel.updateStartTime(mStartCalendar.getTime());
                    MaterialDialog dialog2 = new MaterialDialog.Builder(getActivity())
                            .title(R.string.to)
                            .customView(R.layout.dialog_timepicker, false)
                            .positiveText(R.string.positive_dialog_button)
                            .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                            .neutralText(R.string.reset)
                            .neutralColor(ResourceUtil.getColor(R.color.colorPrimary))
                            .negativeText(R.string.negative_dialog_button)
                            .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                            .onPositive((dialog3, which1) -> {
                                mIsAllTime = false;
                                CaTimePicker timePicker1 = dialog3.getCustomView().findViewById(R.id.timePicker);
                                int hour1 = timePicker1.getHour();
                                int minute1 = timePicker1.getMinute();
                                mEndCalendar.set(Calendar.HOUR_OF_DAY, hour1);
                                mEndCalendar.set(Calendar.MINUTE, minute1);
                                updateTime();
                                mClassesViewModel.updateEndTime(mEndCalendar.getTime());
                            })
                            .onNeutral((dialog3, which1) -> {
                                mIsAllTime = true;
                                updateTime();
                                mClassesViewModel.updateEndTime(null);
                                mClassesViewModel.updateStartTime(null);
                            })
                            .negativeText(android.R.string.cancel)
                            .build();
                    // The end picker opens on 23:00 in twelve-hour mode.
                    CaTimePicker timePicker1 = dialog2.getCustomView().findViewById(R.id.timePicker);
                    timePicker1.setHour(DEFAULT_END_TIME_HOUR);
                    timePicker1.setMinute(DEFAULT_START_TIME_MINUTE);
                    timePicker1.setIs24Hour(false);
                    dialog2.show();
                })
                .onNeutral((dialog1, which) -> {
                    mIsAllTime = true;
                    updateTime();
                    mClassesViewModel.updateEndTime(null);
                    mClassesViewModel.updateStartTime(null);
                })
                .negativeText(android.R.string.cancel)
                .build();
        // The start picker opens on 1:00 in twelve-hour mode.
        CaTimePicker timePicker = dialog.getCustomView().findViewById(R.id.timePicker);
        timePicker.setHour(DEFAULT_START_TIME_HOUR);
        timePicker.setMinute(DEFAULT_START_TIME_MINUTE);
        timePicker.setIs24Hour(false);
        dialog.show();
    }

    /**
     * Sets the calendar to the current moment, date and time of day, and turns on all-time mode
     * before updateTime so the label shows the hint; mEndCalendar is left as is because all-time
     * mode hides it. The view model filter is then reset and its date set to now.
     */
    private void resetFields() {
        mClasses.clear();
        mIsAllTime = true;
        mStartCalendar.setTime(new Date());
        updateDate();
        updateTime();
        mBinding.editTextClassesLocation.setText(getString(R.string.classes_all));
        mBinding.editTextClassesCategory.setText(getString(R.string.all_categories_hint));
        mBinding.editTextClassesInstructor.setText(getString(R.string.programs_all_instructors_hint));
        mBinding.editTextClasses.setText(getString(R.string.classes_all_classes_text_dynamic, AppAdapter.prefs().getClassDisplayName()));
        mClassesViewModel.resetFilter();
        mClassesViewModel.updateDate(new Date(), false);
    }

    private void updateDate() {
        // Today's date is shown as the "today" string plus ", month day, year"; any other date
        // gets the full weekday form.
        if (DateUtils.isToday(mStartCalendar.getTimeInMillis())) {
            String dateAsToday = getString(R.string.today) + TODAY_DATE_FORMAT.format(mStartCalendar.getTime());
            mBinding.editTextClassesDate.setText(dateAsToday);
        } else {
            mBinding.editTextClassesDate.setText(DATE_FORMAT.format(mStartCalendar.getTime()));
        }
    }

    private void updateTime() {
        // Otherwise the range text gets both ends formatted, e.g. "9:00 AM" and "5:30 PM".
        if (mIsAllTime) {
            String allTimesString = getString(R.string.classes_search_all_time_hint);
            mBinding.editTextClassesTime.setText(allTimesString);
        } else {
            String startTime = TIME.format(mStartCalendar.getTime());
            String endTime = TIME.format(mEndCalendar.getTime());
            mBinding.editTextClassesTime.setText(getString(R.string.classes_search_time, startTime, endTime));
        }
    }

    /**
     * ViewModelProviders.of(this) returns the same fragment-scoped instance on each call, so the
     * observer and the request share one LiveData. The observer removes itself on the first result
     * that is no longer loading, success or error.
     */
    private void getInstructors() {
        ViewModelProviders.of(this)
                .get(InstructorsViewModel.class)
                .getInstructorsLiveData()
                .observe(this, instructorsResource -> {
                    if (instructorsResource != null && instructorsResource.status != Status.LOADING) {
                        ViewModelProviders.of(this)
                                .get(InstructorsViewModel.class)
                                .getInstructorsLiveData()
                                .removeObservers(this);
                    }
                });
        ViewModelProviders.of(this)
                .get(InstructorsViewModel.class)
                .getAllInstructors(AppAdapter.prefs().getToken());
    }

    /**
     * Same pattern as getInstructors: observe, detach on the first non-loading result, then
     * request with the stored token.
     */
    private void getCategories() {
        ViewModelProviders.of(this)
                .get(EventCategoriesViewModel.class)
                .getCategoriesLiveData()
                .observe(this, categoriesResource -> {
                    if (categoriesResource != null && categoriesResource.status != Status.LOADING) {
                        ViewModelProviders.of(this)
                                .get(EventCategoriesViewModel.class)
                                .getCategoriesLiveData()
                                .removeObservers(this);
                    }
                });
        ViewModelProviders.of(this)
                .get(EventCategoriesViewModel.class)
                .getAllCategories(AppAdapter.prefs().getToken());
    }

    /**
     * The target EditText's id decides which view model field is updated; position counts the
     * "all" row at index 0. A pick also turns the text black.
     */
    private void initDialog(String title, @NonNull List<String> itemsList, EditText editTextForUpdate) {
        if (mSelectionDialog != null && mSelectionDialog.isShowing()) {
            mSelectionDialog.cancel();
        }

        mSelectionDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(itemsList)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {
                    editTextForUpdate.setText(text);
                    editTextForUpdate.setTextColor(AppAdapter.resources().getColor(R.color.black));
                    String textStr = text.toString();
                    switch (editTextForUpdate.getId()) {
                        case R.id.editTextClassesCategory:
                            updateSelectedCategory(textStr, position);
                            break;
                        case R.id.editTextClassesInstructor:
                            updateSelectedInstructor(textStr);
                            break;
                        case R.id.editTextClasses:
                            updateSelectedClass(textStr, position);
                            break;
                    }
                })
                .show();
    }

    /**
     * Blocks the class picker until class data for the new category arrives. The "all" row is
     * matched by text and clears the category; any other row maps to mCategories[position - 1], so
     * picking row 2 selects index 1.
     */
    private void updateSelectedCategory(String s, int position) {
        isClassesSearching = true;
        if (s.equals(getString(R.string.all_categories_hint))) {
            mClassesViewModel.updateCategory(null);
        } else {
            EventCategory eventCategory = mCategories.get(position - 1);
            mClassesViewModel.updateCategory(eventCategory);
            // If a chosen instructor's class categories lack the new category, the instructor
            // filter is cleared and the field reset; instructors without class category data are
            // left selected.
            if (mClassesViewModel.getInstructor().getValue() != null) {
                // Reset instructor filter if current category doesn't have selected instructor
                Instructor currentInstructor = null;
                for (Instructor i : AppAdapter.database().instructorDao().getAllSync()) {
                    if (i.getId() == mClassesViewModel.getInstructor().getValue().intValue()) {
                        currentInstructor = i;
                        break;
                    }
                }
                if (currentInstructor != null && currentInstructor.getCategories() != null && currentInstructor.getCategories().getClasses() != null && !currentInstructor.getCategories().getClasses().contains(eventCategory.getId())) {
                    mClassesViewModel.updateInstructor(null);
                    mBinding.editTextClassesInstructor.setText(getString(R.string.programs_all_instructors_hint));
                }
            }
        }
    }

    /**
     * Matching is by full name, so the first instructor with that name wins; no match leaves the
     * instructor filter unchanged.
     */
    private void updateSelectedInstructor(String s) {
        if (s.equals(getString(R.string.programs_all_instructors_hint))) {
            mClassesViewModel.updateInstructor(null);
        } else {
            List<Instructor> instructors = AppAdapter.database().instructorDao().getAllSync();
            if (instructors != null && !instructors.isEmpty()) {
                for (Instructor instructor : instructors) {
                    if (s.equals(instructor.getFullName())) {
                        mClassesViewModel.updateInstructor(instructor.getId());
                        return;
                    }
                }
            }
        }
    }

    /**
     * "All" stores null; any other row stores a one-element list holding mClasses[position - 1].
     */
    private void updateSelectedClass(String s, int position) {
        if (s.equals(getString(R.string.classes_all_classes_text_dynamic, AppAdapter.prefs().getClassDisplayName()))) {
            mClassesViewModel.updateClasses(null);
        } else {
            List<Class> classes = new ArrayList<>();
            classes.add(mClasses.get(position - 1));
            mClassesViewModel.updateClasses(classes);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day change, so a start time already chosen is kept.
        mStartCalendar.set(year, month, dayOfMonth);
        updateDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_search_classes);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // Refreshed on every resume so the field shows the view model's current location title
        // after returning from another screen.
        new Handler().post(() -> mBinding.editTextClassesLocation.setText(mClassesViewModel.getLocationsTitle()));
    }

    /**
     * Reruns both setup phases in the same order as the first time, re-reading view model state
     * into the calendars and fields.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
