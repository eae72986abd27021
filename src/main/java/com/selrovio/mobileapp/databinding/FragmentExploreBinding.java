/*
 * Base binding for the explore layout, whose only exposed member is the binding of an included app
 * integration layout. The protected constructor stores that child binding and links it to this
 * one. The static inflate and bind overloads reach the concrete binding through DataBindingUtil
 * for this layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.selrovio.mobileapp.R;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final ExploreAppIntegrationBinding exploreAppIntegrationContainer;

  protected FragmentExploreBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ExploreAppIntegrationBinding exploreAppIntegrationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreAppIntegrationContainer = exploreAppIntegrationContainer;
    // Linking the child makes this binding its container, so the child's rebind requests go
    // through this binding and are served by its executeBindings.
    setContainedBinding(this.exploreAppIntegrationContainer);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentExploreBinding>inflate(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the root gets no parent-derived layout parameters.
    return DataBindingUtil.<FragmentExploreBinding>inflate(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExploreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast depends on this layout id mapping to this binding class.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
