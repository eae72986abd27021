// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview), interface OnDateSelectedListener
// (2.x is not served by any registry here; 1.4.3 is, with another API). Written from the app's use.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

/**
 * Told when the member taps a day of the calendar.
 */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
