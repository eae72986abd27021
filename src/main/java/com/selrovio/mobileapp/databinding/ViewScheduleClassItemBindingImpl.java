/*
 * Fills the schedule class item layout from its bindable variables. The constructor maps seven
 * views, and mDirtyFlags records which variables changed. setGroup, setInstructorNames and
 * setFirstLine each store their value, set their own bit, notify and request a rebind.
 * executeBindings reads the group's activity name, location name and start time only when the
 * group bit or the full-invalidate bit is set, then updates just the views whose bits are present.
 * The recycler view is located by id, and executeBindings never writes to it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.GroupEx;

public class ViewScheduleClassItemBindingImpl extends ViewScheduleClassItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view has an id but no binding tag, so it is registered here and lands in
        // slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ViewScheduleClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 5 come from tagged views and 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewScheduleClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: card 0, location 1, class name 2, start time 3,
        // instructor 4, btnCta 5, recycler 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the recycler view, found by id, keeps its
        // own.
        this.btnCta.setTag(null);
        this.cardView.setTag(null);
        this.textViewClassName.setTag(null);
        this.tvInstructorName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It is in every mask in executeBindings (0x11,
                // 0x14, 0x18), so all bound text views refresh.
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
        // Unknown ids return false. For 74 the cast to boolean unboxes, so a null variable throws
        // NullPointerException.
        if (169 == variableId) {
            setGroup((GroupEx) variable);
        }
        else if (74 == variableId) {
            setIsLocationVisible((boolean) variable);
        }
        else if (76 == variableId) {
            setInstructorNames((String) variable);
        }
        else if (127 == variableId) {
            setFirstLine((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable GroupEx Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 stands for the group, which drives three text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
    }
    @Override
    public void setInstructorNames(@Nullable String InstructorNames) {
        this.mInstructorNames = InstructorNames;
        synchronized(this) {
            // Bit 0x4 stands for the instructor names.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            // Bit 0x8 stands for the text shown on btnCta.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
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
            // Snapshot-and-clear under the lock, so changes made during this pass set new bits for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.response.GroupEx group = mGroup;
        java.lang.String instructorNames = mInstructorNames;
        java.lang.String firstLine = mFirstLine;
        // These stay null when the group is null, so the three group-driven text views are set
        // with null.
        java.lang.String groupStartTimeToString = null;
        java.lang.String groupLocationName = null;
        java.lang.String groupGroupActivityName = null;

        // The group's getters run only for the group bit or a full invalidate. Flags of 0x4 from
        // setInstructorNames alone skip both this block and the group views.
        if ((dirtyFlags & 0x11L) != 0) {



                if (group != null) {
                    // read group.locationName
                    groupLocationName = group.getLocationName();
                    // read group.startTime
                    groupStartTimeToString = group.getStartTime();
                    // read group.groupActivityName
                    groupGroupActivityName = group.getGroupActivityName();
                }
        }
        // 0x14 is names bit 0x4 plus invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, instructorNames);
        }
        // 0x18 is first-line bit 0x8 plus invalidate bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, firstLine);
        }
        // Uses the same 0x11 mask as the read above, so the locals are filled whenever they are
        // written out.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, groupGroupActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, groupLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, groupStartTimeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
