package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * The participant search field row; there is only one. It remembers whether its field has been
 * bound to the search watcher and whether the "add as guest" button is to be shown.
 */
public final class ReservationSearchItem extends ParticipantListItem {

    public static final ReservationSearchItem INSTANCE = new ReservationSearchItem();

    private boolean mIsBound;
    private boolean mIsAddGuestVisible;

    private ReservationSearchItem() {
    }

    public boolean isBound() {
        return mIsBound;
    }

    public void setBound(boolean bound) {
        mIsBound = bound;
    }

    public boolean isAddGuestVisible() {
        return mIsAddGuestVisible;
    }

    public void setAddGuestVisible(boolean addGuestVisible) {
        mIsAddGuestVisible = addGuestVisible;
    }

    @Override
    public int getType() {
        return TYPE_SEARCH_INPUT;
    }
}
