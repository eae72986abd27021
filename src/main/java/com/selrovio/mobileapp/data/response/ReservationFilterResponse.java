package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;

/**
 * The answer to the reservation filter request: the services, locations, resources and hosts a reservation can be searched by.
 */
public class ReservationFilterResponse extends BaseResponse {

    private ReservationFilter data;

    public ReservationFilter getData() {
        return data;
    }
}
