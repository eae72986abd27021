/*
 * Shows the user's favourite locations. Each row has a phone icon, an always-visible star and
 * swipe-to-delete. Deleting a row removes it from the list and sends the remaining location ids to
 * the server through FavoritesViewModel. Once the server answers with a status other than LOADING,
 * the view model's favourite list and the local favourite table for the selected profile are
 * rewritten from what is left.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteLocationListAdapter extends BaseLocationListAdapter {

    public FavoriteLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();
        itemBinding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.phone_loc, R.color.black));
        // The icon is marked selected only when the location has a phone number.
        itemBinding.locationsListRowIcon.setSelected(mLocations.get(position).getPhone() != null);
        itemBinding.locationsListRowImage.setVisibility(View.GONE);
        itemBinding.locationsListRowDivider.setVisibility(View.VISIBLE);
        itemBinding.imageViewSmallStar.setVisibility(View.VISIBLE);
        // Turns back on the swipe that the base bind turns off, which exposes the delete
        // container.
        itemBinding.swipeLayout.setSwipeEnabled(true);
        itemBinding.relativeLayoutDeleteContainer.setOnClickListener(view -> {
            // the bound position goes stale after earlier removals, so use the current one
            int currentPosition = holder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while a full data change is pending or after
            // the holder has been removed. Taps in that state are ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                removeItem(currentPosition);
            }
        });
    }

    /**
     * Removes the row first and then syncs, so getLocationIds inside updateFavorites already
     * leaves out the deleted location.
     */
    private void removeItem(int position) {
        mLocations.remove(position);
        notifyItemRemoved(position);
        updateFavorites();
    }

    private void updateFavorites() {
        // The observer is registered before the update request is sent, so it sees the response to
        // that request.
        ViewModelProviders.of(mActivity)
                .get(FavoritesViewModel.class)
                .getSendFavoriteLocationsData()
                .observe(mActivity, resource -> {
                    // LOADING values are skipped. The first other value removes the activity's
                    // observers from this LiveData, so the cache rewrite runs once for each
                    // deletion.
                    if (resource != null && resource.status != Status.LOADING) {
                        ViewModelProviders.of(mActivity)
                                .get(FavoritesViewModel.class)
                                .getSendFavoriteLocationsData()
                                .removeObservers(mActivity);
                        // Rebuilt from mLocations after the removal, with each entry tied to the
                        // selected profile id.
                        List<FavoriteLocation> favoriteLocations = new ArrayList<>();
                        for (Location location : mLocations) {
                            favoriteLocations.add(new FavoriteLocation(location, AppAdapter.prefs().getSelectedProfileId()));
                        }
                        ViewModelProviders.of(mActivity)
                                .get(FavoritesViewModel.class)
                                .getFavoriteLocations()
                                .setValue(favoriteLocations);
                        // Clears the table for this profile before saving, so the saved rows
                        // replace the old ones rather than being added to them.
                        AppAdapter.database().favoriteLocationDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                        AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(favoriteLocations);
                    }
                });
        // Sends the ids left after the removal. For example, deleting id 7 from [3, 7, 12] sends
        // [3, 12].
        ViewModelProviders.of(mActivity)
                .get(FavoritesViewModel.class)
                .updateFavoriteLocations(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(), getLocationIds());
    }

    /**
     * Returns the location ids in list order, or an empty array when the list is empty or null.
     */
    private Integer[] getLocationIds() {
        List<Integer> result = new ArrayList<>();
        if (mLocations != null) {
            for (Location location : mLocations) {
                result.add(location.getId());
            }
        }
        return result.toArray(new Integer[result.size()]);
    }

}
