/*
 * Abstract binding for the home_what_happening section that exposes its RecyclerView, a
 * ShimmerFrameLayout and two TextViews as final fields. Every static inflate and bind factory ends
 * in DataBindingUtil with R.layout.home_what_happening, which returns the binding for that layout.
 * The located views arrive through the protected constructor, and callers then reach them only
 * through these fields.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import com.selrovio.mobileapp.R;

public abstract class HomeWhatHappeningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWhatsHappening;

  /**
   * Container from the shimmer library, which animates a shimmer effect over its child views.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvWhatsHappening;

  /**
   * The fields are final and set only here, so for the binding's whole life they point at the
   * views of one inflated tree.
   */
  protected HomeWhatHappeningBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvWhatsHappening,
      ShimmerFrameLayout shimmerFrameLayout,
      TextView tvViewAll,
      TextView tvWhatsHappening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWhatsHappening = rvWhatsHappening;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvViewAll = tvViewAll;
    this.tvWhatsHappening = tvWhatsHappening;
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.home_what_happening with the caller's component, which may be null.
    return DataBindingUtil.<HomeWhatHappeningBinding>inflate(inflater, R.layout.home_what_happening, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the layout root's layout_ attributes are not turned into layout params
    // until the view is added to a container.
    return DataBindingUtil.<HomeWhatHappeningBinding>inflate(inflater, R.layout.home_what_happening, null, false, component);
  }

  public static HomeWhatHappeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeWhatHappeningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding type from this layout id.
    return (HomeWhatHappeningBinding)bind(component, view, R.layout.home_what_happening);
  }
}
