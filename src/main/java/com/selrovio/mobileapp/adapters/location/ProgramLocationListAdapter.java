/*
 * Binds rows of a multi-select location list for programs, after the shared binding of
 * BaseLocationListAdapter. The chosen locations live in the activity-scoped ProgramsViewModel, so
 * every list in the same activity reads the same selection. Each bound row gets a tick icon, its
 * selected state from that list, and a primary-tinted oval background when selected.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.List;

public class ProgramLocationListAdapter extends BaseLocationListAdapter {


    public ProgramLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        showViewsForSelection(holder, position);

        ProgramsViewModel programsViewModel = ViewModelProviders.of(mActivity).get(ProgramsViewModel.class);
        // getValue reads the current value once; a later change reaches the list only when rows
        // are rebound.
        List<Location> chosenLocations = programsViewModel.getChosenLocations().getValue();

        holder.getItemBinding().locationsListRowIcon.setVisibility(View.VISIBLE);
        if (chosenLocations != null) {
            // contains relies on how Location defines equality to match a row against the chosen
            // list.
            holder.getItemBinding().locationsListRowIcon.setSelected(chosenLocations.contains(mLocations.get(position)));
        }

        // The background follows the selected state: an oval with primary tint when chosen, none
        // otherwise.
        if (holder.getItemBinding().locationsListRowIcon.isSelected()) {
            holder.getItemBinding().locationsListRowIcon.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_active_oval));
            ResourceUtil.applyPrimaryColorTintToView(holder.getItemBinding().locationsListRowIcon);
        } else {
            holder.getItemBinding().locationsListRowIcon.setBackground(null);
        }
    }

    private void showViewsForSelection(LocationViewHolder holder, int position) {
        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();

        itemBinding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
        itemBinding.locationsListRowImage.setVisibility(View.GONE);
        itemBinding.locationsListRowDivider.setVisibility(View.VISIBLE);

        // Odd rows get a gray background for alternating stripes; even rows keep the layout's own
        // background.
        if (position % 2 != 0){
            itemBinding.linearLayoutItemContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color.gray_background));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions and
        // the odd-row gray does not carry over to even rows.
        return position;
    }
}
