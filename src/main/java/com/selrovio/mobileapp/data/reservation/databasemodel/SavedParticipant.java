/*
 * Stores one participant of a saved filter as a row of saved_participants, which Room writes and
 * reads through the no-argument constructor and setters. ReservationParticipant.toSavedParticipant
 * fills the row. The ReservationParticipant(SavedParticipant) constructor reads it back and turns
 * an id of 0 or below into null, so that row becomes a guest again.
 */
package com.selrovio.mobileapp.data.reservation.databasemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A participant kept with a saved reservations filter. Members are keyed by their id; guests,
 * who have none, by a negative number made from their name.
 */
@Entity(tableName = "saved_participants", primaryKeys = {"participant_id", "filter_id"})
public class SavedParticipant {

    // Ids above 0 are read back as members. Guest keys from ReservationParticipant.guestKey lie
    // between -1 and -(Integer.MAX_VALUE - 1), so the sign tells the two apart. Guests with equal
    // names get the same key.
    @ColumnInfo(name = "participant_id")
    private int mId;

    @ColumnInfo(name = "name")
    private String mName;

    @ColumnInfo(name = "picture")
    private String mPicture;

    @ColumnInfo(name = "homeClub")
    private String mHomeClub;

    @ColumnInfo(name = "city")
    private String mCity;

    @ColumnInfo(name = "state")
    private String mState;

    @ColumnInfo(name = "zip")
    private String mZip;

    @ColumnInfo(name = "status")
    private String mStatus;

    // Matches SavedFilter's filter_id and stays 0 until it is set when saving. Together with
    // participant_id it forms the key, so a person appears once per filter but may appear in many
    // filters.
    @ColumnInfo(name = "filter_id")
    private long mFilterId;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPicture() {
        return mPicture;
    }

    public void setPicture(String picture) {
        mPicture = picture;
    }

    public String getHomeClub() {
        return mHomeClub;
    }

    public void setHomeClub(String homeClub) {
        mHomeClub = homeClub;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getZip() {
        return mZip;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public long getFilterId() {
        return mFilterId;
    }

    public void setFilterId(long filterId) {
        mFilterId = filterId;
    }
}
