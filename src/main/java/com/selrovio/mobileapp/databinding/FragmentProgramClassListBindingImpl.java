/*
 * Concrete binding for the class list layout. The root of that layout is the RecyclerView itself,
 * so it needs no id map and fills a one-slot array. A dirty-flag word, guarded by synchronized
 * blocks, is set by invalidateAll and cleared by executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProgramClassListBindingImpl extends FragmentProgramClassListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because the only view is the root, which has no id mapping.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentProgramClassListBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // A size of 1 holds only the root at slot 0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentProgramClassListBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Slot 0 is the root, which here is the RecyclerView passed on as
    // recyclerViewProgramClassList.
    super(_bindingComponent, _root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Clears the tag mapBindings read from the root before setRootTag records this binding on the
    // same view.
    this.recyclerViewProgramClassList.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones starting value to one pending bit.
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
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
