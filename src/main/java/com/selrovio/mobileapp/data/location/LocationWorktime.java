/*
 * Holds one opening-hours entry, a day label with its from and to times, as a Parcelable that
 * travels nested inside Location; it is filled only from a Parcel, because it has no setters.
 */
package com.selrovio.mobileapp.data.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opening hours of a club location on one day (or group of days).
 */
public class LocationWorktime implements Parcelable {

    /**
     * the day(s), e.g. "Monday" or "Mon - Fri"
     */
    private String name;

    /**
     * opening time
     */
    private String from;

    /**
     * closing time
     */
    private String to;

    public LocationWorktime() {
    }

    /**
     * Reads name, from and to in the same order that writeToParcel writes them, so swapping two
     * lines here would swap the opening and closing times.
     */
    protected LocationWorktime(Parcel in) {
        name = in.readString();
        from = in.readString();
        to = in.readString();
    }

    public static final Creator<LocationWorktime> CREATOR = new Creator<LocationWorktime>() {
        @Override
        public LocationWorktime createFromParcel(Parcel in) {
            return new LocationWorktime(in);
        }

        @Override
        public LocationWorktime[] newArray(int size) {
            return new LocationWorktime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay name, from, to to match the Parcel constructor.
        dest.writeString(name);
        dest.writeString(from);
        dest.writeString(to);
    }

    public String getName() {
        return name;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
