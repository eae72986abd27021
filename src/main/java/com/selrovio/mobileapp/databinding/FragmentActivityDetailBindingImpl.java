/*
 * Implements the detail binding, which copies a StatementItem's fields, a date string and a status
 * flag into TwoTextViewRow views. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the object lock, notifies property listeners and requests a rebind. executeBindings takes a
 * snapshot of the flags, clears them and updates three independent groups: the six item rows, the
 * date row and the status row's visibility. Each group is guarded by its own bit combined with the
 * invalidate bit 0x8.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.data.billing.StatementItem;

public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so every slot in the array is filled from the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, then transId 1, userName 2, date 3, description 4,
        // type 5, amount 6 and status 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[6]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[3]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[4]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[7]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[1]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[5]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[2]
            );
        // Clears each row's binding tag once it is held in a field, and setRootTag later links
        // this binding to the root view.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.transId.setTag(null);
        this.type.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit set, so the first pass writes every row and the
        // status visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter and returns false for any other id. The item
        // and date accept null, but a null Boolean for the status flag throws NullPointerException
        // when it is unboxed.
        if (123 == variableId) {
            setItem((com.selrovio.mobileapp.data.billing.StatementItem) variable);
        }
        else if (157 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setIsStatusVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StatementItem Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags, which executeBindings copies and clears under the same
        // lock, so this bit cannot be lost during a running pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setIsStatusVisible(boolean IsStatusVisible) {
        this.mIsStatusVisible = IsStatusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // gets its own rebind instead of having its bits erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.billing.StatementItem item = mItem;
        int statusVisibility = 0;
        java.lang.String itemStatus = null;
        java.lang.String date = mDate;
        java.lang.String itemItemValue = null;
        java.lang.String itemTransNo = null;
        boolean isStatusVisible = mIsStatusVisible;
        java.lang.String itemUserName = null;
        java.lang.String itemType = null;
        java.lang.String itemDescription = null;

        // 0x9 is item (0x1) or invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every item field stays null, and the rows below are set to null
                // rather than skipped.
                if (item != null) {
                    // read item.itemValue
                    itemItemValue = item.getItemValue();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.type
                    itemType = item.getType();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.transNo
                    itemTransNo = item.getTransNo();
                }
        }

        // 0xc is isStatusVisible (0x4) or invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(isStatusVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isStatusVisible ? View.VISIBLE : View.GONE
                    statusVisibility = ((isStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, setDate alone sets 0x2, and both 0x2 & 0x9 and 0x2 & 0xc are 0, so only the
        // date row is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.amount, itemItemValue);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.description, itemDescription);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.status, itemStatus);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.transId, itemTransNo);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.type, itemType);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.userName, itemUserName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.date, date);
        }
        // The status row's value and its visibility are updated separately, so hiding it with GONE
        // keeps whatever value it last received.
        if ((dirtyFlags & 0xcL) != 0) {
            this.status.setVisibility(statusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): date
        flag 2 (0x4L): isStatusVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): !isStatusVisible
        flag 5 (0x20L): isStatusVisible
    flag mapping end*/
}
