package com.selrovio.mobileapp.data.response;

/**
 * The answer to the unregistration-fee request: the late fee, if any, of leaving a class or its waitlist.
 */
public class ClassUnregistrationFeeResponse extends BaseResponse {

    private ClassUnregistrationFee data;

    public ClassUnregistrationFee getData() {
        return data;
    }
}
