// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), PaymentsClient
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Google Pay client. There is no Google Pay here: a payment request fails with "not available"
 * and nothing is paid, unless a test has set the payment data to answer with
 * ({@link #setTestPaymentData(PaymentData)}).
 */
public class PaymentsClient {

    @Nullable private static volatile PaymentData sTestPaymentData;

    private final Activity mActivity;
    private final int mEnvironment;

    PaymentsClient(@NonNull Activity activity, int environment) {
        mActivity = activity;
        mEnvironment = environment;
    }

    /**
     * For tests: the payment data that every following payment request answers with (null: Google
     * Pay is not available again).
     */
    public static void setTestPaymentData(@Nullable PaymentData paymentData) {
        sTestPaymentData = paymentData;
    }

    /**
     * Asks Google Pay for the payment data of the request.
     */
    @NonNull
    public Task<PaymentData> loadPaymentData(@NonNull PaymentDataRequest request) {
        PaymentData paymentData = sTestPaymentData;
        if (paymentData == null || mActivity.isFinishing()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                    "Google Pay is not available (environment " + mEnvironment + ")")));
        }
        return Tasks.forResult(paymentData);
    }
}
