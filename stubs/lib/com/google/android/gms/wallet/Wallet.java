// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), Wallet
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Entry point of the Wallet API: makes the Google Pay client.
 */
public final class Wallet {

    private Wallet() {
    }

    @NonNull
    public static PaymentsClient getPaymentsClient(@NonNull Activity activity, @NonNull WalletOptions options) {
        return new PaymentsClient(activity, options.getEnvironment());
    }

    /**
     * Options of the Google Pay client: the environment (test or production).
     */
    public static final class WalletOptions {

        private final int mEnvironment;

        private WalletOptions(int environment) {
            mEnvironment = environment;
        }

        public int getEnvironment() {
            return mEnvironment;
        }

        public static final class Builder {

            private int mEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;

            @NonNull
            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            @NonNull
            public WalletOptions build() {
                return new WalletOptions(mEnvironment);
            }
        }
    }
}
