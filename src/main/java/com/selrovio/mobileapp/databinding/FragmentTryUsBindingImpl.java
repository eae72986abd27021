/*
 * Implements the try-us binding. It resolves the layout's views into a slot array, tracks changed
 * bindable values in a bit mask, and pushes those values into the views when a rebind runs. Each
 * setter stores its value, sets its bit, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the mask under the object's lock and touches only the views whose inputs
 * are marked. The progress flag sets the enabled state of four text fields, and the
 * request-processing flag sets the visibility of the processing overlay.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public class FragmentTryUsBindingImpl extends FragmentTryUsBinding {

  /**
   * Stays null because no included layouts are tracked, so mapBindings has no includes to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slot numbers in the bindings array. Slots 6 to 12 are filled by id lookup;
    // slots 0 to 5 are absent here and are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewCancelRequestProcessing, 6);
    sViewsWithIds.put(R.id.linearLayoutContainer, 7);
    sViewsWithIds.put(R.id.frameLayoutTryUsContainer, 8);
    sViewsWithIds.put(R.id.caTextFieldTryUsLocation, 9);
    sViewsWithIds.put(R.id.viewClickTryUsLocation, 10);
    sViewsWithIds.put(R.id.buttonTryUsSend, 11);
    sViewsWithIds.put(R.id.keyBoardPadding, 12);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * 13 is the slot count, one for each index from 0 to 12 used in the casts below. mapBindings
   * fills the array before the private constructor runs, so the super call can take views straight
   * from it.
   */
  public FragmentTryUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTryUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches onFieldChange returning false, since no observable objects are
    // watched. The slot-to-field order is fixed (slot 11 is buttonTryUsSend, slot 1 the processing
    // overlay), so renumbered slots must be mirrored here.
    super(bindingComponent, root, 0
      , (Button) bindings[11]
      , (CaTextField) bindings[4]
      , (CaTextField) bindings[2]
      , (CaTextField) bindings[3]
      , (CaTextField) bindings[9]
      , (CaTextField) bindings[5]
      , (FrameLayout) bindings[8]
      , (ImageView) bindings[6]
      , (Space) bindings[12]
      , (LinearLayout) bindings[7]
      , (RelativeLayout) bindings[1]
      , (View) bindings[10]
      );
    // Slots 0 to 5 were located through layout tags rather than ids; once mapping is done, those
    // tags are reset to null.
    this.caTextFieldTryUsEmail.setTag(null);
    this.caTextFieldTryUsFirstName.setTag(null);
    this.caTextFieldTryUsLastName.setTag(null);
    this.caTextFieldTryUsPhone.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.relativeLayoutRequestProcessing.setTag(null);
    // Stores this binding on the root so a later DataBindingUtil.getBinding or bind on the same
    // root finds it.
    setRootTag(root);
    // Runs last, after every field it depends on is set. It replaces the all-ones starting mask
    // with the full-rebind bit, so the first pass writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the mask: 0x4 alone makes both checks in executeBindings pass,
        // since 0x4 & 0x5 and 0x4 & 0x6 are each nonzero.
        mDirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes each known id to its typed setter. The value must be a non-null Boolean because it is
    // unboxed. Any other id leaves the binding untouched and returns false, so a caller can tell
    // the variable does not belong to this layout.
    if (150 == variableId) {
      setIsProgressVisible((Boolean) variable);
    }
    else if (133 == variableId) {
      setIsRequestProcessing((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsProgressVisible(boolean IsProgressVisible) {
    // The field is written before the bit is set, so the pass that sees 0x1 reads the new value.
    // The notification uses the same id that setVariable routes here.
    this.mIsProgressVisible = IsProgressVisible;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  @Override
  public void setIsRequestProcessing(boolean IsRequestProcessing) {
    // Same sequence as setIsProgressVisible, with bit 0x2 and id 133.
    this.mIsRequestProcessing = IsRequestProcessing;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no watched object changed, consistent with the zero local
    // fields given to the base constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a setter called during this pass sets a
    // fresh bit that the next pass picks up.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isProgressVisible = mIsProgressVisible;
    boolean isRequestProcessing = mIsRequestProcessing;
    int isRequestProcessingViewVISIBLEViewGONE = 0;
    boolean notIsProgressVisible = false;

    // Mask 0x5 covers the progress bit and the full-rebind bit. After setIsProgressVisible(true),
    // the snapshot is 0x1, so the fields get false; 0x1 & 0x6 is 0, so the overlay's visibility is
    // left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        // the fields stay editable only while no progress is shown
        notIsProgressVisible = !isProgressVisible;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if((dirtyFlags & 0x6L) != 0) {
            if(isRequestProcessing) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // GONE rather than INVISIBLE, so a hidden overlay takes no space in the layout; true gives
        // VISIBLE.
        isRequestProcessingViewVISIBLEViewGONE = isRequestProcessing ? View.VISIBLE : View.GONE;
    }
    // Only the four fields from slots 2 to 5 follow the progress flag; the location field,
    // resolved by id, is not changed here.
    if ((dirtyFlags & 0x5L) != 0) {
        this.caTextFieldTryUsEmail.setEnabled(notIsProgressVisible);
        this.caTextFieldTryUsFirstName.setEnabled(notIsProgressVisible);
        this.caTextFieldTryUsLastName.setEnabled(notIsProgressVisible);
        this.caTextFieldTryUsPhone.setEnabled(notIsProgressVisible);
    }
    // Writes the overlay visibility only when bit 0x2 or 0x4 is set, so a change to the progress
    // flag alone does not reset it.
    if ((dirtyFlags & 0x6L) != 0) {
        this.relativeLayoutRequestProcessing.setVisibility(isRequestProcessingViewVISIBLEViewGONE);
    }
  }
  // 0x1L: isProgressVisible, 0x2L: isRequestProcessing, 0x4L: rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
