package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to cancelling a reservation: success or the error the server gives, as every answer
 * carries them.
 */
public class CancelReservationResponse extends BaseResponse {
}
