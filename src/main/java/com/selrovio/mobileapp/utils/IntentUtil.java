package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * Intents that hand content over to other apps.
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    /**
     * Lets the member choose an app to share the text (an event and its link) with.
     */
    public static void shareEventLink(@Nullable Activity activity, String text) {
        if (activity == null) {
            return;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(sendIntent, null));
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No app to share with");
        }
    }
}
