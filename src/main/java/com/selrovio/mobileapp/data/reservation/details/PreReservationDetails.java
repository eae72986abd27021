package com.selrovio.mobileapp.data.reservation.details;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * What a reservation of a found slot would be, as the server prices it before reserving (or as a
 * made reservation is shown from the home screen): the date and times, where, the host and the
 * participants with their fees, and the total.
 * Start and end come as "yyyy-MM-dd'T'HH:mm:ss" from the server; a date and a time joined by a
 * space are understood too.
 */
public class PreReservationDetails {

    private static final String[] DATE_TIME_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd h:mm a",
            "MM/dd/yyyy HH:mm:ss",
            "MM/dd/yyyy HH:mm",
            "MM/dd/yyyy h:mm a",
            "MMM d, yyyy h:mm a"
    };

    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd",
            "MM/dd/yyyy",
            "MMM d, yyyy"
    };

    private static final String CLIENT_TIME_PATTERN = "h:mm a";
    private static final String CLIENT_DATE_PATTERN = "MMM d, yyyy";

    @SerializedName("date")
    private String mDate;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("locationName")
    private String mLocationName;

    @SerializedName("resourceName")
    private String mResourceName;

    @SerializedName("host")
    private PreReservationParticipant mHost;

    @SerializedName("participants")
    private List<PreReservationParticipant> mParticipants;

    @SerializedName("totalFee")
    private Double mTotalFee;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    /** The name of the place reserved (the service location). */
    public String getLocationName() {
        return mLocationName;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    /** The name of the resource reserved (e.g. "Court 3"). */
    public String getResourceName() {
        return mResourceName;
    }

    public void setResourceName(String resourceName) {
        mResourceName = resourceName;
    }

    public PreReservationParticipant getHost() {
        return mHost;
    }

    public void setHost(PreReservationParticipant host) {
        mHost = host;
    }

    public List<PreReservationParticipant> getParticipants() {
        return mParticipants;
    }

    public void setParticipants(List<PreReservationParticipant> participants) {
        mParticipants = participants;
    }

    public Double getTotalFee() {
        return mTotalFee;
    }

    public void setTotalFee(Double totalFee) {
        mTotalFee = totalFee;
    }

    /** The total as shown to the member, e.g. "$40.00". */
    public String getFormattedTotalFee() {
        return formatMoney(mTotalFee != null ? mTotalFee : 0d);
    }

    /** What the host pays, e.g. "$0.00"; null when there is no host. */
    public String getHostTotalFee() {
        return mHost != null ? formatMoney(mHost.getTotalFee()) : null;
    }

    /** The start time as shown to the member, e.g. "4:00 PM". */
    public String getStartTime() {
        return toClientTime(mStartDate);
    }

    /** The end time as shown to the member, e.g. "5:00 PM". */
    public String getEndTime() {
        return toClientTime(mEndDate);
    }

    /** The time of the reservation as shown to the member, e.g. "4:00 PM - 5:00 PM". */
    public String getTimeInterval() {
        String start = getStartTime();
        String end = getEndTime();
        if (isEmpty(start)) {
            return end;
        }
        if (isEmpty(end)) {
            return start;
        }
        return start + " - " + end;
    }

    /** The date as shown to the member, e.g. "May 1, 2024". */
    public String getFormattedDate() {
        Date date = parse(mDate, DATE_PATTERNS);
        if (date == null) {
            date = parse(mStartDate, DATE_TIME_PATTERNS);
        }
        if (date == null) {
            return mDate;
        }
        return new SimpleDateFormat(CLIENT_DATE_PATTERN, Locale.ENGLISH).format(date);
    }

    private static String toClientTime(String dateTime) {
        if (isEmpty(dateTime)) {
            return dateTime;
        }
        Date date = parse(dateTime, DATE_TIME_PATTERNS);
        if (date != null) {
            return new SimpleDateFormat(CLIENT_TIME_PATTERN, Locale.ENGLISH).format(date);
        }
        // "<date> <time>" in a form not listed above: the time is what follows the date
        int space = dateTime.trim().indexOf(' ');
        return space != -1 ? dateTime.trim().substring(space + 1).trim() : dateTime.trim();
    }

    private static Date parse(String text, String[] patterns) {
        if (isEmpty(text)) {
            return null;
        }
        String trimmed = text.trim();
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            if (date != null && position.getIndex() == trimmed.length()) {
                return date;
            }
        }
        return null;
    }

    private static String formatMoney(double value) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(value);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
