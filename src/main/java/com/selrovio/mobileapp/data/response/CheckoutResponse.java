package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Checkout;

/**
 * The answer to a class or program checkout request: what the chosen participants would pay.
 */
public class CheckoutResponse extends BaseResponse {

    private Checkout data;

    public Checkout getData() {
        return data;
    }
}
