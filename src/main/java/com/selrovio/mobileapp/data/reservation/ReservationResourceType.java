/*
 * A resource type is stored with int links to the service, location and service location it is
 * offered at. Equality is inherited, so only class and id count and these links are ignored.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of reservable resource (e.g. "Clay court") offered at a service location.
 */
@Entity(tableName = "reservation_search_resource_type")
public class ReservationResourceType extends BaseReservationItem {

    /**
     * Resource types with the same id but a different service or location are still equal objects.
     */
    @ColumnInfo(name = "serviceId")
    @SerializedName("serviceId")
    private int mServiceId;

    @ColumnInfo(name = "locationId")
    @SerializedName("locationId")
    private int mLocationId;

    @ColumnInfo(name = "serviceLocationId")
    @SerializedName("serviceLocationId")
    private int mServiceLocationId;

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
