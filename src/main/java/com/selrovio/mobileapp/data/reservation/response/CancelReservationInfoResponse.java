package com.selrovio.mobileapp.data.reservation.response;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to a request for what cancelling a reservation would cost.
 */
public class CancelReservationInfoResponse extends BaseResponse {

    @SerializedName("data")
    private CancelReservationInfo mData;

    public CancelReservationInfo getData() {
        return mData;
    }
}
