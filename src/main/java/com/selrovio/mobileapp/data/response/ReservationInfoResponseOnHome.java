package com.selrovio.mobileapp.data.response;

/**
 * The answer to the reservation details request of the home screen: the member's reservation.
 */
public class ReservationInfoResponseOnHome extends BaseResponse {

    private ReservationData data;

    public ReservationData getData() {
        return data;
    }
}
