/*
 * Writes a user's first and last name, joined by one space, into textViewUser. setUser stores the
 * value, sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and rewrites the text when flag 0x1 or the invalidate flag 0x2 is set. The constructor
 * calls invalidateAll, so the first pass always writes the text.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemSpinnerUserBindingImpl extends ViewItemSpinnerUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemSpinnerUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root LinearLayout and slot 1 is the TextView
        // passed to the superclass constructor as textViewUser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemSpinnerUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewUser.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below, and it falls inside the 0x3 mask, so the
                // next pass rewrites the text even if no user was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean that setUser or invalidateAll ran after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else {
            // Any id other than BR.user is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // The snapshot and the reset happen together under the lock, so a setUser call during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstNameUserLastName = null;

        // For example, a user with first name "A" and last name "B" produces "A B" in
        // textViewUser.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                }

                                     // read ((user.firstName) + (" ")) + (user.lastName)
                                     userFirstNameUserLastName = ((userFirstName) + (" ")) + (userLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUser, userFirstNameUserLastName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
