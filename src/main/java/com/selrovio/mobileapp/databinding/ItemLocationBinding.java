/*
 * Exposes the CheckBox and TextView of the item_location layout as public final fields, plus one
 * bindable variable of type PackageLocationListViewModel. The setter is abstract: the subclass
 * stores the value, marks it dirty and requests a rebind. The getter returns whatever was last
 * stored. inflate builds the layout from its resource, bind wraps an existing view, and the
 * overloads without a DataBindingComponent fall back to DataBindingUtil's default.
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
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLocation;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected PackageLocationListViewModel mPackageLocationListVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views must
   * come from this layout.
   */
  protected ItemLocationBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox cbLocation,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLocation = cbLocation;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations take null and store it as is.
   */
  public abstract void setPackageLocationListVM(@Nullable PackageLocationListViewModel packageLocationListVM);

  @Nullable
  public PackageLocationListViewModel getPackageLocationListVM() {
    return mPackageLocationListVM;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Builds item_location, attaching it to root only when attachToRoot is true.
    return DataBindingUtil.<ItemLocationBinding>inflate(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return DataBindingUtil.<ItemLocationBinding>inflate(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
