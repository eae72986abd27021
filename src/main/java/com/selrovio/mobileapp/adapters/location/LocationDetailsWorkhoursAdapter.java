/*
 * Lists opening hours as rows of day abbreviation, start time and end time, and highlights the row
 * for today. The highlighted row is picked by comparing its position with the current day of the
 * week. The list therefore has to hold the days in Sunday-first order for the highlight to land on
 * today.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.LocationWorktime;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationDetailsWorkhoursAdapter extends BaseAdapter {
	private final Context mContext;
	private final List<LocationWorktime> mItems;

	/**
	 * Maps the English day names from getName to three-letter labels; a name outside these seven
	 * maps to null.
	 */
	private final Map<String, String> mDayNames = new HashMap<String, String>() {{
		put("Sunday", "SUN");
		put("Monday", "MON");
		put("Tuesday", "TUE");
		put("Wednesday", "WED");
		put("Thursday", "THU");
		put("Friday", "FRI");
		put("Saturday", "SAT");
	}};

	public LocationDetailsWorkhoursAdapter(Context context, List<LocationWorktime> items) {
		super();
		this.mContext = context;
		this.mItems = items;
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.location_time_row, parent, false);
		}

		LocationWorktime item = this.mItems.get(position);

		// Default row colors; all three are set on every bind, so a reused row never keeps today's
		// highlight.
		int bg = ContextCompat.getColor(mContext, R.color.white);
		int dayTextColor = ContextCompat.getColor(mContext, R.color.inactive);
		int timeTextColor = ContextCompat.getColor(mContext, R.color.black);

		// A new Calendar is read on each bind, so the highlight follows the current day whenever
		// rows are redrawn.
		Calendar c = Calendar.getInstance(Locale.US);

		// Rows are ordered Sunday first, matching Calendar.DAY_OF_WEEK starting at 1
		if (c.get(Calendar.DAY_OF_WEEK) == position + 1) {
			// On a Wednesday DAY_OF_WEEK is 4, so row 3 gets the inactive background with white
			// day and time text.
			bg = ContextCompat.getColor(mContext, R.color.inactive);
			dayTextColor = ContextCompat.getColor(mContext, R.color.white);
			timeTextColor = ContextCompat.getColor(mContext, R.color.white);
		}

		TextView day = convertView.findViewById(R.id.location_time_day);
		TextView start = convertView.findViewById(R.id.location_time_from);
		TextView end = convertView.findViewById(R.id.location_time_to);

		day.setText(mDayNames.get(item.getName()));
		day.setTextColor(dayTextColor);

		start.setText(item.getFrom());
		start.setTextColor(timeTextColor);

		end.setText(item.getTo());
		end.setTextColor(timeTextColor);

		convertView.setBackgroundColor(bg);

		return convertView;
	}
}
