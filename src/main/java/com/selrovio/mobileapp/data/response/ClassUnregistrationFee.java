package com.selrovio.mobileapp.data.response;

/**
 * What leaving a class (or its waitlist) costs a profile: {@code lateFee} is "no" when it is free,
 * "classFee" when the class fee is kept, "customFee" when the club charges {@code customFee}.
 */
public class ClassUnregistrationFee {

    private String userName;
    private String lateFee;
    /** The custom late fee as shown to the member ("$10.00"). */
    private String customFee;

    public String getUserName() {
        return userName;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getCustomFee() {
        return customFee;
    }
}
