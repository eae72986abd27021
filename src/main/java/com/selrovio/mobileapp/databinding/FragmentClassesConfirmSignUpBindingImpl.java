/*
 * Shows a sign-up confirmation with four text views: a class name, a location name and two free
 * text lines, each hidden when empty. Each setter stores its value, raises its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the text views whose bits were set. invalidateAll, which the constructor calls,
 * sets bit 0x10; that bit is part of every mask, so the first pass writes all four views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentClassesConfirmSignUpBindingImpl extends FragmentClassesConfirmSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 belong to views with ids. Slots 0 to 4 hold the root and the four bound
        // text views, which mapBindings fills without an entry in this table.
        sViewsWithIds.put(R.id.scrSuccessTopView, 5);
        sViewsWithIds.put(R.id.linearLayoutInScrollView, 6);
        sViewsWithIds.put(R.id.addedWaitlistFor, 7);
        sViewsWithIds.put(R.id.linearLayoutMiddleContainer, 8);
        sViewsWithIds.put(R.id.scrSuccessBottomView, 9);
        sViewsWithIds.put(R.id.textViewBottomText, 10);
        sViewsWithIds.put(R.id.buttonConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the class name read from classInfo in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows firstLine and is set to GONE when TextUtil.isEmpty reports it empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows secondLine, with the same empty-means-GONE rule as mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows locationName, with the same empty-means-GONE rule.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClassesConfirmSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClassesConfirmSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These views are passed by position, so their order must match the parameters of the
        // superclass constructor. A mismatch would fail at a cast or store the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four variable bits (0x1, 0x2, 0x4, 0x8). Every mask in
                // executeBindings includes it, so this forces a full refresh.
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (BR.classInfo == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (BR.locationName == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (BR.firstLine == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else if (BR.secondLine == variableId) {
            setSecondLine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        // The value is stored before the bit is raised, so the pass that sees the bit also reads
        // the new value. notifyPropertyChanged informs listeners on this binding, and
        // requestRebind schedules executeBindings.
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classInfo);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        // Same sequence with bit 0x2, which only the location-name mask 0x12 tests.
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationName);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable java.lang.String FirstLine) {
        // Same sequence with bit 0x4, which only mask 0x14 for mboundView2 tests.
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstLine);
        super.requestRebind();
    }
    @Override
    public void setSecondLine(@Nullable java.lang.String SecondLine) {
        // Same sequence with bit 0x8, which only mask 0x18 for mboundView3 tests.
        this.mSecondLine = SecondLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondLine);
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
            // The flags are taken and zeroed together under the lock. A setter that runs during
            // the pass therefore raises a bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String locationName = mLocationName;
        java.lang.String firstLine = mFirstLine;
        java.lang.String secondLine = mSecondLine;
        java.lang.String classInfoClassName = null;
        // These defaults are 0, which equals View.VISIBLE. Each is applied only inside the same
        // mask that computes it, so the default never reaches a view.
        int firstLineVisibility = 0;
        int secondLineVisibility = 0;
        int locationNameVisibility = 0;

        // 0x11 is classInfo's bit plus the full-refresh bit. A null classInfo leaves
        // classInfoClassName null, and that null is passed to setText.
        if ((dirtyFlags & 0x11L) != 0) {

                if (classInfo != null) {
                    // read classInfo.className
                    classInfoClassName = classInfo.getClassName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Example: after only setFirstLine, dirtyFlags is 0x4. Then 0x4 & 0x14 is nonzero,
                // so mboundView2 gets the new text and a visibility from TextUtil.isEmpty, while
                // 0x11, 0x18 and 0x12 each give 0 and the other three views keep their state.
                firstLineVisibility = ((com.selrovio.mobileapp.utils.TextUtil.isEmpty(firstLine)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                secondLineVisibility = ((com.selrovio.mobileapp.utils.TextUtil.isEmpty(secondLine)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                locationNameVisibility = ((com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationName)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classInfoClassName);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, firstLine);
            // Text and visibility are written under the same mask, so both come from the same
            // firstLine value.
            this.mboundView2.setVisibility(firstLineVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, secondLine);
            // secondLine's text and visibility, both driven by mask 0x18.
            this.mboundView3.setVisibility(secondLineVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, locationName);
            // locationName's text and visibility, both driven by mask 0x12.
            this.mboundView4.setVisibility(locationNameVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classInfo
        flag 1 (0x2L): locationName
        flag 2 (0x4L): firstLine
        flag 3 (0x8L): secondLine
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
