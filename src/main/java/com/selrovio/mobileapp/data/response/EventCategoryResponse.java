package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventCategory;

import java.util.List;

/**
 * The answer to the event categories request: the club's categories of classes and programs.
 */
public class EventCategoryResponse extends BaseResponse {

    private List<EventCategory> data;

    public List<EventCategory> getData() {
        return data;
    }
}
