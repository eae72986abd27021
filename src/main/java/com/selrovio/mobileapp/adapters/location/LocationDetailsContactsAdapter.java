/*
 * Fills a list of contact rows, each with an icon, a single-line text and a divider below it. Rows
 * are reused through convertView. The divider under the final row shows only when showLastDivider
 * is set.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.ui.fragments.locations.LocationContactsLink;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class LocationDetailsContactsAdapter extends ArrayAdapter<LocationContactsLink> {
	private final ArrayList<LocationContactsLink> items;
	private final boolean showLastDivider;

	public LocationDetailsContactsAdapter(Context context, ArrayList<LocationContactsLink> items, boolean showLastDivider) {
		super(context, 0, items);
		this.items = items;
		this.showLastDivider = showLastDivider;
	}

	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.location_contacts_link, parent, false);
		}

		LocationContactsLink item = this.items.get(position);

		TextView text = convertView.findViewById(R.id.locationDetailsContacts_text);
		ImageView image = convertView.findViewById(R.id.locationDetailsContacts_image);
		RoundedImageView iv_background = convertView.findViewById(R.id.iv_background);
		String txtContent = item.getText();

		// Every newline is removed, not replaced by a space: "Main St\n12" becomes "Main St12".
		if (txtContent != null) {
			while (txtContent.contains("\n")) {
				txtContent = txtContent.substring(0, txtContent.indexOf("\n")) + txtContent.substring(txtContent.indexOf("\n") + 1);
			}
			text.setText(txtContent);
		}

		image.setImageResource(item.getIcon());

		// Example with three items and showLastDivider false: rows 0 and 1 show the divider and
		// row 2 hides it; with true, all three show it.
		boolean dividerVisible = showLastDivider || (position != this.items.size() - 1);
		convertView.findViewById(R.id.dividerLocationDetails).setVisibility(dividerVisible ? View.VISIBLE : View.GONE);

		return convertView;
	}
}
