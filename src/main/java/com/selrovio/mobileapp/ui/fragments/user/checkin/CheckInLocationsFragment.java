/*
 * Lets the user pick which check-in locations filter the history list, working on a private copy
 * of the current selection. The location list and the starting selection come from the same
 * activity-scoped CheckInHistoryViewModel that CheckInHistoryFragment uses. Taps in the list
 * toggle locations in the copy. Only the okay menu item writes the copy back to the view model and
 * then returns to the history screen; leaving any other way discards the changes.
 */
package com.selrovio.mobileapp.ui.fragments.user.checkin;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkin.CheckInLocationsAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.databinding.FragmentCheckinLocationsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckInHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CheckInLocationsFragment extends BaseToolbarFragment<FragmentCheckinLocationsBinding> {

    /**
     * Refers to the view model's own list when locations have loaded, or to an empty list
     * otherwise; it is never copied.
     */
    private List<CheckInLocation> mAllLocations;
    /**
     * A separate list, so toggling does not change the view model's filter until okay is pressed.
     */
    private List<CheckInLocation> mSelectedLocations;
    private CheckInHistoryViewModel mCheckInViewModel;

    // BaseFragment overridden methods:
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_locations;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.check_in_locations);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mCheckInViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckInHistoryViewModel.class);
        mAllLocations = new ArrayList<>();
        if (mCheckInViewModel.getLocationsData().getValue() != null) {
            mAllLocations = mCheckInViewModel.getLocationsData().getValue().data;
        }
        mSelectedLocations = new ArrayList<>();
        if (mCheckInViewModel.getFilterData().getValue() != null && mCheckInViewModel.getFilterData().getValue().getFilterData() != null) {
            mSelectedLocations.addAll(mCheckInViewModel.getFilterData().getValue().getFilterData());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.recyclerViewLocations.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewLocations.setLayoutManager(layoutManager);
        CheckInLocationsAdapter adapter = new CheckInLocationsAdapter(getContext(), (parent, view, position, id) -> {
            // The position indexes mAllLocations, so the adapter has to show that list in the same
            // order.
            CheckInLocation location = mAllLocations.get(position);
            // Membership uses CheckInLocation equality, so a tap adds a location that is missing
            // and removes one that is present.
            if (mSelectedLocations.contains(location)) {
                mSelectedLocations.remove(location);
            }
            else {
                mSelectedLocations.add(location);
            }
        });
        adapter.setData(mAllLocations, mSelectedLocations);
        mBinding.recyclerViewLocations.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != R.id.menuOkay) {
            return super.onOptionsItemSelected(item);
        }
        // The history fragment kept its filter when it opened this screen. Setting the new
        // locations before popping lets it reload with them when it comes back.
        mCheckInViewModel.setLocationsFilterData(mSelectedLocations);
        getFragmentManager().popBackStack();
        return true;
    }
}
