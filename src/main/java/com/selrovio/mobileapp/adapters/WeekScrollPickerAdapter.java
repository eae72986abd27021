/*
 * Splits a flat list of dates into pages of seven and builds a RecyclerView item for each page.
 * Each item has a row of weekday letters above a row of tappable day-of-month cells, all created
 * in code on every bind, which is why holders are marked non-recyclable. A single in-week index,
 * mSelectedDatePosition, is shared by all pages. Binding styles the cell at that index as selected
 * and gives today's cell a ring. A tap restyles the old and new cells in place and then reports
 * the new index to the listener, while setSelectedDatePosition rebinds every page instead.
 */
package com.selrovio.mobileapp.adapters;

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
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeekScrollPickerAdapter extends RecyclerView.Adapter<WeekScrollPickerAdapter.WeekHolder> {

    /**
     * Page size: each adapter item shows this many consecutive dates, and the selection index is
     * checked against this bound.
     */
    public static final int NUMBER_OF_SHOWN_DATES = 7;
    /**
     * Formats are pinned to English so labels do not follow the device locale; "d" gives the
     * unpadded day number and "EEEEE" the narrow weekday name.
     */
    private static final SimpleDateFormat DAY_OF_MONTH = new SimpleDateFormat("d", Locale.ENGLISH);
    private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("EEEEE", Locale.ENGLISH);
    /**
     * Month label format, abbreviated month plus four-digit year, used by bindMonth and
     * setMonthView.
     */
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    /**
     * Day key in year-month-day form, passed as the date string to the activity lookups.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final Context mContext;
    private final OnDateClickedListener mOnClickListener;
    /**
     * Index within a page (0 to 6), not into mDatesList; a value outside that range highlights no
     * cell.
     */
    private int mSelectedDatePosition;
    private int mDaysTextColor;
    private int mDateTextColor;
    private int mBackgroundColor;
    /**
     * Whole date range; pages are consecutive slices of it, so its order is the order shown.
     */
    private List<Date> mDatesList;
    /**
     * Slice most recently bound; overwritten on every onBindViewHolder call.
     */
    private List<Date> mCurrentList;
    /**
     * Month label outside the list, written only by setMonthView and bindMonth.
     */
    private TextView mTextViewMonth;
    private int mWidthCell;

    public WeekScrollPickerAdapter(Context context,
                                   List<Date> datesList,
                                   int daysTextColor,
                                   int dateTextColor,
                                   int backgroundColor,
                                   OnDateClickedListener onDateClickedListener,
                                   TextView textViewMonth) {
        this.mDatesList = datesList;
        this.mContext = context;
        this.mDaysTextColor = daysTextColor;
        this.mDateTextColor = dateTextColor;
        this.mBackgroundColor = backgroundColor;
        this.mOnClickListener = onDateClickedListener;
        this.mTextViewMonth = textViewMonth;
    }

    /**
     * Stores the in-week index and rebinds all pages so each rebuilds its cells against it; the
     * click listener is not called here.
     */
    public void setSelectedDatePosition(int selectedDate) {
        this.mSelectedDatePosition = selectedDate;
        notifyDataSetChanged();
    }

    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }

    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewWeekTimeLineItemBinding viewWeekTimeLineItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_week_time_line_item, parent, false);
        return new WeekHolder(viewWeekTimeLineItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        mCurrentList = getDateForWeek(position);
        // bind only appends child views and never clears the containers, so a reused holder would
        // stack a second week onto the first; opting out of recycling gives each position a
        // freshly inflated item.
        holder.setIsRecyclable(false);
        holder.bind(mCurrentList);
    }

    /**
     * Returns the slice from position*7 up to min((position+1)*7, size). With 15 dates, page 1
     * gets indices 7 to 13 and page 2 only index 14; a position past the end yields an empty list.
     */
    private List<Date> getDateForWeek(int position) {
        List<Date> dates = new ArrayList<>();
        for (int i = position * NUMBER_OF_SHOWN_DATES; i < Math.min((position + 1) * NUMBER_OF_SHOWN_DATES, mDatesList.size()); i++) {
            dates.add(mDatesList.get(i));
        }
        return dates;
    }

    @Override
    public int getItemCount() {
        // Ceiling division of the date count by seven: 14 dates give 2 pages, 15 give 3, and an
        // empty list gives 0.
        if (mDatesList.size() % NUMBER_OF_SHOWN_DATES == 0) {
            return mDatesList.size() / NUMBER_OF_SHOWN_DATES;
        }

        return (mDatesList.size() / NUMBER_OF_SHOWN_DATES) + 1;
    }

    /**
     * Writes the month that covers more than three dates of the slice, that is at least four of
     * seven, so a week split 3/4 between two months shows the later one. Months are counted as
     * formatted strings; if none passes the threshold, for example on a final page of three dates,
     * the text is left unchanged.
     */
    private void bindMonth(List<Date> dates, TextView textView) {
        ArrayList<String> monthArray = new ArrayList<>();
        for (Date date : dates) {
            monthArray.add(MONTH_FORMAT.format(date));
        }
        for (String month : monthArray) {
            if (Collections.frequency(monthArray, month) > 3) {
                textView.setTextColor(mDateTextColor);
                textView.setText(month);
                break;
            }
        }
    }

    /**
     * Sets the external month label from any single date, independent of which page is visible.
     */
    public void setMonthView(Date date) {
        mTextViewMonth.setText(MONTH_FORMAT.format(date));
    }

    public class WeekHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewWeekTimeLineItemBinding viewWeekTimeLineItemBinding;

        WeekHolder(ViewWeekTimeLineItemBinding viewWeekTimeLineItemBinding) {
            super(viewWeekTimeLineItemBinding.getRoot());
            this.viewWeekTimeLineItemBinding = viewWeekTimeLineItemBinding;
        }

        /**
         * Fills both rows for one page; both loops add cells in list order, so child i of each
         * container is the same date.
         */
        public void bind(List<Date> currentList) {
            bindDaysOfWeek(currentList);
            bindDaysOfMonth(currentList);
        }

        private void bindDaysOfWeek(List<Date> currentList) {

            // Font is loaded once per bind and shared by every weekday label.
            Typeface textFont = ResourcesCompat.getFont(mContext, R.font.semibold);
            for (Date date : currentList) {

                TextView view = new TextView(mContext);
                // Square cell with weight 1 so spare row width is split evenly across the labels.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size),
                        AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), 1);
                view.setLayoutParams(lp);
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                view.setText(DAY_OF_WEEK_FORMAT.format(date));
                view.setTextColor(mDaysTextColor);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setTypeface(textFont, Typeface.NORMAL);
                viewWeekTimeLineItemBinding.timeLineDayOfWeekContainer.addView(view);
            }

        }

        private void bindDaysOfMonth(List<Date> currentList) {

            List<String> dotsForDate = new ArrayList<>();
            Typeface textFont = ResourcesCompat.getFont(mContext, R.font.semibold);
            for (int i = 0; i < currentList.size(); i++) {

                String date = mSimpleDateFormat.format(currentList.get(i));
                boolean todayDateHighlighted = DateUtils.isToday(currentList.get(i).getTime());
                if (todayDateHighlighted) {
                    List<UserActivity> userActivity = AppAdapter.database().userActivityDao().getUserActivities(date, String.valueOf(AppAdapter.prefs().getSelectedProfileId()));
                }

                // Zero width with weight 1 gives each cell an equal share of the row; this
                // wrapper, not the text view, receives clicks, which is why onClick looks up its
                // index in the container.
                LinearLayout layoutDate = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                layoutDate.setLayoutParams(layoutParams);
                layoutDate.setGravity(Gravity.CENTER_HORIZONTAL);
                layoutDate.setOrientation(LinearLayout.VERTICAL);

                TextView view = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size),
                        AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size));
                view.setLayoutParams(lp);
                view.setGravity(Gravity.CENTER);
                view.setText(DAY_OF_MONTH.format(currentList.get(i)));

                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setTypeface(textFont, Typeface.NORMAL);

                // Style precedence: the selected index wins over today, today alone gets a ring
                // and the accent text color, and any other date gets plain text with no
                // background. With today at index 2 and selection at 4, cell 2 is ringed and cell
                // 4 filled.
                GradientDrawable background = null;
                int textColor = 0;
                if (i == mSelectedDatePosition) {
                    textColor = mBackgroundColor;
                    background = createSelectedDateBackground();
                } else {
                    if (todayDateHighlighted) {
                        background = createTodayDateBackground();
                    }
                    textColor = todayDateHighlighted ? mBackgroundColor : mDateTextColor;
                }

                view.setBackground(background);
                view.setTextColor(textColor);
                // The holder handles the click; the clicked view is this wrapper, whose index in
                // the container equals i.
                layoutDate.setOnClickListener(this);
                layoutDate.addView(view);
                viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.addView(layoutDate);
            }


        }

        /**
         * Appends a small circle tinted with the primary color under the day number when the given
         * day has at least one stored activity for the profile, unless it is today. The lookup
         * returns its list directly, so the query runs on the calling thread.
         */
        public void addDotSpan(LinearLayout layoutDate, String date, boolean todayDateHighlighted) {
            List<UserActivity> userActivity = AppAdapter.database().userActivityDao().getUserActivities(date, String.valueOf(AppAdapter.prefs().getProfileId()));
            if (userActivity != null && !userActivity.isEmpty() && !todayDateHighlighted) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams lpDot = new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_5), AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_5));
                textView.setLayoutParams(lpDot);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(ResourceUtil.getDrawable(R.drawable.bg_red_circle));
                textView.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                layoutDate.addView(textView);
            }
        }

        /**
         * Restyles the previous and new cells directly instead of rebinding, then records the new
         * index. Each index is checked against 0 to 6 before its child is read; an index outside
         * that range, such as -1, skips that half.
         */
        private void updateSelectedDate(int newPosition) {
            if (mSelectedDatePosition > -1 && mSelectedDatePosition < NUMBER_OF_SHOWN_DATES) {
                TextView selectedTextView = (TextView) ((LinearLayout) viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildAt(mSelectedDatePosition)).getChildAt(0);
                if (selectedTextView != null) {
                    // Reset background and text color to default value.
                    Date date = getSelectedDate();
                    // The old cell gets back the today ring and accent color if its date is today,
                    // otherwise plain styling.
                    selectedTextView.setBackground(date != null && DateUtils.isToday(date.getTime()) ? createTodayDateBackground() : null);
                    selectedTextView.setTextColor(date != null && DateUtils.isToday(date.getTime()) ? mBackgroundColor : mDateTextColor);
                }
            }
            if (newPosition > -1 && newPosition < NUMBER_OF_SHOWN_DATES) {
                TextView newSelectedTextView = (TextView) ((LinearLayout) viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildAt(newPosition)).getChildAt(0);
                if (newSelectedTextView != null) {
                    // Highlight the newly selected date.
                    newSelectedTextView.setBackground(createSelectedDateBackground());
                    newSelectedTextView.setTextColor(mBackgroundColor);
                }
            }
            // Assigned last because getSelectedDate in the reset step must still see the previous
            // index.
            mSelectedDatePosition = newPosition;
        }

        /**
         * Filled oval sized to the cell in the accent color at alpha 25 of 255, a faint tint
         * behind text drawn in the same color at full strength.
         */
        private GradientDrawable createSelectedDateBackground() {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            int size = AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size);
            shape.setSize(size, size);
            shape.setColor(mBackgroundColor);
            shape.setAlpha(25);
            return shape;
        }

        /**
         * Unfilled oval with a 2-pixel accent ring marks today without a fill.
         */
        private GradientDrawable createTodayDateBackground() {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            int size = AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size);
            shape.setSize(size, size);
            shape.setStroke(2, mBackgroundColor);
            return shape;
        }

        /**
         * Maps the in-week index back to the full list: page 1 with index 3 gives mDatesList
         * element 10.
         */
        private Date getSelectedDate() {
            return mDatesList.get(getAdapterPosition() * NUMBER_OF_SHOWN_DATES + mSelectedDatePosition);
        }

        @Override
        public void onClick(View v) {
            // Visuals are updated first, so the listener receives the index already stored;
            // indexOfChild returns -1 if v is not a direct child of the container.
            updateSelectedDate(viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.indexOfChild(v));
            mOnClickListener.onDateClicked(mSelectedDatePosition);
        }
    }
}
