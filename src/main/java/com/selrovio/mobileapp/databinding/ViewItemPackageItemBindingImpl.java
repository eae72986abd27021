/*
 * Carries out the package item binding. setPackageItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads four strings from the item and writes them into
 * four text views. invalidateAll sets bit 0x2, which the same 0x3 mask also catches, so a full
 * pass and an item change take the same path. The container, the divider and the experience text
 * view are only mapped into fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemPackageItemBindingImpl extends ViewItemPackageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 are found by view id; slots 1 to 4 are the tagged text views that
        // receive values.
        sViewsWithIds.put(R.id.linearLayoutItemContainer, 5);
        sViewsWithIds.put(R.id.textViewExp, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewItemPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 is the divider, 5 the container, 1 the department, 6 the experience
        // view, 2 the name, 3 the sessions view and 4 the year view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the four text views that take bound values, once they are mapped.
        this.textViewDepartment.setTag(null);
        this.textViewName.setTag(null);
        this.textViewSessionsLeft.setTag(null);
        this.textViewYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so all four texts are rewritten.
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
        // Any id other than 22 returns false; a value that is not a PackageItem throws
        // ClassCastException.
        if (22 == variableId) {
            setPackageItem((com.selrovio.mobileapp.data.response.PackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.selrovio.mobileapp.data.response.PackageItem PackageItem) {
        // The field is written before bit 0x1 is set, so the next pass reads the new item.
        this.mPackageItem = PackageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.response.PackageItem packageItem = mPackageItem;
        java.lang.String packageItemSessions = null;
        java.lang.String packageItemExp = null;
        java.lang.String packageItemName = null;
        java.lang.String packageItemDepartment = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null, so the text views are given null text
                // and show nothing.
                if (packageItem != null) {
                    // read packageItem.sessions
                    packageItemSessions = packageItem.getSessions();
                    // read packageItem.exp
                    packageItemExp = packageItem.getExp();
                    // read packageItem.name
                    packageItemName = packageItem.getName();
                    // read packageItem.department
                    packageItemDepartment = packageItem.getDepartment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDepartment, packageItemDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, packageItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSessionsLeft, packageItemSessions);
            // The value from getExp goes to textViewYear, and getSessions goes to
            // textViewSessionsLeft.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewYear, packageItemExp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
