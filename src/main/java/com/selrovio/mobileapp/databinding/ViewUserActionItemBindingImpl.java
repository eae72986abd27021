/*
 * Pushes a UserAction's title and a divider-hiding flag into a row's text view and its slot-2
 * view. setShouldHideDivider and setUser each set their own dirty bit and request a rebind.
 * executeBindings then copies the bits and updates only the views whose mask they hit, and the 0x4
 * bit from invalidateAll hits both masks.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewUserActionItemBindingImpl extends ViewUserActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the switch is found by id, into slot 3; slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.switch_touchId, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    /**
     * mapBindings fills a four-slot array, indexes 0 to 3, which the private constructor then
     * unpacks.
     */
    public ViewUserActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        // Each tag-found view has its tag cleared right after it is captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass show the slot-2 view and set a null title,
        // since both values still hold their defaults.
        invalidateAll();
    }

    /**
     * 0x4 is included in both masks, 0x5 and 0x6, so this alone rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 102 takes a boolean, unboxed so null throws; id 201 takes a UserAction; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setShouldHideDivider((boolean) variable);
        }
        else if (201 == variableId) {
            setUser((com.selrovio.mobileapp.data.UserAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the divider mask 0x5 tests.
     */
    @Override
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the title mask 0x6 tests; a null user is stored as is.
     */
    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.UserAction User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setUser(u) alone the copy is 0x2; 0x2 & 0x6 is nonzero, so the title is read
     * and set, while 0x2 & 0x5 is zero, so the slot-2 view keeps its visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldHideDivider = mShouldHideDivider;
        com.selrovio.mobileapp.data.UserAction user = mUser;
        int mboundView2AndroidVisibleGone = 0;
        java.lang.String userTitle = null;

        // The logic is inverted compared with a show flag: true gives GONE and false gives
        // VISIBLE. Bits 0x8 and 0x10 only record the branch in the local copy.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(shouldHideDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read shouldHideDivider ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibleGone = ((shouldHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves userTitle null, and the adapter then clears the text instead
                // of keeping the previous title.
                if (user != null) {
                    // read user.title
                    userTitle = user.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
