package com.selrovio.mobileapp.data.login;

/**
 * The member's authorization that the login answer carries: the access token that the
 * app sends with every authorized request, and the id of the logged-in member's profile.
 */
public class AuthData {

    private String token;
    private int profileId;

    public String getToken() {
        return token;
    }

    public int getProfileId() {
        return profileId;
    }
}
