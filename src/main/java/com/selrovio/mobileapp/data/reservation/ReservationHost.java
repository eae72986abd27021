package com.selrovio.mobileapp.data.reservation;

/**
 * A member in whose name a reservation can be made (the signed-in member or one of the linked
 * profiles), as the reservations filter lists them: id and name.
 */
public class ReservationHost extends BaseReservationItem {
}
