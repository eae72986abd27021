/*
 * Declares a typed binding for the view_item_package_category layout, which exposes a single title
 * text view and no bindable values. Its inflate and bind overloads resolve to DataBindingUtil or
 * ViewDataBinding.bind with this layout id and cast the result to this type. The title must be set
 * directly by the caller.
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

import com.selrovio.mobileapp.R;

public abstract class ViewItemPackageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * Keeps the title view passed in; the other arguments go straight to ViewDataBinding.
   */
  protected ViewItemPackageCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewItemPackageCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_package_category, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewItemPackageCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_package_category, null, false, component);
  }

  /**
   * Expects a view inflated from view_item_package_category.
   */
  public static ViewItemPackageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemPackageCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemPackageCategoryBinding) bind(component, view, R.layout.view_item_package_category);
  }
}
