/*
 * Shows an InstructorInfo on four text views (description, experience, certifications and contact
 * info), and lets each view open a full-text display through a TextClickListener. Bit 0x1 marks a
 * new instructor, 0x2 a new listener and 0x4 a full invalidation. The constructor builds four
 * click listeners, with source ids 1 to 4, that call back into _internalCallbackOnClick. That
 * method reads the current instructor and listener when the click arrives, so a new listener takes
 * effect without any view being rewritten.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentInstructorInfoBindingImpl extends FragmentInstructorInfoBinding implements com.selrovio.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three title views take slots 5 to 7; slots 0 to 4 hold the root scroll view and the
        // four bound text views, giving the array of 8.
        sViewsWithIds.put(R.id.textViewExperienceTitle, 5);
        sViewsWithIds.put(R.id.textViewResourceTitle, 6);
        sViewsWithIds.put(R.id.textViewContactTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    public FragmentInstructorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInstructorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Titles are passed in the superclass's parameter order, contact (7), experience (5),
        // resource (6), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.selrovio.mobileapp.generated.callback.OnClickListener(this, 4);
        // Sets 0x4 so the first pass both fills the texts and attaches the four listeners.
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
        if (BR.instructor == variableId) {
            setInstructor((com.selrovio.mobileapp.data.InstructorInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.instructor);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No executeBindings mask includes 0x2 alone; the listener is read only when a click
            // arrives, so this rebind rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
        com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener clickListener = mClickListener;
        java.lang.String instructorDescription = null;
        java.lang.String instructorExperience = null;
        java.lang.String instructorCertifications = null;
        java.lang.String instructorContactInfo = null;

        // Runs for a new instructor (0x1) or full invalidation (0x4); a null instructor leaves all
        // four strings null and clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {

                if (instructor != null) {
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
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, instructorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, instructorExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instructorCertifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instructorContactInfo);
        }
        // Only full invalidation attaches the listeners, since they are final and never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 to 4 match no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener clickListener = mClickListener;
                com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
                // A click before both the listener and the instructor are set is ignored. Case 1
                // uses the instructor's full name as the title, while cases 2 to 4 use the text of
                // the matching title view.
                if (clickListener != null && instructor != null) {
                    clickListener.showFullText(callbackArg_0, instructor.getFullName(), instructor.getDescription());
                }
                break;
            }
            case 2: {
                com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener clickListener = mClickListener;
                com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
                if (clickListener != null && instructor != null) {
                    // The title is read from the view at click time, so it matches whatever the
                    // layout shows; e.g. tapping the experience text passes the experience title's
                    // text and getExperience().
                    clickListener.showFullText(callbackArg_0, this.textViewExperienceTitle.getText().toString(), instructor.getExperience());
                }
                break;
            }
            case 3: {
                com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener clickListener = mClickListener;
                com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
                if (clickListener != null && instructor != null) {
                    clickListener.showFullText(callbackArg_0, this.textViewResourceTitle.getText().toString(), instructor.getCertifications());
                }
                break;
            }
            case 4: {
                com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment.TextClickListener clickListener = mClickListener;
                com.selrovio.mobileapp.data.InstructorInfo instructor = mInstructor;
                if (clickListener != null && instructor != null) {
                    clickListener.showFullText(callbackArg_0, this.textViewContactTitle.getText().toString(), instructor.getContactInfo());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructor
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
