package com.selrovio.mobileapp.tools;

/**
 * A screen that can add its event to the device calendar once the calendar permissions are granted.
 */
public interface IAddToCalendarHelper {

    void showCalendarDialog();
}
