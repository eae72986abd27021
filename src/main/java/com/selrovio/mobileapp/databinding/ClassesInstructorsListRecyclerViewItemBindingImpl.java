/*
 * Shows an instructor name in a text view and shows or hides the chevron image. The setters set
 * bit 0x1 for the arrow flag or 0x2 for the name, and invalidateAll sets 0x4 to force a full
 * refresh. Each setter stores its value, marks its bit, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the text view and the
 * chevron visibility separately according to their masks. All access to mDirtyFlags synchronizes
 * on this.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class ClassesInstructorsListRecyclerViewItemBindingImpl extends ClassesInstructorsListRecyclerViewItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id, into slot 3. The root, the text view and the
        // chevron come from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.relativeLayoutInstructorContainer, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts at -1, so everything is pending until invalidateAll in the constructor sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public ClassesInstructorsListRecyclerViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots are requested, indexes 0 to 3, matching the four views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassesInstructorsListRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        this.imageViewShevron.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so the static bind can find it from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x5 and 0x6, include 0x4, so a full refresh
                // updates the text and the chevron visibility.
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
        // An unmatched id returns false and leaves both fields unchanged.
        boolean variableSet = true;
        if (108 == variableId) {
            // The Boolean is unboxed for the setter, so passing null throws NullPointerException.
            setShouldShowInstructorArrow((Boolean) variable);
        }
        else if (8 == variableId) {
            setInstructorName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setInstructorName(@Nullable String InstructorName) {
        this.mInstructorName = InstructorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This value is applied only when mask 0x5 matches, and the branch below always overwrites
        // it first.
        int imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0x0;
        boolean shouldShowInstructorArrow = false;
        java.lang.String instructorName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside one lock, so a bit set by a setter during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        shouldShowInstructorArrow = mShouldShowInstructorArrow;
        instructorName = mInstructorName;

        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if(shouldShowInstructorArrow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // GONE rather than INVISIBLE, so a hidden chevron takes up no space in the
                    // row's layout.
                    imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((shouldShowInstructorArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setInstructorName, dirtyFlags is 0x2. Its AND with 0x6 is nonzero,
        // so the name is written, and its AND with 0x5 is zero, so the chevron visibility is not
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, instructorName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageViewShevron.setVisibility(imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shouldShowInstructorArrow
        flag 1 (0x2L): instructorName
        flag 2 (0x4L): null
        flag 3 (0x8L): !shouldShowInstructorArrow
        flag 4 (0x10L): shouldShowInstructorArrow
    flag mapping end*/
}
