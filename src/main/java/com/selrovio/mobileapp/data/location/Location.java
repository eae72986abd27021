/*
 * Holds one club location both as a Room row of the "locations" table and as a Parcelable object
 * that can be passed between screens. writeToParcel and the Parcel constructor go field by field
 * in one fixed order, and the images and opening hours travel as typed lists of their own
 * Parcelable types. Equality and hash code depend only on id, so two copies of a location with
 * different data or checked state still count as the same location in lists and sets.
 */
package com.selrovio.mobileapp.data.location;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A location (club) of the club chain: address, contacts, pictures, opening hours and
 * position. Id 0 stands for "all locations" in the filters.
 */
@Entity(tableName = "locations")
public class Location implements Parcelable {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "address1")
    private String address1;

    @ColumnInfo(name = "address2")
    private String address2;

    @ColumnInfo(name = "phone")
    private String phone;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * time zone of the location, e.g. "America/New_York"
     */
    @ColumnInfo(name = "timeZone")
    private String timeZone;

    /**
     * Room can store a List column only through a registered type converter, and the same applies
     * to worktime.
     */
    @ColumnInfo(name = "images")
    private List<LocationImage> images;

    @ColumnInfo(name = "worktime")
    private List<LocationWorktime> worktime;

    @ColumnInfo(name = "lat")
    private String lat;

    @ColumnInfo(name = "lng")
    private String lng;

    /**
     * whether the location is chosen in a filter list
     */
    @ColumnInfo(name = "isChecked")
    private Boolean isChecked;

    /**
     * Room can build rows with this constructor and the setters; the Parcel constructor takes no
     * column values, so Room does not use it.
     */
    public Location() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added, moved
     * or removed on only one side, every later value is read into the wrong field.
     */
    protected Location(Parcel in) {
        id = in.readInt();
        title = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        phone = in.readString();
        email = in.readString();
        description = in.readString();
        timeZone = in.readString();
        // createTypedArrayList pairs with writeTypedList. When a null list was written, a null
        // list comes back here.
        images = in.createTypedArrayList(LocationImage.CREATOR);
        worktime = in.createTypedArrayList(LocationWorktime.CREATOR);
        lat = in.readString();
        lng = in.readString();
        // readValue and writeValue keep a null Boolean apart from false, which a plain int or
        // boolean write could not do.
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The Android framework looks up this public static CREATOR field by name to rebuild Location
     * objects from a Parcel.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so it reports no special contents.
        return 0;
    }

    /**
     * The write order must match the order the Parcel constructor reads in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(description);
        dest.writeString(timeZone);
        dest.writeTypedList(images);
        dest.writeTypedList(worktime);
        dest.writeString(lat);
        dest.writeString(lng);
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

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public List<LocationImage> getImages() {
        return images;
    }

    public void setImages(List<LocationImage> images) {
        this.images = images;
    }

    public List<LocationWorktime> getWorktime() {
        return worktime;
    }

    public void setWorktime(List<LocationWorktime> worktime) {
        this.worktime = worktime;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Only the id is compared, so for example two objects both with id 5 are equal even if
        // their titles or isChecked differ.
        return id == ((Location) o).id;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, which keeps it consistent with equals.
        return id;
    }
}
