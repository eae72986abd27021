/*
 * Keeps the visibility of a list and of its empty-state text in step with one boolean, isEmpty,
 * for a layout whose root is a RelativeLayout. setIsEmpty stores the value and marks bit 0x1 of
 * mDirtyFlags, and invalidateAll marks bit 0x2; each then asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and, if either bit is set, shows exactly one of the
 * list and the text. The progress bar is looked up but never updated here.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentFavoriteClassesListBindingImpl extends FragmentFavoriteClassesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The progress bar is found by its id and stored in slot 3 of the array that mapBindings
        // returns; the root, text and list views in slots 0 to 2 have no id entry here.
        sViewsWithIds.put(R.id.progressBarFavoriteClubs, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFavoriteClassesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, and the private constructor casts them as 0 root, 1 text, 2 list
        // and 3 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteClassesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root, list and text are cleared once mapBindings has filled the array;
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.recyclerViewClassesList.setTag(null);
        this.textViewNoClubs.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first bind applies
        // the default isEmpty of false: list VISIBLE, text GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; 0x2 on its own still
                // makes executeBindings read mIsEmpty again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id of the isEmpty variable
        if (84 == variableId) {
            // The cast unboxes, so a null variable throws NullPointerException and a non-Boolean
            // throws ClassCastException; any other id returns false and changes nothing.
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(boolean IsEmpty) {
        // The field is written before the flag, so a bind that sees bit 0x1 reads the new value;
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound (local field count 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock the setters use means a change that arrives
        // while this method runs sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMIsEmpty = 0;
        boolean isEmpty = false;
        int javaLangStringConvToSafeUnboxViewTextViewNoClubsJavaLangBooleanViewRecyclerViewClassesListJavaLangBooleanViewTextViewNoClubsJavaLangBooleanRecyclerViewClassesListModelIsEmptyAndroidVisible = 0;

        isEmpty = mIsEmpty;
        // Example: after setIsEmpty(true) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // list gets GONE and the text VISIBLE; with isEmpty false the two are swapped.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                javaLangStringConvToSafeUnboxViewTextViewNoClubsJavaLangBooleanViewRecyclerViewClassesListJavaLangBooleanViewTextViewNoClubsJavaLangBooleanRecyclerViewClassesListModelIsEmptyAndroidVisible = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMIsEmpty = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When neither bit of 0x3 is set, both views keep their current visibility; when they are
        // set, the two values are always opposite.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerViewClassesList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsEmpty);
            this.textViewNoClubs.setVisibility(javaLangStringConvToSafeUnboxViewTextViewNoClubsJavaLangBooleanViewRecyclerViewClassesListJavaLangBooleanViewTextViewNoClubsJavaLangBooleanRecyclerViewClassesListModelIsEmptyAndroidVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
