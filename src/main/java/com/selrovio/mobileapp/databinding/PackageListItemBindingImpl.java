/*
 * Concrete binding for a package list row. It maps the row's seven views into the base fields and
 * keeps the FrameLayout root in its own private field. It accepts the package item through
 * setVariable id 22 or setPackageItem. setPackageItem only stores the item: it sets no dirty bit
 * and requests no rebind, and executeBindings writes nothing to the views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class PackageListItemBindingImpl extends PackageListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 1–6. Slot 0 is the FrameLayout root, found through its tag.
        sViewsWithIds.put(R.id.linearLayoutItemContainer, 1);
        sViewsWithIds.put(R.id.textViewDepartment, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.memberPrice, 4);
        sViewsWithIds.put(R.id.textViewSessionsLeft, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PackageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PackageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must follow the base constructor's parameter order; for example, bindings[6] is
        // the divider and bindings[1] is the item container.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The base class declares no field for the root, so it is kept here and its binding tag is
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x2, and executeBindings zeroes whatever is set.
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
        if (22 == variableId) {
            setPackageItem((com.selrovio.mobileapp.data.response.PackageListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.selrovio.mobileapp.data.response.PackageListItem PackageItem) {
        // Stores the item without notifying listeners or scheduling a rebind, so
        // hasPendingBindings does not change.
        this.mPackageItem = PackageItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
