/*
 * Fills the balance-activity row's four text views from four strings: upperLeft, upperRight,
 * bottomLeft and bottomRight. Each setter stores its string, sets one bit in mDirtyFlags, notifies
 * property listeners and requests a rebind. executeBindings later takes and clears the flags under
 * the lock. It then writes only the views whose own bit, or the invalidate-all bit 0x10, is set.
 * The constructor maps the inflated views into six slots, clears their tags and calls
 * invalidateAll, so the first pass writes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemBalanceActivityBindingImpl extends ViewItemBalanceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chevron is mapped by id, to index 5. Indexes 0 to 4 are filled by mapBindings
        // from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdownChevron, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemBalanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5, 0, 3, 4 and 1 go to the base class's views. Slot 2 is the upper-right text view,
     * which only this class holds, as mboundView2.
     */
    private ViewItemBalanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then ties this binding to the root, so a later bind on the same view finds it.
        this.itemBalanceActivity.setTag(null);
        this.textViewUpperLeft.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewBottomLeft.setTag(null);
        this.textViewBottomRight.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any single-variable bits, because every mask
                // in executeBindings includes 0x10 and so 0x10 alone makes all four checks pass.
                // On the constructor's call it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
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
        if (BR.upperLeft == variableId) {
            setUpperLeft((java.lang.String) variable);
        }
        else if (BR.upperRight == variableId) {
            setUpperRight((java.lang.String) variable);
        }
        else if (BR.bottomLeft == variableId) {
            setBottomLeft((java.lang.String) variable);
        }
        else if (BR.bottomRight == variableId) {
            setBottomRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, mark the bit under the lock
     * executeBindings uses, notify, then schedule. Because the bit is set before requestRebind,
     * the pass that call schedules includes this change.
     */
    @Override
    public void setUpperLeft(@Nullable java.lang.String UpperLeft) {
        this.mUpperLeft = UpperLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upperLeft);
        super.requestRebind();
    }
    @Override
    public void setUpperRight(@Nullable java.lang.String UpperRight) {
        this.mUpperRight = UpperRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.upperRight);
        super.requestRebind();
    }
    @Override
    public void setBottomLeft(@Nullable java.lang.String BottomLeft) {
        this.mBottomLeft = BottomLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomLeft);
        super.requestRebind();
    }
    @Override
    public void setBottomRight(@Nullable java.lang.String BottomRight) {
        this.mBottomRight = BottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomRight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a setter that runs during this pass
        // leaves a fresh bit for the next pass. Example: setUpperLeft then setBottomRight before a
        // frame give 0x1 | 0x8 = 0x9. Of the four masks, only 0x9 & 0x11 and 0x9 & 0x18 are
        // non-zero, so only the upper-left and bottom-right views are written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String upperLeft = mUpperLeft;
        java.lang.String upperRight = mUpperRight;
        java.lang.String bottomLeft = mBottomLeft;
        java.lang.String bottomRight = mBottomRight;

        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUpperLeft, upperLeft);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, upperRight);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomLeft, bottomLeft);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottomRight, bottomRight);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upperLeft
        flag 1 (0x2L): upperRight
        flag 2 (0x4L): bottomLeft
        flag 3 (0x8L): bottomRight
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
