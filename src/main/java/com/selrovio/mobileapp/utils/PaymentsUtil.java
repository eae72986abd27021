/*
 * Builds the Google Pay pieces: a PaymentsClient for an activity, and the JSON of a payment
 * request for an amount in cents. getPaymentDataRequest puts together the card payment method
 * (auth methods, card networks, gateway tokenization) and the transaction info, which carries the
 * price turned from cents into a decimal string. A JSONException in any step gives an empty
 * Optional instead of a request, so callers must handle that case.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

import timber.log.Timber;

/**
 * Google Pay requests: the client and the JSON of a payment request (Google Pay API version 2) for
 * card payments tokenized for the club's card gateway.
 */
public final class PaymentsUtil {

    /** Amounts are passed to {@link #getPaymentDataRequest(long)} in cents. */
    public static final Long CENTS_IN_A_UNIT = 100L;

    /**
     * These fixed values go straight into the request JSON: the gateway pair into the tokenization
     * parameters, the merchant name into merchantInfo, and the country and currency into
     * transactionInfo.
     */
    private static final String GATEWAY = "cardconnect";
    private static final String GATEWAY_MERCHANT_ID = "selrovio";
    private static final String MERCHANT_NAME = "Selrovio";
    private static final String COUNTRY_CODE = "US";
    private static final String CURRENCY_CODE = "USD";
    private static final String[] CARD_NETWORKS = {"AMEX", "DISCOVER", "MASTERCARD", "VISA"};
    private static final String[] AUTH_METHODS = {"PAN_ONLY", "CRYPTOGRAM_3DS"};

    private PaymentsUtil() {
    }

    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                .build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * @param priceCents the amount to pay, in cents.
     * @return the JSON of a payment request for that amount, empty if it cannot be built.
     */
    public static Optional<JSONObject> getPaymentDataRequest(long priceCents) {
        try {
            // The card method is wrapped in a one-element array because the request lists its
            // allowed payment methods as an array.
            JSONObject request = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod()))
                    .put("transactionInfo", getTransactionInfo(centsToUnits(priceCents)))
                    .put("merchantInfo", new JSONObject().put("merchantName", MERCHANT_NAME));
            return Optional.of(request);
        } catch (JSONException e) {
            Timber.e(e, "Cannot build the Google Pay request");
            return Optional.empty();
        }
    }

    private static JSONObject getCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", new JSONArray(AUTH_METHODS))
                .put("allowedCardNetworks", new JSONArray(CARD_NETWORKS))
                .put("billingAddressRequired", false);
        // PAYMENT_GATEWAY tokenization has Google Pay return a token for the named gateway and
        // merchant id.
        JSONObject tokenization = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", GATEWAY)
                        .put("gatewayMerchantId", GATEWAY_MERCHANT_ID));
        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters)
                .put("tokenizationSpecification", tokenization);
    }

    private static JSONObject getTransactionInfo(String price) throws JSONException {
        return new JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", COUNTRY_CODE)
                .put("currencyCode", CURRENCY_CODE);
    }

    /**
     * Dividing by 100 at scale 2 is always exact for whole cents, so HALF_EVEN never rounds
     * anything. For example, 1999 gives "19.99", 5 gives "0.05" and 100 gives "1.00".
     */
    private static String centsToUnits(long cents) {
        return new BigDecimal(cents)
                .divide(new BigDecimal(CENTS_IN_A_UNIT), 2, RoundingMode.HALF_EVEN)
                .toString();
    }
}
