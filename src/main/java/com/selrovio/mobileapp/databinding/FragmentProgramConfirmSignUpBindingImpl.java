/*
 * Connects the program sign-up confirmation layout to four values: a date line, a program, a
 * location name and days of week. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits under the object lock, then
 * pushes only the affected strings into the five bound text views. The constructor resolves every
 * view from one mapped array and calls invalidateAll, so the first pass writes all views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentProgramConfirmSignUpBindingImpl extends FragmentProgramConfirmSignUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. sViewsWithIds maps view ids that carry no binding
        // expression to slots 6 to 11 of the mapped array, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrSuccess_topView, 6);
        sViewsWithIds.put(R.id.linearLayoutMiddleContainer, 7);
        sViewsWithIds.put(R.id.linearLayoutInScrollView, 8);
        sViewsWithIds.put(R.id.textViewBottomText, 9);
        sViewsWithIds.put(R.id.scrSuccess_bottomView, 10);
        sViewsWithIds.put(R.id.buttonConfirm, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView itemNameView;
    @NonNull
    private final android.widget.TextView locationView;
    @NonNull
    private final android.widget.TextView sessionView;
    @NonNull
    private final android.widget.TextView textViewDateRange;
    @NonNull
    private final android.widget.TextView textViewDate;

    public FragmentProgramConfirmSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 12-slot array, one slot for each view index from 0 to 11,
        // and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProgramConfirmSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 11 are the id-only views passed to the base class. The local field count of 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 to 5 hold the root and the text views driven by expressions. Each tag is cleared
        // after lookup, so the views keep no binding tags.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemNameView = (android.widget.TextView) bindings[1];
        this.itemNameView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[2];
        this.locationView.setTag(null);
        this.sessionView = (android.widget.TextView) bindings[3];
        this.sessionView.setTag(null);
        this.textViewDateRange = (android.widget.TextView) bindings[4];
        this.textViewDateRange.setTag(null);
        this.textViewDate = (android.widget.TextView) bindings[5];
        this.textViewDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full refresh. It overlaps every mask tested in
                // executeBindings, so all five text views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any setter or invalidateAll has left a bit that no binding pass has
        // cleared yet.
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
        if (3 == variableId) {
            setDateLine((String) variable);
        }
        else if (106 == variableId) {
            setProgram((com.selrovio.mobileapp.data.ProgramInfo) variable);
        }
        else if (145 == variableId) {
            setLocationName((String) variable);
        }
        else if (174 == variableId) {
            setDaysOfWeek((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateLine(@Nullable String DateLine) {
        this.mDateLine = DateLine;
        synchronized(this) {
            // Bit 0x1 belongs to the date line. The program uses 0x2 and the location name uses
            // 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProgram(@Nullable com.selrovio.mobileapp.data.ProgramInfo Program) {
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setDaysOfWeek(@Nullable String DaysOfWeek) {
        this.mDaysOfWeek = DaysOfWeek;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step. A setter that runs during this pass
            // then sets bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateLine = mDateLine;
        java.lang.String session = null;
        java.lang.String dateRange = null;
        com.selrovio.mobileapp.data.ProgramInfo program = mProgram;
        java.lang.String itemName = null;
        java.lang.String locationName = mLocationName;
        java.lang.String startDate = null;
        java.lang.String endDate = null;

        // Mask 0x12 means program (0x2) or full refresh (0x10). With a null program every derived
        // string stays null, and string concatenation renders the null dates as the text null, so
        // dateRange reads "null - null".
        if ((dirtyFlags & 0x12L) != 0) {



                if (program != null) {
                    // read program.itemName
                    itemName = program.getItemName();
                    // read program.startDate
                    startDate = program.getStartDate();
                    // read program.endDate
                    endDate = program.getEndDate();
                    // read program.session
                    session = program.getSession();
                }
                // read (program.startDate) + (" - ")
                dateRange = (startDate) + (" - ");
                // read ((program.startDate) + (" - ")) + (program.endDate)
                dateRange = dateRange + endDate;
        }

        // Example: after only setProgram, flags are 0x2. 0x2 & 0x12 is nonzero, while 0x2 & 0x14
        // and 0x2 & 0x11 are zero, so only the item name, session and date range views change.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionView, session);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateRange, dateRange);
        }
        // Mask 0x14 means location name (0x4) or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, locationName);
        }
        // Mask 0x11 means date line (0x1) or full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, dateLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
