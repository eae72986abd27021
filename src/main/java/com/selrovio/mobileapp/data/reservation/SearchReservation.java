/*
 * Gson fills one search result per free slot, with times as "HH:mm:ss" strings and the place as
 * four id/name items. getTimeInterval converts the two times to 12-hour English text for display.
 * If either side is missing it falls back to the other, and unparseable text is shown as received.
 * compareTo orders slots by start text and then by location, service location, resource type and
 * resource name, with nulls placed last at each step.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One free slot that a reservations search found: when (date, start and end time as "HH:mm:ss",
 * duration in minutes) and what (location, service location, resource type and resource).
 * Slots sort by start time, then by location, service location and resource names.
 */
public class SearchReservation implements Comparable<SearchReservation> {

    /**
     * The format parsed from the server; zero-padded hours also make plain string order follow
     * time order.
     */
    private static final String SERVER_TIME_PATTERN = "HH:mm:ss";
    /**
     * English 12-hour display, e.g. "4:00 PM".
     */
    private static final String CLIENT_TIME_PATTERN = "h:mm a";

    @SerializedName("date")
    private String mDate;

    @SerializedName("startTime")
    private String mStartTime;

    @SerializedName("endTime")
    private String mEndTime;

    @SerializedName("duration")
    private Integer mDuration;

    /**
     * Deserialized as plain BaseReservationItem, so only id and name are read from the nested
     * object.
     */
    @SerializedName("location")
    private BaseReservationItem mLocation;

    @SerializedName("serviceLocation")
    private BaseReservationItem mServiceLocation;

    @SerializedName("resourceType")
    private BaseReservationItem mResourceType;

    @SerializedName("resource")
    private BaseReservationItem mResource;

    @SerializedName("ballMachine")
    private boolean mIsBallMachine;

    /** The date of the slot, "yyyy-MM-dd". */
    public String getDate() {
        return mDate;
    }

    /** The start time of the slot, "HH:mm:ss". */
    public String getStartTime() {
        return mStartTime;
    }

    /** The end time of the slot, "HH:mm:ss". */
    public String getEndTime() {
        return mEndTime;
    }

    /** The length of the slot in minutes. */
    public Integer getDuration() {
        return mDuration;
    }

    public BaseReservationItem getLocation() {
        return mLocation;
    }

    public String getLocationName() {
        return mLocation != null ? mLocation.getName() : null;
    }

    public String getServiceLocationName() {
        return mServiceLocation != null ? mServiceLocation.getName() : null;
    }

    public Integer getServiceLocationId() {
        // Boxes the id, so the result is null when the slot has no service location.
        return mServiceLocation != null ? mServiceLocation.getId() : null;
    }

    public String getRoomTypeName() {
        return mResourceType != null ? mResourceType.getName() : null;
    }

    public Integer getResourceTypeId() {
        return mResourceType != null ? mResourceType.getId() : null;
    }

    public String getResourceName() {
        return mResource != null ? mResource.getName() : null;
    }

    public Integer getResourceId() {
        return mResource != null ? mResource.getId() : null;
    }

    public boolean isBallMachine() {
        return mIsBallMachine;
    }

    /** The time of the slot as shown to the member, e.g. "4:00 PM - 5:00 PM". */
    public String getTimeInterval() {
        // For example, "16:00:00" and "17:00:00" give "4:00 PM - 5:00 PM".
        String start = toClientTime(mStartTime);
        String end = toClientTime(mEndTime);
        // With no start, only the end is shown; when both are missing the result is null.
        if (start == null) {
            return end;
        }
        if (end == null) {
            return start;
        }
        return start + " - " + end;
    }

    private static String toClientTime(String serverTime) {
        if (serverTime == null || serverTime.isEmpty()) {
            return null;
        }
        try {
            // New formatters are built on every call because SimpleDateFormat is not thread-safe.
            // The fixed English locale keeps AM/PM in English whatever the device language.
            SimpleDateFormat server = new SimpleDateFormat(SERVER_TIME_PATTERN, Locale.ENGLISH);
            SimpleDateFormat client = new SimpleDateFormat(CLIENT_TIME_PATTERN, Locale.ENGLISH);
            return client.format(server.parse(serverTime));
        } catch (ParseException e) {
            // Text that does not match "HH:mm:ss" is shown unchanged instead of failing.
            return serverTime;
        }
    }

    @Override
    public int compareTo(@NonNull SearchReservation other) {
        // A plain string comparison; zero padding puts "09:30:00" before "16:00:00". The date is
        // not compared, so slots at the same time on different days are ordered only by the names
        // that follow.
        int result = compareNullable(mStartTime, other.mStartTime);
        if (result == 0) {
            result = compareNullable(getLocationName(), other.getLocationName());
        }
        if (result == 0) {
            result = compareNullable(getServiceLocationName(), other.getServiceLocationName());
        }
        if (result == 0) {
            result = compareNullable(getRoomTypeName(), other.getRoomTypeName());
        }
        if (result == 0) {
            result = compareNullable(getResourceName(), other.getResourceName());
        }
        return result;
    }

    /**
     * Case-sensitive String order, with null after any non-null. For example, null against "Court
     * 1" gives 1, and two nulls give 0.
     */
    private static int compareNullable(String left, String right) {
        if (left == null) {
            return right == null ? 0 : 1;
        }
        if (right == null) {
            return -1;
        }
        return left.compareTo(right);
    }
}
