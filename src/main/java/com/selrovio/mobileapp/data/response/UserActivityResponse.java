package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

/**
 * The answer to the activity request of a profile: what it is registered for on the asked day.
 */
public class UserActivityResponse extends BaseResponse {

    private List<UserActivity> data;

    public List<UserActivity> getData() {
        return data;
    }
}
