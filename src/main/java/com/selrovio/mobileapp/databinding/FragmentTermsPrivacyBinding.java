/*
 * Abstract binding for fragment_terms_privacy that exposes the privacy and terms containers and a
 * bindable versionCode string. Callers get an instance through one of the inflate or bind
 * factories, each routed to DataBindingUtil with R.layout.fragment_terms_privacy, and can then
 * call setVersionCode. That setter is left to the concrete subclass. getVersionCode reads the
 * protected mVersionCode field held here.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutPrivacyContainer;

  @NonNull
  public final RelativeLayout relativeLayoutTermsContainer;

  @Bindable
  protected String mVersionCode;

  /**
   * Receives the two containers already found in the view tree. The arguments are positional, so
   * the subclass must pass the privacy container first and the terms container second.
   */
  protected FragmentTermsPrivacyBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout relativeLayoutPrivacyContainer,
      RelativeLayout relativeLayoutTermsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutPrivacyContainer = relativeLayoutPrivacyContainer;
    this.relativeLayoutTermsContainer = relativeLayoutTermsContainer;
  }

  /**
   * Abstract here, so what happens on null or on a repeated value is decided by the concrete
   * subclass.
   */
  public abstract void setVersionCode(@Nullable String versionCode);

  @Nullable
  public String getVersionCode() {
    // Returns null if no version code has been stored yet.
    return mVersionCode;
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentTermsPrivacyBinding>inflate(inflater, R.layout.fragment_terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent while still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return DataBindingUtil.<FragmentTermsPrivacyBinding>inflate(inflater, R.layout.fragment_terms_privacy, null, false, component);
  }

  public static FragmentTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id decides which binding type DataBindingUtil builds, so the cast to this class
    // holds for views of this layout.
    return (FragmentTermsPrivacyBinding)bind(component, view, R.layout.fragment_terms_privacy);
  }
}
