/*
 * Declares the purchased-package row binding: six views found in the inflated layout, plus one
 * bindable UsersPurchasedPackage held in mPackageItem. Callers inflate or bind through the static
 * factories and then pass an item to setPackageItem. The concrete subclass turns that item into
 * the row's texts on its next rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

public abstract class ViewPackagePurchasedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPackageItem;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayoutItemContainer;

  @NonNull
  public final TextView tvActiveInactive;

  @NonNull
  public final TextView tvEmptyPackage;

  @NonNull
  public final TextView tvPaymentStatus;

  /**
   * Holds the item most recently passed to setPackageItem. It stays null until then, and
   * getPackageItem returns it unchanged.
   */
  @Bindable
  protected UsersPurchasedPackage mPackageItem;

  /**
   * Each view parameter is stored as a final field, so the layout must contain a view of each
   * listed type.
   */
  protected ViewPackagePurchasedItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout containerPackageItem,
      View divider,
      FrameLayout frameLayoutItemContainer,
      TextView tvActiveInactive,
      TextView tvEmptyPackage,
      TextView tvPaymentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPackageItem = containerPackageItem;
    this.divider = divider;
    this.frameLayoutItemContainer = frameLayoutItemContainer;
    this.tvActiveInactive = tvActiveInactive;
    this.tvEmptyPackage = tvEmptyPackage;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  /**
   * Implemented by ViewPackagePurchasedItemBindingImpl, which stores the item, marks it dirty and
   * schedules a rebind. The views change on the next frame, not during this call.
   */
  public abstract void setPackageItem(@Nullable UsersPurchasedPackage packageItem);

  @Nullable
  public UsersPurchasedPackage getPackageItem() {
    return mPackageItem;
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate path goes through DataBindingUtil, which returns the subclass for
    // view_package_purchased_item.
    return DataBindingUtil.<ViewPackagePurchasedItemBinding>inflate(inflater, R.layout.view_package_purchased_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewPackagePurchasedItemBinding>inflate(inflater, R.layout.view_package_purchased_item, null, false, component);
  }

  public static ViewPackagePurchasedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPackagePurchasedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Re-wraps a view that was inflated from view_package_purchased_item, without inflating it
    // again.
    return (ViewPackagePurchasedItemBinding)bind(component, view, R.layout.view_package_purchased_item);
  }
}
