package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramSearched;

import java.util.List;

/**
 * The answer to the program search: the programs matching the filters.
 */
public class ProgramSearchResponse extends BaseResponse {

    private List<ProgramSearched> data;

    public List<ProgramSearched> getData() {
        return data;
    }
}
