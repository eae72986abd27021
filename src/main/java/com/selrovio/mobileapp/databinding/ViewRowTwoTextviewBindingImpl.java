/*
 * Binds a row layout of two text views to two nullable strings, a title and a value. Each setter
 * stores its string, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the flags under the lock, clears them, and writes only those strings whose own bit or the
 * full-invalidate bit 0x4 is set. The constructor pulls the three views out of the root, clears
 * their tags and calls invalidateAll, so the first pass writes both texts.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewRowTwoTextviewBindingImpl extends ViewRowTwoTextviewBinding {

    /**
     * Null because the layout has no included layouts and no views that are looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewRowTwoTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: bindings[0] is the layout, and 1 and 2 are the title and
        // value text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRowTwoTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings read these tags to find the views; once the views are held in fields the
        // tags are set back to null.
        this.rowLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both texts even while both
        // strings are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is part of both masks in executeBindings (0x6
                // and 0x5), so both text views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable; a
        // non-String value throws ClassCastException at the cast.
        if (171 == variableId) {
            setRowValue((String) variable);
        }
        else if (147 == variableId) {
            setRowTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowValue(@Nullable String RowValue) {
        this.mRowValue = RowValue;
        synchronized(this) {
            // Bit 0x1 marks the value text as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setRowTitle(@Nullable String RowTitle) {
        this.mRowTitle = RowTitle;
        synchronized(this) {
            // Bit 0x2 marks the title text as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the bind sets a
            // fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowValue = mRowValue;
        java.lang.String rowTitle = mRowTitle;

        // 0x6 is title bit 0x2 plus invalidate bit 0x4. After only setRowValue the flags are 0x1,
        // and 0x1 & 0x6 = 0, so the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, rowTitle);
        }
        // 0x5 is value bit 0x1 plus invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, rowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
