/*
 * Carries three session date strings as a Parcelable without parsing them. The Parcel constructor
 * reads nextEventStart, nextEventEnd and lastEventEnd in the same order writeToParcel writes them,
 * so that order must stay the same in both.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Dates of a program's sessions, full date and time as the server sends them
 * (yyyy-MM-dd HH:mm:ss): the next session and the end of the last one.
 */
public class EventDateRange implements Parcelable {

    /**
     * Kept as raw text, so callers must parse the values before comparing dates; writeString and
     * readString keep a null value null.
     */
    private String nextEventStart;
    private String nextEventEnd;
    private String lastEventEnd;

    public EventDateRange() {
    }

    protected EventDateRange(Parcel in) {
        nextEventStart = in.readString();
        nextEventEnd = in.readString();
        lastEventEnd = in.readString();
    }

    public static final Creator<EventDateRange> CREATOR = new Creator<EventDateRange>() {
        @Override
        public EventDateRange createFromParcel(Parcel in) {
            return new EventDateRange(in);
        }

        @Override
        public EventDateRange[] newArray(int size) {
            return new EventDateRange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextEventStart);
        dest.writeString(nextEventEnd);
        dest.writeString(lastEventEnd);
    }

    public String getNextEventStart() {
        return nextEventStart;
    }

    public String getNextEventEnd() {
        return nextEventEnd;
    }

    public String getLastEventEnd() {
        return lastEventEnd;
    }
}
