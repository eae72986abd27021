// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), PaymentDataRequest
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Google Pay payment request, as the JSON of the Google Pay API (apiVersion, allowedPaymentMethods,
 * transactionInfo, merchantInfo).
 */
public final class PaymentDataRequest {

    private final JSONObject mJson;

    private PaymentDataRequest(JSONObject json) {
        mJson = json;
    }

    /**
     * @return the request read from its JSON, or null when the JSON is not a request (no
     * transactionInfo or no allowedPaymentMethods).
     */
    @Nullable
    public static PaymentDataRequest fromJson(@Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            if (!object.has("transactionInfo") || !object.has("allowedPaymentMethods")) {
                return null;
            }
            return new PaymentDataRequest(object);
        } catch (JSONException e) {
            return null;
        }
    }

    @NonNull
    public String toJson() {
        return mJson.toString();
    }
}
