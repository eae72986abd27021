package com.selrovio.mobileapp.data;

/**
 * One check-in of the member at a club location.
 */
public class CheckInHistory {

    private String location;
    private String date;

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }
}
