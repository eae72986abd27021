package com.selrovio.mobileapp.data.home;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * Server answer with the events the member can book again.
 */
public class ReserveAgainAPIResponse extends BaseResponse {

    private List<ReserveAgainData> data;

    public List<ReserveAgainData> getData() {
        return data;
    }
}
