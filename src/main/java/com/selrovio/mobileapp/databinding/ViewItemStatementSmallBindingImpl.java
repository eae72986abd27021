/*
 * Pushes four independently settable strings into the four corner text views of the small
 * statement item. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 bottom-right,
 * 0x2 upper-left, 0x4 bottom-left, 0x8 upper-right) and requests a rebind; invalidateAll sets
 * 0x10. executeBindings updates a view when that view's own bit or 0x10 is set, so one changed
 * string rewrites only one view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewItemStatementSmallBindingImpl extends ViewItemStatementSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, held here only so that its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ViewItemStatementSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the root at index 0 and the corner text views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStatementSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the layout, upper-left is index 1, upper-right 2, bottom-left 3 and bottom-right 4;
        // here they are passed in the base constructor's order of bottom-left, bottom-right,
        // upper-left, upper-right.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.textViewBottomLeft.setTag(null);
        this.textViewBottomRight.setTag(null);
        this.textViewUpperLeft.setTag(null);
        this.textViewUpperRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh-all bit; every mask tested in executeBindings includes it,
                // so all four views are rewritten.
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
        // generated variable ids: 18 bottomRight, 41 upperLeft, 144 bottomLeft, 47 upperRight
        if (18 == variableId) {
            setBottomRight((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setUpperLeft((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setBottomLeft((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setUpperRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit, so several changes made before the next pass are all drawn
     * in that pass.
     */
    public void setBottomRight(@Nullable java.lang.String BottomRight) {
        this.mBottomRight = BottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setUpperLeft(@Nullable java.lang.String UpperLeft) {
        this.mUpperLeft = UpperLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setBottomLeft(@Nullable java.lang.String BottomLeft) {
        this.mBottomLeft = BottomLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setUpperRight(@Nullable java.lang.String UpperRight) {
        this.mUpperRight = UpperRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits atomically; a setter that runs after this point sets its bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomRight = mBottomRight;
        java.lang.String upperLeft = mUpperLeft;
        java.lang.String bottomLeft = mBottomLeft;
        java.lang.String upperRight = mUpperRight;

        // Example: after setUpperLeft alone the flags are 0x2. Then 0x2 & 0x14 is zero, so
        // bottom-left is skipped, while 0x2 & 0x12 is non-zero, so upper-left is written.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textViewBottomLeft, bottomLeft);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textViewBottomRight, bottomRight);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textViewUpperLeft, upperLeft);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textViewUpperRight, upperRight);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
