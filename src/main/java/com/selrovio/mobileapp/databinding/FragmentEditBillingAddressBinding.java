/*
 * Gives typed, final references to the views of the billing-address editing layout and one
 * bindable PaymentMethodsViewModel, and leaves to the subclass how that model reaches the views.
 * Callers get an instance from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. Every overload without a component falls back
 * to the data-binding default component. The views are fixed at construction, while the view model
 * can be swapped at any time through setViewModel.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CaTextField textFieldAddress1;

  @NonNull
  public final CaTextField textFieldAddress2;

  @NonNull
  public final CaTextField textFieldCity;

  @NonNull
  public final CaTextField textFieldState;

  @NonNull
  public final CaTextField textFieldZip;

  @NonNull
  public final View viewClickState;

  /**
   * Stays null until setViewModel is called; getViewModel returns it directly, and the binding
   * reads it when refreshing the text fields.
   */
  @Bindable
  protected PaymentMethodsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass may register. Each view is stored in a final field, so it cannot be replaced after
   * construction.
   */
  protected FragmentEditBillingAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonsContainer, Space keyBoardPadding,
      LinearLayout linearLayoutContainer, Button saveButton, ScrollView scrollView,
      CaTextField textFieldAddress1, CaTextField textFieldAddress2, CaTextField textFieldCity,
      CaTextField textFieldState, CaTextField textFieldZip, View viewClickState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCity = textFieldCity;
    this.textFieldState = textFieldState;
    this.textFieldZip = textFieldZip;
    this.viewClickState = viewClickState;
  }

  /**
   * Abstract so the concrete binding can store the model and also mark its views for a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);

  @Nullable
  public PaymentMethodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return (FragmentEditBillingAddressBinding)DataBindingUtil.<FragmentEditBillingAddressBinding>inflate(inflater, R.layout.fragment_edit_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view has no parent-derived layout parameters until it
    // is added somewhere.
    return (FragmentEditBillingAddressBinding)DataBindingUtil.<FragmentEditBillingAddressBinding>inflate(inflater, R.layout.fragment_edit_billing_address, null, false, component);
  }

  public static FragmentEditBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditBillingAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view, checked against the billing-address layout id, instead of inflating
    // a new one.
    return (FragmentEditBillingAddressBinding)bind(component, view, R.layout.fragment_edit_billing_address);
  }
}
