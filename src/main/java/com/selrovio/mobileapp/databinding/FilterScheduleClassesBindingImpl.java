/*
 * Concrete binding for filter_schedule_classes: it maps the layout's 28 views into a bindings
 * array, passes 27 of them to the superclass fields and keeps the root RelativeLayout private. The
 * one variable, isProgressVisible, is only stored. No view reads it and its setter sets no dirty
 * bit, so executeBindings just clears the pending flags. invalidateAll still marks bit 0x2, so one
 * bind pass runs after construction.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FilterScheduleClassesBindingImpl extends FilterScheduleClassesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 27 are found by view id. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.frame_dialog, 1);
        sViewsWithIds.put(R.id.textViewLabel, 2);
        sViewsWithIds.put(R.id.iv_dialogClose, 3);
        sViewsWithIds.put(R.id.linearLayoutClasses, 4);
        sViewsWithIds.put(R.id.location_label, 5);
        sViewsWithIds.put(R.id.linearLayoutLocationsContainer_classes, 6);
        sViewsWithIds.put(R.id.editTextScheduleClassesLocation, 7);
        sViewsWithIds.put(R.id.viewClickClassesScheduleLocation, 8);
        sViewsWithIds.put(R.id.view_below_location, 9);
        sViewsWithIds.put(R.id.timeInterval, 10);
        sViewsWithIds.put(R.id.tv_startTime, 11);
        sViewsWithIds.put(R.id.tv_endTime, 12);
        sViewsWithIds.put(R.id.view_start_time, 13);
        sViewsWithIds.put(R.id.fram_category, 14);
        sViewsWithIds.put(R.id.et_ClassesCategory, 15);
        sViewsWithIds.put(R.id.viewClickClassesCategory, 16);
        sViewsWithIds.put(R.id.view_categories, 17);
        sViewsWithIds.put(R.id.editTextSvcheduleInstructor, 18);
        sViewsWithIds.put(R.id.viewClickScheduleInstructor, 19);
        sViewsWithIds.put(R.id.view_classes, 20);
        sViewsWithIds.put(R.id.tvClassNameLabel, 21);
        sViewsWithIds.put(R.id.editTextClasses_schedule, 22);
        sViewsWithIds.put(R.id.viewClickClasses_schedule, 23);
        sViewsWithIds.put(R.id.cta_ctn, 24);
        sViewsWithIds.put(R.id.view_cta_ctn, 25);
        sViewsWithIds.put(R.id.clear, 26);
        sViewsWithIds.put(R.id.buttonClassesSend, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FilterScheduleClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots hold indices 0 to 27, matching the largest id slot plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FilterScheduleClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // bindings[27] becomes buttonClassesSend and bindings[26] becomes clear.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (io.apptik.widget.MultiSlider) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            );
        // The root RelativeLayout sits in slot 0 and gets no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 so that hasPendingBindings reports true until the
                // first pass.
                mDirtyFlags = 0x2L;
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
        // Only id 150 is accepted. The (boolean) cast unboxes a Boolean, so a null variable throws
        // NullPointerException.
        if (150 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProgressVisible(boolean IsProgressVisible) {
        // Stores the value without notifying or marking dirty, so neither observers nor
        // hasPendingBindings see the change.
        this.mIsProgressVisible = IsProgressVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags so hasPendingBindings turns false after a pass. No view is updated
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
