package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.text.HtmlCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;

import java.util.List;

/**
 * Helpers for sizes, colours, snackbars and small checks used by the screens.
 */
public final class ViewsUtil {

    private ViewsUtil() {
    }

    /**
     * Paints the status bar with the given colour, with dark icons on a light colour.
     */
    public static void changeColor(@ColorRes int colorId, @Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        int color = ResourceUtil.getColor(colorId);
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (ColorUtils.calculateLuminance(color) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public static int convertDpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Shows the HTML content of a club announcement as styled text, links in the primary colour.
     */
    public static void convertHTMLContentToString(Context context, ClubAnnouncementAPIData announcement, TextView textView) {
        String content = announcement == null ? null : announcement.getContent();
        if (TextUtil.isEmpty(content)) {
            textView.setText("");
            return;
        }
        CharSequence text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        textView.setLinkTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        textView.setText(text.subSequence(0, end));
    }

    /**
     * @param topToBottom true for a gradient from the top to the bottom, false for one from the
     *                    top left to the bottom right corner.
     * @return a gradient of the club's primary colour, from full to a darker shade, of the given size.
     */
    public static Drawable generateGradient(int width, int height, boolean topToBottom) {
        int primary = ResourceUtil.getColor(R.color.colorPrimary);
        int darker = ColorUtils.blendARGB(primary, 0xFF000000, 0.35f);
        GradientDrawable gradient = new GradientDrawable(
                topToBottom ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.TL_BR,
                new int[]{primary, darker});
        gradient.setSize(Math.max(width, 0), Math.max(height, 0));
        return gradient;
    }

    /**
     * @return the height of the system navigation bar in pixels, 0 when the device has none.
     */
    public static int getNavBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * @return the height of the theme's action bar (toolbar) in pixels.
     */
    public static int getToolbarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)
                || context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return convertDpToPx(context, 56);
    }

    /**
     * @return true when the app's process is in the foreground.
     */
    public static boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid || context.getPackageName().equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * @param isAppLink true for a link to an app in the store (it must name the app's package with
     *                  "id="), false for a web page.
     */
    public static boolean isValidUrl(@Nullable String url, boolean isAppLink) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        String link = url.trim();
        if (isAppLink) {
            Uri uri = Uri.parse(link);
            boolean storeLink = "market".equalsIgnoreCase(uri.getScheme())
                    || (URLUtil.isNetworkUrl(link) && Patterns.WEB_URL.matcher(link).matches());
            int idIndex = link.lastIndexOf("id=");
            return storeLink && idIndex >= 0 && idIndex + 3 < link.length();
        }
        return URLUtil.isNetworkUrl(link) && Patterns.WEB_URL.matcher(link).matches();
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * Tells the member that the linked app or page could not be opened.
     */
    public static void showAppIntegrationError(Context context, String name) {
        new MaterialDialog.Builder(context)
                .title(name)
                .content(R.string.something_went_wrong)
                .positiveText(R.string.ok)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .show();
    }

    /**
     * Shows a snackbar at the bottom of the screen in the club's primary colour.
     */
    public static void showPaymentMethodSnackbar(View view, @StringRes int textId) {
        Snackbar snackbar = Snackbar.make(view, textId, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Shows a snackbar at the top of the screen in the club's primary colour.
     */
    public static void showTopSnackbar(View view, @StringRes int textId) {
        showTopSnackbarWithStringTitle(view, view.getResources().getString(textId), R.color.colorPrimary);
    }

    /**
     * Shows a snackbar at the top of the screen in the given colour.
     */
    public static void showTopSnackbarWithStringTitle(View view, String text, @ColorRes int colorId) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ResourceUtil.getColor(colorId));
        moveToTop(snackbarView);
        snackbar.show();
    }

    private static void moveToTop(@NonNull View snackbarView) {
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        snackbarView.setLayoutParams(params);
    }
}
