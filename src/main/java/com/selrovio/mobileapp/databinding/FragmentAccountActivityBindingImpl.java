/*
 * Concrete binding for fragment_account_activity that switches between a list and a detail pane
 * from one boolean: onDetail true shows detailFragment and hides recyclerView, and false does the
 * reverse. setOnDetail records the value, sets dirty bit 0x1, notifies the change and requests a
 * rebind. executeBindings applies both visibilities together whenever bit 0x1 or the full-refresh
 * bit 0x2 is set. No view is looked up by id; all three slots come from mapBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountActivityBindingImpl extends FragmentAccountActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used, because every view here is a bound view located by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, the detail frame in slot 1 and the list in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags of the mapped views are cleared after lookup; the root frame's tag is cleared
        // the same way below.
        this.detailFragment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2 makes the first pass set both visibilities even if
                // setOnDetail is never called.
                mDirtyFlags = 0x2L;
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
        // Only id 21, the same id setOnDetail notifies, is accepted. A null value throws
        // NullPointerException when the cast unboxes it.
        if (21 == variableId) {
            setOnDetail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnDetail(boolean OnDetail) {
        this.mOnDetail = OnDetail;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock, so a setOnDetail call during the pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean onDetail = mOnDetail;

        int detailFragmentViewGONERecyclerViewVISIBLE = 0;
        int detailFragmentViewVISIBLERecyclerViewGONE = 0;

        // Example: with onDetail true, the detail visibility is 0 (VISIBLE) and the list
        // visibility is 8 (GONE); with false, the values swap. The branch bits 0x4 to 0x20 go only
        // to the local copy.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onDetail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }


                // read onDetail ? View.GONE : View.VISIBLE
                detailFragmentViewGONERecyclerViewVISIBLE = ((onDetail) ? (8) : (0));
                // read onDetail ? View.VISIBLE : View.GONE
                detailFragmentViewVISIBLERecyclerViewGONE = ((onDetail) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set in one step, so after each pass exactly one of them is visible.
            this.detailFragment.setVisibility(detailFragmentViewVISIBLERecyclerViewGONE);
            this.recyclerView.setVisibility(detailFragmentViewGONERecyclerViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): onDetail ? View.GONE : View.VISIBLE
        flag 3 (0x8L): onDetail ? View.GONE : View.VISIBLE
        flag 4 (0x10L): onDetail ? View.VISIBLE : View.GONE
        flag 5 (0x20L): onDetail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
