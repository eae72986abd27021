/*
 * Draws a horizontal divider under each visible RecyclerView item, using either the theme's list
 * divider or a given drawable resource.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View decorator of the divider in Recycler Views.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute looked up by the one-argument constructor; its drawable is read from index
     * 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private final Drawable divider;

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    /**
     * The divider spans the parent's width inside its left and right padding. Each one starts at
     * the child's bottom plus its bottom margin and is as tall as the drawable's intrinsic height.
     * Being drawn in onDraw, it is painted beneath the item views.
     */
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
