package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * A checkable text button drawn as a shape: filled with the primary colour and white text when
 * checked, outlined in the primary colour when not. Subclasses give the corner radius.
 */
abstract class BaseToggle extends CompoundButton {

    private GradientDrawable mShape;
    private boolean mInitialized;

    BaseToggle(Context context) {
        super(context);
        init();
    }

    BaseToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    BaseToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * @param density the display density, to turn dp into pixels.
     * @return the corner radius of the shape in pixels.
     */
    abstract float getCornerRadius(float density);

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int horizontal = Math.round(12 * density);
            int vertical = Math.round(8 * density);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        mShape = new GradientDrawable();
        mShape.setShape(GradientDrawable.RECTANGLE);
        mShape.setCornerRadius(getCornerRadius(density));
        setBackground(mShape);
        mInitialized = true;
        updateAppearance();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        updateAppearance();
    }

    /**
     * A click checks the toggle; inside a single-select group a click on the checked toggle keeps it
     * checked, elsewhere a click flips it.
     */
    @Override
    public void toggle() {
        if (isChecked() && getParent() instanceof SingleSelectToggleGroup) {
            return;
        }
        super.toggle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAppearance();
    }

    private void updateAppearance() {
        if (!mInitialized) {
            // called by the CompoundButton constructor, before this view is set up
            return;
        }
        int primary = ResourceUtil.getColor(R.color.colorPrimary);
        int strokeWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        mShape.setStroke(strokeWidth, primary);
        if (isChecked()) {
            mShape.setColor(primary);
            setTextColor(Color.WHITE);
        } else {
            mShape.setColor(Color.TRANSPARENT);
            setTextColor(primary);
        }
        setAlpha(isEnabled() ? 1f : 0.5f);
    }
}
