/*
 * Binds rows of a multi-select location list on the schedule screen, after the shared binding of
 * BaseLocationListAdapter. Selection is read from the activity-scoped ScheduleClassesViewModel. A
 * temporary choice, when set, takes precedence over the committed one, so the rows reflect edits
 * not yet applied. Each row shows a tinted check box icon, selected when its location is in that
 * list.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.util.List;

public class ScheduleLocationList extends BaseLocationListAdapter {

    /**
     * Same activity the base class holds, kept here so it can be cast to BaseActivity for the dp
     * conversion.
     */
    private final Context mContext;

    public ScheduleLocationList(FragmentActivity mContext, List<Location> locations, Callback callback) {
        super(mContext, locations, callback);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(mActivity).get(ScheduleClassesViewModel.class);
        List<Location> chosenLocations = scheduleClassesViewModel.getTempChosenLocations().getValue();
        // Example: with a temporary choice of two locations and a committed choice of five, only
        // those two rows show as selected; with no temporary value, the five committed ones do.
        if (chosenLocations == null) {
            chosenLocations = ViewModelProviders.of(mActivity).get(ScheduleClassesViewModel.class).getChosenLocations().getValue();
        }

        holder.getItemBinding().locationsIcon.setVisibility(View.VISIBLE);
        if (chosenLocations != null) {
            // contains relies on how Location defines equality to match the row against the chosen
            // list.
            holder.getItemBinding().locationsIcon.setSelected(chosenLocations.contains(mLocations.get(position)));

        }

        showViewsForSelection(holder, position);
    }

    private void showViewsForSelection(LocationViewHolder holder, int position) {
        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();

        itemBinding.locationsIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
        // The cast means the activity passed in must be a BaseActivity; the check box tint takes a
        // 2dp value converted to pixels.
        ResourceUtil.applyPrimaryColorToCheckBoxes(itemBinding.locationsIcon, ViewsUtil.convertDpToPx((BaseActivity) mContext, 2));

        itemBinding.locationsListRowImage.setVisibility(View.GONE);
        itemBinding.locationsListRowDividerSchedule.setVisibility(View.VISIBLE);

        // Odd rows are set to white.
        if (position % 2 != 0){
            itemBinding.linearLayoutItemContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions and
        // per-position styling stays with its row.
        return position;
    }
}
