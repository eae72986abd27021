/*
 * Exposes the registration layout's single WebView as a typed field and offers static ways to get
 * an instance. An instance comes either from inflating R.layout.fragment_register_account or from
 * binding a root view that already exists. Overloads without a component pass DataBindingUtil's
 * default one, and every path casts the framework's result to this type. No binding variables are
 * declared.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentRegisterAccountBinding extends ViewDataBinding {
  @NonNull
  public final WebView registrationWebView;

  protected FragmentRegisterAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView registrationWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationWebView = registrationWebView;
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRegisterAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return (FragmentRegisterAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_account, null, false, component);
  }

  public static FragmentRegisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding looked up for this view; the view must be the root of a
    // fragment_register_account tree.
    return (FragmentRegisterAccountBinding)bind(component, view, R.layout.fragment_register_account);
  }
}
