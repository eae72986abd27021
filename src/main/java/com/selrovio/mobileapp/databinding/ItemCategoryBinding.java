/*
 * Exposes the CheckBox and TextView of the item_category layout as public final fields, plus one
 * bindable variable of type EventCalendarViewModel. The setter for that variable is abstract, so a
 * subclass decides how storing it marks bindings dirty and schedules a rebind. The getter only
 * reads the stored field. inflate builds the layout from its resource, bind wraps an existing
 * view, and the overloads without a component use DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected EventCalendarViewModel mPackageCategoryListVM;

  /**
   * The views are fixed at construction time and never reassigned. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemCategoryBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox cbCategory,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCategory = cbCategory;
    this.tvCategory = tvCategory;
  }

  /**
   * Implementations store the value in mPackageCategoryListVM. Null is allowed.
   */
  public abstract void setPackageCategoryListVM(@Nullable EventCalendarViewModel packageCategoryListVM);

  @Nullable
  public EventCalendarViewModel getPackageCategoryListVM() {
    return mPackageCategoryListVM;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Builds item_category, attaching it to root only when attachToRoot is true.
    return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false attach flag leave the root unattached and without parent layout
    // params.
    return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
