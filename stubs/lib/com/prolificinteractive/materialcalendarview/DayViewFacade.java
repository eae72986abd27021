// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview), class DayViewFacade
// (2.x is not served by any registry here; 1.4.3 is, with another API). Written from the app's use.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What decorators may change on a day: its background, its selection drawable, spans on its
 * number, and whether it can be selected.
 */
public final class DayViewFacade {

    @Nullable private Drawable mBackgroundDrawable;
    @Nullable private Drawable mSelectionDrawable;
    private final List<Object> mSpans = new ArrayList<>();
    private boolean mDaysDisabled;

    DayViewFacade() {
    }

    /**
     * Draws the drawable behind the day, whether or not it is selected.
     */
    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        // A null drawable is stored here, while material-calendarview throws
        // IllegalArgumentException for one, here and in setSelectionDrawable.
        mBackgroundDrawable = drawable;
    }

    /**
     * Draws the drawable behind the day when it is selected (instead of the selection circle); a
     * StateListDrawable gets the day's states (checked = selected).
     */
    public void setSelectionDrawable(@NonNull Drawable drawable) {
        mSelectionDrawable = drawable;
    }

    /**
     * Adds a span (e.g. a StyleSpan, a ForegroundColorSpan or a DotSpan) over the day's number.
     */
    public void addSpan(@NonNull Object span) {
        mSpans.add(span);
    }

    /**
     * Makes the days impossible to select.
     */
    public void setDaysDisabled(boolean daysDisabled) {
        mDaysDisabled = daysDisabled;
    }

    @Nullable
    Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    @Nullable
    Drawable getSelectionDrawable() {
        return mSelectionDrawable;
    }

    List<Object> getSpans() {
        return Collections.unmodifiableList(mSpans);
    }

    boolean areDaysDisabled() {
        return mDaysDisabled;
    }
}
