/*
 * Concrete binding for the check-in history layout: it maps twelve view ids to fixed slots,
 * collects the matching views from the inflated tree, and passes them to the base constructor. A
 * single dirty-flag word, guarded by synchronized blocks, records whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. setVariable
 * routes two numeric variable ids to the boolean setters.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentProfileCheckInHistoryBindingImpl extends FragmentProfileCheckInHistoryBinding  {

  /**
   * No included sub-layouts, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root container, so
   * the slots run from 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutFromDate, 1);
    sViewsWithIds.put(R.id.textViewFromDate, 2);
    sViewsWithIds.put(R.id.iv_fromDate, 3);
    sViewsWithIds.put(R.id.linearLayoutToDate, 4);
    sViewsWithIds.put(R.id.textViewToDate, 5);
    sViewsWithIds.put(R.id.iv_toDate, 6);
    sViewsWithIds.put(R.id.editText, 7);
    sViewsWithIds.put(R.id.imageViewFilter, 8);
    sViewsWithIds.put(R.id.swipeToRefresh, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.iv_empty, 11);
    sViewsWithIds.put(R.id.tv_empty, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * An array size of 13 covers the root at slot 0 plus the twelve id-mapped views in slots 1
   * through 12.
   */
  public FragmentProfileCheckInHistoryBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentProfileCheckInHistoryBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Each cast index must match the slot assigned in sViewsWithIds; for example editText is slot
    // 7 and tvEmpty is slot 12. The 0 passed here means no observable local fields are tracked.
    super(_bindingComponent, _root, 0
        , (android.widget.EditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is the root LinearLayout, which has no id entry in the map.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, and setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(_root);
    // Called last so the flags are set only after every view field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with a single bit, so hasPendingBindings stays
        // true until executeBindings clears it.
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

  /**
   * Returns false for any id other than the two handled here, which lets the caller know this
   * binding does not accept that variable. The value is unboxed from Boolean, so passing null to
   * either id throws.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (62 == variableId) {
      setIsVisible((Boolean) variable);
    }
    else if (150 == variableId) {
      setIsProgressVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the flag only; it neither marks a flag nor requests a rebind.
   */
  @Override
  public void setIsVisible(boolean IsVisible) {
    this.mIsVisible = IsVisible;
  }
  @Override
  public void setIsProgressVisible(boolean IsProgressVisible) {
    this.mIsProgressVisible = IsProgressVisible;
  }

  /**
   * Copies the flags and resets them to 0 under the lock, so a later hasPendingBindings call
   * returns false. No view is changed from the copied value.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * With no observed local fields, no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
