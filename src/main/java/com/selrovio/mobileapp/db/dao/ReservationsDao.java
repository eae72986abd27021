/*
 * Room data-access interface for reservation data: a filter record with its location,
 * service-location, resource-type and resource lists, plus a reservation_data record. Lists are
 * saved with replace-on-conflict, and each record can be read either as LiveData or synchronously
 * and cleared with a DELETE. Single-row queries give null when no row matches, and list queries
 * give an empty list.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.response.ReservationData;

import java.util.List;

@Dao
public interface ReservationsDao {

    /**
     * Saving with REPLACE overwrites a stored filter with the same key; clearTable empties the
     * table before a save when only one filter should remain.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilter(ReservationFilter reservationFilter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterLocation(List<ReservationLocation> reservationLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterServiceLocations(List<ReservationServiceLocation>  reservationServiceLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterResourceType(List<ReservationResourceType> reservationResourceType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationFilterResources(List<ReservationResource>  reservationResource);

    /**
     * Observable form of the filter query: the LiveData emits again each time reservation_filter
     * changes. The query has no LIMIT, so if several rows exist, only the first returned row is
     * mapped.
     */
    @Query("SELECT * FROM reservation_filter")
    LiveData<ReservationFilter>  getReservationFilter();

    /**
     * Runs on the calling thread and returns at once; it gives null when the table is empty.
     */
    @Query("SELECT * FROM reservation_filter")
    ReservationFilter  getReservationFilterSync();

    /**
     * Clears only reservation_filter; the location, service-location, resource-type and resource
     * tables keep their rows.
     */
    @Query("DELETE FROM reservation_filter")
    void clearTable();


    //for saving reservation info

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveReservationInfoOnHome(ReservationData reservationData);

    /**
     * No WHERE or LIMIT clause, so this returns the first stored row, or null if
     * clearReservationInfo has emptied the table.
     */
    @Query("SELECT * FROM reservation_data")
    ReservationData getReservationInfoSync();

    @Query("DELETE FROM reservation_data")
    void clearReservationInfo();

    /**
     * Returns null when no resource type has this id.
     */
    @Query("SELECT * FROM reservation_search_resource_type where id=:id")
    ReservationResourceType getReservationResourceTypeById(int id);

    @Query("SELECT * FROM reservation_search_service_location where id=:id")
    ReservationServiceLocation getReservationServiceLocationById(int id);

    /**
     * A row is returned only if all four ids match; for example, a resource with a matching
     * resource type but another locationId is left out.
     */
    @Query("SELECT * FROM reservation_search_resource where resourceTypeId=:resourceTypeId and serviceLocationId=:serviceLocationId and locationId =:locationId and serviceId=:serviceId")
    List<ReservationResource> getSpecificCourt(int resourceTypeId,int serviceLocationId,int locationId,int serviceId);


    /**
     * Same match as getSpecificCourt without the resourceTypeId condition, so it returns resources
     * of every type for that service location, location and service.
     */
    @Query("SELECT * FROM reservation_search_resource where serviceLocationId=:serviceLocationId and locationId =:locationId and serviceId=:serviceId")
    List<ReservationResource> getSpecificCourtByServiceLocationId(int serviceLocationId, int locationId, int serviceId);
}
