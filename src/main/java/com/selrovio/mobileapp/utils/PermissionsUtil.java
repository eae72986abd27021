package com.selrovio.mobileapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

/**
 * Runtime permission checks and the actions that depend on them.
 */
public final class PermissionsUtil {

    private static final int REQUEST_CALL_PHONE = 3;

    private PermissionsUtil() {
    }

    /**
     * @return true when the app may both read and write the device calendar.
     */
    public static boolean hasCalendarPermissions(@Nullable Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls the number directly when the app may place calls; otherwise asks for that permission
     * and meanwhile opens the dialer with the number filled in.
     */
    public static void requestCallPhonePermission(@Nullable Activity activity, @Nullable String phone) {
        if (activity == null || TextUtil.isEmpty(phone)) {
            return;
        }
        Uri number = Uri.fromParts("tel", phone.trim(), null);
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(new Intent(Intent.ACTION_CALL, number));
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                activity.startActivity(new Intent(Intent.ACTION_DIAL, number));
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            Timber.e(e, "Cannot call %s", phone);
        }
    }
}
