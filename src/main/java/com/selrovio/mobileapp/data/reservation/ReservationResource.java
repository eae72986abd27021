/*
 * A single reservable resource is stored in its own table, with int ids linking it to its resource
 * type, service, location and service location in the same filter. Equality and hashing are
 * inherited, so two resources are equal when they have the same class and id, whatever their links
 * or ball machine flag.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * One reservable resource (e.g. "Court 3"): its type, where it is, and whether it has a ball machine.
 */
@Entity(tableName = "reservation_search_resource")
public class ReservationResource extends BaseReservationItem {

    /**
     * Matches the id of a ReservationResourceType in the same filter.
     */
    @ColumnInfo(name = "resourceTypeId")
    @SerializedName("resourceTypeId")
    private int mResourceTypeId;

    /**
     * The accessors are isBallMachine and setBallMachine; false when the JSON omits the flag.
     */
    @ColumnInfo(name = "ballMachine")
    @SerializedName("ballMachine")
    private boolean mIsBallMachine;

    @ColumnInfo(name = "serviceId")
    @SerializedName("serviceId")
    private int mServiceId;

    /**
     * Like the other id links, a primitive that reads 0 when the JSON omits it.
     */
    @ColumnInfo(name = "locationId")
    @SerializedName("locationId")
    private int mLocationId;

    @ColumnInfo(name = "serviceLocationId")
    @SerializedName("serviceLocationId")
    private int mServiceLocationId;

    public int getResourceTypeId() {
        return mResourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        mResourceTypeId = resourceTypeId;
    }

    public boolean isBallMachine() {
        return mIsBallMachine;
    }

    public void setBallMachine(boolean ballMachine) {
        mIsBallMachine = ballMachine;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public void setServiceId(int serviceId) {
        mServiceId = serviceId;
    }

    public int getLocationId() {
        return mLocationId;
    }

    public void setLocationId(int locationId) {
        mLocationId = locationId;
    }

    public int getServiceLocationId() {
        return mServiceLocationId;
    }

    public void setServiceLocationId(int serviceLocationId) {
        mServiceLocationId = serviceLocationId;
    }
}
