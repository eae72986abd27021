/*
 * Defines the typed handle for the fragment_active_and_used_packages layout, which exposes a
 * RecyclerView and a TabLayout as final fields and adds static factories. The inflate overloads
 * pass the layout id to DataBindingUtil, which builds the concrete binding and fills these fields.
 * The bind overloads attach to a view tree that is already inflated. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentActiveAndUsedPackagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentActiveAndUsedPackagesBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree; when it
    // is true, the tree is added to root.
    return DataBindingUtil.<FragmentActiveAndUsedPackagesBinding>inflate(inflater, R.layout.fragment_active_and_used_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveAndUsedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the new root view gets no parent layout parameters, and the
    // caller must add it to a container.
    return DataBindingUtil.<FragmentActiveAndUsedPackagesBinding>inflate(inflater, R.layout.fragment_active_and_used_packages, null, false, component);
  }

  public static FragmentActiveAndUsedPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActiveAndUsedPackagesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is what makes DataBindingUtil pick the concrete class for this cast, so view
    // must be the root of this layout.
    return (FragmentActiveAndUsedPackagesBinding)bind(component, view, R.layout.fragment_active_and_used_packages);
  }
}
