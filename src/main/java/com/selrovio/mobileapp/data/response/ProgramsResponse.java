package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Program;

import java.util.List;

/**
 * The answer to the programs request of a location and category.
 */
public class ProgramsResponse extends BaseResponse {

    private List<Program> data;

    public List<Program> getData() {
        return data;
    }
}
