package com.selrovio.mobileapp.data.reservation;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * What cancelling a reservation would cost: whether the cancellation period has begun and, if so,
 * whether cancelling is no longer allowed to change anything or costs a late cancellation fee.
 */
public class CancelReservationInfo {

    public enum FeeType {
        @SerializedName("NoChanges")
        NO_CHANGES,
        @SerializedName("CancellationFee")
        CANCELLATION_FEE
    }

    @SerializedName("cancellationPeriod")
    private boolean mIsCancellationPeriod;

    @SerializedName("feeType")
    private FeeType mFeeType;

    @SerializedName("fee")
    private Double mFee;

    /** True when the reservation starts soon enough that the club's cancellation rules apply. */
    public boolean isCancellationPeriod() {
        return mIsCancellationPeriod;
    }

    public boolean isNoChangesFeeType() {
        return mFeeType == FeeType.NO_CHANGES;
    }

    public boolean isFeeCancelationFeeType() {
        return mFeeType == FeeType.CANCELLATION_FEE;
    }

    /** The late cancellation fee as shown to the member, e.g. "$10.00". */
    public String getFeeValue() {
        return NumberFormat.getCurrencyInstance(Locale.US).format(mFee != null ? mFee : 0d);
    }
}
