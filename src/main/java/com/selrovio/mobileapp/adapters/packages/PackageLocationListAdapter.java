/*
 * Drives a multi-select location filter list in which the entry with id 0 acts as an exclusive
 * option. Ticking id 0 reduces the selection to that entry alone. Ticking any other entry removes
 * id 0 from the selection, and unticking the last other entry puts id 0 back, so clicks never
 * leave the selection empty. The selection list is shared with the caller and handed to the view
 * model after each click. Each row's bind reads the list to set its checkbox.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.databinding.ItemLocationBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

import java.util.List;

public class PackageLocationListAdapter extends RecyclerView.Adapter<PackageLocationListAdapter.LocationViewHolder> {
    private final Fragment mActivity;
    private final List<Location> mLocations;
    /**
     * This is the caller's own list object. Clicks change it in place, so the caller and the view
     * model always hold the current selection.
     */
    private List<Location> mSelectedLocationList;
    private PackageLocationListViewModel mPackageLocationVM;
    private FragmentPackageListFilterBinding mFragmentPackageListFilterBinding;
    public PackageLocationListAdapter(Fragment pActivity, List<Location> pLocations,
                                PackageLocationListViewModel pLocationViewModel,
                                List<Location> pSelectedLocationList) {
        mActivity = pActivity;
        mLocations = pLocations;
        mPackageLocationVM = pLocationViewModel;
        mSelectedLocationList = pSelectedLocationList;
        // Gives the view model the starting selection before any click happens.
        mPackageLocationVM.setSelectedLocations(mSelectedLocationList);
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(ItemLocationBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        Location location = mLocations.get(position);
        holder.bind(location);
        // The listener is attached again on each bind and captures this row's location and
        // position.
        holder.mItemLocationBinding.cbLocation.setOnClickListener(view -> {
            if (((AppCompatCheckBox) view).isChecked()) {
                location.setIsChecked(true);
                holder.mItemLocationBinding.cbLocation.setChecked(true);
                // Selecting id 0 empties the selection, keeps only id 0, and rebinds all rows so
                // the others show unticked.
                if (location.getId() == 0) {
                    mSelectedLocationList.clear();
                    mSelectedLocationList.add(location);
                    clearSelectedLocations();
                } else if (!mSelectedLocationList.contains(location)) {
                    mSelectedLocationList.add(location);
                    notifyItemChanged(position);
                    // When id 0 was selected before, it is first in the list. For example, [0]
                    // plus id 3 gives [0, 3], and removing index 0 leaves [3]. Index 0 of the full
                    // list is treated as the id-0 row and refreshed.
                    if(mSelectedLocationList.get(0).getId() == 0) {
                        mSelectedLocationList.get(0).setIsChecked(false);
                        mSelectedLocationList.remove(0);
                        mLocations.get(0).setIsChecked(false);
                        notifyItemChanged(0);
                    }
                }
            } else {
                // Tapping id 0 cannot untick it, so the box and flag are set back to ticked.
                if (location.getId() == 0) {
                    holder.mItemLocationBinding.cbLocation.setChecked(true);
                    location.setIsChecked(true);
                } else {
                    holder.mItemLocationBinding.cbLocation.setChecked(false);
                    // Unticking the only selected location adds the index-0 entry first and then
                    // removes this one. For example, [3] becomes [3, 0] and then [0].
                    if (mSelectedLocationList.size() == 1) {
                        mLocations.get(0).setIsChecked(true);
                        notifyItemChanged(0);
                        holder.mItemLocationBinding.cbLocation.setChecked(true);
                        mSelectedLocationList.add(mLocations.get(0));
                    }
                    removeSelectedLocation(location);
                }
                // Rebinds the row so its box reflects the list, whichever branch ran.
                notifyItemChanged(position);
            }
            // The same list reference is passed after every click.
            mPackageLocationVM.setSelectedLocations(mSelectedLocationList);
        });

        holder.mItemLocationBinding.setPackageLocationListVM(mPackageLocationVM);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        private ItemLocationBinding mItemLocationBinding;

        LocationViewHolder(ItemLocationBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mItemLocationBinding = itemBinding;
        }

        public void bind(Location location) {
            mItemLocationBinding.cbLocation.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            if (location.getId() == 0) {
                mItemLocationBinding.tvLocation.setTypeface(null, Typeface.BOLD);
            } else {
                mItemLocationBinding.tvLocation.setTypeface(null, Typeface.NORMAL);
            }
            mItemLocationBinding.tvLocation.setText(location.getTitle());
            // Compares by id. Non-matching entries before a match set the box unticked, and a
            // match ticks it and stops the loop. An empty selection leaves the box untouched.
            for (Location location1 : mSelectedLocationList) {
               if (location1.getId() == location.getId()) {
                    location.setIsChecked(true);
                    mItemLocationBinding.cbLocation.setChecked(true);
                    break;
                } else {
                   mItemLocationBinding.cbLocation.setChecked(false);
                }
            }
            mItemLocationBinding.executePendingBindings();
        }
    }

    /**
     * Runs after the selection was reduced to id 0. The full refresh is what clears the ticks on
     * the other rows, through bind.
     */
    private void clearSelectedLocations() {
        for (Location location : mSelectedLocationList) {
            if (location.getId() == 0) {
                location.setIsChecked(true);
            } else {
                location.setIsChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on the first entry of the full list and refreshes that row only.
     */
    private void unCheckAllSelectionOption() {
        mLocations.get(0).setIsChecked(false);
        notifyItemChanged(0);
    }

    /**
     * Removes only the first entry with a matching id. The flag is cleared on the argument rather
     * than on the list element that was removed.
     */
    private void removeSelectedLocation(Location location) {
       if(mSelectedLocationList != null) {
          for (int i=0; i < mSelectedLocationList.size(); i++) {
              if(mSelectedLocationList.get(i).getId() == location.getId()) {
                  location.setIsChecked(false);
                  mSelectedLocationList.remove(i);
                  break;
              }
          }
       }
    }
}
