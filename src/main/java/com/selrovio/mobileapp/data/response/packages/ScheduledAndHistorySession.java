package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A session booked with a package: one already used (history) or one still to come (scheduled).
 */
public class ScheduledAndHistorySession implements Parcelable {

    private String name;
    /** When the session takes place, as shown. */
    private String date;

    protected ScheduledAndHistorySession(Parcel in) {
        name = in.readString();
        date = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
    }

    public static final Creator<ScheduledAndHistorySession> CREATOR = new Creator<ScheduledAndHistorySession>() {
        @Override
        public ScheduledAndHistorySession createFromParcel(Parcel in) {
            return new ScheduledAndHistorySession(in);
        }

        @Override
        public ScheduledAndHistorySession[] newArray(int size) {
            return new ScheduledAndHistorySession[size];
        }
    };
}
