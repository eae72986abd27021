/*
 * Wraps the payment-plan row layout and hands out its three text views (paymentAmount,
 * paymentDate, paymentNumber) for the caller to fill. The inflate overloads without a component
 * fall through to the versions that take one, using the default component. There is no bindable
 * variable, so no rebind cycle runs for this row.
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

public abstract class ViewPackagePaymentPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentNumber;

  /**
   * The three views arrive already located in the inflated tree, and the constructor only stores
   * them. Their order here must match the argument order the concrete binding passes.
   */
  protected ViewPackagePaymentPlanItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView paymentAmount,
      TextView paymentDate,
      TextView paymentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentNumber = paymentNumber;
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the LayoutParams for the row's top view even when attachToRoot is false.
    return DataBindingUtil.<ViewPackagePaymentPlanItemBinding>inflate(inflater, R.layout.view_package_payment_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackagePaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the row root's layout_ attributes are not turned into LayoutParams until
    // the row is added to a parent.
    return DataBindingUtil.<ViewPackagePaymentPlanItemBinding>inflate(inflater, R.layout.view_package_payment_plan_item, null, false, component);
  }

  public static ViewPackagePaymentPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPackagePaymentPlanItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from view_package_payment_plan_item instead of inflating a
    // new one.
    return (ViewPackagePaymentPlanItemBinding)bind(component, view, R.layout.view_package_payment_plan_item);
  }
}
