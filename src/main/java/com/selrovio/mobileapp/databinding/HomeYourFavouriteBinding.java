/*
 * Abstract binding for the home_your_favourite section that exposes its RecyclerView, a
 * ShimmerFrameLayout and two TextViews. Every inflate and bind factory passes
 * R.layout.home_your_favourite to DataBindingUtil, which returns the binding for that layout. The
 * located views are handed to the protected constructor and stay reachable through the final
 * fields for the binding's life.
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

public abstract class HomeYourFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYourFavourite;

  /**
   * Shimmer library container, which animates a shimmer effect across its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvYourFavourite;

  /**
   * Arguments are positional, so callers must pass the list, the shimmer layout, the view-all text
   * and the title text in exactly this order.
   */
  protected HomeYourFavouriteBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvYourFavourite,
      ShimmerFrameLayout shimmerFrameLayout,
      TextView tvViewAll,
      TextView tvYourFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYourFavourite = rvYourFavourite;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvViewAll = tvViewAll;
    this.tvYourFavourite = tvYourFavourite;
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. With attachToRoot true, the inflated root is also added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.home_your_favourite with the caller's component, which may be null.
    return DataBindingUtil.<HomeYourFavouriteBinding>inflate(inflater, R.layout.home_your_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the caller must add the returned view to a container before it gets layout
    // params.
    return DataBindingUtil.<HomeYourFavouriteBinding>inflate(inflater, R.layout.home_your_favourite, null, false, component);
  }

  public static HomeYourFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeYourFavouriteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding type to build, so the downcast succeeds
    // for views of this layout.
    return (HomeYourFavouriteBinding)bind(component, view, R.layout.home_your_favourite);
  }
}
