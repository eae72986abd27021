/*
 * Stores one profile's notification counts as a Room row keyed by userId. Room reads and writes
 * each private column through its public getter and setter, so every stored field here needs both.
 * The two sync flags are plain columns: this class only holds them.
 */
package com.selrovio.mobileapp.data.response.notifications;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The counts of a member's push notifications, as the server sends them and as the app keeps them in
 * the {@code notification_data} table (one row per profile). The two sync flags are the app's own:
 * they mark read or deleted states still to be sent to the server.
 */
@Entity(tableName = "notification_data")
public class NotificationCountInfo {

    /**
     * As the primary key, userId allows one row per profile; a second row with the same userId
     * conflicts with the first instead of adding another set of counts.
     */
    @PrimaryKey
    private Integer userId;
    /**
     * The counts are boxed Integers, so a count that was never set stays null rather than 0;
     * unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer totalNotifications;
    private Integer readNotifications;
    private Integer unreadNotifications;
    private Integer newNotifications;
    private Integer lastNotificationId;
    /**
     * Primitive booleans, so a new object starts with no sync pending (false) for either flag.
     */
    private boolean isNotificationReadStatusSyncRequired;
    private boolean isNotificationDeleteStatusSyncRequired;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTotalNotifications() {
        return totalNotifications;
    }

    public void setTotalNotifications(Integer totalNotifications) {
        this.totalNotifications = totalNotifications;
    }

    public Integer getReadNotifications() {
        return readNotifications;
    }

    public void setReadNotifications(Integer readNotifications) {
        this.readNotifications = readNotifications;
    }

    public Integer getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(Integer unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }

    public Integer getNewNotifications() {
        return newNotifications;
    }

    public void setNewNotifications(Integer newNotifications) {
        this.newNotifications = newNotifications;
    }

    public Integer getLastNotificationId() {
        return lastNotificationId;
    }

    public void setLastNotificationId(Integer lastNotificationId) {
        this.lastNotificationId = lastNotificationId;
    }

    public boolean isNotificationReadStatusSyncRequired() {
        return isNotificationReadStatusSyncRequired;
    }

    public void setNotificationReadStatusSyncRequired(boolean notificationReadStatusSyncRequired) {
        isNotificationReadStatusSyncRequired = notificationReadStatusSyncRequired;
    }

    public boolean isNotificationDeleteStatusSyncRequired() {
        return isNotificationDeleteStatusSyncRequired;
    }

    public void setNotificationDeleteStatusSyncRequired(boolean notificationDeleteStatusSyncRequired) {
        isNotificationDeleteStatusSyncRequired = notificationDeleteStatusSyncRequired;
    }
}
