/*
 * Data-binding adapters that set a view's top, bottom or start margin from a float pixel value,
 * rounded to the nearest whole pixel. Each one writes only when the view's layout params are
 * margin params and the rounded value differs, and then sets the params again so that the view is
 * laid out anew.
 */
package com.selrovio.mobileapp.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.databinding.BindingAdapter;

/**
 * The app's binding adapters for layout margins (the generated *BindingImpl classes call them directly).
 * Values come in pixels, as Resources.getDimension returns them.
 */
public class DataBindingAdapters {

    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float topMargin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        // Math.round turns 12.6f into 13 and 12.4f into 12. Skipping an unchanged value avoids a
        // setLayoutParams call that would request layout for nothing.
        if (params != null && params.topMargin != Math.round(topMargin)) {
            params.topMargin = Math.round(topMargin);
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float bottomMargin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null && params.bottomMargin != Math.round(bottomMargin)) {
            params.bottomMargin = Math.round(bottomMargin);
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("android:layout_marginStart")
    public static void setStartMargin(View view, float startMargin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        // The compat helpers treat start as relative to layout direction, so in right-to-left
        // layouts the margin lands on the right.
        if (params != null && MarginLayoutParamsCompat.getMarginStart(params) != Math.round(startMargin)) {
            MarginLayoutParamsCompat.setMarginStart(params, Math.round(startMargin));
            view.setLayoutParams(params);
        }
    }

    /**
     * Returns null when the view has no params yet or its parent uses plain LayoutParams, and the
     * callers then do nothing.
     */
    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }
}
