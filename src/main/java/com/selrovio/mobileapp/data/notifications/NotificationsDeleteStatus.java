package com.selrovio.mobileapp.data.notifications;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification that the user has deleted on this device and whose deleted state
 * still has to be sent to the server.
 */
@Entity(tableName = "notification_delete_status")
public class NotificationsDeleteStatus {

    @PrimaryKey
    @ColumnInfo(name = "pushNotificationId")
    private Integer pushNotificationDeleteId;

    @ColumnInfo(name = "userId")
    private Integer userId;

    public Integer getPushNotificationDeleteId() {
        return pushNotificationDeleteId;
    }

    public void setPushNotificationDeleteId(Integer pushNotificationDeleteId) {
        this.pushNotificationDeleteId = pushNotificationDeleteId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
