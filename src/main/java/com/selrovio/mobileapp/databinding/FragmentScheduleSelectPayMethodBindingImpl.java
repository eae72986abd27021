/*
 * Concrete binding for the pay-method layout. A static table maps six view ids to slots 1 to 6.
 * The public constructor has mapBindings walk the root into a seven-slot array, with slot 0
 * holding the ConstraintLayout root. The private constructor hands those slots to the base class
 * in its parameter order. setVariable routes a numeric id to the matching typed setter, which
 * stores the value in the inherited field. mDirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleSelectPayMethodBindingImpl extends FragmentScheduleSelectPayMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot given here fixes where each view lands in the bindings array. Changing a number
        // requires changing the matching index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading_payment, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.class_image, 4);
        sViewsWithIds.put(R.id.view_instructor, 5);
        sViewsWithIds.put(R.id.buttonDone, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleSelectPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot in the table, so slots 0 to 6 all fit. For example,
        // buttonDone at slot 6 needs an array of length 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleSelectPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the binding itself attached
        // to the root view, so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A constructor-time invalidation schedules the first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, since any nonzero mask is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x400L;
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
        // Each branch casts to its setter's type. On a boolean branch the object is unboxed, so
        // null throws NullPointerException there. A wrong type on any branch throws
        // ClassCastException. An id that matches no branch reaches the final else, and the method
        // returns false.
        if (157 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (175 == variableId) {
            setIsLocationDivider((boolean) variable);
        }
        else if (51 == variableId) {
            setInstructors((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setIsWaitListEnabled((boolean) variable);
        }
        else if (167 == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (145 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (93 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
    }
    @Override
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
    }
    @Override
    public void setInstructors(@Nullable java.lang.String Instructors) {
        this.mInstructors = Instructors;
    }
    @Override
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
    }
    @Override
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
    }
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
    }
    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and resetting it in one locked step prevents a concurrent
            // invalidateAll from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
