/*
 * Gives typed access to the fragment_notifications layout's RecyclerView, root ConstraintLayout
 * and SwipeRefreshLayout, and builds instances from that layout. It declares no bound variables,
 * so it serves only to hold view references. Every factory ends in DataBindingUtil, which inflates
 * the layout fresh or wraps an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * A subclass passes in the three views it has already found in the inflated layout. The final
   * fields cannot be reassigned afterwards.
   */
  protected FragmentNotificationsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView notificationsRecyclerView,
      ConstraintLayout rootConstraint,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.rootConstraint = rootConstraint;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the layout is added to root; the binding is returned either way.
    return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attachment, so the caller adds the returned root view to a container.
    return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_notifications layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
