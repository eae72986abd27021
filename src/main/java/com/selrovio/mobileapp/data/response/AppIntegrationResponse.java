package com.selrovio.mobileapp.data.response;

import java.util.ArrayList;

/**
 * The answer to the app-integrations request: the club's links for the "Explore" menu.
 */
public class AppIntegrationResponse extends BaseResponse {

    private ArrayList<AppIntegration> data;

    public ArrayList<AppIntegration> getData() {
        return data;
    }
}
