package com.selrovio.mobileapp.data.response.notifications;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The answer to the notification count request: the counts of the member's push notifications.
 */
public class NotificationLiveDataResponse extends BaseResponse {

    private NotificationCountInfo data;

    public NotificationCountInfo getData() {
        return data;
    }
}
