/*
 * Represents an instructor both as a Room row of event_instructors keyed by id and as a
 * Parcelable, the form in which ClassInfo carries its instructor list. The Parcel constructor
 * reads id, name, hasInfo and picture in the same order that writeToParcel writes them.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An instructor as an event (class or program) names him: whether there is a profile
 * to show for him and his picture.
 */
@Entity(tableName = "event_instructors")
public class EventInstructor implements Parcelable {

    /**
     * Boxed Integer written with writeValue, so a null id survives a parcel round trip.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "has_info")
    private boolean hasInfo;

    @ColumnInfo(name = "picture")
    private String picture;

    public EventInstructor() {
    }

    protected EventInstructor(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        hasInfo = in.readByte() != 0;
        picture = in.readString();
    }

    /**
     * ClassInfo passes this creator to createTypedArrayList to rebuild its instructors.
     */
    public static final Creator<EventInstructor> CREATOR = new Creator<EventInstructor>() {
        @Override
        public EventInstructor createFromParcel(Parcel in) {
            return new EventInstructor(in);
        }

        @Override
        public EventInstructor[] newArray(int size) {
            return new EventInstructor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeByte((byte) (hasInfo ? 1 : 0));
        dest.writeString(picture);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return true when the instructor has a profile (description, experience...) to open
     */
    public boolean isHasInfo() {
        return hasInfo;
    }

    public void setHasInfo(boolean hasInfo) {
        this.hasInfo = hasInfo;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
