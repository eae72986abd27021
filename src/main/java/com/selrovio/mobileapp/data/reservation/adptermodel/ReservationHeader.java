package com.selrovio.mobileapp.data.reservation.adptermodel;

import android.text.TextUtils;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * A title row of the participants list: "Participant N" above a participant or the search field,
 * or "Recent" above the recent participants.
 */
public class ReservationHeader extends ParticipantListItem {

    private String mTitle;

    public ReservationHeader(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** Whether this is the title of the recent participants. */
    public boolean isRecent() {
        return TextUtils.equals(mTitle, AppAdapter.resources().getString(R.string.recent));
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
