/*
 * Lays out its children as a horizontal row of equal squares and makes each one a toggle. Every
 * child that is added, whether inflated from XML or built from android:entries, is caught by the
 * hierarchy listener, which installs the shared toggle listener and paints the child. A tap then
 * flips the child's selected state and paints it again. onMeasure works out the square side from
 * the width on each pass and writes it into the children's params.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * A row of square buttons of equal size, any number of which can be selected: a tap selects or
 * deselects a button. The buttons are its children, or are built in code from android:entries.
 */
public class SquareMultipleButtons extends LinearLayout {

    private final View.OnClickListener mToggleListener = this::toggleButton;

    public SquareMultipleButtons(Context context) {
        super(context);
        initViews(context, null);
    }

    public SquareMultipleButtons(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public SquareMultipleButtons(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        // Registered before the entries below are added, so the buttons built in code also get the
        // toggle listener and their first styling; it replaces any click listener a child already
        // had.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setOnClickListener(mToggleListener);
                updateButton(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                child.setOnClickListener(null);
            }
        });
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareMultipleButtons);
            // Each entry becomes one centered TextView, added in array order; without the
            // attribute no buttons are built here.
            CharSequence[] names = typedArray.getTextArray(R.styleable.SquareMultipleButtons_android_entries);
            typedArray.recycle();
            if (names != null) {
                for (CharSequence name : names) {
                    TextView button = new TextView(context);
                    button.setText(name);
                    button.setGravity(Gravity.CENTER);
                    addView(button);
                }
            }
        }
    }

    private void toggleButton(View button) {
        button.setSelected(!button.isSelected());
        updateButton(button);
    }

    private void updateButton(View button) {
        int primary = ResourceUtil.getColor(R.color.colorPrimary);
        GradientDrawable shape = new GradientDrawable();
        // The outline is one device pixel per dp and at least 1 px: a density of 2.75 gives
        // round(2.75) = 3 px.
        shape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), primary);
        // Selected buttons are filled with the primary color and get white text; unselected ones
        // are transparent with primary text, so only their outline shows.
        shape.setColor(button.isSelected() ? primary : Color.TRANSPARENT);
        button.setBackground(shape);
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(button.isSelected() ? Color.WHITE : primary);
        }
    }

    /**
     * Shares the width between the buttons and makes each of them as tall as it is wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only children that are not GONE share the width; INVISIBLE ones still take a square.
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no visible child, or no width limit to divide, measuring falls back to plain
        // LinearLayout.
        if (count == 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example with a width of 1080 px, no padding, density 2.75 and three buttons: gap = 22,
        // available = 1080 - 2 * 22 = 1036, side = 345. The clamp to 0 covers gaps wider than the
        // row.
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        int available = width - getPaddingLeft() - getPaddingRight() - gap * (count - 1);
        int side = Math.max(0, available / count);
        int childSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The side is also written into the params because the final super.onMeasure measures
            // the children again from them; the weight is cleared so that no extra space is
            // spread.
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.width = side;
            params.height = side;
            params.weight = 0;
            params.leftMargin = first ? 0 : gap;
            params.rightMargin = 0;
            first = false;
            child.measure(childSpec, childSpec);
        }
        // The row takes the full given width and is exactly one side tall plus its vertical
        // padding.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(side + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }
}
