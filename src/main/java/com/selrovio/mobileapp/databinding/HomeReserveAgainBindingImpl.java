/*
 * Concrete binding for home_reserve_again: it finds six views in one pass and shows or hides its
 * ConstraintLayout at slot 0 from a single bound flag. setIsReserveAgainListEmpty stores the flag,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings snapshots and clears the bits under the lock and, when either bit is set, writes
 * the visibility.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class HomeReserveAgainBindingImpl extends HomeReserveAgainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 5; slots 0 and 1, the two containers kept below, are found by tag.
    sViewsWithIds.put(R.id.tv_reserve_again, 2);
    sViewsWithIds.put(R.id.tv_viewAll, 3);
    sViewsWithIds.put(R.id.shimmerFrameLayout, 4);
    sViewsWithIds.put(R.id.rv_reserve_again, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public HomeReserveAgainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeReserveAgainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, so every view is mapped and its tag cleared before the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with just the full-refresh bit.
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
    // 12 is the id the setter passes to notifyPropertyChanged. A null or non-Boolean value fails
    // in the unboxing or the cast, and any other id returns false.
    if (12 == variableId) {
      setIsReserveAgainListEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsReserveAgainListEmpty(boolean IsReserveAgainListEmpty) {
    this.mIsReserveAgainListEmpty = IsReserveAgainListEmpty;
    // The value is written before the bit, so the pass that clears the bit under the lock reads
    // the new value.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
    boolean isReserveAgainListEmpty = mIsReserveAgainListEmpty;
    boolean viewVisibility = false;
    int mboundView0ViewVisibility = 0;

    // 0x3 covers the flag's bit 0x1 and the full-refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

            // read !isReserveAgainListEmpty
        viewVisibility = !isReserveAgainListEmpty;
        if((dirtyFlags & 0x3L) != 0) {
            if(viewVisibility) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // For example, an empty list (true) gives viewVisibility false and so GONE, which removes
        // the layout's space; a non-empty list gives VISIBLE.
        mboundView0ViewVisibility = viewVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only this ConstraintLayout's visibility is bound; the RecyclerView, the shimmer and the
        // text views are not touched here.
        this.mboundView0.setVisibility(mboundView0ViewVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isReserveAgainListEmpty
      flag 1 (0x2L): null
    flag mapping end*/
}
