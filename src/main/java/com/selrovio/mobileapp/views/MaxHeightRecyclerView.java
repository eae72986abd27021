/*
 * RecyclerView whose measured height is capped by a maxHeight XML attribute.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Pixel cap; 0 means no cap and is the value when the attribute is absent.
     */
    private int maxHeight = 0;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            maxHeight = array.getDimensionPixelSize(0, 0);
            array.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight != 0) {
            // Replaces the incoming height spec with AT_MOST maxHeight, so the list wraps shorter
            // content and scrolls past the cap. With a 300px cap, 200px of content measures 200px
            // and 500px measures 300px.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
