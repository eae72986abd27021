package com.selrovio.mobileapp.data.response.notifications;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A push notification of the member, as the server lists it and as the app keeps it in the
 * {@code notifications} table. An "empty" item is not a notification: the list shows it as its
 * "no notifications" row.
 */
@Entity(tableName = "notifications")
public class Notifications {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    /** When it was sent, in UTC. */
    private String utcDate;
    private String lockScreenContent;
    /** The message, plain text or HTML. */
    private String fullContent;
    private boolean isRead;
    private boolean isDeleted;
    /** See {@link NotificationType}; other numbers are plain messages. */
    private int notificationType;
    private CustomNotificationData customData;

    @Ignore
    private boolean empty;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUtcDate() {
        return utcDate;
    }

    public void setUtcDate(String utcDate) {
        this.utcDate = utcDate;
    }

    public String getLockScreenContent() {
        return lockScreenContent;
    }

    public void setLockScreenContent(String lockScreenContent) {
        this.lockScreenContent = lockScreenContent;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public CustomNotificationData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomNotificationData customData) {
        this.customData = customData;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
