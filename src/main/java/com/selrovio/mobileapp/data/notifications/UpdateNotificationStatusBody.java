package com.selrovio.mobileapp.data.notifications;

import java.util.List;

/**
 * Request body that changes the status of push notifications on the server
 * (3: read, 4: deleted), naming them by push notification id or by mail id.
 */
public class UpdateNotificationStatusBody {

    private Integer status;
    private List<Integer> pushNotificationIds;
    private List<Integer> mailIds;

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPushNotificationIds(List<Integer> pushNotificationIds) {
        this.pushNotificationIds = pushNotificationIds;
    }

    public void setMailIds(List<Integer> mailIds) {
        this.mailIds = mailIds;
    }
}
