/*
 * Exposes the three views of the view_item_explore_app_intergration layout as final public fields
 * and offers static ways to get an instance. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.view_item_explore_app_intergration. The bind overloads
 * wrap a view that was already inflated from that layout. Any overload without a
 * DataBindingComponent falls back to DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, the object returned is always a concrete subclass, and its constructor supplies the
 * views stored here.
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

/**
 * Binding for view_item_explore_app_intergration.xml
 */
public abstract class ViewItemExploreAppIntergrationBinding extends ViewDataBinding {

  /**
   * The fields are final and set once in the constructor, so a binding always refers to the views
   * of the single layout instance it was created for.
   */
  @NonNull
  public final ImageView ivFeature;
  @NonNull
  public final RelativeLayout ivFeatureBackground;
  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views arrive already cast, in the same order as the fields.
   */
  protected ViewItemExploreAppIntergrationBinding(DataBindingComponent _bindingComponent,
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

  /**
   * With attachToRoot false, root only lends its layout params. With true, the inflated tree is
   * also added to root, and the binding is still returned.
   */
  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemExploreAppIntergrationBinding>inflate(
        inflater,
        R.layout.view_item_explore_app_intergration,
        root,
        attachToRoot,
        component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(
        inflater,
        R.layout.view_item_explore_app_intergration,
        null,
        false,
        component);
  }

  /**
   * Takes a view already inflated from this layout and finds its child views, instead of inflating
   * a new tree.
   */
  public static ViewItemExploreAppIntergrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemExploreAppIntergrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewItemExploreAppIntergrationBinding) bind(component, view,
        R.layout.view_item_explore_app_intergration);
  }
}
