// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview), class CalendarDay
// (2.x is not served by any registry here; 1.4.3 is, with another API). Written from the app's use.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar (a LocalDate), the unit the calendar selects and decorates.
 */
public final class CalendarDay {

    @NonNull private final LocalDate mDate;

    private CalendarDay(@NonNull LocalDate date) {
        mDate = date;
    }

    @NonNull
    public static CalendarDay today() {
        return new CalendarDay(LocalDate.now());
    }

    /**
     * @param month 1 to 12.
     */
    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    /**
     * @return the day of the date, or null for a null date.
     */
    public static CalendarDay from(@Nullable LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    @NonNull
    public LocalDate getDate() {
        return mDate;
    }

    public int getYear() {
        return mDate.getYear();
    }

    /**
     * @return the month, 1 to 12.
     */
    public int getMonth() {
        return mDate.getMonthValue();
    }

    /**
     * @return the day of the month, 1 to 31.
     */
    public int getDay() {
        return mDate.getDayOfMonth();
    }

    public boolean isBefore(@NonNull CalendarDay other) {
        return mDate.isBefore(other.mDate);
    }

    public boolean isAfter(@NonNull CalendarDay other) {
        return mDate.isAfter(other.mDate);
    }

    /**
     * @return true when the day is between the bounds, both included; a null bound is open.
     */
    public boolean isInRange(@Nullable CalendarDay minDate, @Nullable CalendarDay maxDate) {
        return (minDate == null || !isBefore(minDate)) && (maxDate == null || !isAfter(maxDate));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && mDate.equals(((CalendarDay) other).mDate);
    }

    @Override
    public int hashCode() {
        return mDate.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + mDate + "}";
    }
}
