/*
 * Stores event calendars as Room rows of the calendars table keyed by id and passes them between
 * components as Parcelables. The Parcel constructor must read id, title and isChecked in the same
 * order that writeToParcel writes them.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An event calendar of the club, the categories by which packages are filtered
 * (id 0 stands for "all categories").
 */
@Entity(tableName = "calendars")
public class EventCalendars implements Parcelable {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Boxed Boolean, so a calendar can have no checked state at all (null); writeValue and
     * readValue keep that null across a parcel.
     */
    @ColumnInfo(name = "isChecked")
    private Boolean isChecked;

    public EventCalendars() {
    }

    protected EventCalendars(Parcel in) {
        // id is a primitive int, written with writeInt and read with readInt, so it can never be
        // null.
        id = in.readInt();
        title = in.readString();
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<EventCalendars> CREATOR = new Creator<EventCalendars>() {
        @Override
        public EventCalendars createFromParcel(Parcel in) {
            return new EventCalendars(in);
        }

        @Override
        public EventCalendars[] newArray(int size) {
            return new EventCalendars[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeValue(isChecked);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }
}
