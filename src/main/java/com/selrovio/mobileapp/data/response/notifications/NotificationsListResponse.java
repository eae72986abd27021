package com.selrovio.mobileapp.data.response.notifications;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The answer to the push notifications request: one page of the member's notifications.
 */
public class NotificationsListResponse extends BaseResponse {

    private List<Notifications> data;

    public List<Notifications> getData() {
        return data;
    }
}
