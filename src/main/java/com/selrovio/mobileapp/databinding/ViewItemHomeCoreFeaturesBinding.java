/*
 * Holds the eight views of the view_item_home_core_features layout as final public fields, among
 * them a ShimmerFrameLayout and the feature icon, background and name views. Callers get an
 * instance in one of two ways: by inflating R.layout.view_item_home_core_features through one of
 * four inflate overloads, or by wrapping an inflated view with bind. Each overload without a
 * component argument delegates with DataBindingUtil.getDefaultComponent(). The abstract
 * constructor only stores the views it is given, so the object returned is always a concrete
 * subclass that located those views first.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for view_item_home_core_features.xml
 */
public abstract class ViewItemHomeCoreFeaturesBinding extends ViewDataBinding {

  /**
   * imgKnowledge is typed as a plain View, so only View methods are reachable through it without a
   * cast.
   */
  @NonNull
  public final View imgKnowledge;
  @NonNull
  public final ImageView ivFeature;
  @NonNull
  public final RelativeLayout ivFeatureBackground;
  @NonNull
  public final RelativeLayout ivFeatureLayout;
  @NonNull
  public final LinearLayout llCoreFeatureName;
  /**
   * rlContainer holds a LinearLayout. The concrete binding fills it from slot 0 of its mapped
   * array, which is the layout's root.
   */
  @NonNull
  public final LinearLayout rlContainer;
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;
  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * Parameters follow the field order, which is alphabetical. A subclass must therefore pass the
   * views in that order rather than in the order they appear in the layout, and each view must
   * already be cast to the matching type.
   */
  protected ViewItemHomeCoreFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View imgKnowledge, ImageView ivFeature,
      RelativeLayout ivFeatureBackground, RelativeLayout ivFeatureLayout,
      LinearLayout llCoreFeatureName, LinearLayout rlContainer,
      ShimmerFrameLayout shimmerViewContainer, TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKnowledge = imgKnowledge;
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.ivFeatureLayout = ivFeatureLayout;
    this.llCoreFeatureName = llCoreFeatureName;
    this.rlContainer = rlContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated tree is
   * added to root, and the binding is still returned.
   */
  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemHomeCoreFeaturesBinding>inflate(
        inflater,
        R.layout.view_item_home_core_features,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(
        inflater,
        R.layout.view_item_home_core_features,
        null,
        false,
        component);
  }

  public static ViewItemHomeCoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the child views of a view already inflated from this layout, instead of inflating a
   * new tree. The result is cast to this type.
   */
  public static ViewItemHomeCoreFeaturesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewItemHomeCoreFeaturesBinding) bind(component, view,
        R.layout.view_item_home_core_features);
  }
}
