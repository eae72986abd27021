/*
 * Lists the instructors of the program selected in the activity-scoped ProgramsViewModel, and
 * opens an instructor's detail screen when a row is tapped. The fragment is the adapter's click
 * listener: goToInstructorInfo asks InstructorsViewModel to load that instructor for the current
 * program, then pushes InstructorInfoFragment once the load succeeds. The program received by the
 * observer is kept in mProgramInfo because the detail request needs its item id.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.EventInstructorsAdapter;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.databinding.FragmentProgramInstructorsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProgramInstructorsListFragment extends BaseToolbarFragment<FragmentProgramInstructorsListBinding> implements EventInstructorsAdapter.InstructorClickListener {

    private EventInstructorsAdapter mAdapter;
    private ProgramsViewModel mProgramsViewModel;
    private InstructorsViewModel mInstructorsViewModel;
    private ProgramInfo mProgramInfo;

    @Override
    protected String getTitle() {
        return getString(R.string.instructors_list);
    }

    @Override
    protected void initViews() {
        super.initViews();

        initRecyclerView();

        // A resource without data is treated as still loading and shows the toolbar spinner. A
        // missing or empty instructor list leaves the adapter's rows unchanged.
        mProgramsViewModel.getChosenSearchedProgram().observe(this, programInfoResource -> {
            if (programInfoResource == null) return;
            if (programInfoResource.data == null) {
                showToolbarProgress();
            } else {
                hideToolbarProgress();

                mProgramInfo = programInfoResource.data;
                List<EventInstructor> instructors = programInfoResource.data.getInstructors();

                if (instructors != null && instructors.size() > 0)
                    mAdapter.setInstructors(instructors);

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Both view models come from the activity scope, so instructor info loaded here sits in
        // the instance shared with other screens of the same activity.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    private void initRecyclerView() {
        // The fragment itself is passed as the click listener, so row taps arrive at
        // goToInstructorInfo.
        mAdapter = new EventInstructorsAdapter(new ArrayList<>(), this, getContext());

        mBinding.recyclerViewProgramInstructorsList.setAdapter(mAdapter);
        mBinding.recyclerViewProgramInstructorsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void goToInstructorInfo(int instructorId) {
        // Without a loaded program no request is sent, yet the observer below is still attached.
        if (mProgramInfo != null)
            mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mProgramInfo.getItemId());
        // SUCCESS pushes InstructorInfoFragment, then removes this fragment's observers so later
        // values do not push it again. ERROR shows the message in a toast and keeps observing.
        // LOADING shows the toolbar spinner.
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorInfoResponseResource -> {

            if (instructorInfoResponseResource != null) {
                switch (instructorInfoResponseResource.status) {
                    case SUCCESS:
                        mActivity.pushFragments(mActivity.mCurrentTab, new InstructorInfoFragment(), true, true, InstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        hideToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), instructorInfoResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_instructor_list);
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_instructors_list;
    }
}
