/*
 * Lists the programs offered at the member's favorite locations and opens a program's details when
 * one is tapped. initData takes the activity-scoped ProgramsViewModel. initViews builds the list,
 * observes the view model's search results and starts a search through refreshPage. refreshPage
 * works out the location ids from the profile's favorites, or from all stored locations, before
 * asking the view model. A tap goes through openProgram, which watches the chosen program in the
 * same view model and pushes ProgramDetailsFragment once it has loaded; isOpeningProgram keeps a
 * second tap from starting a parallel load.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.programs.ProgramsListAdapter;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The programs tab of the schedule: every program of the member's favorite locations (of all locations
 * when there is no favorite). A program opens its details.
 */
public class ScheduleProgramListFragment extends BaseFragment<FragmentFavoriteClassesListBinding> {

    private ProgramsViewModel mProgramsViewModel;
    private ProgramsListAdapter mAdapter;
    /**
     * Set by a tap and cleared when the chosen program loads, fails or the fragment resumes; while
     * it is set, further taps are ignored.
     */
    private boolean isOpeningProgram;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so the search results and the chosen program outlive this
        // fragment's view and are shared with other fragments of that activity.
        mProgramsViewModel = ViewModelProviders.of(requireActivity()).get(ProgramsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.textViewNoClubs.setText(getString(R.string.programs_list_empty_dynamic, AppAdapter.prefs().getProgramDisplayName()));
        mBinding.recyclerViewClassesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ProgramsListAdapter(new ArrayList<>(), getBaseActivity(), this::openProgram);
        mBinding.recyclerViewClassesList.setAdapter(mAdapter);
        // Hides the empty-list text until a first result says otherwise.
        mBinding.setIsEmpty(false);

        // The results LiveData outlives the view, so this fragment's earlier observers are removed
        // first; otherwise a rebuilt view would handle each result twice.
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
                    // A successful result with no data or a null list counts as an empty list,
                    // which shows the empty text.
                    List<ProgramSearched> programs = resource.data != null && resource.data.getData() != null
                            ? resource.data.getData() : new ArrayList<>();
                    mAdapter.setPrograms(programs);
                    mBinding.setIsEmpty(programs.isEmpty());
                    break;
                case ERROR:
                    mBinding.progressBarFavoriteClubs.setVisibility(View.GONE);
                    // On error the previous list is cleared and the empty text shown, so old
                    // programs are not left beside the error toast.
                    mAdapter.setPrograms(new ArrayList<>());
                    mBinding.setIsEmpty(true);
                    if (!TextUtil.isEmpty(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        refreshPage();
    }

    /** Searches the programs again. */
    private void refreshPage() {
        // Without auth data no favorites are read; searchPrograms(null) then searches every stored
        // location.
        if (AppAdapter.prefs().getAuthData() == null) {
            searchPrograms(null);
            return;
        }
        LiveData<List<Integer>> favoriteIds = AppAdapter.database().favoriteLocationDao()
                .getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId());
        // The favorites arrive from the database as LiveData; the observer detaches on the first
        // value, so one refresh runs one search rather than one for every later change to the
        // favorites.
        favoriteIds.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> ids) {
                favoriteIds.removeObserver(this);
                searchPrograms(ids);
            }
        });
    }

    private void searchPrograms(@Nullable List<Integer> favoriteLocationIds) {
        // The ids are copied, so adding locations below leaves the database's list untouched; null
        // or empty favorites fall back to every stored location, e.g. no favorites with stored
        // locations 3 and 7 searches [3, 7], and with nothing stored the array is empty.
        List<Integer> locationIds = favoriteLocationIds != null ? new ArrayList<>(favoriteLocationIds) : new ArrayList<>();
        if (locationIds.isEmpty()) {
            List<Location> locations = AppAdapter.database().locationDao().getAllSync();
            if (locations != null) {
                for (Location location : locations) {
                    locationIds.add(location.getId());
                }
            }
        }
        // Only the token and the location ids narrow the search; the four other criteria are
        // passed as null.
        mProgramsViewModel.searchPrograms(AppAdapter.prefs().getToken(), null, null, null, null,
                locationIds.toArray(new Integer[0]));
    }

    private void openProgram(ProgramSearched program) {
        // Taps are ignored while a program is loading, and for programs without an item id, since
        // the lookup needs that id.
        if (isOpeningProgram || program == null || program.getItemId() == null) {
            return;
        }
        isOpeningProgram = true;
        mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
        // An observer added to a LiveData that already holds a value receives that value at once,
        // so a program loaded earlier would push its details again; setting null first avoids this
        // because the observer skips null.
        mProgramsViewModel.getChosenSearchedProgram().setValue(null);
        // Also drops the event participants held for a previously chosen program.
        mProgramsViewModel.getEventParticipants().setValue(null);
        mProgramsViewModel.getChosenSearchedProgram().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showParentToolBarProgress();
                    break;
                case SUCCESS:
                    hideParentToolBarProgress();
                    // Detaches before pushing, so a later value in the shared LiveData cannot push
                    // the details a second time.
                    mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
                    isOpeningProgram = false;
                    // Only StartActivity can push into the current tab; with any other activity,
                    // or with no data, the load ends without navigation.
                    if (resource.data != null && getActivity() instanceof StartActivity) {
                        StartActivity activity = (StartActivity) getActivity();
                        activity.pushFragments(activity.mCurrentTab, new ProgramDetailsFragment(), true, true,
                                ProgramDetailsFragment.class.getName());
                    }
                    break;
                case ERROR:
                    hideParentToolBarProgress();
                    mProgramsViewModel.getChosenSearchedProgram().removeObservers(this);
                    isOpeningProgram = false;
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // The load starts last, after the observer is in place, so its LOADING, SUCCESS or ERROR
        // values reach the observer above.
        mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), program.getItemId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag when the screen comes back into view, e.g. from the pushed details, so
        // the next tap opens a program again.
        isOpeningProgram = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_classes_list;
    }
}
