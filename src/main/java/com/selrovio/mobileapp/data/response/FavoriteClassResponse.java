package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.FavoriteClass;

import java.util.List;

/**
 * The answer to reading or updating the member's favorite classes: the favorites as saved.
 */
public class FavoriteClassResponse extends BaseResponse {

    private List<FavoriteClass> data;

    public List<FavoriteClass> getData() {
        return data;
    }
}
