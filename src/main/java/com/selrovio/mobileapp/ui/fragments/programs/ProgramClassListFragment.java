/*
 * Shows a program's classes as a vertical list with dividers. The data comes from the
 * ProgramsViewModel scoped to the host activity, so other screens of that activity share it.
 * initData fetches the view model, then initViews builds an empty adapter and subscribes to the
 * class list, so initViews depends on initData having run first. Each new value replaces the
 * adapter's rows, and onResume writes the title into the toolbar.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.programs.ProgramClassListAdapter;
import com.selrovio.mobileapp.databinding.FragmentProgramClassListBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

import java.util.ArrayList;

public class ProgramClassListFragment extends BaseToolbarFragment<FragmentProgramClassListBinding> {

    private ProgramClassListAdapter mAdapter;
    private ProgramsViewModel mProgramsViewModel;

    @Override
    protected String getTitle() {
        return getString(R.string.class_list);
    }

    @Override
    protected void initViews() {
        super.initViews();

        initRecyclerView();

        // Any earlier observer tied to this fragment is dropped first, so a repeated initViews
        // leaves one subscription instead of stacked ones.
        mProgramsViewModel.getProgramClassListData().removeObservers(this);
        mProgramsViewModel.getProgramClassListData().observe(this, programClassListResource -> {
            // Values with no resource, no data or no class list are ignored, and the rows already
            // shown stay in place.
            if (programClassListResource != null && programClassListResource.data != null && programClassListResource.data.getClasses() != null)
                mAdapter.setProgram(programClassListResource.data.getClasses());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Because it is scoped to the activity, this returns the same instance the other program
        // screens get.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
    }

    private void initRecyclerView() {
        mAdapter = new ProgramClassListAdapter(new ArrayList<>(), getContext());

        mBinding.recyclerViewProgramClassList.setAdapter(mAdapter);
        mBinding.recyclerViewProgramClassList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewProgramClassList.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_class_list);
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_class_list;
    }
}
