package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramInfo;

/**
 * The answer to the program details request.
 */
public class ProgramInfoResponse extends BaseResponse {

    private ProgramInfo data;

    public ProgramInfo getData() {
        return data;
    }
}
