/*
 * Declares the view handles and bindable variables for the signed-out home screen: login and
 * password fields, login, SSO and try-us buttons, terms and privacy links, a version label and
 * register prompts. Seven @Bindable fields hold a LoginViewModel, a version string and five
 * booleans. Each has a plain getter here and an abstract setter that a subclass must implement to
 * update the views. The static inflate overloads build the binding from
 * R.layout.fragment_home_unauthorized, and bind attaches to a view already inflated from it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentHomeUnauthorizedBinding extends ViewDataBinding {
    /**
     * Every view handle is public, final, non-null and set once by the constructor, in the same
     * order as its parameter list.
     */
    @NonNull
    public final android.widget.Button buttonLogin;
    @NonNull
    public final android.widget.Button buttonSSOLogin;
    @NonNull
    public final android.widget.Button buttonTryUs;
    @NonNull
    public final android.widget.TextView contactClubText;
    @NonNull
    public final android.view.View emptyViewBelowSso;
    @NonNull
    public final android.view.View emptyViewBelowWelcomeContainer;
    @NonNull
    public final android.widget.FrameLayout frameLayoutWelcomeContainer;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutRootContainer;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout termsAndPrivacyLayout;
    @NonNull
    public final com.selrovio.mobileapp.views.textinput.CaTextField textFieldLogin;
    @NonNull
    public final com.selrovio.mobileapp.views.textinput.CaTextField textFieldPassword;
    @NonNull
    public final android.widget.TextView textViewAnd;
    @NonNull
    public final android.widget.TextView textViewClubName;
    @NonNull
    public final android.widget.TextView textViewForgotPassword;
    @NonNull
    public final android.widget.TextView textViewPrivacy;
    @NonNull
    public final android.widget.TextView textViewTerms;
    @NonNull
    public final android.widget.TextView textViewVersionCode;
    @NonNull
    public final android.widget.TextView textViewWelcome;
    @NonNull
    public final android.widget.TextView textViewWelcome1;
    @NonNull
    public final android.widget.TextView tvDontHaveAccount;
    @NonNull
    public final android.widget.TextView tvRegisterNow;
    /**
     * The seven bindable fields start at Java defaults (false or null) until their setters are
     * called.
     */
    @Bindable
    protected boolean mIsProgressVisible;
    /**
     * Nullable; getVersionCode returns null until setVersionCode supplies a string.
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
     * Nullable; getLoginViewModel returns null until setLoginViewModel is called.
     */
    @Bindable
    protected com.selrovio.mobileapp.viewmodel.LoginViewModel mLoginViewModel;

    /**
     * The constructor takes the 23 views in alphabetical order of field name; a subclass must pass
     * them in exactly this order, because adjacent parameters of the same type are not checked.
     */
    protected FragmentHomeUnauthorizedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonLogin
        , android.widget.Button buttonSSOLogin
        , android.widget.Button buttonTryUs
        , android.widget.TextView contactClubText
        , android.view.View emptyViewBelowSso
        , android.view.View emptyViewBelowWelcomeContainer
        , android.widget.FrameLayout frameLayoutWelcomeContainer
        , android.widget.LinearLayout mainLayout
        , android.widget.RelativeLayout relativeLayoutRootContainer
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout termsAndPrivacyLayout
        , com.selrovio.mobileapp.views.textinput.CaTextField textFieldLogin
        , com.selrovio.mobileapp.views.textinput.CaTextField textFieldPassword
        , android.widget.TextView textViewAnd
        , android.widget.TextView textViewClubName
        , android.widget.TextView textViewForgotPassword
        , android.widget.TextView textViewPrivacy
        , android.widget.TextView textViewTerms
        , android.widget.TextView textViewVersionCode
        , android.widget.TextView textViewWelcome
        , android.widget.TextView textViewWelcome1
        , android.widget.TextView tvDontHaveAccount
        , android.widget.TextView tvRegisterNow
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.buttonSSOLogin = buttonSSOLogin;
        this.buttonTryUs = buttonTryUs;
        this.contactClubText = contactClubText;
        this.emptyViewBelowSso = emptyViewBelowSso;
        this.emptyViewBelowWelcomeContainer = emptyViewBelowWelcomeContainer;
        this.frameLayoutWelcomeContainer = frameLayoutWelcomeContainer;
        this.mainLayout = mainLayout;
        this.relativeLayoutRootContainer = relativeLayoutRootContainer;
        this.scrollView = scrollView;
        this.termsAndPrivacyLayout = termsAndPrivacyLayout;
        this.textFieldLogin = textFieldLogin;
        this.textFieldPassword = textFieldPassword;
        this.textViewAnd = textViewAnd;
        this.textViewClubName = textViewClubName;
        this.textViewForgotPassword = textViewForgotPassword;
        this.textViewPrivacy = textViewPrivacy;
        this.textViewTerms = textViewTerms;
        this.textViewVersionCode = textViewVersionCode;
        this.textViewWelcome = textViewWelcome;
        this.textViewWelcome1 = textViewWelcome1;
        this.tvDontHaveAccount = tvDontHaveAccount;
        this.tvRegisterNow = tvRegisterNow;
    }
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    /**
     * Getters only read the protected fields and do not trigger any binding work.
     */
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }
    /**
     * Setters are abstract; a subclass decides how each value reaches the views.
     */
    public abstract void setVersionCode(@Nullable String VersionCode);
    @Nullable
    public String getVersionCode() {
        return mVersionCode;
    }
    public abstract void setIsLoginEnabled(boolean IsLoginEnabled);
    public boolean getIsLoginEnabled() {
        return mIsLoginEnabled;
    }
    public abstract void setIsSSOLoginEnabled(boolean IsSSOLoginEnabled);
    public boolean getIsSSOLoginEnabled() {
        return mIsSSOLoginEnabled;
    }
    public abstract void setIsTryUsEnabled(boolean IsTryUsEnabled);
    public boolean getIsTryUsEnabled() {
        return mIsTryUsEnabled;
    }
    public abstract void setIsRegisterNowEnabled(boolean IsRegisterNowEnabled);
    public boolean getIsRegisterNowEnabled() {
        return mIsRegisterNowEnabled;
    }
    /**
     * A null view model is allowed by the annotation, so a subclass must handle it.
     */
    public abstract void setLoginViewModel(@Nullable com.selrovio.mobileapp.viewmodel.LoginViewModel LoginViewModel);
    @Nullable
    public com.selrovio.mobileapp.viewmodel.LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }
  @NonNull
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return androidx.databinding.DataBindingUtil.<FragmentHomeUnauthorizedBinding>inflate(inflater, R.layout.fragment_home_unauthorized, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHomeUnauthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    // Inflates without a parent, so the returned root is not attached and has no container layout
    // parameters.
    return androidx.databinding.DataBindingUtil.<FragmentHomeUnauthorizedBinding>inflate(inflater, R.layout.fragment_home_unauthorized, null, false, component);
  }
  /**
   * Uses DataBindingUtil's default component, so this behaves like bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static FragmentHomeUnauthorizedBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentHomeUnauthorizedBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // view must be the root of a fragment_home_unauthorized layout inflated for data binding; the
    // cast assumes the binding returned for it is a FragmentHomeUnauthorizedBinding.
    return (FragmentHomeUnauthorizedBinding)bind(component, view, R.layout.fragment_home_unauthorized);
  }
}
