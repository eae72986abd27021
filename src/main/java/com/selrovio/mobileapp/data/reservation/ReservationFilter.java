/*
 * Gson fills the six lists from one server response, and Room stores the result as a single row
 * with a generated id. The lists refer to each other by id. Locations, service locations, resource
 * types and resources carry serviceId, and most also carry locationId or serviceLocationId. A
 * screen can narrow each list by the choices made in the list above it. Getters hand back the
 * stored lists as they are, so a list absent from the JSON reads as null.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Everything a member can reserve and how: the services, the locations offering them, their
 * service locations, resource types and resources, and the hosts a reservation can be made for.
 * The server sends it whole; it is kept as one row.
 */
@Entity(tableName = "reservation_filter")
public class ReservationFilter {

    /**
     * Room generates the key on insert while this is null.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer mId;

    /**
     * Each service's id is the value that serviceId holds in the other lists.
     */
    @ColumnInfo(name = "services")
    @SerializedName("services")
    private List<ReservationService> mServices;

    /**
     * One physical location can appear once per service, because ReservationLocation equality also
     * compares serviceId.
     */
    @ColumnInfo(name = "locations")
    @SerializedName("locations")
    private List<ReservationLocation> mLocations;

    /**
     * Each entry names its service and location by id and lists the resource type ids found there.
     */
    @ColumnInfo(name = "service_locations")
    @SerializedName("serviceLocations")
    private List<ReservationServiceLocation> mServiceLocations;

    /**
     * Linked to services, locations and service locations by their ids.
     */
    @ColumnInfo(name = "resource_types")
    @SerializedName("resourceTypes")
    private List<ReservationResourceType> mResourceTypes;

    /**
     * Each resource points to its resource type, service, location and service location by id.
     */
    @ColumnInfo(name = "resources")
    @SerializedName("resources")
    private List<ReservationResource> mResources;

    /**
     * Not narrowed by service or location within this class.
     */
    @ColumnInfo(name = "hosts")
    @SerializedName("hosts")
    private List<ReservationHost> mHosts;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public List<ReservationService> getServices() {
        return mServices;
    }

    public void setServices(List<ReservationService> services) {
        mServices = services;
    }

    public List<ReservationLocation> getLocations() {
        return mLocations;
    }

    public void setLocations(List<ReservationLocation> locations) {
        mLocations = locations;
    }

    public List<ReservationServiceLocation> getServiceLocations() {
        return mServiceLocations;
    }

    public void setServiceLocations(List<ReservationServiceLocation> serviceLocations) {
        mServiceLocations = serviceLocations;
    }

    public List<ReservationResourceType> getResourceTypes() {
        return mResourceTypes;
    }

    public void setResourceTypes(List<ReservationResourceType> resourceTypes) {
        mResourceTypes = resourceTypes;
    }

    public List<ReservationResource> getResources() {
        return mResources;
    }

    public void setResources(List<ReservationResource> resources) {
        mResources = resources;
    }

    public List<ReservationHost> getHosts() {
        return mHosts;
    }

    public void setHosts(List<ReservationHost> hosts) {
        mHosts = hosts;
    }
}
