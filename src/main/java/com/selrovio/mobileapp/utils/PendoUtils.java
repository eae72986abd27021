package com.selrovio.mobileapp.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.HashMap;
import java.util.Map;

import sdk.pendo.io.Pendo;

/**
 * Identifies the signed-in member to the Pendo analytics SDK, and forgets them at log out.
 */
public final class PendoUtils {

    private PendoUtils() {
    }

    /**
     * Starts the analytics session of the member who has just logged in (visitor: the member,
     * account: their club entity).
     */
    public static void visitorData(@Nullable Context context, @Nullable ProfileInfo profileInfo) {
        if (context == null || profileInfo == null) {
            return;
        }
        Map<String, Object> visitorData = new HashMap<>();
        visitorData.put("firstName", profileInfo.getFirstName());
        visitorData.put("lastName", profileInfo.getLastName());
        visitorData.put("email", profileInfo.getEmail());
        visitorData.put("login", profileInfo.getLogin());
        visitorData.put("platform", "android");

        Map<String, Object> accountData = new HashMap<>();
        accountData.put("appPackage", context.getPackageName());

        Pendo.startSession(String.valueOf(profileInfo.getUserId()), String.valueOf(profileInfo.getEntityId()),
                visitorData, accountData);
    }

    /**
     * Ends the member's analytics session (log out).
     */
    public static void clearVisitor() {
        Pendo.endSession();
    }
}
