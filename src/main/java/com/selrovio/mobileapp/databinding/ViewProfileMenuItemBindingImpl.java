/*
 * Binds a profile menu row from two inputs: a ProfileAction supplies the title text and an image
 * id, and a boolean hides or shows a separate view. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes the bits under the lock and updates only
 * the views tied to the bits that are set. Bit 0x1 covers the hide flag and 0x2 the action, while
 * invalidateAll sets 0x4 so that both groups refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewProfileMenuItemBindingImpl extends ViewProfileMenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids rather than binding tags and land at slots 4 to 6; this
        // class holds them for callers and never writes to them.
        sViewsWithIds.put(R.id.tv_notification_badge, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
        sViewsWithIds.put(R.id.switch_touchId, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View view1;

    public ViewProfileMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, imageView at 1, tvProfileActions at 2, the view at 3 whose
        // visibility follows shouldHideDivider, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewProfileMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view1 = (android.view.View) bindings[3];
        this.view1.setTag(null);
        this.tvProfileActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            // Unboxing a null here throws NullPointerException, so id 102 must come with a
            // non-null Boolean.
            setShouldHideDivider((boolean) variable);
        }
        else if (201 == variableId) {
            setUser((com.selrovio.mobileapp.data.ProfileAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.ProfileAction User) {
        // The value is stored before the dirty bit is set under the lock, so a later
        // executeBindings that sees bit 0x2 also reads the new user.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldHideDivider = mShouldHideDivider;
        java.lang.String userTitle = null;
        int viewVISIBLEViewGONE = 0;
        int userImageId = 0;
        boolean viewVISIBLEUserImageId0 = false;
        int shouldHideDividerViewGONEViewVISIBLE = 0;
        com.selrovio.mobileapp.data.ProfileAction user = mUser;

        // Mask 0x5 means the divider flag changed or a full refresh was asked for; a call that
        // sets only the user skips this block and leaves that visibility as it was.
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
                shouldHideDividerViewGONEViewVISIBLE = (shouldHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0x6 means a new user or a full refresh; a change to the divider flag alone leaves
        // the image and title untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null user leaves the title null and the image id 0, so the text is cleared and
                // the image is hidden.
                if (user != null) {
                    // read user.title
                    userTitle = user.getTitle();
                    // read user.imageId
                    userImageId = user.getImageId();
                }


                // read user.imageId != 0
                viewVISIBLEUserImageId0 = ((userImageId) != (0)) ? true : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewVISIBLEUserImageId0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read user.imageId != 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = (viewVISIBLEUserImageId0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.view1.setVisibility(shouldHideDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // loadImage receives the id even when it is 0, and in that case the next line hides
            // the view.
            com.selrovio.mobileapp.data.ProfileAction.loadImage(this.imageView, userImageId);
            this.imageView.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileActions, userTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldHideDivider
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
