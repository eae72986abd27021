/*
 * Concrete binding for the profile header. It maps six view slots, records which of its two
 * variables changed in bit flags, and on each rebind does only the work those bits call for. Each
 * setter stores its value, sets its bit under the lock, notifies property observers and requests a
 * rebind. executeBindings then takes a snapshot of the flags, clears them, and sets the down
 * arrow's visibility from isMultiUsers.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ProfileHeaderLayoutBindingImpl extends ProfileHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The four views with ids take slots 2 to 5 and the root
        // takes slot 0. The down arrow in slot 1 has no entry here, so mapBindings finds it by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.nameInitials, 3);
        sViewsWithIds.put(R.id.tvSelectedProfile, 4);
        sViewsWithIds.put(R.id.tvProfileInfo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProfileHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, so onFieldChange always
        // returns false. The argument order does not follow slot order: nameInitials is slot 3 and
        // profileImage is slot 2, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the arrow's binding tag, the only child view that had one.
        this.imageDownArrow.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is part of the 0x5 mask in executeBindings, so
                // a full rebind always recomputes the arrow's visibility.
                mDirtyFlags = 0x4L;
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
        // Passing null for isMultiUsers fails the unboxing cast with a NullPointerException. An id
        // not matched here returns false.
        if (BR.isMultiUsers == variableId) {
            setIsMultiUsers((boolean) variable);
        }
        else if (BR.profileViewModel == variableId) {
            setProfileViewModel((com.selrovio.mobileapp.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMultiUsers(boolean IsMultiUsers) {
        this.mIsMultiUsers = IsMultiUsers;
        synchronized(this) {
            // Bit 0x1 records the isMultiUsers change. requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMultiUsers);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable com.selrovio.mobileapp.viewmodel.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x2 records the view-model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMultiUsers = mIsMultiUsers;
        com.selrovio.mobileapp.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        int isMultiUsersViewVISIBLEViewGONE = 0;

        // The mask 0x5 is the isMultiUsers bit 0x1 plus the invalidate-all bit 0x4. For example,
        // after setIsMultiUsers(true) the flags are 0x1, so the arrow becomes VISIBLE. After only
        // setProfileViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so the arrow is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isMultiUsers ? View.VISIBLE : View.GONE
                isMultiUsersViewVISIBLEViewGONE = ((isMultiUsers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.imageDownArrow.setVisibility(isMultiUsersViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMultiUsers
        flag 1 (0x2L): profileViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
