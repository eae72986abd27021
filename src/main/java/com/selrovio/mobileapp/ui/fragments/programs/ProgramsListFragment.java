/*
 * Lists the search results held in a ProgramsViewModel that is scoped to the activity and so
 * shared with the search screen. Server responses from the search data are copied into the search
 * result, and the adapter is filled only from that search result. A search is started only while
 * no result is stored, so a list built again after returning from details keeps its programs.
 * Tapping a program observes the chosen program's resource, then requests its info, and pushes
 * ProgramDetailsFragment, without arguments, once it succeeds. A flag blocks other taps while one
 * program loads.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.programs.ProgramsListAdapter;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The programs found by the search of {@link ProgramsSearchFragment} (whose choices are kept in
 * {@link ProgramsViewModel}). A program opens its details; the search icon goes back to the search.
 * It uses the plain list layout of the favorite classes (list, progress and an empty text).
 */
public class ProgramsListFragment extends BaseToolbarFragment<FragmentFavoriteClassesListBinding> {

    /**
     * The argument that supplies the screen title; without it the title is the program display
     * name from preferences.
     */
    private static final String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";

    private ProgramsViewModel mProgramsViewModel;
    private ProgramsListAdapter mAdapter;
    private String mCategoryName;
    /**
     * True from a tap until that program's load ends in success or error, or until the next
     * resume; while true, further taps are ignored.
     */
    private boolean isOpeningProgram;

    /** What the list does with a tapped program. */
    public interface ClickListener {
        void onProgramClicked(ProgramSearched program);
    }

    @Override
    protected String getTitle() {
        return !TextUtil.isEmpty(mCategoryName) ? mCategoryName : AppAdapter.prefs().getProgramDisplayName();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pushes a new search screen whose flag marks that it was opened from this list.
        if (item.getItemId() == R.id.menuSearch) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_FROM_PROGRAMS_SEARCH_LIST_SCREEN", true);
            ProgramsSearchFragment searchFragment = new ProgramsSearchFragment();
            searchFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, searchFragment, true, true, ProgramsSearchFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mCategoryName = getArguments().getString(KEY_CATEGORY_NAME);
        }
        // Scoped to the activity, so the choices made in the search screen and the stored results
        // are seen here.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.textViewNoClubs.setText(getString(R.string.programs_list_empty_dynamic, AppAdapter.prefs().getProgramDisplayName()));
        mBinding.recyclerViewClassesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, and showPrograms fills it from the search result.
        mAdapter = new ProgramsListAdapter(new ArrayList<>(), getBaseActivity(), this::openProgram);
        mBinding.recyclerViewClassesList.setAdapter(mAdapter);
        // The empty text stays hidden until a result arrives.
        mBinding.setIsEmpty(false);

        mProgramsViewModel.getSearchResult().observe(this, this::showPrograms);

        // Observers added by this fragment are removed first, so rebuilding the views does not
        // leave two observers copying the same response.
        mProgramsViewModel.getProgramsSearchData().removeObservers(this);
        mProgramsViewModel.getProgramsSearchData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    mBinding.progressBarFavoriteClubs.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mBinding.progressBarFavoriteClubs.setVisibility(View.GONE);
                    // A success without data counts as an empty result, so the empty text is
                    // shown.
                    List<ProgramSearched> programs = resource.data != null && resource.data.getData() != null
                            ? resource.data.getData() : new ArrayList<>();
                    mProgramsViewModel.getSearchResult().setValue(programs);
                    break;
                case ERROR:
                    mBinding.progressBarFavoriteClubs.setVisibility(View.GONE);
                    // An error also clears the list; a toast appears only when the error carries a
                    // message.
                    mProgramsViewModel.getSearchResult().setValue(new ArrayList<>());
                    if (!TextUtil.isEmpty(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });

        // Example: coming back from the details screen, the stored result is non-null, so the list
        // shows again without a new request.
        if (mProgramsViewModel.getSearchResult().getValue() == null) {
            search();
        }
    }

    /** Asks the server for the programs matching the current search. */
    private void search() {
        mProgramsViewModel.searchPrograms();
    }

    private void showPrograms(List<ProgramSearched> programs) {
        // Null means no search has finished yet; the progress bar and adapter are left as they
        // are.
        if (programs == null) {
            return;
        }
        mBinding.progressBarFavoriteClubs.setVisibility(View.GONE);
        mAdapter.setPrograms(programs);
        mBinding.setIsEmpty(programs.isEmpty());
    }

    /** Loads the details of the tapped program, then shows them. */
    private void openProgram(ProgramSearched program) {
        // Taps are ignored while another program is loading, and a program without an item id
        // cannot be loaded.
        if (isOpeningProgram || program == null || program.getItemId() == null) {
            return;
        }
        isOpeningProgram = true;
        // Old observers are removed and the value is cleared first, because LiveData hands its
        // current value to a new observer, and a stale success from an earlier program would push
        // its details at once.
        mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
        mProgramsViewModel.getChosenSearchedProgram().setValue(null);
        // Clears participants that may remain from an earlier program.
        mProgramsViewModel.getEventParticipants().setValue(null);
        mProgramsViewModel.getChosenSearchedProgram().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    // The observer is removed after a final status, so later values of this
                    // LiveData cannot push the details again.
                    mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
                    isOpeningProgram = false;
                    if (resource.data != null) {
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramDetailsFragment(), true, true,
                                ProgramDetailsFragment.class.getName());
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
                    isOpeningProgram = false;
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // The request starts only after the observer is attached, so its loading and result states
        // are seen.
        mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), program.getItemId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming, for example after the details screen, allows taps again even if a load never
        // finished.
        isOpeningProgram = false;
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_classes_list;
    }
}
