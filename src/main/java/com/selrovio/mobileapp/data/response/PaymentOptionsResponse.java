package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.PaymentOptions;

/**
 * The answer to the payment options request: the member's cards and bank accounts and the club's payment settings.
 */
public class PaymentOptionsResponse extends BaseResponse {

    private PaymentOptions data;

    public PaymentOptions getData() {
        return data;
    }
}
