package com.selrovio.mobileapp.data.reservation.response;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to a request for the details of a slot before reserving it: what the reservation
 * would be and cost.
 */
public class ReservationDetailsResponse extends BaseResponse {

    @SerializedName("data")
    private PreReservationDetails mData;

    public PreReservationDetails getData() {
        return mData;
    }
}
