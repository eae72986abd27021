/*
 * Gives typed access to the fragment_sso layout: its WebView and one bindable LoginViewModel. A
 * subclass fills in the abstract setter, and getLoginViewModel reads the protected field back,
 * returning null until a model is set. Every static inflate and bind overload passes
 * R.layout.fragment_sso to DataBindingUtil and casts the result to this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

public abstract class FragmentSsoBinding extends ViewDataBinding {
  @NonNull
  public final WebView ssoWebView;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The subclass passes the WebView it located in the inflated tree. Because the field is final,
   * the handle cannot be swapped later.
   */
  protected FragmentSsoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView ssoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ssoWebView = ssoWebView;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSsoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sso, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the caller is responsible for adding the returned root to a
    // container.
    return (FragmentSsoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sso, null, false, component);
  }

  public static FragmentSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view was inflated from fragment_sso.
   */
  public static FragmentSsoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentSsoBinding)bind(component, view, R.layout.fragment_sso);
  }
}
