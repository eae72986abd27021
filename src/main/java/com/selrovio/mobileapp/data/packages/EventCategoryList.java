/*
 * Wraps a list of EventCalendars in a single Parcelable, so the chosen categories can be passed as
 * one object; each element goes through EventCalendars' own Parcel methods via its CREATOR.
 */
package com.selrovio.mobileapp.data.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrovio.mobileapp.data.EventCalendars;

import java.util.List;

/**
 * The package categories (event calendars) chosen in the package filters, passed between
 * the filter screens.
 */
public class EventCategoryList implements Parcelable {

    private List<EventCalendars> categories;

    public EventCategoryList() {
    }

    protected EventCategoryList(Parcel in) {
        // Rebuilds each element with EventCalendars.CREATOR. A list written as null comes back as
        // null.
        categories = in.createTypedArrayList(EventCalendars.CREATOR);
    }

    public static final Creator<EventCategoryList> CREATOR = new Creator<EventCategoryList>() {
        @Override
        public EventCategoryList createFromParcel(Parcel in) {
            return new EventCategoryList(in);
        }

        @Override
        public EventCategoryList[] newArray(int size) {
            return new EventCategoryList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(categories);
    }

    public List<EventCalendars> getCategories() {
        return categories;
    }

    public void setCategories(List<EventCalendars> categories) {
        this.categories = categories;
    }
}
