/*
 * Fills a list of link rows from LocationDetailsLink items, each carrying its own text color,
 * background color, icon and divider flag. Colors arrive as color resource ids and are resolved
 * through the adapter's context before use.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsLink;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;

public final class LocationDetailsLinksAdapter extends ArrayAdapter<LocationDetailsLink> {
	private final ArrayList<LocationDetailsLink> items;

	public LocationDetailsLinksAdapter(Context context, ArrayList<LocationDetailsLink> items) {
		super(context, 0, items);
		this.items = items;
	}

	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.location_link_row, parent, false);
		}

		LocationDetailsLink item = this.items.get(position);

		TextView text = convertView.findViewById(R.id.locationDetailsLink_text);
		ImageView image = convertView.findViewById(R.id.locationDetailsLink_icon);
		View emptyView = convertView.findViewById(R.id.emptyView);
		ImageView arrow = convertView.findViewById(R.id.locationDetailsLink_arrow);

		// getTextColor and getBackColor hold resource ids, not color values; ContextCompat turns
		// them into ARGB ints.
		int txtColor = ContextCompat.getColor(getContext(), item.getTextColor());
		int backColor = ContextCompat.getColor(getContext(), item.getBackColor());

		text.setText(item.getText());
		text.setTextColor(txtColor);

		image.setImageResource(item.getIcon());
		// The icon always takes the app's primary color, while the arrow follows the row's own
		// text color.
		image.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

		arrow.setImageTintList(ColorStateList.valueOf(txtColor));

		ResourceUtil.applyPrimaryColorTintToView(emptyView);

		// Background and divider are set on every bind because a reused row still carries the
		// previous item's values.
		convertView.setBackgroundColor(backColor);

		convertView.findViewById(R.id.dividerLocationDetails).setVisibility(item.isHasDivider() ? View.VISIBLE : View.GONE);

		return convertView;
	}
}
