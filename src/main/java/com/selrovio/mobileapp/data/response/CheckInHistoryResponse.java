package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.CheckInHistory;

import java.util.List;

/**
 * The answer to the check-in history request: the member's check-ins in the asked period and locations.
 */
public class CheckInHistoryResponse extends BaseResponse {

    private List<CheckInHistory> data;

    public List<CheckInHistory> getData() {
        return data;
    }
}
