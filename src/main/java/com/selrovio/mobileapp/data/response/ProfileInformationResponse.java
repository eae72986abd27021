package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.List;

/**
 * The answer to the profile request: the member's profile and the linked profiles.
 */
public class ProfileInformationResponse extends BaseResponse {

    private List<ProfileInfo> data;

    public List<ProfileInfo> getData() {
        return data;
    }
}
