/*
 * Thin static wrappers over FirebaseAnalytics. They record the current screen and log
 * SELECT_CONTENT events.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.StringRes;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {

    public static void logScreenView(Activity activity, String screenName, String screenClass) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, screenClass);
    }

    public static void logSimpleEvent(Activity activity, String item) {
        Bundle params = new Bundle();
        // The same string is stored as both the item ID and the item name.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public static void logSimpleEvent(Activity activity, @StringRes int id) {
        // The resource is resolved through the activity, so the logged text is in the activity's
        // current language.
        logSimpleEvent(activity, activity.getString(id));
    }
}
