package com.selrovio.mobileapp.ui.fragments.user.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Disables the days of the month whose number is a prime (2, 3, 5, 7, 11, ...), as its name says.
 */
public class PrimeDayDisableDecorator implements DayViewDecorator {

    /** PRIME_TABLE[n] is true when n (a day of the month, 0 to 31) is a prime number. */
    private static final boolean[] PRIME_TABLE = buildPrimeTable(31);

    private static boolean[] buildPrimeTable(int max) {
        boolean[] table = new boolean[max + 1];
        for (int n = 2; n <= max; n++) {
            table[n] = true;
        }
        for (int n = 2; n * n <= max; n++) {
            if (table[n]) {
                for (int multiple = n * n; multiple <= max; multiple += n) {
                    table[multiple] = false;
                }
            }
        }
        return table;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        int dayOfMonth = day.getDay();
        return dayOfMonth >= 0 && dayOfMonth < PRIME_TABLE.length && PRIME_TABLE[dayOfMonth];
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
