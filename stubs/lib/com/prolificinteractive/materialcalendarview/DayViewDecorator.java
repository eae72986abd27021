// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview), interface DayViewDecorator
// (2.x is not served by any registry here; 1.4.3 is, with another API). Written from the app's use.
package com.prolificinteractive.materialcalendarview;

/**
 * Changes how some days of the calendar look (or disables them).
 */
public interface DayViewDecorator {

    /**
     * @return true if {@link #decorate(DayViewFacade)} applies to this day.
     */
    boolean shouldDecorate(CalendarDay day);

    /**
     * Sets the looks of the days this decorator applies to.
     */
    void decorate(DayViewFacade view);
}
