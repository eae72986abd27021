/*
 * Draws a thin ring in the primary colour around the current date's cell of a
 * MaterialCalendarView. The ring drawable is built once in the constructor and handed to every day
 * that shouldDecorate accepts, which is only the day equal to CalendarDay.today().
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * Rings today's date with the club's primary colour, whatever day is selected.
 */
public class currentDateDeco implements DayViewDecorator {

    private static final int RING_WIDTH_DP = 1;

    private final GradientDrawable mRing;

    public currentDateDeco(Activity context) {
        // A null activity still yields a usable ring: black instead of the primary colour, and a
        // density of 1.
        int primary = context != null ? ResourceUtil.getColor(R.color.colorPrimary) : Color.BLACK;
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        mRing = new GradientDrawable();
        mRing.setShape(GradientDrawable.OVAL);
        mRing.setColor(Color.TRANSPARENT);
        // The stroke width is in pixels, so dp is scaled by density and rounded, with a floor of
        // one pixel. For example, density 2.75 gives round(2.75) = 3 px and density 0.75 gives 1
        // px.
        mRing.setStroke(Math.max(1, Math.round(RING_WIDTH_DP * density)), primary);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The date is fetched on each check rather than stored, so a redraw after midnight moves
        // the ring to the new day.
        return CalendarDay.today().equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(mRing);
    }
}
