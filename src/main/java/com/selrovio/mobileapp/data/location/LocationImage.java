/*
 * Carries the source of one location picture; its only field goes through a Parcel, and there is
 * no setter.
 */
package com.selrovio.mobileapp.data.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a club location.
 */
public class LocationImage implements Parcelable {

    /**
     * address of the picture
     */
    private String src;

    public LocationImage() {
    }

    /**
     * Reads back the single string that writeToParcel writes.
     */
    protected LocationImage(Parcel in) {
        src = in.readString();
    }

    public static final Creator<LocationImage> CREATOR = new Creator<LocationImage>() {
        @Override
        public LocationImage createFromParcel(Parcel in) {
            return new LocationImage(in);
        }

        @Override
        public LocationImage[] newArray(int size) {
            return new LocationImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
    }

    public String getSrc() {
        return src;
    }
}
