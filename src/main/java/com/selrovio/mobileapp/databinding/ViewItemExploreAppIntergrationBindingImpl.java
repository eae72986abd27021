/*
 * Concrete binding for the explore item. It collects the root and the three identified views once,
 * hands the three views to the abstract parent and keeps the root privately. The class has no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings change no
 * view. The only state is one dirty bit recording whether a rebind is pending. invalidateAll in
 * the constructor sets that bit, and the next executeBindings clears it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemExploreAppIntergrationBindingImpl extends ViewItemExploreAppIntergrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // which is why numbering starts at 1 and the array size is 4.
        sViewsWithIds.put(R.id.iv_feature_background, 1);
        sViewsWithIds.put(R.id.iv_feature, 2);
        sViewsWithIds.put(R.id.tv_feature_display_name, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ViewItemExploreAppIntergrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemExploreAppIntergrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivFeature
        // comes from slot 2 and ivFeatureBackground from slot 1, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, before setRootTag attaches this binding to
        // it.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 makes hasPendingBindings return true until executeBindings runs. Right
            // after construction mDirtyFlags is 0x1; after executeBindings it is 0.
            mDirtyFlags = 0x1L;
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
        // This binding has no variables to store, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one synchronized block means a concurrent
        // invalidateAll either lands before the reset and is cleared with it, or lands after and
        // leaves the bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
