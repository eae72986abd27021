/*
 * Gson fills the data array into ReservationRecentParticipant objects, so each one comes out with
 * the recent-participant row type. The list is null when the answer has no data.
 */
package com.selrovio.mobileapp.data.reservation.response;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The members the signed-in member recently reserved a service with.
 */
public class RecentParticipantsResponse extends BaseResponse {

    @SerializedName("data")
    private List<ReservationRecentParticipant> mData;

    public List<ReservationRecentParticipant> getData() {
        return mData;
    }
}
