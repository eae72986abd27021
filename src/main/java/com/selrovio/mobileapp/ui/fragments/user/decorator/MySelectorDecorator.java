/*
 * Gives every calendar day the same selection background: a filled circle in the primary colour
 * when the day is checked, a faint circle of that colour while it is pressed, and nothing
 * otherwise. The constructor builds one StateListDrawable, and decorate sets it on each day.
 */
package com.selrovio.mobileapp.ui.fragments.user.decorator;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * Draws the selected day of the calendar as a circle in the club's primary colour (on every day).
 */
public class MySelectorDecorator implements DayViewDecorator {

    private final StateListDrawable mSelector;

    public MySelectorDecorator(Activity context) {
        // Without an activity the circles fall back to black.
        int primary = context != null ? ResourceUtil.getColor(R.color.colorPrimary) : Color.BLACK;

        GradientDrawable selected = new GradientDrawable();
        selected.setShape(GradientDrawable.OVAL);
        selected.setColor(primary);

        GradientDrawable pressed = new GradientDrawable();
        pressed.setShape(GradientDrawable.OVAL);
        // An alpha of 80 out of 255, about 31% opacity, over the same red, green and blue.
        pressed.setColor(Color.argb(80, Color.red(primary), Color.green(primary), Color.blue(primary)));

        mSelector = new StateListDrawable();
        // The first matching state wins, so a checked day shows the full circle even while
        // pressed; the empty state set, added last, matches everything else and draws an empty
        // drawable.
        mSelector.addState(new int[]{android.R.attr.state_checked}, selected);
        mSelector.addState(new int[]{android.R.attr.state_pressed}, pressed);
        mSelector.addState(new int[]{}, new GradientDrawable());
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Every day is decorated.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(mSelector);
    }
}
