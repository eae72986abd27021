/*
 * Draws a dot of one colour under every calendar day found in a given set of dates. The calendar
 * asks shouldDecorate about each day and calls decorate for the days that match.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Marks the days that have an event with a dot of the given colour under the day's number.
 */
public class EventDecorator implements DayViewDecorator {

    private static final float DOT_RADIUS = 5f;

    private final int mColor;
    private final HashSet<CalendarDay> mDates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        mColor = color;
        // Copied into a hash set, so each lookup uses CalendarDay equality and later changes to
        // the caller's collection have no effect.
        mDates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return mDates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DOT_RADIUS, mColor));
    }
}
