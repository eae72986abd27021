package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * The "add more participants" row; there is only one.
 */
public final class ReservationAddMore extends ParticipantListItem {

    public static final ReservationAddMore INSTANCE = new ReservationAddMore();

    private ReservationAddMore() {
    }

    @Override
    public int getType() {
        return TYPE_ADD_MORE;
    }
}
