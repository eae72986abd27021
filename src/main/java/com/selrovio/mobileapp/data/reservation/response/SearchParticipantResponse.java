package com.selrovio.mobileapp.data.reservation.response;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchParticipant;
import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The club members whose name or phone number matched a participant search.
 */
public class SearchParticipantResponse extends BaseResponse {

    @SerializedName("data")
    private List<ReservationSearchParticipant> mData;

    public List<ReservationSearchParticipant> getData() {
        return mData;
    }
}
