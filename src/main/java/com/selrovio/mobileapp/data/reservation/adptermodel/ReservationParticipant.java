package com.selrovio.mobileapp.data.reservation.adptermodel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * A person taking part in a reservation: a club member (with an id) or a guest known only by name.
 * This class is the participant the member has chosen; its subclasses are the same person found
 * by a search, listed among the recent participants, or typed in as a guest.
 * Two participants are the same person when their member ids match, or, for guests, their names.
 */
public class ReservationParticipant extends ParticipantListItem {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("picture")
    private String mPictureUrl;

    @SerializedName("homeClub")
    private String mHomeClub;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    @SerializedName("zip")
    private String mZip;

    @SerializedName("status")
    private String mStatus;

    public ReservationParticipant() {
    }

    /** A chosen participant restored from a saved reservations filter. */
    public ReservationParticipant(SavedParticipant saved) {
        mId = saved.getId() > 0 ? saved.getId() : null;
        mName = saved.getName();
        mPictureUrl = saved.getPicture();
        mHomeClub = saved.getHomeClub();
        mCity = saved.getCity();
        mState = saved.getState();
        mZip = saved.getZip();
        mStatus = saved.getStatus();
    }

    protected ReservationParticipant(ReservationParticipant other) {
        mId = other.mId;
        mName = other.mName;
        mPictureUrl = other.mPictureUrl;
        mHomeClub = other.mHomeClub;
        mCity = other.mCity;
        mState = other.mState;
        mZip = other.mZip;
        mStatus = other.mStatus;
    }

    protected ReservationParticipant(Integer id, String name) {
        mId = id;
        mName = name;
    }

    /** The member id, or null for a guest. */
    public Integer getId() {
        return mId;
    }

    public boolean isGuest() {
        return mId == null;
    }

    public String getName() {
        return mName;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public String getHomeClub() {
        return mHomeClub;
    }

    public String getCity() {
        return mCity;
    }

    public String getState() {
        return mState;
    }

    public String getZip() {
        return mZip;
    }

    public String getStatus() {
        return mStatus;
    }

    /** Where the participant lives, e.g. "Austin, TX 78701"; empty when unknown. */
    public String getLocation() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(mCity)) {
            builder.append(mCity);
        }
        if (!TextUtils.isEmpty(mState)) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(mState);
        }
        if (!TextUtils.isEmpty(mZip)) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(mZip);
        }
        return builder.toString();
    }

    /** The avatar space is shown only for a participant with a picture. */
    public boolean isImageContainerVisible() {
        return !TextUtils.isEmpty(mPictureUrl);
    }

    /** Room kept at the end of the name for the remove button of a chosen participant. */
    public float getNameViewPaddingEnd() {
        return getType() == TYPE_SELECTED_PARTICIPANT
                ? AppAdapter.resources().getDimension(R.dimen.gap_medium)
                : 0f;
    }

    /** Space between the participant's details and the remove button. */
    public float getRemoveIconMarginStart() {
        return AppAdapter.resources().getDimension(
                isImageContainerVisible() ? R.dimen.gap_xsmall : R.dimen.gap_small);
    }

    @Override
    public int getType() {
        return TYPE_SELECTED_PARTICIPANT;
    }

    /** This person as a chosen participant. */
    public ReservationParticipant toSelectedReservationParticipant() {
        return new ReservationParticipant(this);
    }

    /** This person as a row of a saved reservations filter (the filter id is set when saving). */
    public SavedParticipant toSavedParticipant() {
        SavedParticipant saved = new SavedParticipant();
        saved.setId(mId != null ? mId : guestKey(mName));
        saved.setName(mName);
        saved.setPicture(mPictureUrl);
        saved.setHomeClub(mHomeClub);
        saved.setCity(mCity);
        saved.setState(mState);
        saved.setZip(mZip);
        saved.setStatus(mStatus);
        return saved;
    }

    /** Guests have no member id; a saved guest is keyed by a negative number made from the name. */
    private static int guestKey(String name) {
        int hash = name != null ? name.hashCode() : 0;
        return -((hash & Integer.MAX_VALUE) % (Integer.MAX_VALUE - 1) + 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReservationParticipant)) {
            return false;
        }
        ReservationParticipant other = (ReservationParticipant) o;
        if (mId != null || other.mId != null) {
            return mId != null && mId.equals(other.mId);
        }
        return TextUtils.equals(mName, other.mName);
    }

    @Override
    public int hashCode() {
        if (mId != null) {
            return mId.hashCode();
        }
        return mName != null ? mName.hashCode() : 0;
    }
}
