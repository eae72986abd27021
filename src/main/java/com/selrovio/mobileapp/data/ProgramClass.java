package com.selrovio.mobileapp.data;

/**
 * One session (class) of a program: its day and its hours.
 */
public class ProgramClass {

    /**
     * day of the session (yyyy-MM-dd)
     */
    private String date;
    private String startTime;
    private String endTime;

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
