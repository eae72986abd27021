/*
 * A service location is an area within one club location for one service, stored in its own table.
 * It lists by id the resource types found there. Equality is inherited and depends only on class
 * and id.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A place inside a club location that holds reservable resources (e.g. "Indoor courts"), with the
 * resource types found there.
 */
@Entity(tableName = "reservation_search_service_location")
public class ReservationServiceLocation extends BaseReservationItem {

    @ColumnInfo(name = "serviceId")
    @SerializedName("serviceId")
    private int mServiceId;

    @ColumnInfo(name = "locationId")
    @SerializedName("locationId")
    private int mLocationId;

    /**
     * Ids of ReservationResourceType entries. The list is returned as stored, so it is null when
     * the JSON omits it.
     */
    @ColumnInfo(name = "resourceTypeIds")
    @SerializedName("resourceTypeIds")
    private List<Integer> mResourceTypeIds;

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

    public List<Integer> getResourceTypeIds() {
        return mResourceTypeIds;
    }

    public void setResourceTypeIds(List<Integer> resourceTypeIds) {
        mResourceTypeIds = resourceTypeIds;
    }
}
