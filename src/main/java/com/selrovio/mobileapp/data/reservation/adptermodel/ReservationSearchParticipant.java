package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * A club member found by the participant search.
 */
public class ReservationSearchParticipant extends ReservationParticipant {

    @Override
    public int getType() {
        return TYPE_SEARCHED_PARTICIPANT;
    }
}
