/*
 * Declares the abstract binding type for the dialog_special_needs layout, exposing its one
 * EditText. It also provides static factories that either inflate that layout or attach to an
 * already inflated view. Each overload without a component delegates to the one that takes
 * DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class DialogSpecialNeedsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextDialogText;

  /**
   * The subclass passes the EditText it found at the matching slot; the field is final, so the
   * view reference is fixed for the binding's life.
   */
  protected DialogSpecialNeedsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editTextDialogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextDialogText = editTextDialogText;
  }

  @NonNull
  public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root ViewGroup only supplies layout params and the view is not
   * added to it.
   */
  @NonNull
  public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSpecialNeedsBinding>inflate(inflater, R.layout.dialog_special_needs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpecialNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned binding's root view itself.
    return DataBindingUtil.<DialogSpecialNeedsBinding>inflate(inflater, R.layout.dialog_special_needs, null, false, bindingComponent);
  }

  public static DialogSpecialNeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from R.layout.dialog_special_needs; the
   * layout id is passed so the lookup can check that.
   */
  public static DialogSpecialNeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogSpecialNeedsBinding)bind(bindingComponent, view, R.layout.dialog_special_needs);
  }
}
