package com.selrovio.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewLocationListScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The months a statement can be shown for, one checkable row each (single choice). A tap only marks
 * a month; {@link #getSelected()} confirms the marked month and {@link #nothingSelected()} drops the
 * mark and goes back to the month confirmed before.
 */
public class DatesSpinnerAdapter extends BaseAdapter {

    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

    private final BaseActivity mActivity;
    private List<Date> mDates = new ArrayList<>();
    private Date mConfirmedDate = new Date();
    private int mMarkedPosition = -1;

    public DatesSpinnerAdapter(BaseActivity activity) {
        mActivity = activity;
    }

    public void setData(List<Date> dates) {
        mDates = dates != null ? dates : new ArrayList<>();
        mMarkedPosition = findPosition(mConfirmedDate);
        notifyDataSetChanged();
    }

    /**
     * Confirms the marked month.
     *
     * @return the month to show: the one just marked, or the one confirmed before when none is marked
     */
    public Date getSelected() {
        if (mMarkedPosition >= 0 && mMarkedPosition < mDates.size()) {
            mConfirmedDate = mDates.get(mMarkedPosition);
        }
        return mConfirmedDate;
    }

    /**
     * Drops the mark of a month that was not confirmed.
     *
     * @return the month confirmed before
     */
    public Date nothingSelected() {
        mMarkedPosition = findPosition(mConfirmedDate);
        notifyDataSetChanged();
        return mConfirmedDate;
    }

    @Override
    public int getCount() {
        return mDates.size();
    }

    @Override
    public Date getItem(int position) {
        return mDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        ViewLocationListScheduleBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.view_location_list_schedule, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewLocationListScheduleBinding) convertView.getTag();
        }

        binding.textViewTitle.setText(MONTH_FORMAT.format(getItem(position)));
        ResourceUtil.applyPrimaryColorToCheckBoxes(binding.imageViewCheck, ViewsUtil.convertDpToPx(mActivity, 2));
        binding.imageViewCheck.setSelected(position == mMarkedPosition);
        binding.relativeLayoutContainer.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
        binding.relativeLayoutContainer.setOnClickListener(v -> {
            mMarkedPosition = position;
            notifyDataSetChanged();
        });
        return convertView;
    }

    private int findPosition(@Nullable Date date) {
        if (date == null) {
            return -1;
        }
        Calendar wanted = Calendar.getInstance();
        wanted.setTime(date);
        Calendar item = Calendar.getInstance();
        for (int i = 0; i < mDates.size(); i++) {
            item.setTime(mDates.get(i));
            if (item.get(Calendar.YEAR) == wanted.get(Calendar.YEAR)
                    && item.get(Calendar.MONTH) == wanted.get(Calendar.MONTH)) {
                return i;
            }
        }
        return -1;
    }
}
