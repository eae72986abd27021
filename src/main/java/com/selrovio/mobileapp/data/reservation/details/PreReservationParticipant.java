package com.selrovio.mobileapp.data.reservation.details;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host or a participant of a reservation with what the reservation costs them: the total and
 * the fees it is made of.
 */
public class PreReservationParticipant {

    @SerializedName("name")
    private String mName;

    @SerializedName("totalFee")
    private Double mTotalFee;

    @SerializedName("fees")
    private List<PreReservationParticipantFee> mFees;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /** The total this person pays; 0 when the server sent none. */
    public Double getTotalFee() {
        return mTotalFee != null ? mTotalFee : 0d;
    }

    public void setTotalFee(Double totalFee) {
        mTotalFee = totalFee;
    }

    /** The total as shown to the member, e.g. "$25.00". */
    public String getFormattedTotalFee() {
        return NumberFormat.getCurrencyInstance(Locale.US).format(getTotalFee());
    }

    /** The fees making up the total; never null. */
    public List<PreReservationParticipantFee> getFees() {
        if (mFees == null) {
            mFees = new ArrayList<>();
        }
        return mFees;
    }

    public void setFees(List<PreReservationParticipantFee> fees) {
        mFees = fees;
    }
}
