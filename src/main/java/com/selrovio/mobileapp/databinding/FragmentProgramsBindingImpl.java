/*
 * Connects the programs search form layout to its view fields, with no data variables. The
 * constructor finds seventeen views, passes sixteen of them to the superclass and keeps the root
 * ScrollView itself. No variable or observable exists, so setVariable rejects every id and
 * onFieldChange never reports a change. executeBindings only consumes the dirty flags, so
 * hasPendingBindings turns false after the first rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentProgramsBindingImpl extends FragmentProgramsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
        // here; it holds the root view read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewProgramsLocationHint, 1);
        sViewsWithIds.put(R.id.frameLayoutProgramsLocationLayout, 2);
        sViewsWithIds.put(R.id.textInputProgramsLocationLayout, 3);
        sViewsWithIds.put(R.id.editTextProgramsLocation, 4);
        sViewsWithIds.put(R.id.viewClickProgramsLocation, 5);
        sViewsWithIds.put(R.id.textInputProgramsCategoryLayout, 6);
        sViewsWithIds.put(R.id.editTextProgramsCategory, 7);
        sViewsWithIds.put(R.id.viewClickProgramsCategory, 8);
        sViewsWithIds.put(R.id.editTextProgramsInstructor, 9);
        sViewsWithIds.put(R.id.viewClickProgramsInstructor, 10);
        sViewsWithIds.put(R.id.editTextProgramsAge, 11);
        sViewsWithIds.put(R.id.viewClickProgramsAge, 12);
        sViewsWithIds.put(R.id.tvProgramLabel, 13);
        sViewsWithIds.put(R.id.editTextProgramsProgram, 14);
        sViewsWithIds.put(R.id.viewClickProgramsProgram, 15);
        sViewsWithIds.put(R.id.buttonProgramsSend, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProgramsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must be greater than the highest slot used, which is 16 for the send
        // button. mapBindings walks the views under root and returns an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProgramsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed because nothing here is observed. The arguments follow
        // the superclass constructor's parameter order, which is why the slot indices appear out
        // of sequence.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag used to find this view, so the tag does not stay on it once it is bound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class and means a full rebind. It replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variable, so every id is reported as not set.
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so that work marked by another thread
            // is seen by the next pass. Nothing is bound afterwards because the layout has no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
