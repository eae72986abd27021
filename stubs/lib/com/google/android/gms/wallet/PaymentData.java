// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), PaymentData
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The answer of Google Pay to a payment request: the JSON of the Google Pay API with the chosen
 * card's paymentMethodData (tokenizationData.token).
 */
public final class PaymentData implements AutoResolvableResult {

    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    @NonNull
    public static PaymentData fromJson(@NonNull String json) {
        return new PaymentData(json);
    }

    /**
     * @return the payment data that AutoResolveHelper put into an activity result, or null.
     */
    @Nullable
    public static PaymentData getFromIntent(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    @Nullable
    public String toJson() {
        return mJson;
    }

    @Override
    public void putIntoIntent(@NonNull Intent intent) {
        intent.putExtra(EXTRA_PAYMENT_DATA, mJson);
    }
}
