package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.CheckInLocation;

import java.util.List;

/**
 * The answer to the check-in locations request: the locations the history can be filtered by.
 */
public class CheckInLocationsResponse extends BaseResponse {

    private List<CheckInLocation> data;

    public List<CheckInLocation> getData() {
        return data;
    }
}
