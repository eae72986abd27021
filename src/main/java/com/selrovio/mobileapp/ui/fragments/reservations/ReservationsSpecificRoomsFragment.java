/*
 * Lets the user pick specific reservation resources from a list and passes the choice back through
 * the activity-scoped ReservationsViewModel. initData copies any earlier selection into a local
 * working list and observes the available resources. Each emission hands the adapter both lists so
 * it can mark chosen rows. Row taps toggle membership in the working list and swap the row
 * background. The okay menu item publishes the working list to the view model and pops back to
 * ReservationsAdvancedOptionsFragment, so leaving any other way keeps the view model's earlier
 * selection.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.SpecificRoomsAdapter;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReservationsSpecificRoomsFragment extends BaseToolbarFragment<FragmentReservationsSelectListBinding> {

    /**
     * Working selection, passed to the adapter with each data update and edited in place by the
     * item click listener.
     */
    private List<ReservationResource> mChosenSpecificRooms;
    /**
     * Latest list from the view model; click positions index into it, so it must be the list the
     * adapter was given.
     */
    private List<ReservationResource> mSpecificRooms;
    private SpecificRoomsAdapter mAdapter;
    private ReservationsViewModel mReservationsViewModel;
    /**
     * Starts empty and is replaced from the KEY_SPECIFIC_ROOM_TITLE argument; it is shown both as
     * the activity title and as the toolbar text.
     */
    private String mTitle = "";

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the okay item is handled here; every other item falls through to the base class.
        if (item.getItemId() != R.id.menuOkay) {
            return super.onOptionsItemSelected(item);
        }
        // Hands the working list object itself to the view model, so the selection becomes visible
        // to other screens only at this point.
        mReservationsViewModel.getClickedSpecificResources().setValue(mChosenSpecificRooms);
        mActivity.popFrag(mActivity.mCurrentTab, ReservationsAdvancedOptionsFragment.class.getName());
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null && getActivity() != null) {
            mTitle = getArguments().getString("KEY_SPECIFIC_ROOM_TITLE");
        }
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        // A fresh copy keeps toggles from changing the view model's list until okay is pressed.
        mChosenSpecificRooms = new ArrayList<>();
        if (mReservationsViewModel.getClickedSpecificResources().getValue() != null) {
            mChosenSpecificRooms.addAll(mReservationsViewModel.getClickedSpecificResources().getValue());
        }
        // The lambda parameter shadows the field, hence the explicit this; the callback uses
        // mAdapter, which initViews must have created before the first emission.
        mReservationsViewModel.getReservationSpecificResources().observe(this, mSpecificRooms -> {
            if (mSpecificRooms != null) {
                this.mSpecificRooms = mSpecificRooms;
                mAdapter.setData(mSpecificRooms, mChosenSpecificRooms);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        getActivity().setTitle(mTitle);
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager locationsManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerView.setLayoutManager(locationsManager);

        mAdapter = new SpecificRoomsAdapter(getBaseActivity(), getItemClickListener(), getTextClickListener());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private AdapterView.OnItemClickListener getItemClickListener() {
        return (parent, view, position, id) -> {
            ReservationResource specificRoom = mSpecificRooms.get(position);
            // Membership relies on ReservationResource equality: a second tap on the same row
            // removes it and restores the inactive oval.
            if (!mChosenSpecificRooms.contains(specificRoom)) {
                Drawable oval = ResourceUtil.getDrawable(R.drawable.locations_active_oval);
                mChosenSpecificRooms.add(specificRoom);
                oval.setTint(ResourceUtil.getColor(R.color.colorPrimary));
                view.setBackground(oval);
            } else {
                mChosenSpecificRooms.remove(specificRoom);
                view.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_inactive_oval));
            }
        };
    }

    private SpecificRoomsAdapter.IOnShortDescriptionClickListener getTextClickListener() {
        return description -> {
            String dialogTitle = "";
            if (mReservationsViewModel.getChosenService().getValue() != null) {
                String resourceTitle = mReservationsViewModel.getChosenService().getValue().getResourceTitle();
                // Capitalises only the first letter of the service's resource title, for example
                // "room" becomes "Room", before formatting it into the dialog title; with no
                // chosen service the title stays empty.
                dialogTitle = getString(R.string.reservation_specific_room_item_dialog_title, resourceTitle.substring(0, 1).toUpperCase() + resourceTitle.substring(1));
            }
            new MaterialDialog.Builder(getActivity())
                    .title(dialogTitle)
                    .positiveText(R.string.ok)
                    .content(description)
                    .show();
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes the title into the toolbar on every resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_select_list;
    }
}
