/*
 * Stores a favorite club location as a row of favorite_locations keyed by location id plus user
 * id, so a profile holds each location at most once. The @Ignore constructor copies the location's
 * title, addresses and phone when the favorite is created, so later changes to that Location
 * object are not reflected in the row.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.selrovio.mobileapp.data.location.Location;

/**
 * A club location that a profile has marked as favorite.
 */
@Entity(tableName = "favorite_locations", primaryKeys = {"location_id", "user_id"})
public class FavoriteLocation {

    @ColumnInfo(name = "location_id")
    private int locationId;

    @ColumnInfo(name = "user_id")
    private int userId;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "address1")
    private String address1;

    @ColumnInfo(name = "address2")
    private String address2;

    @ColumnInfo(name = "phone")
    private String phone;

    // Used by Room, which cannot use the @Ignore constructor below.
    public FavoriteLocation() {
    }

    /**
     * A favorite location of the profile with the given id, copied from the club location.
     */
    @Ignore
    public FavoriteLocation(Location location, int userId) {
        // location must not be null, since its getters are called directly.
        this.locationId = location.getId();
        // userId is the profile passed in, not taken from the location, so the same Location
        // yields a separate row for each profile.
        this.userId = userId;
        this.title = location.getTitle();
        this.address1 = location.getAddress1();
        this.address2 = location.getAddress2();
        this.phone = location.getPhone();
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
}
