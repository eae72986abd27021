package com.selrovio.mobileapp.data.reservation;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A reservation service of the club (e.g. "Tennis"): what its resources are called, the durations
 * it offers and whether members may join its waitlist when nothing is free.
 */
public class ReservationService extends BaseReservationItem {

    @SerializedName("resourceTitle")
    private String mResourceTitle;

    @SerializedName("durations")
    private List<ReservationDuration> mDurations;

    @SerializedName("serviceWaitlistAvailable")
    private boolean mServiceWaitlistAvailable;

    /** What one resource of the service is called (e.g. "court"). */
    public String getResourceTitle() {
        return mResourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        mResourceTitle = resourceTitle;
    }

    /** The durations this service offers; never null. */
    public List<ReservationDuration> getDurations() {
        if (mDurations == null) {
            mDurations = new ArrayList<>();
        }
        return mDurations;
    }

    public void setDurations(List<ReservationDuration> durations) {
        mDurations = durations;
    }

    public boolean isServiceWaitlistAvailable() {
        return mServiceWaitlistAvailable;
    }

    public void setServiceWaitlistAvailable(boolean serviceWaitlistAvailable) {
        mServiceWaitlistAvailable = serviceWaitlistAvailable;
    }

    /** The label of the resource type choice, e.g. "COURT TYPE". */
    public String getResourceTypeLabel() {
        return AppAdapter.resources().getString(R.string.reservations_court_type_label, upperResourceTitle());
    }

    /** The label of the specific resource choice, e.g. "SPECIFIC COURT". */
    public String getResourceLabel() {
        return AppAdapter.resources().getString(R.string.reservations_specific_room_label, upperResourceTitle());
    }

    private String upperResourceTitle() {
        return mResourceTitle != null ? mResourceTitle.toUpperCase() : "";
    }
}
