/*
 * Holds one payment of a purchased package and carries it between Android components as a
 * Parcelable. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment made for a purchased package (one per installment of a payment plan).
 */
public class PackagePaymentInfo implements Parcelable {

    private Double amount;
    /** When it was paid, as shown. */
    private String date;
    /** Which payment it is, as shown ("1 of 3"). */
    private String paymentNumber;

    protected PackagePaymentInfo(Parcel in) {
        // A leading byte tells whether an amount follows: 0 gives a null amount, and any other
        // value is followed by the double, as writeToParcel writes it.
        amount = in.readByte() == 0 ? null : in.readDouble();
        date = in.readString();
        paymentNumber = in.readString();
    }

    public Double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null amount gets only the 0 marker, because writeDouble would have to unbox null and
        // throw.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(date);
        dest.writeString(paymentNumber);
    }

    /**
     * Parcelable needs this static field named CREATOR; UsersPurchasedPackageHistory also uses it
     * to rebuild its list of payments.
     */
    public static final Creator<PackagePaymentInfo> CREATOR = new Creator<PackagePaymentInfo>() {
        @Override
        public PackagePaymentInfo createFromParcel(Parcel in) {
            return new PackagePaymentInfo(in);
        }

        @Override
        public PackagePaymentInfo[] newArray(int size) {
            return new PackagePaymentInfo[size];
        }
    };
}
