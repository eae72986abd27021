/*
 * Implements the item_location binding. Its static table maps the TextView and CheckBox ids to
 * slots 1 and 2, and slot 0 is the root LinearLayout. The constructor casts those slots into the
 * superclass fields and then marks everything dirty. setPackageLocationListVM, called directly or
 * through setVariable, stores the view model, sets bit 0x1, notifies listeners and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears the flags and reads the view model,
 * but no expression uses it, so a pass leaves the views as they are.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here must match the constructor's casts: slot 1 is the TextView and slot 2 is
        // the CheckBox.
        sViewsWithIds.put(R.id.tvLocation, 1);
        sViewsWithIds.put(R.id.cbLocation, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 is the root and slots 1 and 2 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the CheckBox first, so slot 2 comes before slot 1 here. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough to make hasPendingBindings report true until the
                // next pass.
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
        // Only the packageLocationListVM id is accepted. The value is cast without a check, so
        // passing another type fails with a ClassCastException.
        if (BR.packageLocationListVM == variableId) {
            setPackageLocationListVM((com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageLocationListVM(@Nullable com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel PackageLocationListVM) {
        this.mPackageLocationListVM = PackageLocationListVM;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so one pass handles both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packageLocationListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one lock, so a setter that runs later starts a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read but no view is written from it, so after a pass only the flags have
        // changed.
        com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel packageLocationListVM = mPackageLocationListVM;

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageLocationListVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
