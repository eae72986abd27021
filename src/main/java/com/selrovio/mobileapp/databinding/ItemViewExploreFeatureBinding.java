/*
 * Abstract binding for item_view_explore_feature that exposes an ImageView, a RelativeLayout and a
 * TextView as final fields. Each static inflate or bind factory passes
 * R.layout.item_view_explore_feature to DataBindingUtil, which returns the binding for that
 * layout. The located views are given to the protected constructor once and stay reachable through
 * the fields for the binding's life.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ItemViewExploreFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  /**
   * Declared as a RelativeLayout, so only container methods apply to it.
   */
  @NonNull
  public final RelativeLayout ivFeatureBackground;

  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * Arguments are positional: the image view, then the RelativeLayout, then the name TextView.
   */
  protected ItemViewExploreFeatureBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivFeature,
      RelativeLayout ivFeatureBackground,
      TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.item_view_explore_feature with the caller's component, which may be null.
    return DataBindingUtil.<ItemViewExploreFeatureBinding>inflate(inflater, R.layout.item_view_explore_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewExploreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attachment, a container such as a list adapter's parent must receive
    // the returned view before it is laid out.
    return DataBindingUtil.<ItemViewExploreFeatureBinding>inflate(inflater, R.layout.item_view_explore_feature, null, false, component);
  }

  public static ItemViewExploreFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewExploreFeatureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil chooses the binding type from this layout id.
    return (ItemViewExploreFeatureBinding)bind(component, view, R.layout.item_view_explore_feature);
  }
}
