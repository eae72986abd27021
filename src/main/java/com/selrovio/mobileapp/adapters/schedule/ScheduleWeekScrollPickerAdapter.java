/*
 * Lays out a flat list of dates as weeks of seven and builds each week's views at bind time. Each
 * adapter item is one week: getDateForWeek slices that week's dates out of the list, and
 * WeekHolder fills two containers, one with weekday names and one with tappable day numbers. The
 * selected day is kept as a column index that all weeks share and is drawn as a faint filled
 * circle. Today gets an outlined circle unless it is selected. A tap restyles the old and new
 * cells in place and reports the column to OnDateClickedListener.
 */
package com.selrovio.mobileapp.adapters.schedule;

import static com.selrovio.mobileapp.general.AppAdapter.database;
import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineItemBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Date range scroll picker */
public class ScheduleWeekScrollPickerAdapter extends RecyclerView.Adapter<ScheduleWeekScrollPickerAdapter.WeekHolder> {

    /**
     * Patterns are fixed to English, so weekday and month names do not follow the device language.
     */
    private static final SimpleDateFormat DAY_OF_MONTH = new SimpleDateFormat("d", Locale.ENGLISH);
    private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("EEE", Locale.ENGLISH);
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    /**
     * Days per adapter item; slicing, item count and getSelectedDate all assume seven columns per
     * week.
     */
    public static final int NUMBER_OF_SHOWN_DATES = 7;

    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * A column within a week, 0 to 6, not an index into mDatesList; as an int field it starts at
     * 0, so the first column is selected until set otherwise.
     */
    private int mSelectedDatePosition;
    private List<Date> mDatesList;
    private int mDaysTextColor;
    private int mDateTextColor;
    /**
     * Used both as the colour of the selection and today circles and as the text colour of those
     * two kinds of day.
     */
    private int mBackgroundColor;

    private final OnDateClickedListener mOnClickListener;
    private int mWidthCell;
    private final Context mContext;
    private TextView mTextViewMonth;
    /**
     * The week slice bound most recently; every bind overwrites it.
     */
    private List<Date> mCurrentList;


    public ScheduleWeekScrollPickerAdapter(Context context, List<Date> dates, int daysTextColor, int dateTextColor, int backgroundColor, OnDateClickedListener onDateClickedListener, TextView textViewMonth) {
        this.mDatesList = dates;
        this.mContext = context;
        this.mDaysTextColor = daysTextColor;
        this.mDateTextColor = dateTextColor;
        this.mBackgroundColor = backgroundColor;
        this.mOnClickListener = onDateClickedListener;
        this.mTextViewMonth = textViewMonth;
    }

    /**
     * Rebinds every week so each row recomputes which column is highlighted.
     */
    public void setSelectedDatePosition(int position) {
        this.mSelectedDatePosition = position;
        this.notifyDataSetChanged();
    }

    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewWeekTimeLineItemBinding viewWeekTimeLineBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_week_time_line_item, parent, false);
        return new WeekHolder(viewWeekTimeLineBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        mCurrentList = getDateForWeek(position);
        // bind appends new child views to the containers without clearing them, so keeping this
        // holder out of the recycled pool stops a second set of days being appended to it.
        holder.setIsRecyclable(false);
        holder.bind(mCurrentList);
    }

    /**
     * Slices one week out of the flat list: position 2 with 15 dates runs i from 14 while it stays
     * below both 21 and 15, returning only the date at index 14.
     */
    private List<Date> getDateForWeek(int position) {
        List<Date> currentList = new ArrayList<>();
        // The last week may be partial when the dates don't fill it
        for (int i = position * NUMBER_OF_SHOWN_DATES; i < (position + 1) * NUMBER_OF_SHOWN_DATES && i < mDatesList.size(); i++) {
            currentList.add(mDatesList.get(i));
        }
        return currentList;
    }

    @Override
    public int getItemCount() {
        // Rounds up to whole weeks: 14 dates give 2 items, 15 give 3.
        return (mDatesList.size() % NUMBER_OF_SHOWN_DATES == 0) ? mDatesList.size() / NUMBER_OF_SHOWN_DATES : mDatesList.size() / NUMBER_OF_SHOWN_DATES + 1;
    }

    /**
     * Shows the month that holds more than three of the given dates: for a week from the 29th to
     * the 4th, four days fall in the later month, so that month is shown. If no month passes
     * three, as in a short partial week, the label keeps its previous text.
     */
    private void bindMonth(List<Date> dates, TextView textViewMonth) {
        ArrayList<String> monthsList = new ArrayList<>();
        for (Date date : dates) {
            monthsList.add(MONTH_FORMAT.format(date));
        }
        for (String month : monthsList) {
            int count = Collections.frequency(monthsList, month);
            if (count > 3) {
                textViewMonth.setTextColor(mDateTextColor);
                textViewMonth.setText(month);
                break;
            }
        }
    }

    /**
     * Sets the month label straight from one date, without the majority rule of bindMonth.
     */
    public void setMonthView(Date dateTime) {
        mTextViewMonth.setText(MONTH_FORMAT.format(dateTime));
    }

    public class WeekHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewWeekTimeLineItemBinding viewWeekTimeLineItemBinding;

        WeekHolder(@NonNull ViewWeekTimeLineItemBinding viewMonthTimeLineItemBinding) {
            super(viewMonthTimeLineItemBinding.getRoot());
            this.viewWeekTimeLineItemBinding = viewMonthTimeLineItemBinding;
        }

        /**
         * Weekday labels go first, then day numbers; both loop over the same dates, so their
         * columns line up.
         */
        public void bind(List<Date> dates) {
            bindDaysOfWeek(dates);
            bindDaysOfMonth(dates);
        }

        private void bindDaysOfWeek(List<Date> dates) {
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.sfpro);

            for (int i = 0; i < dates.size(); i++) {
                TextView textView = new TextView(mContext);
                boolean today = DateUtils.isToday(dates.get(i).getTime());
                // Weight 1 shares the row width equally among the weekday labels.
                textView.setLayoutParams(new LinearLayout.LayoutParams(resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), 1));
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                // Only the first column can read as today; if today falls in any other column, it
                // shows its weekday name.
                if ((i == 0) && today) {
                    textView.setText(mContext.getString(R.string.today));
                } else
                    textView.setText(DAY_OF_WEEK_FORMAT.format(dates.get(i)));
                textView.setTextColor(mDaysTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(typeface, Typeface.NORMAL);
                viewWeekTimeLineItemBinding.timeLineDayOfWeekContainer.addView(textView);
            }
        }

        private void bindDaysOfMonth(List<Date> dates) {
            final List<String> markersList = new ArrayList<>();
            final Typeface typeface = ResourcesCompat.getFont(mContext, R.font.sfpro);
            for (int i = 0; i < dates.size(); i++) {
                String simpleDateFormat = mSimpleDateFormat.format(dates.get(i));
                boolean today = DateUtils.isToday(dates.get(i).getTime());
                if(today){
                    List<UserActivity> userActivities =  database().userActivityDao().getUserActivities(simpleDateFormat, String.valueOf(prefs().getSelectedProfileId()));
                }
                LinearLayout linearLayout = new LinearLayout(mContext);
                // Zero width with weight 1 splits the row into equal columns, matching the weekday
                // labels above.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new LinearLayout.LayoutParams(resources().getDimensionPixelSize(R.dimen.dp_36), resources().getDimensionPixelSize(R.dimen.dp_36)));
                textView.setGravity(Gravity.CENTER);
                textView.setText(DAY_OF_MONTH.format(dates.get(i)));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(typeface, Typeface.NORMAL);

                final GradientDrawable startDrawableFromSelectedDate;
                int textColor;
                // Selection wins over today, so a selected today cell gets the filled circle
                // rather than the outline. The check compares only the column index, so the same
                // column is highlighted in whichever week is bound.
                if (i == mSelectedDatePosition) {
                    GradientDrawable selectedDateBackground = createSelectedDateBackground();
                    startDrawableFromSelectedDate = selectedDateBackground;
                    textColor = mBackgroundColor;
                } else {
                    startDrawableFromSelectedDate = today ? createTodayDateBackground() : null;
                    textColor = today ? mBackgroundColor : mDateTextColor;
                }
                textView.setBackground(startDrawableFromSelectedDate);
                textView.setTextColor(textColor);

                // The listener sits on the column wrapper rather than the number, so onClick can
                // find the column with indexOfChild.
                linearLayout.setOnClickListener(this);
                linearLayout.addView(textView);

                viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.addView(linearLayout);
            }
        }

        /**
         * Appends a small dot tinted with the primary colour under a day when the profile has
         * recorded activities for that yyyy-MM-dd date, except for today.
         */
        public void addDotSpan(LinearLayout linearLayout, String simpleDateFormat, boolean today) {
            List<UserActivity> userActivities =  database().userActivityDao().getUserActivities(simpleDateFormat, String.valueOf(prefs().getProfileId()));
            if(userActivities != null && !userActivities.isEmpty() && !today){
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new LinearLayout.LayoutParams(resources().getDimensionPixelSize(R.dimen.dp_5), resources().getDimensionPixelSize(R.dimen.dp_5)));
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(ResourceUtil.getDrawable(R.drawable.bg_red_circle));
                textView.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                linearLayout.addView(textView);
            }
        }

        /**
         * Restores the old cell before the selection moves; mSelectedDatePosition is reassigned
         * only at the end because getSelectedDate reads the old column to tell whether that cell
         * was today.
         */
        private void updateSelectedDate(int position) {
            /* Set the previously selected day style to normal */
            if (mSelectedDatePosition > -1 && mSelectedDatePosition < viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildCount()) {
                LinearLayout linearLayout = (LinearLayout) viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildAt(mSelectedDatePosition);
                final TextView previousTextView = (TextView) linearLayout.getChildAt(0);
                if (previousTextView != null) {
                    Date date = getSelectedDate();
                    boolean mToday = date != null && DateUtils.isToday(date.getTime());

                    /* No selected date background for today date */
                    previousTextView.setBackground(mToday ? createTodayDateBackground() : null);
                    previousTextView.setTextColor(mToday ? mBackgroundColor : mDateTextColor);
                }
            }

            /* Highlight the selected day */
            if (position > -1 && position < NUMBER_OF_SHOWN_DATES) {
                LinearLayout linearLayout = (LinearLayout) viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildAt(position);
                final TextView selectedTextView = (TextView) linearLayout.getChildAt(0);
                if (selectedTextView != null) {
                    selectedTextView.setBackground(createSelectedDateBackground());
                    selectedTextView.setTextColor(mBackgroundColor);
                }
            }
            mSelectedDatePosition = position;
        }

        private GradientDrawable createSelectedDateBackground() {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            int size = resources().getDimensionPixelSize(R.dimen.dp_36);
            gradientDrawable.setSize(size, size);
            gradientDrawable.setColor(mBackgroundColor);
            // Alpha 25 of 255 makes the fill about 10 percent opaque, a faint tint behind the
            // number.
            gradientDrawable.setAlpha(25);
            return gradientDrawable;
        }

        private GradientDrawable createTodayDateBackground() {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // Sized from dp_34 rather than the dp_36 of the selection circle, with a 2-pixel
            // outline and no fill.
            int size = resources().getDimensionPixelSize(R.dimen.dp_34);
            gradientDrawable.setSize(size, size);
            gradientDrawable.setStroke(2, mBackgroundColor);
            return gradientDrawable;
        }

        private Date getSelectedDate() {
            // Maps week and column back to the flat list: week 1, column 3 gives index 10.
            return mDatesList.get((getAdapterPosition() * NUMBER_OF_SHOWN_DATES) + mSelectedDatePosition);
        }

        @Override
        public void onClick(View view) {
            // The clicked view is a column wrapper, so its index in the container is the column, 0
            // to 6.
            final int position = viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.indexOfChild(view);
            updateSelectedDate(position);
            // Reports the column within this week, not the index into the full date list.
            mOnClickListener.onDateClicked(mSelectedDatePosition);
        }
    }
}
