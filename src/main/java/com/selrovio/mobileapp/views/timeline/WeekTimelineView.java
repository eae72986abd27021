/*
 * Builds a vertical strip with a month label above a horizontal, page-snapping RecyclerView in
 * which each item is one week, backed by one flat list of consecutive days that starts on the
 * locale's first day of week. A date's index in that list gives its week (index / DAYS_IN_WEEK)
 * and its slot in the week (index % DAYS_IN_WEEK), and mCurrentWeek records which week the strip
 * treats as shown. Taps arrive from the adapter through onDateClicked, code selections through
 * selectDate, and user swipes through the scroll listener, which calls onWeekSettled once
 * scrolling stops. Each path updates the month label and reports the date to the listener, and the
 * list is rebuilt around any selected date that falls outside it.
 */
package com.selrovio.mobileapp.views.timeline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.WeekScrollPickerAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A week-by-week date strip: the month on top and, below it, one week of days at a time that the
 * user swipes through. A tap on a day, a swipe to another week (which keeps the same weekday) or
 * {@link #selectDate(Date)} selects a date and reports it to the {@link OnDateSelectedListener}.
 * The children are built in code; the weeks are drawn by {@link WeekScrollPickerAdapter}.
 */
public class WeekTimelineView extends LinearLayout implements OnDateClickedListener {

    /**
     * Shared with the adapter so that the week and slot arithmetic here matches the number of days
     * each item draws.
     */
    private static final int DAYS_IN_WEEK = WeekScrollPickerAdapter.NUMBER_OF_SHOWN_DATES;
    /**
     * The list holds this many weeks before and after the date's week, so 2 * 52 + 1 = 105 weeks,
     * and a freshly filled list always puts that date's week at position 52.
     */
    private static final int WEEKS_AROUND = 52;

    private TextView mTextViewMonth;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private WeekScrollPickerAdapter mAdapter;
    /**
     * Refilled in place by fillDatesAround, never replaced, so it stays the same list object that
     * was handed to the adapter.
     */
    private final List<Date> mDates = new ArrayList<>();
    private int mDaysTextColor;
    private int mDateTextColor;
    private int mSelectedColor;
    /**
     * Adapter position of the week treated as shown; onDateClicked turns a slot into a list index
     * with it, so it has to follow every move to another week.
     */
    private int mCurrentWeek;
    /**
     * Set when a touch drag starts and consumed in onWeekSettled, so a scroll that ends without a
     * user drag selects nothing.
     */
    private boolean mIsDraggedByUser;
    @Nullable private OnDateSelectedListener mListener;

    public WeekTimelineView(Context context) {
        super(context);
        initViews(context, null);
    }

    public WeekTimelineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public WeekTimelineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        mDaysTextColor = Color.GRAY;
        mDateTextColor = Color.BLACK;
        mSelectedColor = ResourceUtil.getColor(R.color.colorPrimary);
        // Attribute values override the defaults only when the view is inflated with attributes; a
        // view built in code keeps gray, black and the primary colour.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeekTimelineView);
            mDaysTextColor = typedArray.getColor(R.styleable.WeekTimelineView_wtv_daysTextColor, mDaysTextColor);
            mDateTextColor = typedArray.getColor(R.styleable.WeekTimelineView_wtv_dateTextColor, mDateTextColor);
            mSelectedColor = typedArray.getColor(R.styleable.WeekTimelineView_wtv_selectedColor, mSelectedColor);
            typedArray.recycle();
        }

        // 8dp in pixels: at density 2.0 this is 16px.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        mTextViewMonth = new TextView(context);
        mTextViewMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTextViewMonth.setTextColor(mDateTextColor);
        mTextViewMonth.setGravity(Gravity.CENTER);
        mTextViewMonth.setPadding(padding, padding, padding, padding);
        addView(mTextViewMonth, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Snapping makes a drag or fling come to rest on one whole week, so onWeekSettled normally
        // finds a completely visible item.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Date today = new Date();
        // The list has to be filled before the adapter gets it and before indexOf searches it.
        fillDatesAround(today);
        mAdapter = new WeekScrollPickerAdapter(context, mDates, mDaysTextColor, mDateTextColor, mSelectedColor,
                this, mTextViewMonth);
        mRecyclerView.setAdapter(mAdapter);
        // With DAYS_IN_WEEK at 7 and today the fourth day of its week, the index is 52 * 7 + 3 =
        // 367, giving week 52 and slot 3.
        int index = indexOf(today);
        mCurrentWeek = index / DAYS_IN_WEEK;
        mAdapter.setSelectedDatePosition(index % DAYS_IN_WEEK);
        mLayoutManager.scrollToPosition(mCurrentWeek);
        mAdapter.setMonthView(today);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // DRAGGING comes only from a touch drag, while IDLE ends any scroll, so the flag
                // is what tells a user swipe apart from other scrolls.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIsDraggedByUser = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onWeekSettled();
                }
            }
        });
    }

    public void setListener(@Nullable OnDateSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Shows the week of the given date, highlights the date and reports it to the listener.
     */
    public void selectDate(@Nullable Date date) {
        if (date == null) {
            return;
        }
        int index = indexOf(date);
        // A date outside the 105 weeks rebuilds the list around it, so the second lookup finds it
        // in week 52; the weeks shown before are dropped.
        if (index < 0) {
            fillDatesAround(date);
            mAdapter.notifyDataSetChanged();
            index = indexOf(date);
        }
        mCurrentWeek = index / DAYS_IN_WEEK;
        mAdapter.setSelectedDatePosition(index % DAYS_IN_WEEK);
        // An offset of 0 puts the week's first day at the left edge instead of scrolling the week
        // only just into view.
        mLayoutManager.scrollToPositionWithOffset(mCurrentWeek, 0);
        mAdapter.setMonthView(date);
        // Reported even when the date was already selected.
        if (mListener != null) {
            mListener.onDateSelected(date);
        }
    }

    /**
     * Shows the month and year of the given date above the days.
     */
    public void setMonthView(@Nullable Date date) {
        if (date != null) {
            mAdapter.setMonthView(date);
        }
    }

    /**
     * Redraws the days, e.g. after the activities shown for them changed.
     */
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDateClicked(int position) {
        // The adapter gives only a slot in the shown week, so the list index is rebuilt from
        // mCurrentWeek; a negative slot or an index past the list's end is ignored.
        int index = mCurrentWeek * DAYS_IN_WEEK + position;
        if (position < 0 || index >= mDates.size()) {
            return;
        }
        Date date = mDates.get(index);
        mAdapter.setMonthView(date);
        if (mListener != null) {
            mListener.onDateSelected(date);
        }
    }

    private void onWeekSettled() {
        // Falls back to the first partly visible week when no week is fully visible.
        int week = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (week == RecyclerView.NO_POSITION) {
            week = mLayoutManager.findFirstVisibleItemPosition();
        }
        // The flag is read and cleared before the early return, so a settle that stays on the same
        // week still resets it.
        boolean draggedByUser = mIsDraggedByUser;
        mIsDraggedByUser = false;
        if (week == RecyclerView.NO_POSITION || week == mCurrentWeek || !draggedByUser) {
            return;
        }
        mCurrentWeek = week;
        // The weekday slot is kept across weeks; a negative selected position is treated as slot
        // 0.
        int position = Math.max(0, mAdapter.getSelectedDatePosition());
        // Clamped to the last day in the list.
        int index = Math.min(week * DAYS_IN_WEEK + position, mDates.size() - 1);
        Date date = mDates.get(index);
        mAdapter.setSelectedDatePosition(position);
        mAdapter.setMonthView(date);
        if (mListener != null) {
            // Called before onDateSelected, the order that the listener interface documents.
            mListener.onViewScrolledByUser();
            mListener.onDateSelected(date);
        }
    }

    /**
     * Fills the days of the weeks around the given date, starting on the locale's first day of week.
     */
    private void fillDatesAround(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        resetTime(calendar);
        // Days since the start of the week: with DAY_OF_WEEK Sunday (1) and Monday (2) as the
        // first day, (1 - 2 + 7) % 7 = 6.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        // Goes back to the start of the date's week and then 52 more weeks.
        calendar.add(Calendar.DAY_OF_MONTH, -offset - WEEKS_AROUND * DAYS_IN_WEEK);
        mDates.clear();
        int days = (2 * WEEKS_AROUND + 1) * DAYS_IN_WEEK;
        for (int i = 0; i < days; i++) {
            mDates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Matches on year and day of year, so the time of day is ignored; this is a linear scan that
     * returns -1 when the date is absent.
     */
    private int indexOf(Date date) {
        Calendar wanted = Calendar.getInstance();
        wanted.setTime(date);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < mDates.size(); i++) {
            day.setTime(mDates.get(i));
            if (day.get(Calendar.YEAR) == wanted.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves a date to midnight so that every stored day carries the same time.
     */
    private static void resetTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
