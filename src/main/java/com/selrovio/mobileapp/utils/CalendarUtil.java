/*
 * Writes classes, programs and reservations into the device calendar through the CalendarContract
 * provider. Each add method picks a calendar with getCalendarId and turns server wall-clock
 * strings into device-zone text with convertAPITimeZoneToDeviceTimeZone. It parses that text back
 * into Dates, derives an event id with getEventId and fills ContentValues with title, place,
 * description and times. Once WRITE_CALENDAR is granted it inserts the event plus a 15-minute
 * alert reminder. A non-null insert result opens a dialog whose second button shows the event in
 * the calendar app, and a null result shows the "already added" message. Programs become weekly
 * recurring events with an RRULE and a DURATION, while classes and reservations get a fixed
 * DTSTART and DTEND.
 */
package com.selrovio.mobileapp.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.general.AppAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtil {

    /**
     * Formatter for the reservation's "date time" strings; convertAPITimeZoneToDeviceTimeZone
     * overwrites its time zone on every call, so the zone it holds is whatever the last caller
     * set.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Adds one class occurrence as a single event from getTimeBegin to getTimeUntil; with a null
     * location the times are read in the device zone and the event gets no "@ place" suffix,
     * address or description.
     */
    public static void addClassToCalendar(ClassInfo class_, Location location, Activity activity) {

        // Pattern from the full_date_format resource, used to read the server strings; the dialog
        // lambda below captures and reuses this same instance.
        SimpleDateFormat dateFormat = new SimpleDateFormat(AppAdapter.resources().getString(R.string.full_date_format), Locale.ENGLISH);

        int eventID = 0;
        Date startDate = null;

        ContentResolver cr = AppAdapter.context().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

        // Fallback id kept only when either class time is null; in that case no DTSTART or DTEND
        // is written either.
        eventID = class_.getClassId();
        // Zone in which the server times are read; a missing location falls back to the device
        // zone.
        String timeZone = location != null ? location.getTimeZone() : TimeZone.getDefault().getID();

        try {
            if(class_.getTimeBegin() != null && class_.getTimeUntil() != null) {

                // The converted text is parsed back with the device default zone, so the Date is
                // the true instant; if conversion fails, the "00-00-0000 00:00" placeholder has no
                // seconds field, parse throws, and the catch below shows the generic error.
                String startDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, class_.getTimeBegin(), timeZone);
                startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDateString);

                String endDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, class_.getTimeUntil(), timeZone);
                Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDateString);

                // Mixes the start time into the id so separate occurrences of one class get
                // separate ids, while re-adding the same occurrence reproduces the same id.
                eventID = getEventId(class_.getClassId(), startDate);

                values.put(CalendarContract.Events.DTSTART, startDate.getTime());
                values.put(CalendarContract.Events.DTEND, endDate.getTime());
            }

        } catch (ParseException e) {
            e.printStackTrace();
            showErrorMessage(activity);
            return;
        }

        // An explicit _ID lets the same number be reused for the reminder row and the view intent;
        // the code reads a null insert result as the event already being there.
        values.put(CalendarContract.Events._ID, eventID);

        String title = class_.getClassName();
        if (location != null) {
            title += " @ " + location.getTitle();
            String address = location.getAddress1();
            // Joins both address lines with ", " only when both exist, e.g. "12 Main St" and
            // "Suite 4" give "12 Main St, Suite 4"; otherwise whichever line is non-null is used
            // alone.
            if (location.getAddress1() != null && location.getAddress2() != null) {
                address += ", ";
            }
            if (location.getAddress2() != null) {
                address = address == null ? location.getAddress2() : address + location.getAddress2();
            }
            if (address != null) {
                values.put(CalendarContract.Events.EVENT_LOCATION, address);
            }

            // Description is the phone, a blank line, then the class description; either part
            // stands alone when the other is null, and nothing is written when both are.
            String description = null;
            if (location.getPhone() != null) {
                description = location.getPhone();
                if (class_.getDescription() != null) {
                    description += "\n\n";
                }
            }

            if (class_.getDescription() != null) {
                description = description == null ? class_.getDescription() : description + class_.getDescription();
            }

            if (description != null) {
                values.put(CalendarContract.Events.DESCRIPTION, description);
            }
        }

        values.put(CalendarContract.Events.TITLE, title);

        // DTSTART and DTEND are already absolute millis, so the device zone here only tells the
        // calendar how to display them.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        values.put(CalendarContract.Events.HAS_ALARM, 1);

        // Without calendar write permission the method returns silently: no dialog, no error.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Effectively final copy so the dialog lambda can capture the id.
        int finalEventID = eventID;
        try {
            // The reminder is linked by the explicit eventID, not by the id in the returned URI.
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri != null) {
                ContentValues reminders = new ContentValues();
                reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                reminders.put(CalendarContract.Reminders.MINUTES, 15);
                cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

                // The view button recomputes start and end because startDate is reassigned and
                // endDate is scoped inside the if block, so the lambda cannot capture either.
                DialogHelper.createTwoButtonDialog(activity,
                        AppAdapter.resources().getString(R.string.event_added_title),
                        AppAdapter.resources().getString(R.string.event_added_text, class_.getClassName()),
                        AppAdapter.resources().getString(R.string.dismiss),
                        AppAdapter.resources().getString(R.string.view),
                        (dialog, which) -> {
                            try {
                                String startDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, class_.getTimeBegin(), timeZone);
                                Date fixedTimeStartDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDateString);

                                String endDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, class_.getTimeUntil(), timeZone);
                                Date fixedTimeEndDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDateString);

                                openCalendarWithIntent(finalEventID, fixedTimeStartDate.getTime(), fixedTimeEndDate.getTime(), activity);
                            } catch (ParseException e1) {
                                showErrorMessage(activity);
                            }
                        }, null)
                        .build().show();
            } else {
                // A null URI from insert is reported as the event already being in the calendar.
                showAlreadyAddedErrorMessage(activity);
            }
        } catch (SQLException e) {
            showErrorMessage(activity);
        }
    }

    /**
     * Adds a program as a weekly recurring event starting at the first date range's next event and
     * repeating on the program's days until its last event end.
     */
    public static void addProgramToCalendar(ProgramInfo program, Location location, Activity activity) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(AppAdapter.resources().getString(R.string.full_date_format), Locale.ENGLISH);

        int eventID = 0;
        Date startDate = null;

        ContentResolver cr = AppAdapter.context().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

        eventID = program.getItemId();
        String timeZone = location != null ? location.getTimeZone() : TimeZone.getDefault().getID();
        try {

            // Only the first date range is read; without one the event gets no start, recurrence
            // or explicit time fields beyond the item id.
            if(program.getEventDateRange() != null && program.getEventDateRange().get(0) != null) {

                String startDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, program.getEventDateRange().get(0).getNextEventStart(), timeZone);
                startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDateString);

                String endDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, program.getEventDateRange().get(0).getLastEventEnd(), timeZone);
                Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDateString);

                eventID = getEventId(program.getItemId(), startDate);
                values.put(CalendarContract.Events._ID, eventID);
                values.put(CalendarContract.Events.DTSTART, startDate.getTime());

                // UNTIL takes only the calendar day of the last event end, as rendered in the
                // device zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

                // For days Monday and Wednesday this yields "FREQ=WEEKLY;BYDAY=MO,WE;UNTIL="
                // followed by the eight-digit end day and a trailing ";".
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;BYDAY=" + getDayOfWeekFormatForCalendar(program) + ";UNTIL=" + format.format(endDate) + ";");
            }
        } catch (ParseException e) {
            e.printStackTrace();
            showErrorMessage(activity);
            return;
        }

        // Repeats the _ID put; when no date range exists this leaves the plain item id as the
        // event id.
        values.put(CalendarContract.Events._ID, eventID);

        String title = program.getProgramName();
        if(location != null) {
            title += " @ " + location.getTitle();
            String address = location.getAddress1();
            if(location.getAddress1() != null && location.getAddress2() != null) {
                address += ", ";
            }
            if(location.getAddress2() != null) {
                address = address == null ? location.getAddress2() : address + location.getAddress2();
            }
            if(address != null) {
                values.put(CalendarContract.Events.EVENT_LOCATION, address);
            }

            String description = null;
            if(location.getPhone() != null) {
                description = location.getPhone();
                if(program.getDescription() != null) {
                    description += "\n\n";
                }
            }
            if(program.getDescription() != null) {
                description = description == null ? program.getDescription() : description + program.getDescription();
            }
            if(description != null) {
                values.put(CalendarContract.Events.DESCRIPTION, description);
            }
        }

        values.put(CalendarContract.Events.TITLE, title);

        // When either program time equals the multiple_times text, the length comes from the first
        // range's next start and end in the full date format; otherwise from the "hh:mm a" start
        // and end, e.g. "09:00 AM" to "10:30 AM" gives 90 minutes.
        if(AppAdapter.resources().getString(R.string.multiple_times).equals(program.getStartTime()) || AppAdapter.resources().getString(R.string.multiple_times).equals(program.getEndTime())) {
            if(program.getEventDateRange() != null && program.getEventDateRange().get(0) != null) {
                values.put(CalendarContract.Events.DURATION, getEventDuration(program.getEventDateRange().get(0).getNextEventStart(), program.getEventDateRange().get(0).getNextEventEnd(), AppAdapter.resources().getString(R.string.full_date_format)));
            }
        } else {
            values.put(CalendarContract.Events.DURATION, getEventDuration(program.getStartTime(), program.getEndTime(), "hh:mm a"));
        }

        // As for classes, the device zone is only the display zone for the already absolute start.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        values.put(CalendarContract.Events.HAS_ALARM, 1);

        // Returns without any message when calendar write permission is missing.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        int finalEventID = eventID;
        try {
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri != null) {
                ContentValues reminders = new ContentValues();
                reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                reminders.put(CalendarContract.Reminders.MINUTES, 15);
                cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

                // The success dialog mirrors the class flow; its view button re-reads the first
                // date range to rebuild the start and last-end instants.
                DialogHelper.createTwoButtonDialog(activity,
                        AppAdapter.resources().getString(R.string.event_added_title),
                        AppAdapter.resources().getString(R.string.event_added_text, program.getProgramName()),
                        AppAdapter.resources().getString(R.string.dismiss),
                        AppAdapter.resources().getString(R.string.view),
                        (dialog, which) -> {
                            try {
                                String startDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, program.getEventDateRange().get(0).getNextEventStart(), timeZone);
                                Date fixedTimeStartDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDateString);

                                String endDateString = convertAPITimeZoneToDeviceTimeZone(dateFormat, program.getEventDateRange().get(0).getLastEventEnd(), timeZone);
                                Date fixedTimeEndDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endDateString);

                                openCalendarWithIntent(finalEventID, fixedTimeStartDate.getTime(), fixedTimeEndDate.getTime(), activity);
                            } catch (ParseException e1) {
                                showErrorMessage(activity);
                            }
                        }, null)
                        .build().show();
            } else {
                showAlreadyAddedErrorMessage(activity);
            }
        } catch (SQLException e) {
            showErrorMessage(activity);
        }
    }

    /**
     * Builds the event from the single reservation stored locally and its location; reservationId
     * only seeds the event id and title is the shown name.
     */
    public static void addReservationToCalendar(int reservationId, String title, Activity activity) {
        ReservationData reservationData = AppAdapter.database().reservationsDao().getReservationInfoSync();
        String date = "";
        String hoursStart = "";
        String hoursEnd = "";

        // The stored time is expected as "start-end", e.g. "10:00:00-11:30:00", each half appended
        // to the date to match the "yyyy-MM-dd HH:mm:ss" pattern; without a date or a "-" both
        // strings stay blank, conversion yields the placeholder, and parsing fails into the catch
        // at the end.
        if(reservationData.getDate() != null && reservationData.getTime().contains("-")) {
            date = reservationData.getDate();
            hoursStart = reservationData.getTime().split("-")[0];
            hoursEnd = reservationData.getTime().split("-")[1];
        }

        String start = date + " " + hoursStart;
        String end = date + " " + hoursEnd;

        int eventID = 0;
        Date startDate = null;

        ContentResolver cr = AppAdapter.context().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, getCalendarId());

        eventID = reservationId;
        try {
            // The reservation's location supplies the zone for reading the times as well as the
            // title suffix, address and phone.
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(reservationData.getLocationId());

            // SERVER_DATE_FORMAT is reused here, so its zone is set to the location zone for both
            // the start and the end conversions.
            String startDateString = convertAPITimeZoneToDeviceTimeZone(SERVER_DATE_FORMAT, start, location.getTimeZone());
            startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startDateString);

            String endDateString = convertAPITimeZoneToDeviceTimeZone(SERVER_DATE_FORMAT, end, location.getTimeZone());
            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endDateString);

            eventID = getEventId(reservationId, startDate);

            values.put(CalendarContract.Events.DTSTART, startDate.getTime());
            values.put(CalendarContract.Events.DTEND, endDate.getTime());

            values.put(CalendarContract.Events._ID, eventID);

            // Event title reads as the given title, " @ ", then the location title.
            String resdescription = title + " @ " + location.getTitle();
            String address = location.getAddress1();
            if (location.getAddress1() != null && location.getAddress2() != null) {
                address += ", ";
            }
            if (location.getAddress2() != null) {
                address = address == null ? location.getAddress2() : address + location.getAddress2();
            }
            if (address != null) {
                values.put(CalendarContract.Events.EVENT_LOCATION, address);
            }

            // Unlike classes and programs, the description holds only the location phone.
            String description = null;
            if (location.getPhone() != null) {
                description = location.getPhone();
            }

            if (description != null) {
                values.put(CalendarContract.Events.DESCRIPTION, description);
            }

            values.put(CalendarContract.Events.TITLE, resdescription);

            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            values.put(CalendarContract.Events.HAS_ALARM, 1);

            // Missing permission ends the method silently, as in the other add methods.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            int finalEventID = eventID;
            // startDate is reassigned above, so a final copy is needed for the lambda; endDate is
            // assigned once and is captured directly.
            Date finalStartDate1 = startDate;
            try {
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                if (uri != null) {
                    ContentValues reminders = new ContentValues();
                    reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
                    reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    reminders.put(CalendarContract.Reminders.MINUTES, 15);
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

                    DialogHelper.createTwoButtonDialog(activity,
                            AppAdapter.resources().getString(R.string.event_added_title),
                            AppAdapter.resources().getString(R.string.event_added_text, title),
                            AppAdapter.resources().getString(R.string.dismiss),
                            AppAdapter.resources().getString(R.string.view),
                            (dialog, which) -> openCalendarWithIntent(finalEventID, finalStartDate1.getTime(), endDate.getTime(), activity), null)
                            .build().show();
                } else {
                    // A null insert result is shown as the event already being added.
                    showAlreadyAddedErrorMessage(activity);
                }
            } catch (SQLException e) {
                showErrorMessage(activity);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id of the first visible, primary, not-deleted calendar, and 1 when none is found
     * or the query returns no cursor; the lint warning is suppressed because this method has no
     * permission check of its own.
     */
    @SuppressLint("MissingPermission")
    private static long getCalendarId() {
        Cursor calendarCursor = AppAdapter.context().getContentResolver().
                query(CalendarContract.Calendars.CONTENT_URI,
                        null,
                        CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + " = 1 AND " + CalendarContract.Calendars.DELETED + " != 1",
                        null,
                        null);

        long calID = 0;
        // No sort order is passed, so "first" is whatever order the provider returns.
        if (calendarCursor != null && calendarCursor.moveToFirst()) {
            calID = calendarCursor.getLong(calendarCursor.getColumnIndex(CalendarContract.Calendars._ID));
        }

        if (calendarCursor != null) {
            calendarCursor.close();
        }

        // Zero means no matching row was read, so calendar id 1 is used instead.
        if (calID == 0)
            calID = 1;
        return calID;
    }

    /**
     * Adds the base id to the start time in whole seconds, then wraps modulo Integer.MAX_VALUE to
     * fit an int, e.g. a sum of 2,147,483,650 becomes 3; the same base and start always give the
     * same id.
     */
    private static int getEventId(int baseId, Date date) {
        long unixTimestamp = date.getTime() / 1000;
        return (int) ((unixTimestamp + baseId) % Integer.MAX_VALUE);
    }

    /**
     * Generic failure message shown for parse and insert errors in the class and program flows.
     */
    private static void showErrorMessage(Activity activity) {
        showErrorMessage(activity, AppAdapter.resources().getString(R.string.something_went_wrong));
    }

    /**
     * Shown when the provider insert returns no URI.
     */
    private static void showAlreadyAddedErrorMessage(Activity activity) {
        showErrorMessage(activity, AppAdapter.resources().getString(R.string.calendar_event_already_added_error));
    }

    /**
     * One-button dialog holding only the message and a dismiss button.
     */
    private static void showErrorMessage(Activity activity, String message) {
        DialogHelper.createPositiveButtonDialog(activity, message, null, AppAdapter.resources().getString(R.string.dismiss), null)
                .build().show();
    }

    /**
     * Opens the event's provider URI in the calendar app; the begin and end extras point the
     * viewer at the chosen occurrence, which matters for recurring program events.
     */
    private static void openCalendarWithIntent(int eventID, Long startDate, Long endDate, Activity activity) {
        Uri uri = ContentUris
                .withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(uri);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate);
        // NEW_TASK starts the calendar app in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Returns the event length through the calendar_event_duration resource as a count plus unit
     * letter: whole hours give "H", anything else gives minutes with "M", e.g. 2.0 hours gives 2
     * and "H", 1.5 hours gives 90 and "M"; returns null if either string fails to parse.
     */
    private static String getEventDuration(String startTime, String endTime, String format) {
        String difference = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            Date d1 = simpleDateFormat.parse(startTime);
            Date d2 = simpleDateFormat.parse(endTime);
            float diffHours = (d2.getTime() - d1.getTime()) / (60f * 60 * 1000);
            // Lengths under one hour, or not a whole number of hours, fall through to minutes,
            // e.g. 45 minutes gives 0.75 hours and so 45 "M".
            if (diffHours < 1 || diffHours != (int) diffHours) {
                // The millisecond difference is divided as a long first, so leftover seconds are
                // truncated before the float conversion.
                float diffMinutes = (d2.getTime() - d1.getTime()) / (60 * 1000);
                difference = AppAdapter.resources().getString(R.string.calendar_event_duration, (int) diffMinutes, "M");
            } else
                difference = AppAdapter.resources().getString(R.string.calendar_event_duration, (int) diffHours, "H");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return difference;
    }

    /**
     * Turns day names into the RRULE BYDAY list by taking their first two letters, comma-joining
     * and uppercasing, e.g. "Monday", "thursday" become "MO,TH"; each name needs at least two
     * characters, and a null or empty list returns null.
     */
    private static String getDayOfWeekFormatForCalendar(ProgramInfo program) {
        StringBuilder builder = new StringBuilder();
        if (program.getDayOfWeek() != null && !program.getDayOfWeek().isEmpty()) {
            builder.append(program.getDayOfWeek().get(0).substring(0, 2));
            for (int i = 1; i < program.getDayOfWeek().size(); i++) {
                builder.append(",");
                builder.append(program.getDayOfWeek().get(i).substring(0, 2));
            }
            return builder.toString().toUpperCase();
        }
        return null;
    }

    /**
     * Reads a server time string in the given zone and rewrites it as "yyyy-MM-dd HH:mm:ss" text
     * in the device zone, e.g. a 10:00 time read in a UTC-5 zone becomes 16:00 on a UTC+1 device.
     * Any exception returns the placeholder text, which callers then fail to parse. An unknown
     * zone id is treated by TimeZone as GMT.
     */
    private static String convertAPITimeZoneToDeviceTimeZone(SimpleDateFormat dateFormat, String startDateString, String timeZone) {
        String dateString = "00-00-0000 00:00";
        try {
            // Sets the zone on the caller's formatter itself, so the change stays on that
            // formatter after the call.
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));

            Date localTime = dateFormat.parse(startDateString);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormatter.setTimeZone(TimeZone.getDefault());

            dateString = dateFormatter.format(localTime);

        } catch (Exception ignore) {
        }
        return dateString;
    }

}
