/*
 * Keeps four text views under a RelativeLayout root in step with the checkout strings. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It writes only the text views
 * whose bit, or the full-refresh bit 0x10, is set. mDirtyFlags is the state the setters and
 * executeBindings share, and every access to it synchronizes on this. setVariable routes numeric
 * variable ids to the same setters.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class CheckoutEventItemBindingImpl extends CheckoutEventItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container id is mapped to slot 5 of the array from mapBindings, and the private
        // constructor casts that slot to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public CheckoutEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: indexes 0 to 4 hold the root and the four text views, and index
        // 5 holds the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckoutEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view, so the static bind can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so a full refresh rewrites
                // all four text views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has set a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unmatched id returns false and changes nothing. A non-String value makes the cast
        // throw ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (86 == variableId) {
            setUserName((String) variable);
        }
        else if (111 == variableId) {
            setPrice((String) variable);
        }
        else if (168 == variableId) {
            setEventName((String) variable);
        }
        else if (34 == variableId) {
            setInformation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        // The field is written before the flag, and executeBindings reads the field only later. If
        // the setter runs twice before a rebind, the last value wins.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        // Bits from several setters accumulate in mDirtyFlags until executeBindings clears them,
        // so one pass can apply them all.
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setEventName(@Nullable String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setInformation(@Nullable String Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero local fields to observe.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside one lock. A setter that runs during the pass
            // then sets its bit on the fresh zero and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String price = mPrice;
        java.lang.String eventName = mEventName;
        java.lang.String information = mInformation;
        // Example: after only setPrice, dirtyFlags is 0x2. Its AND with 0x11, 0x14 and 0x18 is
        // zero, and with 0x12 it is nonzero, so only mboundView4 receives the price.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, eventName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, information);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, price);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): price
        flag 2 (0x4L): eventName
        flag 3 (0x8L): information
        flag 4 (0x10L): null
    flag mapping end*/
}
