/*
 * Supplies BaseToggle with a zero corner radius, so the toggle is a square-cornered rectangle; its
 * outline, fill and checked colours all come from BaseToggle.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A toggle of a toggle group drawn as a plain rectangle.
 */
public class RectangleToggle extends BaseToggle {

    public RectangleToggle(Context context) {
        super(context);
    }

    public RectangleToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float getCornerRadius(float density) {
        // Zero is the same at every density, so the argument is not needed.
        return 0;
    }
}
