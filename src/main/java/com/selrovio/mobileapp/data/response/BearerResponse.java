package com.selrovio.mobileapp.data.response;

/**
 * The OAuth answer of the token endpoint (password, sso, public and refresh_token grants). It is kept
 * in the preferences as it came, so the field names are the OAuth ones.
 */
public class BearerResponse extends BaseResponse {

    private String access_token;
    private String token_type;
    private Long expires_in;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }
}
