/*
 * Base binding for the app integration layout, whose single referenced view is a WebView held in a
 * final field. The protected constructor stores it after the base ViewDataBinding setup. The
 * static inflate and bind overloads obtain the concrete binding through DataBindingUtil using this
 * layout id. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAppIntegrationBinding extends ViewDataBinding {
  @NonNull
  public final WebView appIntegrationWebView;

  protected FragmentAppIntegrationBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView appIntegrationWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIntegrationWebView = appIntegrationWebView;
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return DataBindingUtil.<FragmentAppIntegrationBinding>inflate(inflater, R.layout.fragment_app_integration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root view gets no parent-derived layout parameters until the caller
    // adds it somewhere.
    return DataBindingUtil.<FragmentAppIntegrationBinding>inflate(inflater, R.layout.fragment_app_integration, null, false, component);
  }

  public static FragmentAppIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppIntegrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses an already inflated view; the cast holds only if this layout id maps to this binding
    // class.
    return (FragmentAppIntegrationBinding)bind(component, view, R.layout.fragment_app_integration);
  }
}
