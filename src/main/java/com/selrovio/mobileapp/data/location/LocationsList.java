/*
 * Wraps a list of Location objects in a single Parcelable, so the whole selection can be passed as
 * one object; each element is written and read through Location's own Parcel methods.
 */
package com.selrovio.mobileapp.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The locations chosen in the package filters, passed between the filter screens.
 */
public class LocationsList implements Parcelable {

    private List<Location> locations;

    public LocationsList() {
    }

    protected LocationsList(Parcel in) {
        // Each element is rebuilt with Location.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        locations = in.createTypedArrayList(Location.CREATOR);
    }

    public static final Creator<LocationsList> CREATOR = new Creator<LocationsList>() {
        @Override
        public LocationsList createFromParcel(Parcel in) {
            return new LocationsList(in);
        }

        @Override
        public LocationsList[] newArray(int size) {
            return new LocationsList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list so that the Parcel constructor can read it back with
        // createTypedArrayList.
        dest.writeTypedList(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }
}
