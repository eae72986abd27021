/*
 * Declares the binding for the add-payment-method layout: references to its tab layout, a
 * NonSwipeableViewPager, a collapsed linear layout and a web view, plus one bindable value whose
 * setter is left to a concrete subclass. The inflate and bind factories pass
 * R.layout.fragment_add_payment_method to DataBindingUtil, which returns that subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPagerFragments;

  @NonNull
  public final WebView webViewCreditCard;

  /**
   * A boxed Boolean, unlike the primitive boolean of the same name in
   * FragmentAddCreditCardBinding, so it stays null until set and getIsWebViewShown then returns
   * null.
   */
  @Bindable
  protected Boolean mIsWebViewShown;

  /**
   * Stores the four view references in the order the subclass passes them.
   */
  protected FragmentAddPaymentMethodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutSlidingCollapsed, TabLayout tabLayout,
      NonSwipeableViewPager viewPagerFragments, WebView webViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.tabLayout = tabLayout;
    this.viewPagerFragments = viewPagerFragments;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * Abstract; the subclass decides how the value reaches the views.
   */
  public abstract void setIsWebViewShown(@Nullable Boolean IsWebViewShown);

  @Nullable
  public Boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return (FragmentAddPaymentMethodBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAddPaymentMethodBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_method, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from fragment_add_payment_method, using the default
   * component.
   */
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAddPaymentMethodBinding)bind(bindingComponent, view, R.layout.fragment_add_payment_method);
  }
}
