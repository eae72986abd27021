/*
 * Holds typed references to four views of the home_core_features layout, a RecyclerView, a
 * ShimmerFrameLayout and two TextViews, so callers can reach them without looking them up. The
 * static inflate overloads create that layout, and the bind overloads wrap a view that is already
 * inflated. Each overload that takes no DataBindingComponent supplies DataBindingUtil's default
 * component and delegates to the overload that takes one. The concrete subclass fills the final
 * fields once, through the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeCoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWhatAreLookingFor;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvLookingFor;

  @NonNull
  public final TextView tvViewAll;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the four views arrive already located by
   * the subclass and stay fixed because the fields are final.
   */
  protected HomeCoreFeaturesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWhatAreLookingFor, ShimmerFrameLayout shimmerFrameLayout,
      TextView tvLookingFor, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWhatAreLookingFor = rvWhatAreLookingFor;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvLookingFor = tvLookingFor;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the layout resolves to a HomeCoreFeaturesBinding, and throws
    // ClassCastException otherwise; with attachToRoot false, root only supplies layout parameters.
    return (HomeCoreFeaturesBinding) DataBindingUtil.inflate(inflater, R.layout.home_core_features, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned view is detached and the caller must add
    // it to a hierarchy.
    return (HomeCoreFeaturesBinding) DataBindingUtil.inflate(inflater, R.layout.home_core_features, null, false, component);
  }

  public static HomeCoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCoreFeaturesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from home_core_features for the cast to hold.
    return (HomeCoreFeaturesBinding)bind(component, view, R.layout.home_core_features);
  }
}
