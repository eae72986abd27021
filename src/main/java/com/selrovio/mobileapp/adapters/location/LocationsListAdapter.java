/*
 * Binds rows of the main locations list on top of the shared binding done by
 * BaseLocationListAdapter. It adds a black phone icon and marks the row icon selected when the
 * location has a phone number. A "view club capacity" link shows only when the capacity counter
 * preference is on.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class LocationsListAdapter extends BaseLocationListAdapter {

    public LocationsListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();

        itemBinding.ivPhone.setVisibility(View.VISIBLE);
        itemBinding.ivPhone.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.phone_loc, R.color.black));

        // Selection here only reflects whether a phone number exists, not a user choice.
        itemBinding.locationsListRowIcon.setSelected(mLocations.get(position).getPhone() != null);

        itemBinding.viewClubCapacity.setText(mActivity.getResources().getString(R.string.view_club_capacity));
        itemBinding.viewClubCapacity.setClickable(true);
        itemBinding.viewClubCapacity.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        itemBinding.setIsFromLocationsIcon(true);

        // The preference is read on every bind, so a change shows up the next time rows are
        // rebound.
        if (AppAdapter.prefs().isCapacityCounter()) {
            itemBinding.viewClubCapacity.setVisibility(View.VISIBLE);
            itemBinding.setShouldShowCapacityCounter(true);
        } else {
            itemBinding.viewClubCapacity.setVisibility(View.GONE);
        }
    }
}
