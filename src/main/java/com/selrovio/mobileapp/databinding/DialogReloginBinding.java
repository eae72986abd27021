/*
 * Binds the relogin dialog layout to typed references for its login and password fields, its
 * login, SSO and try-us buttons, close icon, terms and privacy links, registration prompt and
 * version label. It also carries bindable state: a progress flag, the version text, four
 * enablement flags and a LoginViewModel. Instances come from the static inflate and bind
 * factories, all of which target the dialog_relogin layout. The setters are abstract so the
 * concrete subclass decides how each change reaches the views, while the getters return the stored
 * field.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class DialogReloginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSSOLogin;

  @NonNull
  public final Button buttonTryUs;

  @NonNull
  public final TextView contactClubText;

  @NonNull
  public final View emptyViewBelowSso;

  @NonNull
  public final FrameLayout frameDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RelativeLayout relativeLayoutRootContainer;

  @NonNull
  public final LinearLayout termsAndPrivacyLayout;

  @NonNull
  public final CaTextField textFieldLogin;

  @NonNull
  public final CaTextField textFieldPassword;

  @NonNull
  public final TextView textViewAnd;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewPrivacy;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewVersionCode;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvRegisterNow;

  /**
   * Each bindable field pairs with an abstract setter and a getter below. The getter returns the
   * last stored value and does not read the view.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Nullable: a null version code is allowed by both the setter and the getter annotations.
   */
  @Bindable
  protected String mVersionCode;

  @Bindable
  protected boolean mIsLoginEnabled;

  @Bindable
  protected boolean mIsSSOLoginEnabled;

  @Bindable
  protected boolean mIsTryUsEnabled;

  @Bindable
  protected boolean mIsRegisterNowEnabled;

  /**
   * Nullable view model: getLoginViewModel returns null until one has been set, because the field
   * starts with the default null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Stores each view the subclass has already resolved in the matching final field, and passes
   * _localFieldCount on to ViewDataBinding.
   */
  protected DialogReloginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogin, Button buttonSSOLogin, Button buttonTryUs,
      TextView contactClubText, View emptyViewBelowSso, FrameLayout frameDialog,
      ImageView ivDialogClose, RelativeLayout relativeLayoutRootContainer,
      LinearLayout termsAndPrivacyLayout, CaTextField textFieldLogin,
      CaTextField textFieldPassword, TextView textViewAnd, TextView textViewForgotPassword,
      TextView textViewLabel, TextView textViewPrivacy, TextView textViewTerms,
      TextView textViewVersionCode, TextView tvDontHaveAccount, TextView tvRegisterNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonSSOLogin = buttonSSOLogin;
    this.buttonTryUs = buttonTryUs;
    this.contactClubText = contactClubText;
    this.emptyViewBelowSso = emptyViewBelowSso;
    this.frameDialog = frameDialog;
    this.ivDialogClose = ivDialogClose;
    this.relativeLayoutRootContainer = relativeLayoutRootContainer;
    this.termsAndPrivacyLayout = termsAndPrivacyLayout;
    this.textFieldLogin = textFieldLogin;
    this.textFieldPassword = textFieldPassword;
    this.textViewAnd = textViewAnd;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewLabel = textViewLabel;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewTerms = textViewTerms;
    this.textViewVersionCode = textViewVersionCode;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvRegisterNow = tvRegisterNow;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setVersionCode(@Nullable String versionCode);

  @Nullable
  public String getVersionCode() {
    return mVersionCode;
  }

  public abstract void setIsLoginEnabled(boolean isLoginEnabled);

  public boolean getIsLoginEnabled() {
    return mIsLoginEnabled;
  }

  public abstract void setIsSSOLoginEnabled(boolean isSSOLoginEnabled);

  public boolean getIsSSOLoginEnabled() {
    return mIsSSOLoginEnabled;
  }

  public abstract void setIsTryUsEnabled(boolean isTryUsEnabled);

  public boolean getIsTryUsEnabled() {
    return mIsTryUsEnabled;
  }

  public abstract void setIsRegisterNowEnabled(boolean isRegisterNowEnabled);

  public boolean getIsRegisterNowEnabled() {
    return mIsRegisterNowEnabled;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default binding component, so any app-wide
   * component set through DataBindingUtil applies.
   */
  @NonNull
  public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only provides
   * layout parameters and the view stays unattached.
   */
  @NonNull
  public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogReloginBinding>inflate(inflater, R.layout.dialog_relogin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example as a dialog's content.
   */
  @NonNull
  public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogReloginBinding>inflate(inflater, R.layout.dialog_relogin, null, false, component);
  }

  public static DialogReloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_relogin layout, because the binding found for
   * it is cast to this type.
   */
  public static DialogReloginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogReloginBinding)bind(component, view, R.layout.dialog_relogin);
  }
}
