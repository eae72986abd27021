package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * Server answer with the details of one class session.
 */
public class ClassInfoResponse extends BaseResponse {

    private ClassInfo data;

    public ClassInfo getData() {
        return data;
    }
}
