package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.InstructorInfo;

/**
 * The answer to the instructor details request.
 */
public class InstructorInfoResponse extends BaseResponse {

    private InstructorInfo data;

    public InstructorInfo getData() {
        return data;
    }
}
