/*
 * Shows a check-in location's name in a profile row. setCheckInLocation stores the location, sets
 * flag 0x1 and requests a rebind. executeBindings clears the flags under the lock. When 0x1 or the
 * invalidate-all bit 0x2 was set, it writes the location's name to textViewLocationName, or null
 * for a null location. The container and check icon are handed to the base class but never written
 * here.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemProfileCheckInLocationBindingImpl extends ViewItemProfileCheckInLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and check icon are found by id at indexes 2 and 3. The root at 0 and the
        // name view at 1 come from binding tags, giving the four slots mapBindings allocates.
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

    public ViewItemProfileCheckInLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemProfileCheckInLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the base class's icon, container and name view. Slot 0, the root
        // LinearLayout, is kept here as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLocationName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 replaces the all-ones starting value and still passes the 0x3
                // test, so the name is written on the first pass.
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
        // Other ids return false. A value that is not a CheckInLocation throws at the cast.
        if (BR.checkInLocation == variableId) {
            setCheckInLocation((com.selrovio.mobileapp.data.CheckInLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInLocation(@Nullable com.selrovio.mobileapp.data.CheckInLocation CheckInLocation) {
        this.mCheckInLocation = CheckInLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear BR.checkInLocation before the view changes. The text
        // itself is only written in the later rebind.
        notifyPropertyChanged(BR.checkInLocation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter called during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.CheckInLocation checkInLocation = mCheckInLocation;
        java.lang.String checkInLocationName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (checkInLocation != null) {
                    // read checkInLocation.name
                    checkInLocationName = checkInLocation.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocationName, checkInLocationName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInLocation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
