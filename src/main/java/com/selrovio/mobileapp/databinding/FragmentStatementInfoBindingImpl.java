/*
 * Chooses which part of the statement screen is visible from two booleans. While isProgressVisible
 * is true, only the shimmer placeholder shows. Otherwise isDataEmpty decides between the
 * RecyclerView and the empty-state image and texts. Each setter stores its value, sets its own
 * dirty bit (0x1 or 0x2) and requests a rebind. executeBindings later snapshots the flags, derives
 * three visibility values and applies them to five views. mapBindings fills a 9-slot array, with
 * slots 0–5 found by tag and slots 6–8 found by id.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentStatementInfoBindingImpl extends FragmentStatementInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6–8 are found by id and are passed to the superclass but never changed by
        // executeBindings.
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.spinnerSelectDate, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStatementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStatementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, so slots 3, 1, 2, 8, 6, 7, 5, 4
        // appear in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views found by tag, which frees the tags for other uses.
        this.recyclerView.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.ivStatementEmpty.setTag(null);
        this.tvStatementEmptyView.setTag(null);
        this.tvStatementEmptyText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. It falls inside the 0x7 mask, so every
                // visibility is recomputed.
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
        // The cast to boolean unboxes the value. A null variable throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        if (BR.isProgressVisible == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (BR.isDataEmpty == variableId) {
            setIsDataEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so the
            // change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isProgressVisible);
        super.requestRebind();
    }
    @Override
    public void setIsDataEmpty(boolean IsDataEmpty) {
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            // Set under the same lock for the same reason, using the isDataEmpty bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDataEmpty);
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
        // Both flags are read together because every visibility depends on both values, so any
        // dirty bit recomputes all three.
        boolean isProgressVisible = mIsProgressVisible;
        boolean isDataEmpty = mIsDataEmpty;
        boolean showEmpty = false;
        boolean showList = false;
        int progressVisibility = 0;
        int emptyVisibility = 0;
        int listVisibility = 0;

        // 0x7 covers both setter bits and the invalidate bit.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !isProgressVisible & isDataEmpty
                showEmpty = !isProgressVisible & isDataEmpty;
                // read !isProgressVisible & !isDataEmpty
                showList = !isProgressVisible & !isDataEmpty;
                // showEmpty and showList are never both true, and both are false while progress
                // shows. For example, progress false and empty true gives shimmer GONE, empty
                // views VISIBLE and list GONE.
                progressVisibility = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                emptyVisibility = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                listVisibility = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.ivStatementEmpty.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            this.shimmerFrameLayout.setVisibility(progressVisibility);
            this.tvStatementEmptyText.setVisibility(emptyVisibility);
            this.tvStatementEmptyView.setVisibility(emptyVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): isDataEmpty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
