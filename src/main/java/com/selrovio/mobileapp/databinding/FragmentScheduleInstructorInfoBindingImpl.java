/*
 * Shows an InstructorInfo object on the instructor screen. setInstructor stores the object, sets a
 * dirty bit and requests a rebind. executeBindings later copies its full name, description,
 * experience, certifications and contact info into six TextViews, and the full name appears in two
 * of them. mapBindings fills a 15-slot array. Slots 0–6 are tagged views kept here privately, and
 * slots 7–14, found by id through sViewsWithIds, go to the superclass fields. mDirtyFlags is read
 * and written only under synchronized(this) and links the setters to executeBindings. Bit 0x1
 * marks an instructor change and bit 0x2 marks a full invalidation.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentScheduleInstructorInfoBindingImpl extends FragmentScheduleInstructorInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Views listed here are found by id
        // rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svInstructorInfo, 7);
        sViewsWithIds.put(R.id.llInstructorImage, 8);
        sViewsWithIds.put(R.id.ivInstructorImage, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rlBack, 11);
        sViewsWithIds.put(R.id.tvInstructorHeading, 12);
        sViewsWithIds.put(R.id.rlInstructorName, 13);
        sViewsWithIds.put(R.id.viewBelowToolbar, 14);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentScheduleInstructorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indices 0 to 14, which covers tagged slots 0–6 and
        // id slots 7–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleInstructorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The views are handed over in the superclass's
        // parameter order, so slots 9, 8, 11, 13, 7, 10, 12, 14 appear in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag by which mapBindings found this view, which frees the view's tag for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit. executeBindings
                // masks with 0x3, so this still rewrites every text view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.instructor is recognised. Other ids return false so the caller knows nothing was
        // applied. A variable of another type throws ClassCastException at the cast.
        if (BR.instructor == variableId) {
            setInstructor((com.selrovio.mobileapp.data.InstructorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructor(@Nullable com.selrovio.mobileapp.data.InstructorInfo Instructor) {
        this.mInstructor = Instructor;
        synchronized(this) {
            // Uses the same monitor as the read-and-clear in executeBindings, so a change made
            // during a binding pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.instructor);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step. Bits set after this point
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
        java.lang.String instructorFullName = null;
        java.lang.String instructorDescription = null;
        java.lang.String instructorExperience = null;
        java.lang.String instructorCertifications = null;
        java.lang.String instructorContactInfo = null;

        // 0x3 covers the instructor bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so every text is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null instructor, all five strings stay null and setText still runs, which
                // clears the text views instead of leaving old values in place.
                if (instructor != null) {
                    // read instructor.fullName
                    instructorFullName = instructor.getFullName();
                    // read instructor.description
                    instructorDescription = instructor.getDescription();
                    // read instructor.experience
                    instructorExperience = instructor.getExperience();
                    // read instructor.certifications
                    instructorCertifications = instructor.getCertifications();
                    // read instructor.contactInfo
                    instructorContactInfo = instructor.getContactInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, instructorFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, instructorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instructorExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instructorCertifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, instructorContactInfo);
            // The full name is written to a second view as well as mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, instructorFullName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
