// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview), class MaterialCalendarView
// (2.x is not served by any registry here; 1.4.3 is, with another API). Written from the app's use.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.selrovio.mobileapp.R;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header with the month and arrows to the previous and next month, the names of
 * the week days, and a grid of six weeks of days. A tap on a day selects it (one day at a time) and
 * tells the {@link OnDateSelectedListener}. Days outside the minimum and maximum dates, and days a
 * decorator disables, cannot be selected. Decorators change the looks of the days they apply to.
 * The children are built in code.
 */
public class MaterialCalendarView extends LinearLayout {

    /** Show only the enabled days of the current month. */
    public static final int SHOW_NONE = 0;
    /** Also show the days of the previous and next months that fill the grid. */
    public static final int SHOW_OTHER_MONTHS = 1;
    /** Also show (disabled) the days outside the minimum and maximum dates. */
    public static final int SHOW_OUT_OF_RANGE = 2;
    /** Also show (disabled) the days a decorator disabled. */
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    private static final int WEEKS_SHOWN = 6;
    private static final int DAYS_IN_WEEK = 7;
    private static final int DEFAULT_TILE_DP = 44;
    private static final DateTimeFormatter TITLE_FORMAT = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    private final List<DayViewDecorator> mDecorators = new ArrayList<>();
    private final List<DayView> mDayViews = new ArrayList<>();
    private final List<TextView> mWeekDayViews = new ArrayList<>();
    private TextView mTitleView;
    private TextView mPreviousButton;
    private TextView mNextButton;

    private YearMonth mShownMonth;
    @Nullable private CalendarDay mSelectedDate;
    @Nullable private CalendarDay mMinDate;
    @Nullable private CalendarDay mMaxDate;
    private DayOfWeek mFirstDayOfWeek;
    private int mShowOtherDates = SHOW_DEFAULTS;
    private int mSelectionColor;
    private int mDateTextAppearance;
    @Nullable private ColorStateList mDateTextColors;
    @Nullable private OnDateSelectedListener mListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mFirstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        mSelectionColor = themeAccentColor(context);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
            mShowOtherDates = typedArray.getInt(R.styleable.MaterialCalendarView_mcv_showOtherDates, SHOW_DEFAULTS);
            mSelectionColor = typedArray.getColor(R.styleable.MaterialCalendarView_mcv_selectionColor, mSelectionColor);
            int firstDay = typedArray.getInt(R.styleable.MaterialCalendarView_mcv_firstDayOfWeek, -1);
            if (firstDay >= 1 && firstDay <= DAYS_IN_WEEK) {
                mFirstDayOfWeek = DayOfWeek.of(firstDay);
            }
            mDateTextAppearance = typedArray.getResourceId(R.styleable.MaterialCalendarView_mcv_dateTextAppearance, 0);
            typedArray.recycle();
        }
        mShownMonth = YearMonth.from(LocalDate.now());
        buildViews(context);
        render();
    }

    private static int themeAccentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.GRAY;
    }

    /**
     * Months change only through the two arrows built here; unlike the library, which pages
     * between months by swiping, this stub has no swipe paging.
     */
    private void buildViews(Context context) {
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int tileHeight = Math.round(DEFAULT_TILE_DP * density);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mPreviousButton = createArrow(context, "\u2039", v -> showMonth(mShownMonth.minusMonths(1)));
        mNextButton = createArrow(context, "\u203A", v -> showMonth(mShownMonth.plusMonths(1)));
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(mPreviousButton, new LayoutParams(tileHeight, tileHeight));
        header.addView(mTitleView, new LayoutParams(0, tileHeight, 1f));
        header.addView(mNextButton, new LayoutParams(tileHeight, tileHeight));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView weekDay = new TextView(context);
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekDays.addView(weekDay, new LayoutParams(0, tileHeight, 1f));
            mWeekDayViews.add(weekDay);
        }
        addView(weekDays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS_SHOWN; week++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                DayView dayView = new DayView(context);
                dayView.setOnClickListener(v -> onDayClicked((DayView) v));
                row.addView(dayView, new LayoutParams(0, tileHeight, 1f));
                mDayViews.add(dayView);
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static TextView createArrow(Context context, String arrow, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(arrow);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        button.setOnClickListener(listener);
        return button;
    }

    // ---- Public API ----

    /**
     * @param showOtherDates a combination of the SHOW_ flags.
     */
    public void setShowOtherDates(int showOtherDates) {
        mShowOtherDates = showOtherDates;
        render();
    }

    /**
     * Selects the day (without telling the listener) and shows its month; null clears the selection.
     */
    public void setSelectedDate(@Nullable LocalDate date) {
        mSelectedDate = CalendarDay.from(date);
        if (date != null) {
            mShownMonth = YearMonth.from(date);
        }
        render();
    }

    /**
     * @param color the colour of the circle behind the selected day.
     */
    public void setSelectionColor(int color) {
        mSelectionColor = color;
        render();
    }

    /**
     * @param resourceId a text appearance for the day numbers, 0 for none.
     * @param colors     the colours of the day numbers by state (checked = selected), or null.
     */
    public void setDateTextAppearance(int resourceId, @Nullable ColorStateList colors) {
        mDateTextAppearance = resourceId;
        mDateTextColors = colors;
        render();
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        mListener = listener;
    }

    public void addDecorator(@NonNull DayViewDecorator decorator) {
        mDecorators.add(decorator);
        render();
    }

    public void addDecorators(@NonNull DayViewDecorator... decorators) {
        mDecorators.addAll(Arrays.asList(decorators));
        render();
    }

    /**
     * Applies the decorators again, e.g. after one of them changed the days it applies to.
     */
    public void invalidateDecorators() {
        render();
    }

    /**
     * @return the calendar's settings, to change them with {@code state().edit()...commit()}.
     */
    public State state() {
        return new State(mMinDate, mMaxDate);
    }

    /**
     * The calendar's settings: the range of dates that can be shown and selected.
     */
    public class State {

        @Nullable private final CalendarDay mMinimumDate;
        @Nullable private final CalendarDay mMaximumDate;

        State(@Nullable CalendarDay minimumDate, @Nullable CalendarDay maximumDate) {
            mMinimumDate = minimumDate;
            mMaximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(mMinimumDate, mMaximumDate);
        }
    }

    /**
     * Changes the calendar's settings; nothing changes until {@link #commit()}.
     */
    public class StateBuilder {

        @Nullable private CalendarDay mMinimumDate;
        @Nullable private CalendarDay mMaximumDate;

        StateBuilder(@Nullable CalendarDay minimumDate, @Nullable CalendarDay maximumDate) {
            mMinimumDate = minimumDate;
            mMaximumDate = maximumDate;
        }

        public StateBuilder setMinimumDate(@Nullable LocalDate date) {
            mMinimumDate = CalendarDay.from(date);
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable LocalDate date) {
            mMaximumDate = CalendarDay.from(date);
            return this;
        }

        public void commit() {
            applyRange(mMinimumDate, mMaximumDate);
        }
    }

    // ---- Internals ----

    private void applyRange(@Nullable CalendarDay minDate, @Nullable CalendarDay maxDate) {
        mMinDate = minDate;
        mMaxDate = maxDate;
        if (mSelectedDate != null && !mSelectedDate.isInRange(mMinDate, mMaxDate)) {
            mSelectedDate = null;
        }
        showMonth(mShownMonth);
    }

    private void showMonth(YearMonth month) {
        YearMonth target = month;
        if (mMinDate != null && target.isBefore(YearMonth.from(mMinDate.getDate()))) {
            target = YearMonth.from(mMinDate.getDate());
        }
        if (mMaxDate != null && target.isAfter(YearMonth.from(mMaxDate.getDate()))) {
            target = YearMonth.from(mMaxDate.getDate());
        }
        mShownMonth = target;
        render();
    }

    /**
     * Tapping the day that is already selected selects it again and reports true; the library, in
     * its default single selection mode, deselects that day instead and reports false.
     */
    private void onDayClicked(DayView dayView) {
        CalendarDay day = dayView.getDay();
        if (day == null || !dayView.isSelectable()) {
            return;
        }
        mSelectedDate = day;
        YearMonth month = YearMonth.from(day.getDate());
        if (!month.equals(mShownMonth)) {
            mShownMonth = month;
        }
        render();
        if (mListener != null) {
            mListener.onDateSelected(this, day, true);
        }
    }

    /**
     * Draws the shown month: the title, the arrows, the week day names and every day with its
     * decorations, range, selection and visibility.
     */
    private void render() {
        if (mTitleView == null) {
            // still in the constructor
            return;
        }
        mTitleView.setText(mShownMonth.format(TITLE_FORMAT));
        mPreviousButton.setEnabled(mMinDate == null || mShownMonth.isAfter(YearMonth.from(mMinDate.getDate())));
        mPreviousButton.setAlpha(mPreviousButton.isEnabled() ? 1f : 0.3f);
        mNextButton.setEnabled(mMaxDate == null || mShownMonth.isBefore(YearMonth.from(mMaxDate.getDate())));
        mNextButton.setAlpha(mNextButton.isEnabled() ? 1f : 0.3f);

        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            mWeekDayViews.get(i).setText(mFirstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }

        LocalDate firstOfMonth = mShownMonth.atDay(1);
        int offset = (firstOfMonth.getDayOfWeek().getValue() - mFirstDayOfWeek.getValue() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        LocalDate date = firstOfMonth.minusDays(offset);
        for (DayView dayView : mDayViews) {
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : mDecorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            boolean inMonth = YearMonth.from(date).equals(mShownMonth);
            boolean inRange = day.isInRange(mMinDate, mMaxDate);
            dayView.bind(day, facade, inMonth, inRange, day.equals(mSelectedDate));
            date = date.plusDays(1);
        }
    }

    /**
     * One day of the grid; checked when it is the selected day.
     */
    private class DayView extends CheckedTextView {

        @Nullable private CalendarDay mDay;
        private boolean mSelectable;

        DayView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = Math.round(4 * getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
        }

        @Nullable
        CalendarDay getDay() {
            return mDay;
        }

        boolean isSelectable() {
            return mSelectable;
        }

        void bind(CalendarDay day, DayViewFacade facade, boolean inMonth, boolean inRange, boolean selected) {
            mDay = day;
            boolean decoratedDisabled = facade.areDaysDisabled();
            mSelectable = inRange && !decoratedDisabled;

            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : facade.getSpans()) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(text);

            if (mDateTextAppearance != 0) {
                TextViewCompat.setTextAppearance(this, mDateTextAppearance);
            }
            if (mDateTextColors != null) {
                setTextColor(mDateTextColors);
            } else {
                setTextColor(new ColorStateList(
                        new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_enabled}, {}},
                        new int[]{Color.WHITE, Color.LTGRAY, Color.BLACK}));
            }

            setBackground(createBackground(facade));
            setEnabled(mSelectable);
            setChecked(selected && mSelectable);

            boolean visible;
            if (!inMonth) {
                visible = (mShowOtherDates & SHOW_OTHER_MONTHS) != 0;
            } else if (!inRange) {
                visible = (mShowOtherDates & SHOW_OUT_OF_RANGE) != 0;
            } else if (decoratedDisabled) {
                visible = (mShowOtherDates & SHOW_DECORATED_DISABLED) != 0;
            } else {
                visible = true;
            }
            setVisibility(visible ? VISIBLE : INVISIBLE);
            setAlpha(inMonth ? 1f : 0.5f);
        }

        private Drawable createBackground(DayViewFacade facade) {
            Drawable selection = copyOf(facade.getSelectionDrawable());
            if (selection == null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(mSelectionColor);
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_checked}, circle);
                states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                selection = states;
            } else if (!(selection instanceof StateListDrawable)) {
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_checked}, selection);
                states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                selection = states;
            }
            Drawable background = copyOf(facade.getBackgroundDrawable());
            if (background == null) {
                return selection;
            }
            return new LayerDrawable(new Drawable[]{background, selection});
        }

        /**
         * A decorator's drawable is given to many days: each day draws its own copy.
         */
        @Nullable
        private Drawable copyOf(@Nullable Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            Drawable.ConstantState state = drawable.getConstantState();
            return state == null ? drawable : state.newDrawable(getResources()).mutate();
        }
    }
}
