/*
 * Runs a search form for programs. The user picks locations, a category, an instructor, an age and
 * a program, mostly from list dialogs. Each pick is stored in the activity-scoped
 * ProgramsViewModel, and the LiveData observers set up in initData redraw the text fields and
 * re-run the program filter. Submitting checks that a location and a category are set, then pushes
 * a ProgramsListFragment whose arguments are the texts shown in the fields. initData must run
 * before initViews, because initViews reads mProgramsViewModel. onDestroy clears the stored
 * choices unless a search was started.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentProgramsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Fields hold snapshots of the view-model choices and of the lists loaded for the dialogs, so
 * picked names can be mapped back to objects.
 */
public class ProgramsSearchFragment extends BaseToolbarFragment<FragmentProgramsBinding>
{
    /**
     * Mirrors the chosen category's id and is null when no category is chosen; filterPrograms
     * sends it as the category filter.
     */
    private Integer mCategoryId;

    /**
     * Last non-empty list of chosen locations, or null once the choice is cleared; only the first
     * element's id is used for filtering.
     */
    private List<Location> mLocations;
    /**
     * Loaded from the database each time the instructor dialog opens, so findInstructor can
     * resolve the picked name.
     */
    private List<Instructor> mInstructors;
    /**
     * Loaded from the database each time the category dialog opens, so findCategory can resolve
     * the picked name.
     */
    private List<EventCategory> mCategories;
    /**
     * Sorted list from the latest successful filter result; it feeds the program dialog and
     * findProgram.
     */
    private List<Program> mPrograms;

    /**
     * At most one dialog is kept; initDialog cancels a showing one before building the next.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * Read from the arguments; when true, initViews skips the automatic reset so choices made
     * elsewhere survive.
     */
    private boolean isFromLocationDetails;
    /**
     * Set only when results are opened, which tells onDestroy to keep the view-model choices for
     * the result screen.
     */
    private boolean isSearchClicked;
    /**
     * True while a filter request is pending; it blocks the program dialog until a non-loading
     * filter result arrives.
     */
    private boolean isProgramsSearching;
    private ProgramsViewModel mProgramsViewModel;

    /**
     * When true, location and category changes leave the program field and the chosen program
     * untouched.
     */
    private boolean isFromProgramsSearchList;
    /**
     * Kept so refreshPage can call initData again with the same bundle.
     */
    private Bundle savedInstanceState;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_programs;
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.programs_search_screen_title_dynamic, AppAdapter.prefs().getProgramDisplayName());
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (getArguments() != null)
        {
            isFromLocationDetails = getArguments().getBoolean("KEY_IS_FROM_LOCATION_DETAILS_SCREEN");
            isFromProgramsSearchList = getArguments().getBoolean("KEY_IS_FROM_PROGRAMS_SEARCH_LIST_SCREEN");
        }
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        // Observers are removed before being added so that refreshPage, which runs initData again,
        // doesn't stack duplicate observers.
        mProgramsViewModel.getChosenLocations().removeObservers(this);
        // The lambda parameter shadows the field, so the field is reached through this.mLocations.
        mProgramsViewModel.getChosenLocations().observe(this, mLocations ->
        {
            if (mLocations != null && !mLocations.isEmpty())
            {
                mBinding.textInputProgramsLocationLayout.setError(null);
                // One location shows its title; two or more show a generic "multiple locations"
                // text.
                if (mLocations.size() == 1)
                {
                    mBinding.editTextProgramsLocation.setText(mLocations.get(0).getTitle());
                }
                else
                {
                    mBinding.editTextProgramsLocation.setText(R.string.programs_screen_multiple_locations);
                }
                mBinding.editTextProgramsLocation.setTextColor(AppAdapter.resources().getColor(R.color.black));
                this.mLocations = mLocations;
            }
            else
            {
                mBinding.editTextProgramsLocation.setText(R.string.programs_select_location_hint);
                mBinding.editTextProgramsLocation.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                this.mLocations = null;
            }
            if (!isFromProgramsSearchList)
            {
                mBinding.editTextProgramsProgram.setText(getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            }
            // Runs for both branches; with no locations it only sends a request when a category is
            // also set.
            filterPrograms();
        });
        getInstructors();
        getCategories();
        mProgramsViewModel.getProgramsFilterData().removeObservers(this);
        mProgramsViewModel.getProgramsFilterData().observe(this, resource ->
        {
            // A null value, a loading state or a missing payload leaves mPrograms unchanged. Only
            // a finished but failed request clears the searching flag, so a null value leaves the
            // flag as it was.
            if (resource == null || resource.status != Status.SUCCESS || resource.data == null)
            {
                if (resource != null && resource.status != Status.LOADING)
                {
                    isProgramsSearching = false;
                }
                return;
            }
            isProgramsSearching = false;
            this.mPrograms = resource.data;
            // Sorts in place using Program's natural ordering, which fixes the order of names in
            // the program dialog.
            Collections.sort(this.mPrograms);
        });
        mProgramsViewModel.getChosenCategory().removeObservers(this);
        mProgramsViewModel.getChosenCategory().observe(this, category ->
        {
            if (category != null)
            {
                mBinding.editTextProgramsCategory.setText(category.getName());
                mBinding.editTextProgramsCategory.setTextColor(AppAdapter.resources().getColor(R.color.black));
                this.mCategoryId = category.getId();
                mBinding.textInputProgramsCategoryLayout.setError(null);
                // The filter is requested first; the stored filter data and the chosen program are
                // then cleared unless the user came from the search list. The results observer
                // ignores the null value, so mPrograms keeps its previous list.
                filterPrograms();
                if (!isFromProgramsSearchList)
                {
                    mBinding.editTextProgramsProgram.setText(getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
                    mProgramsViewModel.getProgramsFilterData().setValue(null);
                    mProgramsViewModel.getChosenProgram().setValue(null);
                }
            }
            else
            {
                mBinding.editTextProgramsCategory.setText(getString(R.string.programs_select_category_hint));
                mBinding.editTextProgramsCategory.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                // Clearing the category does not re-run the filter here.
                this.mCategoryId = null;
            }
        });
        mProgramsViewModel.getChosenInstructor().removeObservers(this);
        mProgramsViewModel.getChosenInstructor().observe(this, instructor ->
        {
            if (instructor != null)
            {
                mBinding.editTextProgramsInstructor.setText(instructor.getFullName());
            }
            else
            {
                mBinding.editTextProgramsInstructor.setText(getString(R.string.programs_all_instructors_hint));
            }
        });
        mProgramsViewModel.getChosenAge().removeObservers(this);
        mProgramsViewModel.getChosenAge().observe(this, age ->
        {
            // A null age leaves the field's current text as it is.
            if (age != null)
            {
                mBinding.editTextProgramsAge.setText(age);
            }
        });
        mProgramsViewModel.getChosenProgram().removeObservers(this);
        mProgramsViewModel.getChosenProgram().observe(this, program ->
        {
            if (program != null)
            {
                mBinding.editTextProgramsProgram.setText(program.getName());
            }
            else
            {
                mBinding.editTextProgramsProgram.setText(getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            }
        });
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        mBinding.tvProgramLabel.setText(AppAdapter.prefs().getProgramDisplayName().toUpperCase(Locale.ROOT));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonProgramsSend);
        // With exactly one configured location, the location picker is hidden and every stored
        // location becomes the choice. The visibility changes are posted to run after the current
        // pass of the UI thread.
        if (AppAdapter.prefs().getLocationsCount() == 1)
        {
            mBinding.textViewProgramsLocationHint.post(() -> mBinding.textViewProgramsLocationHint.setVisibility(View.GONE));
            mBinding.frameLayoutProgramsLocationLayout.post(() -> mBinding.frameLayoutProgramsLocationLayout.setVisibility(View.GONE));
            AppAdapter.database().locationDao().getAll().observe(this, mLocations ->
            {
                if (mLocations == null || mLocations.isEmpty())
                {
                    return;
                }
                this.mLocations = mLocations;
                // Setting the chosen locations fires the observer from initData, which fills the
                // location field and requests the filter.
                this.mProgramsViewModel.setChosenLocations(this.mLocations);
            });
        }
        // Resets unless the user came from the search list, from location details or back from the
        // location chooser; a null flag counts as false.
        if (!isFromProgramsSearchList && !isFromLocationDetails && (mProgramsViewModel.getIsFromLocationChoose().getValue() == null || !mProgramsViewModel.getIsFromLocationChoose().getValue()))
        {
            resetFields();
        }
        // A stored preference forces one reset and is then cleared, so the next visit does not
        // reset again.
        if (AppAdapter.prefs().isRestProgram())
        {
            resetFields();
            AppAdapter.prefs().resetProgram(false);
        }
        List<Location> chosenLocations = mProgramsViewModel.getChosenLocations().getValue();
        // With favorites enabled and no locations chosen, favorite locations become the choice. If
        // there are none, an unfiltered request with null location and null category is sent
        // instead.
        if (AppAdapter.prefs().isFavoritesEnabled() && (chosenLocations == null || chosenLocations.isEmpty()))
        {
            ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().removeObservers(this);
            ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().observe(this, locations ->
            {
                if (locations != null && !locations.isEmpty())
                {
                    mProgramsViewModel.setChosenLocations(locations);
                }
                else
                {
                    mProgramsViewModel.filterPrograms(AppAdapter.prefs().getToken(), null, null);
                }
            });
            AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).removeObservers(this);
            // Copies the selected profile's favorite locations from the database into the
            // FavoritesViewModel's favorite-locations value.
            AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).observe(this, locations ->
            {
                if (locations != null)
                {
                    ViewModelProviders.of(this).get(FavoritesViewModel.class).getFavoriteLocations().setValue(locations);
                }
            });
        }
        mBinding.viewClickProgramsLocation.setOnClickListener(view ->
        {
            // Blocks the program dialog from the moment the location chooser is opened.
            isProgramsSearching = true;
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_REDIRECTED_FROM_PROGRAMS", true);
            LocationsListFragment searchLocationsFragment = new LocationsListFragment();
            searchLocationsFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, searchLocationsFragment, true, true, "locationListFragmentTag");
        });
        mBinding.viewClickProgramsCategory.setOnClickListener(view ->
        {
            // Reads categories synchronously; an empty table shows no dialog.
            List<EventCategory> categories = AppAdapter.database().categoryDao().getAllSync();
            if (categories == null || categories.isEmpty())
            {
                return;
            }
            this.mCategories = categories;
            ArrayList<String> categoryNames = new ArrayList<>();
            for (EventCategory category : categories)
            {
                categoryNames.add(category.getName());
            }
            initDialog(getString(R.string.programs_select_category_hint), categoryNames, mBinding.editTextProgramsCategory);
        });
        mBinding.viewClickProgramsInstructor.setOnClickListener(view ->
        {
            List<Instructor> instructors = AppAdapter.database().instructorDao().getAllSync();
            if (instructors == null || instructors.isEmpty())
            {
                return;
            }
            this.mInstructors = instructors;
            // Only instructors linked to at least one program category are listed, and only those
            // linked to the chosen category when one is set.
            List<Instructor> filteredInstructors = filterInstructors(instructors);
            ArrayList<String> instructorsNames = new ArrayList<>();
            for (Instructor instructor : filteredInstructors)
            {
                instructorsNames.add(instructor.getFullName());
            }
            // The "all instructors" label goes first; picking it makes findInstructor return null,
            // unless an instructor has that exact full name, which clears the choice.
            instructorsNames.add(0, getString(R.string.programs_all_instructors_hint));
            initDialog(getString(R.string.programs_select_instructor_hint), instructorsNames, mBinding.editTextProgramsInstructor);
        });
        mBinding.viewClickProgramsAge.setOnClickListener(view ->
        {
            ArrayList<String> ages = new ArrayList<>();
            // Offers ages 0 to 99 with the "all ages" label first; the picked text, label
            // included, is stored as the age.
            for (int i = 0; i < 100; i++)
            {
                ages.add(String.valueOf(i));
            }
            ages.add(0, getString(R.string.programs_all_ages_hint));
            initDialog(getString(R.string.programs_select_age_hint), ages, mBinding.editTextProgramsAge);
        });
        mBinding.viewClickProgramsProgram.setOnClickListener(view ->
        {
            // Nothing opens while a filter request is pending or before any results have arrived.
            if (isProgramsSearching || this.mPrograms == null)
            {
                return;
            }
            ArrayList<String> programsNames = new ArrayList<>();
            for (Program program : this.mPrograms)
            {
                programsNames.add(program.getName());
            }
            programsNames.add(0, getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            initDialog(getString(R.string.programs_select_program_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()), programsNames, mBinding.editTextProgramsProgram);
        });
        mBinding.buttonProgramsSend.setOnClickListener(view ->
        {
            if (isFieldsFilled())
            {
                // Clears the stored search result before the result screen is opened.
                mProgramsViewModel.getSearchResult().setValue(null);
                goToSearchResults();
            }
        });
    }

    /**
     * Watches the instructors LiveData until its first non-loading value and then detaches; the
     * load call follows the observer registration.
     */
    private void getInstructors()
    {
        ViewModelProviders.of(this).get(InstructorsViewModel.class).getInstructorsLiveData().observe(this, listResource ->
        {
            if (listResource != null && listResource.status != Status.LOADING)
            {
                ViewModelProviders.of(this).get(InstructorsViewModel.class).getInstructorsLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(InstructorsViewModel.class).getAllInstructors(AppAdapter.prefs().getToken());
    }

    /**
     * Same pattern as getInstructors, applied to the categories LiveData and load call.
     */
    private void getCategories()
    {
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().observe(this, listResource ->
        {
            if (listResource != null && listResource.status != Status.LOADING)
            {
                ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getAllCategories(AppAdapter.prefs().getToken());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.reset_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menuReset)
        {
            // The toolbar reset action applies the same reset as the automatic one.
            resetFields();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With exactly one configured location the chosen locations are kept, since initViews chose
     * them automatically. Otherwise the chosen locations are set to null and the list in the field
     * is emptied.
     */
    private void resetFields()
    {
        if (AppAdapter.prefs().getLocationsCount() != 1)
        {
            mProgramsViewModel.getChosenLocations().setValue(null);
            if (mLocations != null)
            {
                mLocations.clear();
            }
        }
        mProgramsViewModel.resetFields();
        // Restores the send button text, upper-cased with Locale.ROOT so the result does not
        // depend on the device language.
        mBinding.buttonProgramsSend.setText(getString(R.string.programs_show_programs_dynamic, AppAdapter.prefs().getProgramDisplayName()).toUpperCase(Locale.ROOT));
    }

    /**
     * The dialog only writes choices into the view model, picking the setter by the target field's
     * id; the observers from initData then update the field text.
     */
    private void initDialog(String title, List<String> items, final EditText editText)
    {
        if (mMaterialDialog != null && mMaterialDialog.isShowing())
        {
            mMaterialDialog.cancel();
        }
        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, view, i, text) ->
                {
                    switch (editText.getId())
                    {
                        case R.id.editTextProgramsCategory:
                            // Names are matched exactly and the first match wins, so duplicate
                            // category names resolve to the earliest entry.
                            EventCategory category = findCategory(text.toString());
                            if (category != null)
                            {
                                // Only a real category starts a search; its observer sends the
                                // filter request, and the arriving result clears the flag.
                                isProgramsSearching = true;
                            }
                            mProgramsViewModel.setChosenCategory(category);
                            // Drops an already chosen instructor who does not teach the newly
                            // chosen category.
                            updateInstructorAccordingCategory(category);
                            break;
                        case R.id.editTextProgramsInstructor:
                            mProgramsViewModel.setChosenInstructor(findInstructor(text.toString()));
                            break;
                        case R.id.editTextProgramsAge:
                            mProgramsViewModel.setChosenAge(text.toString());
                            break;
                        case R.id.editTextProgramsProgram:
                            mProgramsViewModel.setChosenProgram(findProgram(text.toString()));
                            break;
                        default:
                            //no default action needed
                            break;
                    }
                })
                .show();
    }

    /**
     * The instructor is kept when their category data is missing or includes the category id. For
     * example, with program categories [3, 5], choosing 4 clears the instructor and choosing 5
     * keeps them.
     */
    private void updateInstructorAccordingCategory(EventCategory category)
    {
        Instructor instructor = mProgramsViewModel.getChosenInstructor().getValue();
        if (instructor != null && instructor.getCategories() != null && instructor.getCategories().getPrograms() != null && !instructor.getCategories().getPrograms().contains(category.getId()))
        {
            mProgramsViewModel.setChosenInstructor(null);
        }
    }

    /**
     * Skips instructors whose program-category list is null or empty. With category 5 chosen,
     * instructors with [3, 5] pass and those with [3] are dropped; with no category, every
     * instructor with a non-empty list passes.
     */
    private List<Instructor> filterInstructors(List<Instructor> instructors)
    {
        EventCategory category = mProgramsViewModel.getChosenCategory().getValue();
        List<Instructor> result = new ArrayList<>();
        for (Instructor instructor : instructors)
        {
            if (instructor.getCategories() != null && instructor.getCategories().getPrograms() != null && !instructor.getCategories().getPrograms().isEmpty() && (category == null || instructor.getCategories().getPrograms().contains(category.getId())))
            {
                result.add(instructor);
            }
        }
        return result;
    }

    /**
     * Returns the first instructor whose full name equals the text exactly, or null when the list
     * is unloaded or nothing matches.
     */
    private Instructor findInstructor(String name)
    {
        if (mInstructors != null && !mInstructors.isEmpty())
        {
            for (Instructor instructor : mInstructors)
            {
                if (instructor.getFullName().equals(name))
                {
                    return instructor;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first program whose name equals the text exactly, or null when no results are
     * loaded or nothing matches.
     */
    private Program findProgram(String name)
    {
        if (mPrograms != null && !mPrograms.isEmpty())
        {
            for (Program program : mPrograms)
            {
                if (program.getName().equals(name))
                {
                    return program;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first category whose name equals the text exactly, or null when categories are
     * unloaded or nothing matches.
     */
    private EventCategory findCategory(String name)
    {
        if (mCategories != null && !mCategories.isEmpty())
        {
            for (EventCategory category : mCategories)
            {
                if (category.getName().equals(name))
                {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * Sends a request only when locations or a category are set, and only the first location's id
     * goes out. For example, locations with ids 7 and 9 plus category 2 become
     * filterPrograms(token, 7, 2).
     */
    private void filterPrograms()
    {
        if ((mLocations != null && !mLocations.isEmpty()) || mCategoryId != null)
        {
            Integer mLocationId = (mLocations != null && !mLocations.isEmpty() && mLocations.get(0) != null) ? mLocations.get(0).getId() : null;
            mProgramsViewModel.filterPrograms(AppAdapter.prefs().getToken(), mLocationId, mCategoryId);
        }
    }

    /**
     * Validity is judged by whether a field still shows its hint text, not by the view-model
     * values.
     */
    private boolean isFieldsFilled()
    {
        boolean valid = true;
        if (mBinding.editTextProgramsLocation.getText().toString().equals(getString(R.string.programs_select_location_hint)))
        {
            mBinding.textInputProgramsLocationLayout.setError(getString(R.string.programs_screen_location_error_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            // A missing location still shows the error, but the form passes this check when
            // exactly one location is configured. The category check below can still set valid to
            // false.
            valid = AppAdapter.prefs().getLocationsCount() == 1;
        }
        else
        {
            mBinding.textInputProgramsLocationLayout.setError(null);
        }
        if (mBinding.editTextProgramsCategory.getText().toString().equals(getString(R.string.programs_select_category_hint)))
        {
            mBinding.textInputProgramsCategoryLayout.setError(getString(R.string.programs_screen_category_error_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            valid = false;
        }
        else
        {
            mBinding.textInputProgramsCategoryLayout.setError(null);
        }
        return valid;
    }

    private void goToSearchResults()
    {
        Bundle arguments = new Bundle();
        // Fields still showing an "all" label are left out of the arguments; the category name is
        // always sent because validation requires it.
        if (!mBinding.editTextProgramsProgram.getText().toString().equals(getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName())))
        {
            arguments.putString("KEY_PROGRAM_NAME", mBinding.editTextProgramsProgram.getText().toString());
        }
        if (!mBinding.editTextProgramsInstructor.getText().toString().equals(getString(R.string.programs_all_instructors_hint)))
        {
            arguments.putString("KEY_INSTRUCTOR_NAME", mBinding.editTextProgramsInstructor.getText().toString());
        }
        if (!mBinding.editTextProgramsAge.getText().toString().equals(getString(R.string.programs_all_ages_hint)))
        {
            arguments.putString("KEY_AGE", mBinding.editTextProgramsAge.getText().toString());
        }
        arguments.putString("KEY_CATEGORY_NAME", mBinding.editTextProgramsCategory.getText().toString());
        // Set before the push so that onDestroy keeps the choices if this fragment is destroyed
        // afterwards.
        isSearchClicked = true;
        ProgramsListFragment programsFragment = new ProgramsListFragment();
        programsFragment.setArguments(arguments);
        mActivity.pushFragments(mActivity.mCurrentTab, programsFragment, true, false, "programListFragmentTag");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // When the user leaves without searching, the choices and the location-chooser flag are
        // cleared so the next visit starts fresh.
        if (!isSearchClicked)
        {
            mProgramsViewModel.resetFields();
            mProgramsViewModel.getIsFromLocationChoose().setValue(false);
        }
    }

    @Override
    public String getAnalyticsScreenName()
    {
        return getString(R.string.analytics_screen_search_programs);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The title and button text are read from prefs again on each resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
        mBinding.buttonProgramsSend.setText(getString(R.string.programs_show_programs_dynamic, AppAdapter.prefs().getProgramDisplayName()).toUpperCase(Locale.ROOT));
    }

    /**
     * Re-runs data and view initialisation for this page.
     */
    public void refreshPage()
    {
        // initData removes most observers before adding them again, and initViews sets new click
        // listeners that replace the old ones.
        initData(savedInstanceState);
        initViews();
    }
}
