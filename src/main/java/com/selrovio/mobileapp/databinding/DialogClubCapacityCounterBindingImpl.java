/*
 * Concrete binding for dialog_club_capacity_counter. There are no variables, so construction only
 * resolves views and marks one dirty bit. mapBindings fills a five-slot array from the id table
 * below, with the tagged root in slot 0, and the private constructor casts the slots into the
 * superclass fields. The first scheduled executeBindings just clears that bit.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogClubCapacityCounterBindingImpl extends DialogClubCapacityCounterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 4; relativeLayoutRootContainer comes from slot 0, the root found
        // by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeDialog, 1);
        sViewsWithIds.put(R.id.tv_capacity_counter, 2);
        sViewsWithIds.put(R.id.textViewLabel, 3);
        sViewsWithIds.put(R.id.buttonViewStatus, 4);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogClubCapacityCounterBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogClubCapacityCounterBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Removes the layout marker from the root after mapping, then setRootTag records this
        // binding on it.
        this.relativeLayoutRootContainer.setTag(null);
        setRootTag(root);
        // Invalidate to check for pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags because it can be changed from any thread while
            // executeBindings reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
