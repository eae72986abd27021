/*
 * Concrete binding for the package-about layout. It maps the layout's views once into an array of
 * 11 slots and hands them to the base class fields. No variables or expressions exist, so
 * setVariable, onFieldChange and executeBindings only keep the dirty-flag bookkeeping the base
 * class runs through.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class PackageAboutLayoutBindingImpl extends PackageAboutLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1–10. Slot 0 is the LinearLayout root, which mapBindings finds
     * through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must equal the bindings[] index used for that view in the private
        // constructor.
        sViewsWithIds.put(R.id.packageDescription, 1);
        sViewsWithIds.put(R.id.tv_canBeUsed, 2);
        sViewsWithIds.put(R.id.canBeUsedAt, 3);
        sViewsWithIds.put(R.id.tv_SessionType, 4);
        sViewsWithIds.put(R.id.sessionType, 5);
        sViewsWithIds.put(R.id.tv_sessionDuration, 6);
        sViewsWithIds.put(R.id.sessionDuration, 7);
        sViewsWithIds.put(R.id.expirationDate, 8);
        sViewsWithIds.put(R.id.autoRenew, 9);
        sViewsWithIds.put(R.id.shareLinkedProfile, 10);
    }

    public PackageAboutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PackageAboutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the id map in the base constructor's order; for example, bindings[9] is
        // autoRenew because its id maps to 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.aboutPackageContainer.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings is true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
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
        return variableSet;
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
