package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.net.Uri;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Links that open an event in the app (the deep links SplashActivity reads).
 */
public final class ShareLinkUtil {

    private ShareLinkUtil() {
    }

    /**
     * @param date the date of the class occurrence, yyyy-MM-dd.
     * @return e.g. https://host/share/class/id/42/2024-05-01
     */
    public static String createClassShareLink(long classId, String date) {
        Context context = AppAdapter.context();
        return new Uri.Builder()
                .scheme(context.getString(R.string.dp_base_scheme))
                .authority(context.getString(R.string.dp_base_host))
                .path(context.getString(R.string.share_path_prefix))
                .appendPath("class")
                .appendPath("id")
                .appendPath(String.valueOf(classId))
                .appendPath(date == null ? "" : date)
                .build()
                .toString();
    }
}
