package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Where the billing address of a credit card comes from: the member's contact address,
 * or a separate address entered for the card.
 */
public enum BillingAddressType {
    AS_CONTACT,
    SEPARATE
}
