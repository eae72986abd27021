package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramClass;

import java.util.List;

/**
 * The answer to the class list request of a program: its sessions.
 */
public class ProgramClassListResponse extends BaseResponse {

    private List<ProgramClass> data;

    public List<ProgramClass> getData() {
        return data;
    }
}
