/*
 * Holds one purchased package for the user_purchased_package table and for list display. Room
 * fills the stored columns through the paired getters and setters. The two @Ignore fields, empty
 * and packageCategory, live only in memory, are never written to the table, and have no setters in
 * this class.
 */
package com.selrovio.mobileapp.data.response.packages;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A package bought by a profile, as the server lists it and as the app keeps it in the
 * {@code user_purchased_package} table. {@code userPackageStatus} is 1 active, 2 inactive, 3 used,
 * 4 expired; {@code paymentStatus} is "paid" or "unpaid".
 * <p>
 * An "empty" item is not a package: the list shows it as a header with its category, or as the
 * "no packages" row when it has no category.
 */
@Entity(tableName = "user_purchased_package")
public class UsersPurchasedPackage {

    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next free id; a non-zero id is
     * stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String mobileName;
    private int processedBy;
    private String purchasedAt;
    private int lessonType;
    private int type;
    /**
     * Session counts are doubles, so they can hold fractions such as 2.5 sessions left; how they
     * are shown is up to the caller.
     */
    private double sessionCount;
    private double sessionsRemaining;
    private String startDate;
    private String expirationDate;
    /**
     * Kept apart from userPackageStatus: nothing in this class keeps this flag and status 4
     * (expired) in step.
     */
    private boolean expired;
    private String paymentStatus;
    private String departmentName;
    private int userPackageStatus;

    @Ignore
    private boolean empty;
    /**
     * Also not stored: a package read back from Room has a null category, so it carries no header
     * grouping.
     */
    @Ignore
    private String packageCategory;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileName() {
        return mobileName;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public int getProcessedBy() {
        return processedBy;
    }

    public void setProcessedBy(int processedBy) {
        this.processedBy = processedBy;
    }

    public String getPurchasedAt() {
        return purchasedAt;
    }

    public void setPurchasedAt(String purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    public int getLessonType() {
        return lessonType;
    }

    public void setLessonType(int lessonType) {
        this.lessonType = lessonType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(double sessionCount) {
        this.sessionCount = sessionCount;
    }

    public double getSessionsRemaining() {
        return sessionsRemaining;
    }

    public void setSessionsRemaining(double sessionsRemaining) {
        this.sessionsRemaining = sessionsRemaining;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getUserPackageStatus() {
        return userPackageStatus;
    }

    public void setUserPackageStatus(int userPackageStatus) {
        this.userPackageStatus = userPackageStatus;
    }

    /**
     * There is no setter, so this class never changes empty or packageCategory itself.
     */
    public boolean isEmpty() {
        return empty;
    }

    public String getPackageCategory() {
        return packageCategory;
    }
}
