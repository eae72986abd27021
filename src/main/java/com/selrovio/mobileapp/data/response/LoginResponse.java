package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.login.AuthData;

/**
 * The answer to logging in (private, public or SSO): the member's authorization.
 */
public class LoginResponse extends BaseResponse {

    private AuthData data;

    public AuthData getData() {
        return data;
    }
}
