/*
 * Reports whether the device has an active network that is connected or still connecting, through
 * ConnectivityManager's NetworkInfo. A null context, a missing ConnectivityManager or no active
 * network all give false.
 */
package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * @return true when the device has a connected (or connecting) network
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connecting counts as available, so a link still being set up already returns true.
        return info != null && info.isConnectedOrConnecting();
    }
}
