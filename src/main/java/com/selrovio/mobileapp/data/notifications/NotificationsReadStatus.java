package com.selrovio.mobileapp.data.notifications;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification that the user has read on this device and whose read state
 * still has to be sent to the server.
 */
@Entity(tableName = "notification_read_status")
public class NotificationsReadStatus {

    @PrimaryKey
    @ColumnInfo(name = "pushNotificationId")
    private Integer pushNotificationId;

    @ColumnInfo(name = "userId")
    private Integer userId;

    public Integer getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(Integer pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
