/*
 * Declares the views of fragment_package_list, a root LinearLayout and a RecyclerView, as final
 * fields and offers static factories that produce an instance. Overloads that take no
 * DataBindingComponent fill in DataBindingUtil's default. Every inflate path ends in
 * DataBindingUtil.inflate with this layout id, so the returned object is the concrete binding that
 * call builds.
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

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass their count of observed fields; FragmentPackageListBindingImpl passes 0.
   */
  protected FragmentPackageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutContainer = linearLayoutContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return (FragmentPackageListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToParent false, the root comes back unattached and the caller must
    // add it to a container.
    return (FragmentPackageListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_list, null, false, component);
  }

  public static FragmentPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_package_list.
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
