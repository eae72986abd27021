/*
 * Fills the contact row. The title string goes into the title view, and the value string goes into
 * the value view and also decides whether the whole container is shown. Setters record bit 0x1 for
 * the title or 0x2 for the value, and bit 0x4 marks a full refresh set by the constructor.
 * executeBindings takes the bits under the lock and rewrites only the views whose inputs changed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewContactInfoBindingImpl extends ViewContactInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No lookups by id are needed: all three views are reached by their index in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container, the title and the value, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.relativeLayoutContainer.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setInfoTitle((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setInfoValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoTitle(@Nullable java.lang.String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setInfoValue(@Nullable java.lang.String InfoValue) {
        this.mInfoValue = InfoValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setter that races with
        // this pass keeps its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = mInfoTitle;
        java.lang.String infoValue = mInfoValue;
        boolean infoValueNull = false;
        int infoValueNullViewGONEViewVISIBLE = 0;

        // 0x6 is the value bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
                // read InfoValue == null
                infoValueNull = (infoValue) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // Only null hides the container, so an empty string keeps the row visible with a
                // blank value.
                if(infoValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read InfoValue == null ? View.GONE : View.VISIBLE
                infoValueNullViewGONEViewVISIBLE = ((infoValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setInfoValue(null) on its own leaves 0x2, so the container becomes GONE and the
        // value text is cleared. Because 0x2 & 0x5 is zero, the title view is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.relativeLayoutContainer.setVisibility(infoValueNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, infoValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, infoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here triggers a rebind.
        return false;
    }
}
