package com.selrovio.mobileapp.utils.Interfaces;

import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;

/**
 * Notified when a payment method (or the "add new" row) of a list is tapped.
 */
public interface OnPaymentMethodClickListener {

    void onClick(PaymentMethodItem paymentMethodItem);
}
