/*
 * Builds a horizontal row of two 14sp black TextViews, with the title aligned to the start and the
 * value to the end, each given width 0 and weight 1 so they split the row evenly. Their text comes
 * from the rowTitle and rowValue attributes at inflation, from the setters, or from data binding
 * through the static adapters, which only forward to the setters.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.selrovio.mobileapp.R;

/**
 * One row of a balance sheet: a title on the left and its value on the right.
 * The two TextViews are built in code.
 */
public class TwoTextViewRow extends LinearLayout {

    private TextView mTitleView;
    private TextView mValueView;

    public TwoTextViewRow(Context context) {
        super(context);
        initViews(context, null);
    }

    public TwoTextViewRow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TwoTextViewRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // With width 0 on both children, the width is shared by weight alone and not by text
        // length; setWeight changes that proportion.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mValueView = new TextView(context);
        mValueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mValueView.setTextColor(Color.BLACK);
        mValueView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mValueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // The attributes are read after both TextViews exist, because their text is written
        // straight into them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoTextViewRow);
            mTitleView.setText(typedArray.getText(R.styleable.TwoTextViewRow_rowTitle));
            mValueView.setText(typedArray.getText(R.styleable.TwoTextViewRow_rowValue));
            typedArray.recycle();
        }
    }

    public void setRowTitle(@Nullable String title) {
        mTitleView.setText(title);
    }

    public void setRowValue(@Nullable String value) {
        mValueView.setText(value);
    }

    /**
     * Shows the title and the value in bold, for totals.
     */
    public void setBoldStyle() {
        // The current typeface is passed in so that its family is kept and only the bold style is
        // added.
        mTitleView.setTypeface(mTitleView.getTypeface(), Typeface.BOLD);
        mValueView.setTypeface(mValueView.getTypeface(), Typeface.BOLD);
    }

    /**
     * Shares the row's width between the title and the value in the given proportion.
     */
    public void setWeight(float titleWeight, float valueWeight) {
        ((LayoutParams) mTitleView.getLayoutParams()).weight = titleWeight;
        ((LayoutParams) mValueView.getLayoutParams()).weight = valueWeight;
        // Changing the weight fields of existing LayoutParams does not trigger a layout by itself.
        // Weights 2 and 1 give the title two thirds of the width.
        requestLayout();
    }

    /**
     * Lets data binding layouts set app:rowTitle; the value is forwarded to the instance setter.
     */
    @BindingAdapter(value = "rowTitle")
    public static void setRowTitle(TwoTextViewRow view, String title) {
        view.setRowTitle(title);
    }

    @BindingAdapter(value = "rowValue")
    public static void setRowValue(TwoTextViewRow view, String value) {
        view.setRowValue(value);
    }
}
