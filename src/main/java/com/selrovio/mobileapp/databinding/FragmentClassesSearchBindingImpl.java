/*
 * Builds the class-search binding from a root ScrollView by filling a 16-slot array: slot 0 is the
 * root, and slots 1 to 15 come from the view ids in sViewsWithIds. Fifteen of those views are
 * handed to the superclass constructor in its parameter order. There are no binding variables, so
 * setVariable refuses every id and a binding pass only clears mDirtyFlags.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentClassesSearchBindingImpl extends FragmentClassesSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views in the layout, while the superclass takes its views
        // in a different order. That is why the constructor picks slots out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutLocationsContainer, 1);
        sViewsWithIds.put(R.id.editTextClassesLocation, 2);
        sViewsWithIds.put(R.id.viewClickClassesLocation, 3);
        sViewsWithIds.put(R.id.editTextClassesDate, 4);
        sViewsWithIds.put(R.id.viewClickClassesDate, 5);
        sViewsWithIds.put(R.id.editTextClassesTime, 6);
        sViewsWithIds.put(R.id.viewClickClassesTime, 7);
        sViewsWithIds.put(R.id.editTextClassesCategory, 8);
        sViewsWithIds.put(R.id.viewClickClassesCategory, 9);
        sViewsWithIds.put(R.id.editTextClassesInstructor, 10);
        sViewsWithIds.put(R.id.viewClickClassesInstructor, 11);
        sViewsWithIds.put(R.id.tvClassLable, 12);
        sViewsWithIds.put(R.id.editTextClasses, 13);
        sViewsWithIds.put(R.id.viewClickClasses, 14);
        sViewsWithIds.put(R.id.buttonClassesSend, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClassesSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentClassesSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first parameter, buttonClassesSend, is R.id.buttonClassesSend, which
        // sViewsWithIds maps to 15, so bindings[15] goes first. editTextClasses follows from slot
        // 13, and editTextClassesCategory from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on it so the binding can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag of this binding. While it is set, hasPendingBindings
                // returns true, until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // Every id returns false, because this layout takes no variables.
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
        // Zeroing the flags under the lock is the whole pass; no view is written.
        synchronized(this) {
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
