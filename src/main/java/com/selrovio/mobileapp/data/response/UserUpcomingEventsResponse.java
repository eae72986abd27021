package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

/**
 * The answer to the upcoming events request of a profile: its activities in the asked period.
 */
public class UserUpcomingEventsResponse extends BaseResponse {

    private List<UserActivity> data;

    public List<UserActivity> getData() {
        return data;
    }
}
