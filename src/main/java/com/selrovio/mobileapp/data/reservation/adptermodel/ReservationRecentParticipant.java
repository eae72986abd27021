package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * A club member the signed-in member recently reserved with.
 */
public class ReservationRecentParticipant extends ReservationParticipant {

    @Override
    public int getType() {
        return TYPE_RECENT_PARTICIPANT;
    }
}
