/*
 * Pairs one club location with one service and holds the booking options the location allows for
 * that service. Id, name and base equality come from BaseReservationItem. Equality and hashing
 * here also add serviceId, so location 5 under service 1 differs from location 5 under service 2.
 * Durations are created lazily: getDurations turns a null list into an empty one and keeps it. The
 * other list, allowed player counts, is returned as stored and may be null. The boolean switches
 * are false whenever the JSON omits them.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A club location where a reservation service can be booked, with the booking options the
 * location allows for that service.
 */
@Entity(tableName = "reservation_search_location")
public class ReservationLocation extends BaseReservationItem {

    /**
     * The id of the ReservationService this entry belongs to. It takes part in equals and
     * hashCode, so changing it after the object is placed in a HashSet or used as a map key leaves
     * the object in the wrong bucket.
     */
    @ColumnInfo(name = "serviceId")
    @SerializedName("serviceId")
    private int mServiceId;

    @ColumnInfo(name = "canBookBallMachine")
    @SerializedName("canBookBallMachine")
    private boolean mCanBookBallMachine;

    /**
     * Null when the JSON has no durations, until getDurations replaces it.
     */
    @ColumnInfo(name = "durations")
    @SerializedName("durations")
    private List<ReservationDuration> mDurations;

    /**
     * Boxed, so an absent default stays null rather than reading as 0 minutes.
     */
    @ColumnInfo(name = "defaultDuration")
    @SerializedName("defaultDuration")
    private Integer mDefaultDuration;

    /**
     * Like the other booking switches below, a primitive that is false when the server omits it.
     */
    @ColumnInfo(name = "canSearchByTimeInterval")
    @SerializedName("canSearchByTimeInterval")
    private boolean mCanSearchByTimeInterval;

    @ColumnInfo(name = "canBookParticipants")
    @SerializedName("canBookParticipants")
    private boolean mCanBookParticipants;

    @ColumnInfo(name = "canBookByServiceLocation")
    @SerializedName("canBookByServiceLocation")
    private boolean mCanBookByServiceLocation;

    @ColumnInfo(name = "canBookByResourceType")
    @SerializedName("canBookByResourceType")
    private boolean mCanBookByResourceType;

    @ColumnInfo(name = "canBookByResource")
    @SerializedName("canBookByResource")
    private boolean mCanBookByResource;

    @ColumnInfo(name = "viewReservationTimesByResourceType")
    @SerializedName("viewReservationTimesByResourceType")
    private boolean mViewReservationTimesByResourceType;

    @ColumnInfo(name = "canAddGuestPlaceholder")
    @SerializedName("canAddGuestPlaceholder")
    private boolean mCanAddGuestPlaceholder;

    /**
     * Not defaulted, unlike durations; callers must handle null.
     */
    @ColumnInfo(name = "allowedNumberOfPlayers")
    @SerializedName("allowedNumberOfPlayers")
    private List<Integer> mAllowedNumberOfPlayers;

    public int getServiceId() {
        return mServiceId;
    }

    public void setServiceId(int serviceId) {
        mServiceId = serviceId;
    }

    public boolean isCanBookBallMachine() {
        return mCanBookBallMachine;
    }

    public void setCanBookBallMachine(boolean canBookBallMachine) {
        mCanBookBallMachine = canBookBallMachine;
    }

    /** The durations this location offers; never null. */
    public List<ReservationDuration> getDurations() {
        // The first call on a null list stores a new empty list. Later calls return that same
        // instance, so items a caller adds to it stay with this object.
        if (mDurations == null) {
            mDurations = new ArrayList<>();
        }
        return mDurations;
    }

    public void setDurations(List<ReservationDuration> durations) {
        mDurations = durations;
    }

    public Integer getDefaultDuration() {
        return mDefaultDuration;
    }

    public void setDefaultDuration(Integer defaultDuration) {
        mDefaultDuration = defaultDuration;
    }

    public boolean isCanSearchByTimeInterval() {
        return mCanSearchByTimeInterval;
    }

    public void setCanSearchByTimeInterval(boolean canSearchByTimeInterval) {
        mCanSearchByTimeInterval = canSearchByTimeInterval;
    }

    public boolean isCanBookParticipants() {
        return mCanBookParticipants;
    }

    public void setCanBookParticipants(boolean canBookParticipants) {
        mCanBookParticipants = canBookParticipants;
    }

    public boolean isCanBookByServiceLocation() {
        return mCanBookByServiceLocation;
    }

    public void setCanBookByServiceLocation(boolean canBookByServiceLocation) {
        mCanBookByServiceLocation = canBookByServiceLocation;
    }

    public boolean isCanBookByResourceType() {
        return mCanBookByResourceType;
    }

    public void setCanBookByResourceType(boolean canBookByResourceType) {
        mCanBookByResourceType = canBookByResourceType;
    }

    public boolean isCanBookByResource() {
        return mCanBookByResource;
    }

    public void setCanBookByResource(boolean canBookByResource) {
        mCanBookByResource = canBookByResource;
    }

    public boolean isViewReservationTimesByResourceType() {
        return mViewReservationTimesByResourceType;
    }

    public void setViewReservationTimesByResourceType(boolean viewReservationTimesByResourceType) {
        mViewReservationTimesByResourceType = viewReservationTimesByResourceType;
    }

    public boolean isCanAddGuestPlaceholder() {
        return mCanAddGuestPlaceholder;
    }

    public void setCanAddGuestPlaceholder(boolean canAddGuestPlaceholder) {
        mCanAddGuestPlaceholder = canAddGuestPlaceholder;
    }

    public List<Integer> getAllowedNumberOfPlayers() {
        return mAllowedNumberOfPlayers;
    }

    public void setAllowedNumberOfPlayers(List<Integer> allowedNumberOfPlayers) {
        mAllowedNumberOfPlayers = allowedNumberOfPlayers;
    }

    /** The same location offered for another service is another filter item. */
    @Override
    public boolean equals(Object o) {
        // super.equals returns false for null or for any other class, and && stops there. So the
        // cast only ever runs on a ReservationLocation with a matching id, and only then are the
        // service ids compared.
        return super.equals(o) && mServiceId == ((ReservationLocation) o).mServiceId;
    }

    @Override
    public int hashCode() {
        // Mixes serviceId into the base hash so that equal objects hash equally. Id 5 with service
        // 1 and with service 2 end up differing by 1.
        return 31 * super.hashCode() + mServiceId;
    }
}
