/*
 * Abstract binding for the fragment_terms_conditions layout that holds its single WebView and
 * offers static factories to inflate the layout or wrap a view that is already inflated. Every
 * factory ends in DataBindingUtil with R.layout.fragment_terms_conditions. DataBindingUtil returns
 * the binding for that layout, and the located WebView reaches the protected constructor.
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

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewTermsConditions;

  /**
   * Called by a concrete subclass once it has located the WebView. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentTermsConditionsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView webViewTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. root supplies layout params, and when attachToRoot is
    // true it also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentTermsConditionsBinding>inflate(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the layout root's layout_ attributes get no
    // container to become layout params until the caller adds the view somewhere.
    return DataBindingUtil.<FragmentTermsConditionsBinding>inflate(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding type to build for the view, which is why
    // the cast holds.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
