/*
 * Finds the package-filter views once by their ids and hands them to the parent constructor, then
 * runs a rebind cycle in which no values are written to views. A static table maps each view id to
 * a slot in a 14-element array, and mapBindings walks the root view and fills the slots. The
 * private constructor casts each slot to its field type, tags the root and marks the binding
 * dirty. mDirtyFlags, read and written under synchronized(this), is the state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageFiltersBindingImpl extends FragmentPackageFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indexes cast in the private constructor,
        // for example R.id.choiceA maps to 5 and bindings[5] becomes choiceA; slot 0 has no entry
        // and is read as linearLayoutContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterLocation, 1);
        sViewsWithIds.put(R.id.filterCategory, 2);
        sViewsWithIds.put(R.id.typeButtonsContainer, 3);
        sViewsWithIds.put(R.id.group_choices, 4);
        sViewsWithIds.put(R.id.choiceA, 5);
        sViewsWithIds.put(R.id.choiceB, 6);
        sViewsWithIds.put(R.id.choiceC, 7);
        sViewsWithIds.put(R.id.choiceD, 8);
        sViewsWithIds.put(R.id.group_multi_choices, 9);
        sViewsWithIds.put(R.id.choiceAny, 10);
        sViewsWithIds.put(R.id.choice2, 11);
        sViewsWithIds.put(R.id.choice3, 12);
        sViewsWithIds.put(R.id.choice4, 13);
    }

    public FragmentPackageFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPackageFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[11]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[12]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[13]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[5]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[10]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[6]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[7]
            , (com.selrovio.mobileapp.views.toggleButtons.RectangleToggle) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[4]
            , (com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.selrovio.mobileapp.views.SquareMultipleButtons) bindings[3]
            );
        // The container's tag is cleared once its slot is filled; setRootTag then records this
        // binding on root.
        this.linearLayoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation replaces whatever bits were set with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means an invalidateAll arriving mid-pass sets a
        // fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after the super call, so the constructor's invalidateAll then
     * narrows all ones down to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
