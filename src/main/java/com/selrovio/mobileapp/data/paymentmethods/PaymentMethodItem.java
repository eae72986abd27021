package com.selrovio.mobileapp.data.paymentmethods;

/**
 * An item of the payment method lists: a credit card, a bank account, or the row that adds
 * a new payment method. The type tells the lists which row to show for it.
 */
public abstract class PaymentMethodItem {

    static final int TYPE_CREDIT_CARD = 0;
    static final int TYPE_BANK_ACCOUNT = 1;
    static final int TYPE_NEW_PAYMENT_METHOD = 2;

    /**
     * @return {@link #TYPE_CREDIT_CARD}, {@link #TYPE_BANK_ACCOUNT} or {@link #TYPE_NEW_PAYMENT_METHOD}
     */
    public abstract int getPaymentMethodType();
}
