/*
 * Gives typed access to the eleven views of the view_item_home_favouries_list layout, including a
 * CardView, a ShimmerFrameLayout, a picture with its container and three event text views.
 * Instances come only from two sources: the static inflate overloads, which load
 * R.layout.view_item_home_favouries_list through DataBindingUtil, or bind, which wraps an existing
 * view of that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate the view detached. The
 * abstract constructor stores views that a concrete subclass located, and none of the fields can
 * change afterwards.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for view_item_home_favouries_list.xml
 */
public abstract class ViewItemHomeFavouriesListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvFavourites;
  /**
   * Two ConstraintLayout fields share a type, so only argument position tells them apart in the
   * constructor. A subclass that swapped them would still compile.
   */
  @NonNull
  public final ConstraintLayout ivEvenContent;
  @NonNull
  public final ImageView ivEvenPicture;
  @NonNull
  public final RelativeLayout ivEvenPictureLayout;
  @NonNull
  public final ImageView ivFab;
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;
  /**
   * thumbnail is typed as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View thumbnail;
  @NonNull
  public final TextView tvEventLocation;
  @NonNull
  public final TextView tvEventName;
  @NonNull
  public final TextView tvEventType;
  @NonNull
  public final ConstraintLayout userActivityLayout;

  /**
   * The three TextView parameters arrive in name order (location, then name, then type) and are
   * assigned by position. A caller passing them in another order would compile but wire the wrong
   * views.
   */
  protected ViewItemHomeFavouriesListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvFavourites, ConstraintLayout ivEvenContent,
      ImageView ivEvenPicture, RelativeLayout ivEvenPictureLayout, ImageView ivFab,
      ShimmerFrameLayout shimmerViewContainer, View thumbnail, TextView tvEventLocation,
      TextView tvEventName, TextView tvEventType, ConstraintLayout userActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFavourites = cvFavourites;
    this.ivEvenContent = ivEvenContent;
    this.ivEvenPicture = ivEvenPicture;
    this.ivEvenPictureLayout = ivEvenPictureLayout;
    this.ivFab = ivFab;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumbnail = thumbnail;
    this.tvEventLocation = tvEventLocation;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
    this.userActivityLayout = userActivityLayout;
  }

  @NonNull
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the item takes root's layout params without being added to it. With
   * true, it is added and the binding is still returned.
   */
  @NonNull
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemHomeFavouriesListBinding>inflate(
        inflater,
        R.layout.view_item_home_favouries_list,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(
        inflater,
        R.layout.view_item_home_favouries_list,
        null,
        false,
        component);
  }

  public static ViewItemHomeFavouriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the child views of a view already inflated from this layout rather than inflating a new
   * one, then casts the result to this type.
   */
  public static ViewItemHomeFavouriesListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewItemHomeFavouriesListBinding) bind(component, view,
        R.layout.view_item_home_favouries_list);
  }
}
