/*
 * Lists the instructors of the class held in the activity-scoped ClassesViewModel and, on a tap,
 * loads that instructor's info through the activity-scoped InstructorsViewModel before pushing
 * InstructorInfoFragment. The class observer fills the adapter and keeps the class, because the
 * info request needs its class id. A tap attaches a fresh observer to the instructor info LiveData
 * and then starts the request. The observer shows toolbar progress while loading, and detaches
 * itself once the request succeeds or fails.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.EventInstructorsAdapter;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.databinding.FragmentProgramInstructorsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The instructors of the class shown by {@link ClassInfoFragment}, when it has more than one. It uses
 * the plain instructors list layout of the program screens.
 */
public class ClassesInstructorsListFragment extends BaseToolbarFragment<FragmentProgramInstructorsListBinding>
        implements EventInstructorsAdapter.InstructorClickListener {

    /**
     * Starts empty and is filled by the class observer; its clicks come back to goToInstructorInfo
     * through this fragment as listener.
     */
    private EventInstructorsAdapter mAdapter;
    private ClassesViewModel mClassesViewModel;
    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Latest non-null class delivered; stays null until the first one arrives, so
     * goToInstructorInfo ignores taps made before that.
     */
    private ClassInfo mClassInfo;

    @Override
    protected String getTitle() {
        return getString(R.string.instructors_list);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // read and write.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mAdapter = new EventInstructorsAdapter(new ArrayList<>(), this, getContext());
        mBinding.recyclerViewProgramInstructorsList.setAdapter(mAdapter);
        mBinding.recyclerViewProgramInstructorsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A null class is skipped, so the list keeps what it showed; a class whose instructor list
        // is null empties the list instead.
        mClassesViewModel.getClassInfo().observe(this, classInfo -> {
            if (classInfo != null) {
                mClassInfo = classInfo;
                List<EventInstructor> instructors = classInfo.getInstructors();
                mAdapter.setInstructors(instructors != null ? instructors : new ArrayList<>());
            }
        });
    }

    @Override
    public void goToInstructorInfo(int instructorId) {
        if (mClassInfo == null) {
            return;
        }
        // Drops the observer left by an earlier tap, so each tap has exactly one observer and the
        // info screen is not pushed once per earlier tap.
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorInfoResource -> {
            if (instructorInfoResource != null) {
                switch (instructorInfoResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        // Detached before the push, so a later value on the same LiveData cannot
                        // push the info screen a second time.
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        mActivity.pushFragments(mActivity.mCurrentTab, new InstructorInfoFragment(), true, true,
                                InstructorInfoFragment.class.getName());
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        // Clears the error, so the observer added by the next tap, which gets the
                        // current value at once, does not show this toast again; null values are
                        // ignored above.
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        Toast.makeText(getActivity(), instructorInfoResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // The request carries the stored token, the tapped instructor id and the class id kept
        // from the observer.
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mClassInfo.getClassId());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_instructor_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes the title again on every resume, for example when coming back from the instructor
        // info screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_instructors_list;
    }
}
