/*
 * Location rows for choosing favourites. Each row is drawn in the selection style, with a check
 * icon, no photo and a divider. For each bound row it observes the selected profile's favourite
 * locations from the local database, and marks the icon selected when this row's location id is
 * among them. Each holder's latest LiveData is kept in a map so that binding the holder again can
 * drop its earlier observers.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteLocationSelectAdapter extends BaseLocationListAdapter {

    /**
     * Maps each holder to the favourites LiveData observed at its most recent bind.
     */
    private final Map<LocationViewHolder, LiveData<List<FavoriteLocation>>> mFavoriteLocations = new HashMap<>();

    public FavoriteLocationSelectAdapter(FragmentActivity fragmentActivity, List<Location> locations, Callback callback) {
        super(fragmentActivity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        showViewsForSelection(holder, position);
        LiveData<List<FavoriteLocation>> favoriteLocationsData = AppAdapter.database().favoriteLocationDao()
                .getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId());
        // put returns the LiveData stored for this holder at its previous bind. The activity's
        // observers on it are removed, so a rebound holder stops responding to the data it
        // observed before.
        LiveData<List<FavoriteLocation>> previous = mFavoriteLocations.put(holder, favoriteLocationsData);
        if (previous != null) {
            previous.removeObservers(mActivity);
        }
        // The observer captures position and reads mLocations.get(position) each time the data
        // changes, so it relies on that index still being valid.
        favoriteLocationsData.observe(mActivity, favoriteLocations -> {
            if (favoriteLocations != null && !favoriteLocations.isEmpty()) {
                for (FavoriteLocation favoriteLocation : favoriteLocations) {
                    // Stops at the first favourite whose location id matches this row. If the list
                    // is null, empty or has no match, the icon is left unchanged.
                    if (favoriteLocation.getLocationId() == mLocations.get(position).getId()) {
                        holder.getItemBinding().locationsListRowIcon.setSelected(true);
                        return;
                    }
                }
            }
        });
    }

    private void showViewsForSelection(LocationViewHolder holder, int position){
        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();
        itemBinding.locationsListRowIcon.setImageDrawable( ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
        itemBinding.locationsListRowImage.setVisibility(View.GONE);
        itemBinding.locationsListRowDivider.setVisibility(View.VISIBLE);
        // Zero-based positions, so odd indexes (the second, fourth and later even-numbered rows)
        // get the gray background.
        if (position % 2 != 0) {
            itemBinding.linearLayoutItemContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color.gray_background));
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

}
