package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.prefs.PreferencesManager;
import com.selrovio.mobileapp.ui.activity.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Assorted helpers: alerts, dates, device information, strings and the core feature menu.
 */
public final class Utils {

    /** Registration error codes the server puts after the colon of its error message. */
    private static final String ERROR_CODE_DOUBLE_BOOKING = "9";
    private static final String ERROR_CODE_SAME_TIME_LIMIT = "10";

    private static final int EMOJI_GRIMACING = 0x1F62C;

    private static final Pattern HTML_TAG = Pattern.compile("<\\s*(/?)\\s*[a-zA-Z][a-zA-Z0-9]*(\\s[^>]*)?/?\\s*>");

    private Utils() {
    }

    // ---- Alerts ----

    /**
     * Shows a message in a dialog with an OK button.
     */
    public static void showAlertMessage(Context context, String message) {
        if (context == null || isFinishing(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message != null ? message : context.getString(R.string.something_went_wrong))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows a short message at the bottom of the screen.
     */
    public static void showMessage(Context context, String message) {
        if (context == null || TextUtil.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Explains that a class registration failed because the participants are already registered for a
     * class at the same time (error codes 9 and 10).
     *
     * @param errorCode         the code of the server's error
     * @param participantsCount how many participants were being registered
     */
    public static void showClassRegisterDoubleLimitAlertMessage(Activity activity, String errorCode, int participantsCount) {
        String message;
        if (ERROR_CODE_DOUBLE_BOOKING.equals(errorCode)) {
            message = participantsCount > 1
                    ? "One or more of the selected participants are already registered for this class."
                    : "You are already registered for this class.";
        } else if (ERROR_CODE_SAME_TIME_LIMIT.equals(errorCode)) {
            message = participantsCount > 1
                    ? "One or more of the selected participants are already registered for another class at the same time."
                    : "You are already registered for another class at the same time.";
        } else {
            message = activity != null ? activity.getString(R.string.something_went_wrong) : null;
        }
        showRegistrationAlert(activity, message);
    }

    /**
     * Explains that a class registration failed because a participant reached the registration limit
     * (error code 11).
     */
    public static void showClassRegisterLimitAlertMessage(Activity activity, String errorCode, int participantsCount) {
        String message = participantsCount > 1
                ? "One or more of the selected participants have reached the maximum number of class registrations."
                : "You have reached the maximum number of class registrations.";
        Timber.d("Registration limit reached, error code %s", errorCode);
        showRegistrationAlert(activity, message);
    }

    private static void showRegistrationAlert(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.emoji_text_oh_no) + " " + getEmojiByUnicode(EMOJI_GRIMACING))
                .setMessage(message)
                .setPositiveButton(R.string.okay, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static boolean isFinishing(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    /**
     * Ends a half-done login: when no bearer token could be obtained the member's session is dropped, so
     * the app is back to the logged-out state.
     */
    public static void clearDataIfBearerTokenNotFound(Fragment fragment, BaseActivity activity) {
        PreferencesManager prefs = AppAdapter.prefs();
        if (prefs.getBearerData() != null) {
            return;
        }
        prefs.clearAuthData();
        prefs.saveSSOUserID(0);
        prefs.setZETokenGenerationTime(0L);
        Timber.w("No bearer token after login in %s of %s, session cleared",
                fragment != null ? fragment.getClass().getSimpleName() : "-",
                activity != null ? activity.getClass().getSimpleName() : "-");
    }

    // ---- Server messages ----

    /**
     * @return the text after the last colon of a message (a server error's code), trimmed; the whole
     * message when it has no colon; "" for null
     */
    public static String getStringFromColon(String message) {
        if (message == null) {
            return "";
        }
        int colon = message.lastIndexOf(':');
        return (colon >= 0 ? message.substring(colon + 1) : message).trim();
    }

    // ---- Dates ----

    /**
     * Converts a UTC date-time to the device's time zone.
     *
     * @param serverFormat  the format of the UTC date-time
     * @param utcDate       the UTC date-time
     * @param outputPattern the pattern of the result; empty for the server format's pattern
     * @return the local date-time
     * @throws ParseException if the date-time does not match the server format
     */
    public static String convertUTCTDateToDeviceDate(SimpleDateFormat serverFormat, String utcDate, String outputPattern)
            throws ParseException {
        SimpleDateFormat utcFormat = (SimpleDateFormat) serverFormat.clone();
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = utcFormat.parse(utcDate);
        SimpleDateFormat localFormat = TextUtil.isEmpty(outputPattern)
                ? (SimpleDateFormat) serverFormat.clone()
                : new SimpleDateFormat(outputPattern, Locale.getDefault());
        localFormat.setTimeZone(TimeZone.getDefault());
        return localFormat.format(date);
    }

    /**
     * @param dateTime  a date-time starting with the day in dayFormat's pattern
     * @param otherDate the day to compare with, in the same form; empty for today
     * @param dayFormat the format of the day
     * @return whether both are on the same day
     */
    public static boolean isUtcDateIsSameDay(String dateTime, String otherDate, SimpleDateFormat dayFormat) {
        if (TextUtil.isEmpty(dateTime)) {
            return false;
        }
        try {
            String day = dayFormat.format(dayFormat.parse(dateTime));
            String other = TextUtil.isEmpty(otherDate)
                    ? dayFormat.format(new Date())
                    : dayFormat.format(dayFormat.parse(otherDate));
            return day.equals(other);
        } catch (ParseException e) {
            Timber.e(e, "Unparseable date %s", dateTime);
            return false;
        }
    }

    /**
     * Reformats a date.
     *
     * @return the date in the output pattern, or the date unchanged if it does not match the input pattern
     */
    public static String formatDate(String date, String inputPattern, String outputPattern) {
        if (TextUtil.isEmpty(date)) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(inputPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            Timber.e(e, "Unparseable date %s", date);
            return date;
        }
    }

    // ---- Device ----

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // ---- Strings and lists ----

    /**
     * @return the character of a Unicode code point (e.g. 0x1F62C) as a string
     */
    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * @return whether the text contains HTML tags
     */
    public static boolean isHTMLContent(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    /**
     * Replaces each underlining element (openingTag ... closingTag) with {@code <u>...</u>}, which
     * {@link android.text.Html#fromHtml(String)} understands.
     */
    public static String replaceHTMLUnderlineTag(String html, String openingTag, String closingTag) {
        if (html == null || TextUtil.isEmpty(openingTag) || TextUtil.isEmpty(closingTag)) {
            return html;
        }
        StringBuilder result = new StringBuilder();
        int from = 0;
        while (true) {
            int start = html.indexOf(openingTag, from);
            if (start < 0) {
                break;
            }
            int end = html.indexOf(closingTag, start + openingTag.length());
            if (end < 0) {
                break;
            }
            result.append(html, from, start)
                    .append("<u>")
                    .append(html, start + openingTag.length(), end)
                    .append("</u>");
            from = end + closingTag.length();
        }
        result.append(html.substring(from));
        return result.toString();
    }

    /**
     * @return the items without repetitions, in their first order
     */
    public static <T> List<T> removeDuplicates(List<T> items) {
        if (items == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new LinkedHashSet<>(items));
    }

    // ---- Menu ----

    /**
     * @return the app's own features (classes, programs, packages, reservations) as items of the club's
     * integration menu, named as the club names them
     */
    public static List<AppIntegration> getCoreFeatureMenu() {
        PreferencesManager prefs = AppAdapter.prefs();
        List<AppIntegration> items = new ArrayList<>();
        if (prefs.isClassesEnabled()) {
            items.add(coreFeature(MenuItem.CLASSES, prefs.getClassDisplayName()));
        }
        items.add(coreFeature(MenuItem.PROGRAMS, prefs.getProgramDisplayName()));
        items.add(coreFeature(MenuItem.PACKAGES, prefs.getPackagesDisplayName()));
        items.add(coreFeature(MenuItem.RESERVATIONS, prefs.getReservationsDisplayName()));
        return items;
    }

    private static AppIntegration coreFeature(MenuItem feature, String name) {
        return new AppIntegration(feature.getId(), name, feature.getIconResId());
    }
}
