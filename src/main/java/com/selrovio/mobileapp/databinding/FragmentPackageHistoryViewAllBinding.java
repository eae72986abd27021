/*
 * Binds a layout made of three nested layouts, about, usage history and payment info, each exposed
 * as its own binding object. Instances are created by inflating or binding that layout with
 * DataBindingUtil. Each short overload supplies the default component and delegates to its full
 * form, which passes the layout's resource id. The constructor stores each nested binding in a
 * final field and immediately registers it as contained in this binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageHistoryViewAllBinding extends ViewDataBinding {
  @NonNull
  public final PackageAboutLayoutBinding aboutType;

  @NonNull
  public final PackageUsageHistoryLayoutBinding historyType;

  @NonNull
  public final PackagePaymentInfoLayoutBinding paymentInfoType;

  protected FragmentPackageHistoryViewAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PackageAboutLayoutBinding aboutType,
      PackageUsageHistoryLayoutBinding historyType,
      PackagePaymentInfoLayoutBinding paymentInfoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutType = aboutType;
    // setContainedBinding links the child to this binding as its container; each registration
    // follows its assignment because it reads the field just set.
    setContainedBinding(this.aboutType);
    this.historyType = historyType;
    setContainedBinding(this.historyType);
    this.paymentInfoType = paymentInfoType;
    setContainedBinding(this.paymentInfoType);
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated root is added to root; the cast holds because the
    // resource id selects this binding type.
    return (FragmentPackageHistoryViewAllBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_history_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (FragmentPackageHistoryViewAllBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_history_view_all, null, false, component);
  }

  public static FragmentPackageHistoryViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageHistoryViewAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_package_history_view_all layout.
    return (FragmentPackageHistoryViewAllBinding)bind(component, view, R.layout.fragment_package_history_view_all);
  }
}
