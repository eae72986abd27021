/*
 * Concrete binding for profile_fragment. It maps the inflated views into slots, wraps the included
 * header layout, and forwards invalidation, pending-binding checks and the lifecycle owner to the
 * header so both bindings rebind together. It declares no variables of its own. Dirty state lives
 * in mDirtyFlags: bit 0x1 marks a whole-object change reported by the header, bit 0x2 marks a full
 * invalidation. executeBindings clears both bits and then runs the header's pending bindings.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. Slot 0 is the root LinearLayout, slot 1 is the
        // profile_header_layout included under view index 0 (the root), and slot 2 is the
        // RecyclerView, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"profile_header_layout"},
            new int[] {1},
            new int[] {R.layout.profile_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleViewUserActions, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header binding, and onFieldChange
        // handles it as case 0. The casts depend on the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (com.selrovio.mobileapp.databinding.ProfileHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has read it. setRootTag then stores this
        // binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by the invalidate-all
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the header, so a full rebind refreshes the included views as well.
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending here because executeBindings runs it through
        // executeBindingsOn.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so every id is rejected and false is returned.
            variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((com.selrovio.mobileapp.databinding.ProfileHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHeader(com.selrovio.mobileapp.databinding.ProfileHeaderLayoutBinding ProfileHeader, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1. Any other property id from the header
        // returns false and does not mark this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so bits set by another thread
            // during this pass wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings at once, within this pass.
        executeBindingsOn(profileHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
