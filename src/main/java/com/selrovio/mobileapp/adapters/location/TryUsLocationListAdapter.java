/*
 * Binds location rows with a tinted check-mark icon in place of the row image and a visible
 * divider. It builds on the row binding done by BaseLocationListAdapter, and calls it first so
 * these settings override it.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class TryUsLocationListAdapter extends BaseLocationListAdapter {
    public TryUsLocationListAdapter(FragmentActivity context, List<Location> items, Callback callback) {
        super(context, items, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();

        // The icon is shown explicitly before its drawable is set, so the check mark appears even
        // if the base binding hid the icon view.
        holder.getItemBinding().locationsListRowIcon.setVisibility(View.VISIBLE);
        itemBinding.locationsListRowIcon.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black
                , R.color.checkMarkTint));
        itemBinding.locationsListRowImage.setVisibility(View.GONE);
        itemBinding.locationsListRowDivider.setVisibility(View.VISIBLE);
        // Odd positions get the gray background, which stripes the list: positions 1, 3 and 5 are
        // gray, while even positions keep the background set by the layout or the base binding.
        if (position % 2 != 0) {
            holder.getItemBinding().linearLayoutItemContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color
                    .gray_background));
        }
    }
}
