package com.selrovio.mobileapp.data.paymentmethods;

/**
 * The "add a new payment method" row of the payment method lists.
 */
public class AddNewPaymentMethod extends PaymentMethodItem {

    @Override
    public int getPaymentMethodType() {
        return TYPE_NEW_PAYMENT_METHOD;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AddNewPaymentMethod;
    }

    @Override
    public int hashCode() {
        return TYPE_NEW_PAYMENT_METHOD;
    }
}
