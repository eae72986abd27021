package com.selrovio.mobileapp.data.reservation.response;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The answer to a reservations search: the free slots found.
 */
public class SearchReservationsResponse extends BaseResponse {

    @SerializedName("data")
    private List<SearchReservation> mData;

    public List<SearchReservation> getData() {
        return mData;
    }
}
