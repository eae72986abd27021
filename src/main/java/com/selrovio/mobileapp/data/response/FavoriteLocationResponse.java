package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.List;

/**
 * The answer to reading or updating the member's favorite locations: the favorites as saved.
 */
public class FavoriteLocationResponse extends BaseResponse {

    private List<FavoriteLocation> data;

    public List<FavoriteLocation> getData() {
        return data;
    }
}
