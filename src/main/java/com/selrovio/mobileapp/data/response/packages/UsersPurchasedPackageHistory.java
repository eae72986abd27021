/*
 * Holds one purchased package with its payments and booked sessions, as the history answer gives
 * it, and passes it to another screen as a Parcelable. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with matching read and write calls. Adding a field therefore means adding it at the same
 * position in both methods. The nested lists are rebuilt through the CREATOR of
 * ScheduledAndHistorySession and of PackagePaymentInfo.
 */
package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A purchased package with its history: what it is, how it was paid, the sessions used and the
 * sessions booked with it. Passed to the "view all" screen as Parcelable.
 */
public class UsersPurchasedPackageHistory implements Parcelable {

    /** The id of the package for sale this one was bought from. */
    private String packageId;
    private String name;
    private String mobilePackageName;
    private String departmentName;
    private String packageTypeName;
    /**
     * Session counts are text here, unlike the doubles in UsersPurchasedPackage, so they are shown
     * as given and must be parsed before any arithmetic.
     */
    private String sessionCount;
    private String sessionsRemaining;
    /**
     * Price is a primitive double, so writeDouble takes it directly, with no null marker like the
     * one PackagePaymentInfo writes for its boxed amount.
     */
    private double packagePrice;
    private String purchasedAtDateTime;
    /** "paid" or "unpaid". */
    private String paymentStatus;
    private List<String> types;
    private List<String> packageEntities;
    private List<ScheduledAndHistorySession> historySession;
    private List<ScheduledAndHistorySession> scheduleSession;
    private List<PackagePaymentInfo> packagePaymentInfo;

    /**
     * The read order is seven strings, then the price, then two more strings, then the two string
     * lists, the history and scheduled session lists, and finally the payments. This is the same
     * order writeToParcel uses.
     */
    protected UsersPurchasedPackageHistory(Parcel in) {
        packageId = in.readString();
        name = in.readString();
        mobilePackageName = in.readString();
        departmentName = in.readString();
        packageTypeName = in.readString();
        sessionCount = in.readString();
        sessionsRemaining = in.readString();
        packagePrice = in.readDouble();
        purchasedAtDateTime = in.readString();
        paymentStatus = in.readString();
        // If a null list was written, the create calls give null back, so any list getter can
        // return null after a round trip.
        types = in.createStringArrayList();
        packageEntities = in.createStringArrayList();
        // Both session lists share one element type and one CREATOR, so only their position tells
        // history from scheduled sessions. Swapping them in one method but not the other mixes
        // them up without any error.
        historySession = in.createTypedArrayList(ScheduledAndHistorySession.CREATOR);
        scheduleSession = in.createTypedArrayList(ScheduledAndHistorySession.CREATOR);
        packagePaymentInfo = in.createTypedArrayList(PackagePaymentInfo.CREATOR);
    }

    public String getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public String getMobilePackageName() {
        return mobilePackageName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public String getSessionCount() {
        return sessionCount;
    }

    public String getSessionsRemaining() {
        return sessionsRemaining;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public String getPurchasedAtDateTime() {
        return purchasedAtDateTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public List<String> getTypes() {
        return types;
    }

    public List<String> getPackageEntities() {
        return packageEntities;
    }

    public List<ScheduledAndHistorySession> getHistorySession() {
        return historySession;
    }

    public List<ScheduledAndHistorySession> getScheduleSession() {
        return scheduleSession;
    }

    public List<PackagePaymentInfo> getPackagePaymentInfo() {
        return packagePaymentInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageId);
        dest.writeString(name);
        dest.writeString(mobilePackageName);
        dest.writeString(departmentName);
        dest.writeString(packageTypeName);
        dest.writeString(sessionCount);
        dest.writeString(sessionsRemaining);
        dest.writeDouble(packagePrice);
        dest.writeString(purchasedAtDateTime);
        dest.writeString(paymentStatus);
        // Each list write puts a length, or a null marker, before its items; the matching create
        // call in the constructor reads that length first.
        dest.writeStringList(types);
        dest.writeStringList(packageEntities);
        dest.writeTypedList(historySession);
        dest.writeTypedList(scheduleSession);
        dest.writeTypedList(packagePaymentInfo);
    }

    /**
     * Parcelable needs this static field named CREATOR, and Android uses it to rebuild the object
     * from the Parcel.
     */
    public static final Creator<UsersPurchasedPackageHistory> CREATOR = new Creator<UsersPurchasedPackageHistory>() {
        @Override
        public UsersPurchasedPackageHistory createFromParcel(Parcel in) {
            return new UsersPurchasedPackageHistory(in);
        }

        @Override
        public UsersPurchasedPackageHistory[] newArray(int size) {
            return new UsersPurchasedPackageHistory[size];
        }
    };
}
