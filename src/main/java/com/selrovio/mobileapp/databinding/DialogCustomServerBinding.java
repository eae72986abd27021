/*
 * Binds the custom server dialog layout to typed references for its URL, client ID and secret
 * inputs and its connect button. It also holds two bindable flags: progress visibility and whether
 * the form is filled. Callers get an instance through the static inflate or bind factories, and
 * every factory resolves to the dialog_custom_server layout. The setters are abstract, so the
 * concrete subclass decides how a flag change reaches the views; the getters only read the stored
 * field.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCustomServerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText clientIdEditText;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextInputEditText secretEditText;

  @NonNull
  public final TextInputEditText urlEditText;

  @NonNull
  public final TextInputLayout urlInput;

  /**
   * Bindable state lives in protected fields so a subclass setter can store it. The getters below
   * return the last stored value and do not read anything back from the views.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsFilled;

  protected DialogCustomServerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText clientIdEditText, Button connectButton,
      TextInputEditText secretEditText, TextInputEditText urlEditText,
      TextInputLayout urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientIdEditText = clientIdEditText;
    this.connectButton = connectButton;
    this.secretEditText = secretEditText;
    this.urlEditText = urlEditText;
    this.urlInput = urlInput;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsFilled(boolean isFilled);

  public boolean getIsFilled() {
    return mIsFilled;
  }

  /**
   * Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
   * layout parameters and the inflated view is left unattached.
   */
  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogCustomServerBinding>inflate(inflater, R.layout.dialog_custom_server, root, attachToRoot, component);
  }

  /**
   * The overloads without a root inflate with a null parent and never attach, so the caller has to
   * add the root view itself.
   */
  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogCustomServerBinding>inflate(inflater, R.layout.dialog_custom_server, null, false, component);
  }

  public static DialogCustomServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_custom_server layout because the result is cast to this
   * type. The default-component overload above just forwards here.
   */
  public static DialogCustomServerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogCustomServerBinding)bind(component, view, R.layout.dialog_custom_server);
  }
}
