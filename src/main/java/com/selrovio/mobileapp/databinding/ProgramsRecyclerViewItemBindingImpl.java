/*
 * Concrete binding for a programs list row that turns five variables into text and visibility on
 * four text views. Each setter stores its value, sets one dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings takes a snapshot of the bits, clears them,
 * derives only the values those bits affect, and writes only to views whose inputs changed. Bit
 * 0x20 stands for a full invalidation and is part of every mask, so the first pass after
 * construction refreshes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ProgramsRecyclerViewItemBindingImpl extends ProgramsRecyclerViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the four text views are slots 1 to 4, found by their binding
        // tags. The container is slot 5, the only view found by id.
        sViewsWithIds.put(R.id.relativeLayoutProgramsContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProgramsRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four text views and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgramsRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields. Only the container is
        // passed up; the text views are kept in private fields below.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Runs after every child's binding tag has been cleared, and stores this binding on the
        // root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x20 replaces any earlier bits. Every mask in
                // executeBindings includes 0x20, so all four views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Ids are compared one by one. An unknown id returns false, and null for isLocationVisible
        // fails the unboxing cast with a NullPointerException.
        if (BR.program == variableId) {
            setProgram((com.selrovio.mobileapp.data.ProgramSearched) variable);
        }
        else if (BR.locationName == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (BR.itemTitle == variableId) {
            setItemTitle((java.lang.String) variable);
        }
        else if (BR.thirdLine == variableId) {
            setThirdLine((java.lang.String) variable);
        }
        else if (BR.isLocationVisible == variableId) {
            setIsLocationVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable com.selrovio.mobileapp.data.ProgramSearched Program) {
        this.mProgram = Program;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x21 only, so a new program rewrites only the first text
            // line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x32, which sets the location text and visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationName);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable java.lang.String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x24 only, for the title line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemTitle);
        super.requestRebind();
    }
    @Override
    public void setThirdLine(@Nullable java.lang.String ThirdLine) {
        this.mThirdLine = ThirdLine;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x28, which sets the third line's text and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.thirdLine);
        super.requestRebind();
    }
    @Override
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
        synchronized(this) {
            // Bit 0x10 shares mask 0x32 with locationName, because visibility depends on both
            // values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLocationVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.ProgramSearched program = mProgram;
        java.lang.String locationName = mLocationName;
        java.lang.String itemTitle = mItemTitle;
        java.lang.String thirdLine = mThirdLine;
        boolean isLocationVisible = mIsLocationVisible;
        // These defaults only apply when a branch is skipped. Each view write is guarded by the
        // same mask as the branch that computes its value, so the defaults never reach a view.
        java.lang.String programProgramName = null;
        boolean locationShown = false;
        int locationVisibility = 0;
        boolean thirdLineIsEmpty = false;
        int thirdLineVisibility = 0;

        // 0x21 is the program bit plus invalidate-all. When program is null the name stays null
        // instead of being read, so no exception is thrown.
        if ((dirtyFlags & 0x21L) != 0) {

                if (program != null) {
                    // read program.programName
                    programProgramName = program.getProgramName();
                }
        }
        // 0x32 is the locationName bit 0x2 plus the isLocationVisible bit 0x10 plus 0x20. For
        // example, with isLocationVisible false the && stops early, TextUtil.isEmpty is not
        // called, and the result is GONE whatever the name is.
        if ((dirtyFlags & 0x32L) != 0) {

                // read isLocationVisible && !TextUtil.isEmpty(locationName)
                locationShown = isLocationVisible && !com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationName);
                // read (isLocationVisible && !TextUtil.isEmpty(locationName)) ? View.VISIBLE : View.GONE
                locationVisibility = ((locationShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is the thirdLine bit 0x8 plus 0x20. If TextUtil.isEmpty reports the line empty it
        // becomes GONE, otherwise VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read TextUtil.isEmpty(thirdLine)
                thirdLineIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(thirdLine);
                // read TextUtil.isEmpty(thirdLine) ? View.GONE : View.VISIBLE
                thirdLineVisibility = ((thirdLineIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, programProgramName);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationName);
            // The text is set even when the line is hidden, so showing it later needs only a
            // visibility change.
            this.mboundView3.setVisibility(locationVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, thirdLine);
            // The third line's text and visibility are updated together because both come from
            // thirdLine.
            this.mboundView4.setVisibility(thirdLineVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): program
        flag 1 (0x2L): locationName
        flag 2 (0x4L): itemTitle
        flag 3 (0x8L): thirdLine
        flag 4 (0x10L): isLocationVisible
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
