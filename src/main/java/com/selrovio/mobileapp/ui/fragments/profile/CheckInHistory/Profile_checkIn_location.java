/*
 * Lets the user toggle which check-in locations filter the history list. initData copies the
 * current filter from the activity-scoped CheckInHistoryViewModel into a local working list, and
 * initViews binds that list and the full location list to an adapter whose taps add or remove
 * entries. Done writes the working list back to the view model, where the history screen's filter
 * observer picks it up, and then pops this screen. Cancel pops without writing, so any toggles are
 * discarded.
 */
package com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ProfileCheckInLocationsAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInLocationBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckInHistoryViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class Profile_checkIn_location extends BaseToolbarFragment<FragmentProfileCheckInLocationBinding>{
    private String firstName;
    /**
     * Holds the view model's own location list when one exists, not a copy, and is only read here.
     */
    private List<CheckInLocation> mAllLocations;
    /**
     * A separate list, so toggles stay local until Done.
     */
    private List<CheckInLocation> mSelectedLocations;
    private CheckInHistoryViewModel mCheckInViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_check_in_location;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.done, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menuDone){
            // Before popping, the cancel button is hidden and the back button restored, undoing
            // what initData and onResume set up.
            mCheckInViewModel.setLocationsFilterData(mSelectedLocations);
            getToolbarBinding().setIsCancelVisible(false);
            mActivity.changeBackButton(true);
            mActivity.popFragment(mActivity.mCurrentTab);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The cancel action is shown only while this screen is up; both exit paths hide it again.
        getToolbarBinding().setIsCancelVisible(true);

        getToolbarBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToolbarBinding().setIsCancelVisible(false);
                mActivity.changeBackButton(true);
                mActivity.popFragment(mActivity.mCurrentTab);
            }
        });

        mCheckInViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckInHistoryViewModel.class);
        mAllLocations = new ArrayList<>();
        if(mCheckInViewModel.getLocationsData().getValue() != null) {
            mAllLocations = mCheckInViewModel.getLocationsData().getValue().data;
        }
        mSelectedLocations = new ArrayList<>();
        if(mCheckInViewModel.getFilterData().getValue() != null && mCheckInViewModel.getFilterData().getValue().getFilterData() != null) {
            mSelectedLocations.addAll(mCheckInViewModel.getFilterData().getValue().getFilterData());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        ProfileInfo profileInfo = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class).getSelectedUser().getValue();
        String firstName = null;
        if (profileInfo != null){
            // The chained assignment sets the field and the local together, so the title check
            // below uses the fresh value.
            this.firstName = firstName = profileInfo.getFirstName();
        }

        if (!TextUtil.isEmpty(firstName) && getActivity() != null)
            getActivity().setTitle(getString(R.string.check_in_title, firstName));

        mBinding.recyclerViewLocations.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewLocations.setLayoutManager(llm);

        ProfileCheckInLocationsAdapter locationsAdapter = new ProfileCheckInLocationsAdapter(getContext(), (parent, view, position, id) -> {
            // Relies on the adapter position matching the index in mAllLocations. contains and
            // remove use CheckInLocation equality, and the adapter shares the same selected list,
            // so it sees each toggle.
            CheckInLocation checkInLocation = mAllLocations.get(position);
            if(mSelectedLocations.contains(checkInLocation)) {
                mSelectedLocations.remove(checkInLocation);
            } else {
                mSelectedLocations.add(checkInLocation);
            }
        });
        locationsAdapter.setData(mAllLocations, mSelectedLocations);
        mBinding.recyclerViewLocations.setAdapter(locationsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the cancel button and title when the screen resumes.
        getToolbarBinding().setIsCancelVisible(true);
        if (!TextUtil.isEmpty(firstName) && getActivity() != null)
            getActivity().setTitle(getString(R.string.check_in_title, firstName));
    }
}
