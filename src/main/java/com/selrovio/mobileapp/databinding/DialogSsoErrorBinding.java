/*
 * Declares the abstract binding type for the dialog_sso_error layout. It exposes the OK button,
 * the root RelativeLayout and the label TextView, plus static factories that inflate that layout
 * or attach to an existing view. The short overloads pass DataBindingUtil's default component to
 * the longer ones, so every path ends in the two calls that name R.layout.dialog_sso_error.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class DialogSsoErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final RelativeLayout relativeLayoutRootContainer;

  @NonNull
  public final TextView textViewLabel;

  /**
   * The parameters arrive in the subclass's slot order (button, root container, label), and each
   * is stored once in a final field.
   */
  protected DialogSsoErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOkay, RelativeLayout relativeLayoutRootContainer,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.relativeLayoutRootContainer = relativeLayoutRootContainer;
    this.textViewLabel = textViewLabel;
  }

  @NonNull
  public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSsoErrorBinding>inflate(inflater, R.layout.dialog_sso_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSsoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the root view itself, for example as
    // dialog content.
    return DataBindingUtil.<DialogSsoErrorBinding>inflate(inflater, R.layout.dialog_sso_error, null, false, bindingComponent);
  }

  public static DialogSsoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSsoErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from dialog_sso_error, which is why the layout id is
    // passed along.
    return (DialogSsoErrorBinding)bind(bindingComponent, view, R.layout.dialog_sso_error);
  }
}
