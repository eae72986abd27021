// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview), class DotSpan
// (2.x is not served by any registry here; 1.4.3 is, with another API). Written from the app's use.
package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a small dot under the text it spans (under a day's number: "something on this day").
 */
public class DotSpan implements LineBackgroundSpan {

    /** The default radius, in pixels. */
    public static final float DEFAULT_RADIUS = 3;

    private final float mRadius;
    private final int mColor;

    /**
     * A dot of the default radius in the text's colour.
     */
    public DotSpan() {
        this(DEFAULT_RADIUS, 0);
    }

    public DotSpan(int color) {
        this(DEFAULT_RADIUS, color);
    }

    public DotSpan(float radius) {
        this(radius, 0);
    }

    /**
     * @param color the colour of the dot, 0 for the text's colour.
     */
    public DotSpan(float radius, int color) {
        mRadius = radius;
        mColor = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        if (mColor != 0) {
            paint.setColor(mColor);
        }
        canvas.drawCircle((left + right) / 2f, bottom + mRadius, mRadius, paint);
        paint.setColor(oldColor);
    }
}
