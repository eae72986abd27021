/*
 * Binds a class-listing row: a group object, a location-visibility flag and a first-line string
 * are pushed into a root layout and its text views. Each setter stores its value, sets its own bit
 * in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and writes only to the views whose inputs changed. Bit 0x8
 * stands for a full refresh, and the constructor sets it through invalidateAll, so the first pass
 * fills every view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewClassItemBindingImpl extends ViewClassItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so the container lands at index 6 and the
     * image at index 7; the other views use indices 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Pending-work bits: 0x1 group, 0x2 location visibility, 0x4 first line, 0x8 full refresh. It
     * starts with every bit set, and the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because the highest index used by this layout is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, and index 4 becomes the class-name view held by the
     * superclass. A layout whose slots hold other view types would fail here with
     * ClassCastException.
     */
    private ViewClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each bound view once its reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewClassName.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-refresh bit covers any single bits
                // that are already pending.
                mDirtyFlags = 0x8L;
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
        if (169 == variableId) {
            setGroup((com.selrovio.mobileapp.data.response.GroupEx) variable);
        }
        else if (74 == variableId) {
            setIsLocationVisible((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.selrovio.mobileapp.data.response.GroupEx Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable java.lang.String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step. A setter that runs during this
        // pass therefore leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.response.GroupEx group = mGroup;
        boolean isLocationVisible = mIsLocationVisible;
        java.lang.String firstLine = mFirstLine;
        java.lang.String javaLangStringGroupGetInstructorName = null;
        java.lang.String groupGetLocationName = null;
        java.lang.String groupGetStartTime = null;
        java.lang.String groupGetGroupActivityName = null;
        int boolean1VISIBLEBoolean2GONE = 0;
        boolean stringUtilsIsEmptyFirstLine = false;
        int firstLine1VISIBLEFirstLine2GONE = 0;

        // 0x9 is the group bit or the full-refresh bit. With a null group the four strings stay
        // null, and the four group views get null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (group != null) {
                    // read group.getInstructorName()
                    javaLangStringGroupGetInstructorName = group.getInstructorName();
                    // read group.getLocationName()
                    groupGetLocationName = group.getLocationName();
                    // read group.getStartTime()
                    groupGetStartTime = group.getStartTime();
                    // read group.getGroupActivityName()
                    groupGetGroupActivityName = group.getGroupActivityName();
                }
        }

        if (((dirtyFlags & 0xaL) != 0)) {
                if(isLocationVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // The location text is shown only when the flag is true, and GONE also gives up
                // its space in the layout.
                boolean1VISIBLEBoolean2GONE = ((isLocationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if (((dirtyFlags & 0xcL) != 0)) {
                // The first-line view is hidden whenever TextUtil.isEmpty reports the string
                // empty; otherwise it is VISIBLE.
                stringUtilsIsEmptyFirstLine = com.selrovio.mobileapp.utils.TextUtil.isEmpty(firstLine);
                if(stringUtilsIsEmptyFirstLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                firstLine1VISIBLEFirstLine2GONE = ((stringUtilsIsEmptyFirstLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setGroup followed by setFirstLine leaves 0x5. Both 0x5 & 0xc and 0x5 & 0x9 are
        // non-zero, but 0x5 & 0xa is zero. The first line and the group texts are rewritten, while
        // the location view keeps its current visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(firstLine1VISIBLEFirstLine2GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstLine);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(boolean1VISIBLEBoolean2GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The location view gets its text under the group mask and its visibility under the
            // location mask, so each can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupGetLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupGetStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringGroupGetInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, groupGetGroupActivityName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a count of 0, so a
        // field change never triggers a rebind here.
        return false;
    }
}
