/*
 * Fills the single text view of the user drop-down row with the user's first and last name, joined
 * by a space. setUser and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock. It touches the view
 * only when the user bit (0x1) or the refresh-all bit (0x2) is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

public class ViewItemSpinnerUserDropDownBindingImpl extends ViewItemSpinnerUserDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewItemSpinnerUserDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes a count of 1 because the layout holds one tagged view, at index 0, which becomes
        // textViewUser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemSpinnerUserDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag the layout used to locate this view during mapping.
        this.textViewUser.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the text even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the refresh-all bit alone, which executeBindings
                // treats the same as a user change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 201 is the generated id of the "user" variable
        if (201 == variableId) {
            setUser((ProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            // OR-ing keeps bits set by earlier calls that have not yet been drawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter running meanwhile sets its bit
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;
        ProfileInfo user = mUser;
        java.lang.String userFirstNameUserLastName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If user is null, both parts stay null and Java string concatenation yields the
                // text "null null". For firstName "X" and lastName "Y" the text is "X Y".
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                }


                // read (user.firstName) + (" ")
                userFirstNameUserLastName = (userFirstName) + (" ");


                // read ((user.firstName) + (" ")) + (user.lastName)
                userFirstNameUserLastName = userFirstNameUserLastName + userLastName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewUser, userFirstNameUserLastName);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
