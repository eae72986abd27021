/*
 * Abstract binding for the settings layout. It exposes a RecyclerView and two LinearLayout rows as
 * final fields and declares no variables. Static factories inflate R.layout.settings or bind a
 * view that is already inflated, and each overload without a component uses DataBindingUtil's
 * default one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewUserActionsSettings;

  @NonNull
  public final LinearLayout tvDeleteAccLayout;

  @NonNull
  public final LinearLayout tvLogoutLayout;

  protected SettingsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recycleViewUserActionsSettings,
      LinearLayout tvDeleteAccLayout,
      LinearLayout tvLogoutLayout) {
    // The local field count comes from the concrete subclass and is passed up to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewUserActionsSettings = recycleViewUserActionsSettings;
    this.tvDeleteAccLayout = tvDeleteAccLayout;
    this.tvLogoutLayout = tvLogoutLayout;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload is the single path that
    // inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to the given parent. In either case
    // the parent supplies the layout params.
    return DataBindingUtil.<SettingsBinding>inflate(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the view is returned detached from any
    // parent.
    return DataBindingUtil.<SettingsBinding>inflate(inflater, R.layout.settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from the settings layout.
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
