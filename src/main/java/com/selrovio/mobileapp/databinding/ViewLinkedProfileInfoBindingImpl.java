/*
 * Shows a linked profile's full name in textViewValue. setProfileInfo stores the profile, sets bit
 * 0x1, notifies property listeners and requests a rebind; invalidateAll sets 0x4. executeBindings
 * reads and clears the bits under the object lock and rewrites the text when either bit is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

public class ViewLinkedProfileInfoBindingImpl extends ViewLinkedProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The chevron carries no binding tag, so it is located by its resource id and placed at
        // index 2 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewShevron, 2);
    }

    public ViewLinkedProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container root at index 0, the text view at 1 and the chevron at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLinkedProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only these two views are cleared, because the chevron was found by id and not by tag.
        this.relativeLayoutContainer.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the refresh-all bit; the 0x5 mask in executeBindings includes it along
                // with the profile bit 0x1.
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
        // generated variable ids: 148 profileInfo, 102 shouldHideDivider
        if (148 == variableId) {
            setProfileInfo((ProfileInfo) variable);
        }
        else if (102 == variableId) {
            // The cast unboxes a Boolean, so a null value here throws a NullPointerException.
            setShouldHideDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileInfo(@Nullable ProfileInfo ProfileInfo) {
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // The OR keeps any bits already pending until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a concurrent setter's bit is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileInfoLastName = null;
        java.lang.String profileInfoFirstNameProfileInfoLastName = null;
        ProfileInfo profileInfo = mProfileInfo;
        java.lang.String profileInfoFirstName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // If profileInfo is null, both names stay null and the concatenation yields "null
                // null". For firstName "X" and lastName "Y" the text is "X Y".
                if (profileInfo != null) {
                    // read profileInfo.firstName
                    profileInfoFirstName = profileInfo.getFirstName();
                    // read profileInfo.lastName
                    profileInfoLastName = profileInfo.getLastName();
                }


                // read (profileInfo.firstName) + (" ")
                profileInfoFirstNameProfileInfoLastName = (profileInfoFirstName) + (" ");


                // read ((profileInfo.firstName) + (" ")) + (profileInfo.lastName)
                profileInfoFirstNameProfileInfoLastName = profileInfoFirstNameProfileInfoLastName + profileInfoLastName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textViewValue, profileInfoFirstNameProfileInfoLastName);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
