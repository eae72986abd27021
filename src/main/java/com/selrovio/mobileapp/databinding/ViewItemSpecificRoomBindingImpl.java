/*
 * Binds a ReservationResource to a row and shows its name in a TextView. That TextView is also
 * passed to the base class as textViewSpecificRoomTitle, so it is both exposed and bound. The
 * container and check icon are handed over but not written. setSpecificRoom sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings rewrites the title when either is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemSpecificRoomBindingImpl extends ViewItemSpecificRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the id-only views, and slots 0 and 1 hold the root and the bound
        // title.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 2);
        sViewsWithIds.put(R.id.imageViewCheckIcon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemSpecificRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemSpecificRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The views go in the base constructor's order: icon, container, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the title, which is reached through the field
        // the base constructor set.
        this.textViewSpecificRoomTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only the invalidate-all bit.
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
        // Only the specificRoom id is accepted, and other ids return false.
        if (BR.specificRoom == variableId) {
            setSpecificRoom((com.selrovio.mobileapp.data.reservation.ReservationResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecificRoom(@Nullable com.selrovio.mobileapp.data.reservation.ReservationResource SpecificRoom) {
        this.mSpecificRoom = SpecificRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specificRoom);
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
            // Read and clear under the lock, so a bit that a setter sets during a pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.reservation.ReservationResource specificRoom = mSpecificRoom;
        java.lang.String specificRoomName = null;

        // 0x3 covers the room bit and invalidate-all. After setSpecificRoom the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null room leaves the name null, and the adapter receives null.
                if (specificRoom != null) {
                    // read specificRoom.name
                    specificRoomName = specificRoom.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecificRoomTitle, specificRoomName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specificRoom
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
