package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * A guest the member typed in by name; a guest has no member id.
 */
public class ReservationGuestParticipant extends ReservationParticipant {

    public ReservationGuestParticipant(String name) {
        super(null, name != null ? name.trim() : null);
    }

    @Override
    public int getType() {
        return TYPE_GUEST_PARTICIPANT;
    }
}
