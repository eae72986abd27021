package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Instructor;

import java.util.List;

/**
 * The answer to the instructors request: the club's instructors.
 */
public class InstructorsResponse extends BaseResponse {

    private List<Instructor> data;

    public List<Instructor> getData() {
        return data;
    }
}
