package com.selrovio.mobileapp.data.response;

/**
 * The answer to adding a credit card or a bank account: the new payment method.
 */
public class PaymentMethodItemResponse extends BaseResponse {

    private PaymentMethod data;

    public PaymentMethod getData() {
        return data;
    }

    /** The payment method the server created. */
    public static class PaymentMethod {

        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
