package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Hides the soft keyboard.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the keyboard shown for the focused view of the activity (or for its window).
     */
    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    /**
     * Hides the keyboard shown for the window of the given view.
     */
    public static void hideKeyboard(@Nullable Context context, @Nullable View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
