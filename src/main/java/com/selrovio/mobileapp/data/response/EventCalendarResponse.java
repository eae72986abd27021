package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventCalendars;

import java.util.List;

/**
 * The answer to the event calendars request: the club's calendars.
 */
public class EventCalendarResponse extends BaseResponse {

    private List<EventCalendars> data;

    public List<EventCalendars> getData() {
        return data;
    }
}
