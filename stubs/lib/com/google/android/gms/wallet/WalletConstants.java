// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), WalletConstants
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

/**
 * Constants of the Wallet API.
 */
public final class WalletConstants {

    /** Google Pay's production environment. */
    public static final int ENVIRONMENT_PRODUCTION = 1;
    /** Google Pay's test environment: no real card is charged. */
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
