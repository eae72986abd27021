/*
 * Holds the views of the package_payment_info_layout layout as public final fields: a LinearLayout
 * container, two TextViews and a RecyclerView. The fields are set once by the subclass
 * constructor. inflate builds the layout from its resource and bind wraps a view already inflated
 * from it. The overloads that omit the DataBindingComponent use DataBindingUtil's default, which
 * is null when none is set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class PackagePaymentInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout paymentInfoContainer;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView purchasedDateTime;

  @NonNull
  public final RecyclerView rvPackagePaymentPlan;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observable fields the subclass
   * tracks. The two TextView parameters sit next to each other, so misordering them would swap
   * status and date without any error.
   */
  protected PackagePaymentInfoLayoutBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout paymentInfoContainer,
      TextView paymentStatus,
      TextView purchasedDateTime,
      RecyclerView rvPackagePaymentPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentInfoContainer = paymentInfoContainer;
    this.paymentStatus = paymentStatus;
    this.purchasedDateTime = purchasedDateTime;
    this.rvPackagePaymentPlan = rvPackagePaymentPlan;
  }

  @NonNull
  public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added under root. With false, root only provides layout
    // params.
    return DataBindingUtil.<PackagePaymentInfoLayoutBinding>inflate(inflater, R.layout.package_payment_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackagePaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add
    // somewhere.
    return DataBindingUtil.<PackagePaymentInfoLayoutBinding>inflate(inflater, R.layout.package_payment_info_layout, null, false, component);
  }

  public static PackagePaymentInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PackagePaymentInfoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (PackagePaymentInfoLayoutBinding)bind(component, view, R.layout.package_payment_info_layout);
  }
}
