/*
 * Supplies BaseToggle with a 6dp corner radius; the outline, fill, text colours and click rule all
 * come from BaseToggle, which asks for this radius once while its constructor builds the shape.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A toggle of a toggle group with slightly rounded corners (6dp).
 */
public class LessRoundedToggle extends BaseToggle {

    public LessRoundedToggle(Context context) {
        super(context);
    }

    public LessRoundedToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LessRoundedToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float getCornerRadius(float density) {
        // At a density of 2.0 this gives 12 pixels.
        return 6 * density;
    }
}
