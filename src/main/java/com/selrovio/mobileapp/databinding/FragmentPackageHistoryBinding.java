/*
 * Exposes typed references to every view of the package-history layout, plus one bindable variable
 * holding a purchased-package history response. Instances come from static inflate and bind
 * overloads that funnel into DataBindingUtil with the layout's resource id. The shorter overloads
 * supply the default component. The constructor stores the supplied views in final fields, fixed
 * for the binding's life. A subclass decides through the abstract setUser what assigning the
 * variable does, and getUser returns the protected field that setter writes.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;

/**
 * FragmentPackageHistoryBindingImpl extends this class, supplying the view lookups, the setUser
 * body and the rebind cycle.
 */
public abstract class FragmentPackageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutPackge;

  @NonNull
  public final Button buyAgainButton;

  @NonNull
  public final TextView canBeUsedAt;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAboutThePackage;

  @NonNull
  public final View dividerPaymentInfo;

  @NonNull
  public final View dividerUsageHistory;

  @NonNull
  public final TextView lessionType;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView packageEntities;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final LinearLayout paymentInfo;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView purchasedAtDateTime;

  @NonNull
  public final TextView sessionCount;

  @NonNull
  public final TextView sessionType;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView sessionsRemaining;

  @NonNull
  public final TextView tvPackageLabel;

  @NonNull
  public final TextView tvViewAboutPackage;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final TextView tvViewUsageHistory;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout usageHistory;

  @Bindable
  protected UsersPurchasedPackageHistoryResponse mUser;

  /**
   * Each argument is assigned to the field in the same position, so a caller passing views in
   * another order would swap references silently wherever the types agree, such as the TextViews.
   */
  protected FragmentPackageHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutPackge, Button buyAgainButton, TextView canBeUsedAt, View divider,
      View dividerAboutThePackage, View dividerPaymentInfo, View dividerUsageHistory,
      TextView lessionType, TextView memberPrice, TextView packageEntities, TextView packageName,
      LinearLayout paymentInfo, TextView paymentStatus, TextView purchasedAtDateTime,
      TextView sessionCount, TextView sessionType, TextView sessions, TextView sessionsRemaining,
      TextView tvPackageLabel, TextView tvViewAboutPackage, TextView tvViewInfo,
      TextView tvViewUsageHistory, TextView type, LinearLayout usageHistory) {
    // _localFieldCount is handed unchanged to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPackge = aboutPackge;
    this.buyAgainButton = buyAgainButton;
    this.canBeUsedAt = canBeUsedAt;
    this.divider = divider;
    this.dividerAboutThePackage = dividerAboutThePackage;
    this.dividerPaymentInfo = dividerPaymentInfo;
    this.dividerUsageHistory = dividerUsageHistory;
    this.lessionType = lessionType;
    this.memberPrice = memberPrice;
    this.packageEntities = packageEntities;
    this.packageName = packageName;
    this.paymentInfo = paymentInfo;
    this.paymentStatus = paymentStatus;
    this.purchasedAtDateTime = purchasedAtDateTime;
    this.sessionCount = sessionCount;
    this.sessionType = sessionType;
    this.sessions = sessions;
    this.sessionsRemaining = sessionsRemaining;
    this.tvPackageLabel = tvPackageLabel;
    this.tvViewAboutPackage = tvViewAboutPackage;
    this.tvViewInfo = tvViewInfo;
    this.tvViewUsageHistory = tvViewUsageHistory;
    this.type = type;
    this.usageHistory = usageHistory;
  }

  /**
   * setVariable in the subclass routes its variable id here, so both setVariable and direct calls
   * reach the same body.
   */
  public abstract void setUser(@Nullable UsersPurchasedPackageHistoryResponse user);

  /**
   * Returns null before any setUser call and after setUser(null).
   */
  @Nullable
  public UsersPurchasedPackageHistoryResponse getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated root is added to root; the cast holds because the
    // resource id selects this binding type.
    return (FragmentPackageHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (FragmentPackageHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_history, null, false, component);
  }

  public static FragmentPackageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an already inflated fragment_package_history layout; the layout
    // id selects which binding class is produced.
    return (FragmentPackageHistoryBinding)bind(component, view, R.layout.fragment_package_history);
  }
}
