/*
 * Lays out toggle buttons in a row and tracks them for the two group classes. Unless a background
 * is already set, it frames itself with an outlined rounded shape. It watches its own children
 * through the hierarchy-change slot: each CompoundButton added directly gets an id if it had none,
 * then the group's checked-change listener, and is then passed to onToggleAdded. Removing one
 * clears that listener and calls onToggleRemoved. Subclasses keep their checked state through
 * these three hooks, and find toggles by id with findToggle, which returns only direct children.
 */
package com.selrovio.mobileapp.views.toggleButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.ResourceUtil;

/**
 * A row of toggles (its direct CompoundButton children) that follows their checked state.
 * Without a background of its own it is framed by an outlined, rounded shape
 * (an InsetDrawable around a GradientDrawable).
 */
abstract class ToggleGroup extends LinearLayout {

    /**
     * One listener is shared by every toggle child and sends each checked change to the subclass
     * hook. Setting it on a child replaces any checked-change listener that child already had.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = this::onChildCheckedChanged;
    /**
     * This holds a caller's own hierarchy listener. The group's internal listener occupies the
     * real slot, so this one is called after the group has handled the change.
     */
    @Nullable private OnHierarchyChangeListener mPassThroughListener;

    ToggleGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A background given by the layout or a style is kept; only a group without one gets the
        // frame.
        if (getBackground() == null) {
            setBackground(createFrame());
        }
        // super is needed because this class's own setOnHierarchyChangeListener only stores a
        // pass-through listener.
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (parent == ToggleGroup.this && child instanceof CompoundButton) {
                    // A generated id lets findToggle and the subclasses' id bookkeeping reach
                    // toggles declared without one.
                    if (child.getId() == View.NO_ID) {
                        child.setId(View.generateViewId());
                    }
                    ((CompoundButton) child).setOnCheckedChangeListener(mChildListener);
                    // The listener is attached before this call, so a toggle checked inside
                    // onToggleAdded already reports back to the group.
                    onToggleAdded((CompoundButton) child);
                }
                if (mPassThroughListener != null) {
                    mPassThroughListener.onChildViewAdded(parent, child);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == ToggleGroup.this && child instanceof CompoundButton) {
                    ((CompoundButton) child).setOnCheckedChangeListener(null);
                    onToggleRemoved((CompoundButton) child);
                }
                if (mPassThroughListener != null) {
                    mPassThroughListener.onChildViewRemoved(parent, child);
                }
            }
        });
    }

    private InsetDrawable createFrame() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable frame = new GradientDrawable();
        frame.setShape(GradientDrawable.RECTANGLE);
        frame.setCornerRadius(8 * density);
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(Math.max(1, Math.round(density)), ResourceUtil.getColor(R.color.colorPrimary));
        // With an inset of 0 the frame fills the group's full bounds.
        return new InsetDrawable(frame, 0);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        mPassThroughListener = listener;
    }

    /**
     * Called when a toggle child is checked or unchecked, by a click or by code.
     */
    abstract void onChildCheckedChanged(CompoundButton toggle, boolean isChecked);

    /**
     * Called when a toggle child joins the group.
     */
    abstract void onToggleAdded(CompoundButton toggle);

    /**
     * Called when a toggle child leaves the group.
     */
    abstract void onToggleRemoved(CompoundButton toggle);

    @Nullable
    CompoundButton findToggle(int id) {
        View view = findViewById(id);
        // findViewById also searches nested views and returns the group itself for its own id. The
        // parent check drops both of these matches, so only direct children count.
        return view instanceof CompoundButton && view.getParent() == this ? (CompoundButton) view : null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every child follows the group's enabled state, toggle or not; BaseToggle then draws
        // disabled toggles at half opacity.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
