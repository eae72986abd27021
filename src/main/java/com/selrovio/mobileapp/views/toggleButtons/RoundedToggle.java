package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A toggle of a toggle group drawn as a pill (fully rounded ends).
 */
public class RoundedToggle extends BaseToggle {

    public RoundedToggle(Context context) {
        super(context);
    }

    public RoundedToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float getCornerRadius(float density) {
        return 100 * density;
    }
}
