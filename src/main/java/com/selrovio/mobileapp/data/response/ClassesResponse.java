package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The answer to the classes request: the club's classes, with their locations and categories.
 */
public class ClassesResponse extends BaseResponse {

    private List<com.selrovio.mobileapp.data.Class> data;

    public List<com.selrovio.mobileapp.data.Class> getData() {
        return data;
    }
}
