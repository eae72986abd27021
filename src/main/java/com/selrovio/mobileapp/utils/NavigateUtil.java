package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import timber.log.Timber;

/**
 * Navigation to the app's main screen and to outside links.
 */
public final class NavigateUtil {

    private NavigateUtil() {
    }

    /**
     * Opens the app's main screen as the only screen of the task.
     */
    public static void goToStartActivity(Activity activity) {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Opens the link in the browser (or the app that handles it); "www.x" links get https://.
     */
    public static void openLink(@Nullable Context context, @Nullable String url) {
        if (context == null || TextUtil.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        if (!link.contains("://")) {
            link = "https://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No app to open %s", link);
        }
    }
}
