/*
 * Tells MaterialCalendarView which single day to emphasise. The calendar calls shouldDecorate for
 * each visible day, and decorate adds the spans only to the day equal to mDate. setDate only
 * replaces mDate, so the calendar must be told to redraw its decorators before the change shows.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

/**
 * Makes one day (today until {@link #setDate(LocalDate)} picks another) bold and larger.
 */
public class OneDayDecorator implements DayViewDecorator {

    /**
     * Relative to the day label's normal text size: 1.4 draws it at 140 percent.
     */
    private static final float SIZE_FACTOR = 1.4f;

    @Nullable
    private CalendarDay mDate;

    public OneDayDecorator() {
        mDate = CalendarDay.today();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // mDate is @Nullable, so it can hold null; when it does, no day matches and nothing is
        // decorated.
        return mDate != null && mDate.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new RelativeSizeSpan(SIZE_FACTOR));
    }

    /**
     * Decorates the given day instead; the calendar shows it after invalidateDecorators().
     */
    public void setDate(@Nullable LocalDate date) {
        mDate = CalendarDay.from(date);
    }
}
