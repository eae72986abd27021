// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), AutoResolvableResult
// (not served by any registry here). Only the members the app uses.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * A result that AutoResolveHelper can hand to an activity inside the result Intent.
 */
public interface AutoResolvableResult {

    void putIntoIntent(@NonNull Intent intent);
}
