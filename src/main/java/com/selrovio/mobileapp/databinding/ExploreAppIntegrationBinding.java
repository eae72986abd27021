/*
 * Gives typed access to the explore_app_integration layout, exposing its RecyclerView as
 * rvAppIntegration; the layout has no bindable variables. Every inflate and bind factory ends in
 * DataBindingUtil with R.layout.explore_app_integration. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class ExploreAppIntegrationBinding extends ViewDataBinding {
  /**
   * The field is final and set once, so it refers to the same RecyclerView for the binding's whole
   * life.
   */
  @NonNull
  public final RecyclerView rvAppIntegration;

  protected ExploreAppIntegrationBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvAppIntegration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAppIntegration = rvAppIntegration;
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ExploreAppIntegrationBinding>inflate(inflater, R.layout.explore_app_integration, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller attaches the returned root itself.
    return DataBindingUtil.<ExploreAppIntegrationBinding>inflate(inflater, R.layout.explore_app_integration, null, false, component);
  }

  public static ExploreAppIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreAppIntegrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for the root view of an explore_app_integration layout.
    return (ExploreAppIntegrationBinding)bind(component, view, R.layout.explore_app_integration);
  }
}
