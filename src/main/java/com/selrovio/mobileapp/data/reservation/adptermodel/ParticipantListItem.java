package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * A row of the reservation participants list. The type tells the rows apart:
 * {@link #TYPE_HEADER} a title, {@link #TYPE_SEARCH_INPUT} the search field,
 * {@link #TYPE_ADD_MORE} the "add more" button, and the participant rows: a chosen participant
 * ({@link #TYPE_SELECTED_PARTICIPANT}), a search result ({@link #TYPE_SEARCHED_PARTICIPANT}),
 * a recent participant ({@link #TYPE_RECENT_PARTICIPANT}) or a guest typed in by name
 * ({@link #TYPE_GUEST_PARTICIPANT}).
 */
public abstract class ParticipantListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SEARCH_INPUT = 1;
    public static final int TYPE_ADD_MORE = 2;
    public static final int TYPE_SELECTED_PARTICIPANT = 3;
    public static final int TYPE_SEARCHED_PARTICIPANT = 4;
    public static final int TYPE_RECENT_PARTICIPANT = 5;
    public static final int TYPE_GUEST_PARTICIPANT = 6;

    public abstract int getType();

    /** Whether rows of this type show a person ({@link ReservationParticipant}). */
    public static boolean isParticipantType(int type) {
        return type == TYPE_SELECTED_PARTICIPANT
                || type == TYPE_SEARCHED_PARTICIPANT
                || type == TYPE_RECENT_PARTICIPANT
                || type == TYPE_GUEST_PARTICIPANT;
    }
}
