package com.selrovio.mobileapp.data.reservation.details;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * One fee a participant of a reservation is charged (e.g. "Court fee", 12.50).
 */
public class PreReservationParticipantFee {

    @SerializedName("name")
    private String mName;

    @SerializedName("amount")
    private Double mAmount;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Double getAmount() {
        return mAmount;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    /** The amount as shown to the member, e.g. "$12.50". */
    public String getFormattedAmount() {
        return NumberFormat.getCurrencyInstance(Locale.US).format(mAmount != null ? mAmount : 0d);
    }
}
