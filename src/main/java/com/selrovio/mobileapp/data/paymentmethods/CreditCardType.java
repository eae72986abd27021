package com.selrovio.mobileapp.data.paymentmethods;

import androidx.annotation.NonNull;

/**
 * Credit card brands, by the type names the server and the payment gateways use
 * ({@link #toString()}). The club's accepted card types are compared with these names
 * without spaces and in lower case ("American Express" is {@link #AMERICAN_EXPRESS_CC}).
 */
public enum CreditCardType {
    VISA("visa"),
    MASTER_CARD("mastercard"),
    AMERICAN_EXPRESS("amex"),
    AMERICAN_EXPRESS_CC("americanexpress"),
    DISCOVER("discover");

    private final String mName;

    CreditCardType(String name) {
        mName = name;
    }

    @NonNull
    @Override
    public String toString() {
        return mName;
    }
}
