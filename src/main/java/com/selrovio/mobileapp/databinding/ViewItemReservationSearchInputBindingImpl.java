/*
 * Concrete binding for the search input layout. The root RelativeLayout lands in slot 0, and the
 * three views with ids land in slots 1 to 3 through sViewsWithIds. The constructor casts those
 * slots into the parent's fields, clears the root's tag and schedules a first bind. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemReservationSearchInputBindingImpl extends ViewItemReservationSearchInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must agree with the casts in the private constructor: input 1,
        // saveGuestContainer 2, add_guest 3.
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.saveGuestContainer, 2);
        sViewsWithIds.put(R.id.add_guest, 3);
    }
    /**
     * The root view in slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set, so the binding counts as pending before invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewItemReservationSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, covering the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemReservationSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views with ids were found through the ids map.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending state; there are no views to update afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
