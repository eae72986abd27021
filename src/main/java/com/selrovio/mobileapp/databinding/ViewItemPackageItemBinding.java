/*
 * Declares a typed binding for the view_item_package_item layout: seven view references and one
 * bindable PackageItem, whose setter a subclass supplies. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with this layout id, then casts the result to this type.
 * getPackageItem returns the last stored item or null. The subclass is responsible for copying the
 * item's fields into the text views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageItem;

public abstract class ViewItemPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutItemContainer;

  @NonNull
  public final TextView textViewDepartment;

  @NonNull
  public final TextView textViewExp;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSessionsLeft;

  @NonNull
  public final TextView textViewYear;

  /**
   * Null until the subclass setter stores an item; the null case is allowed.
   */
  @Bindable
  protected PackageItem mPackageItem;

  /**
   * Stores each view handed in by the subclass; the first three arguments go to ViewDataBinding.
   */
  protected ViewItemPackageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout linearLayoutItemContainer, TextView textViewDepartment,
      TextView textViewExp, TextView textViewName, TextView textViewSessionsLeft,
      TextView textViewYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.linearLayoutItemContainer = linearLayoutItemContainer;
    this.textViewDepartment = textViewDepartment;
    this.textViewExp = textViewExp;
    this.textViewName = textViewName;
    this.textViewSessionsLeft = textViewSessionsLeft;
    this.textViewYear = textViewYear;
  }

  /**
   * The implementation stores the item and schedules a rebind, after which the text views show its
   * fields.
   */
  public abstract void setPackageItem(@Nullable PackageItem packageItem);

  @Nullable
  public PackageItem getPackageItem() {
    return mPackageItem;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewItemPackageItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_package_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewItemPackageItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_package_item, null, false, component);
  }

  /**
   * Expects a view inflated from view_item_package_item.
   */
  public static ViewItemPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemPackageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemPackageItemBinding) bind(component, view, R.layout.view_item_package_item);
  }
}
