package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The answer to the locations request: the club's locations.
 */
public class LocationsListResponse extends BaseResponse {

    private List<Location> data;

    public List<Location> getData() {
        return data;
    }
}
