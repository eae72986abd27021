package com.selrovio.mobileapp.views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen measures used to size views in code.
 */
public final class WindowScreenSize {

    private WindowScreenSize() {
    }

    /**
     * @return the width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * @return the given length in dp converted to pixels for this screen.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
