/*
 * Declares handles for the card-entry layout and a bindable CheckoutViewModel. The handles are
 * three CustomTextInputLayout wrappers, card number, expiry and CVV edit texts from the card SDK,
 * and a button. Static factories inflate or bind R.layout.fragment_add_card_connect through
 * DataBindingUtil, which builds the concrete subclass and returns it cast to this type.
 * setViewModel is left to that subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.views.CustomTextInputLayout;

/**
 * View handles are final and set once by the subclass constructor, so they stay fixed for the
 * binding's life.
 */
public abstract class FragmentAddCardConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSecureInformation;

  @NonNull
  public final CustomTextInputLayout cardNumberInput;

  @NonNull
  public final CustomTextInputLayout cvvInput;

  @NonNull
  public final CustomTextInputLayout expirationInput;

  /**
   * Typed as the card SDK's own edit text classes, so callers can use their card-specific methods
   * without a cast.
   */
  @NonNull
  public final CCConsumerCvvEditText textEditCreditCardCvv;

  @NonNull
  public final CCConsumerExpirationDateEditText textEditCreditCardExpirationDate;

  @NonNull
  public final CCConsumerCreditCardNumberEditText textEditCreditCardNumber;

  /**
   * Holds whatever setViewModel stored; getViewModel returns it, or null before any set.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  protected FragmentAddCardConnectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button buttonSecureInformation, CustomTextInputLayout cardNumberInput,
      CustomTextInputLayout cvvInput, CustomTextInputLayout expirationInput,
      CCConsumerCvvEditText textEditCreditCardCvv,
      CCConsumerExpirationDateEditText textEditCreditCardExpirationDate,
      CCConsumerCreditCardNumberEditText textEditCreditCardNumber) {
    // The subclass passes 0 as the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSecureInformation = buttonSecureInformation;
    this.cardNumberInput = cardNumberInput;
    this.cvvInput = cvvInput;
    this.expirationInput = expirationInput;
    this.textEditCreditCardCvv = textEditCreditCardCvv;
    this.textEditCreditCardExpirationDate = textEditCreditCardExpirationDate;
    this.textEditCreditCardNumber = textEditCreditCardNumber;
  }

  /**
   * Abstract so the subclass decides what, if anything, storing a model triggers.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view itself.
    return (FragmentAddCardConnectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_card_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached and the caller must attach it.
    return (FragmentAddCardConnectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_card_connect, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentAddCardConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddCardConnectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentAddCardConnectBinding)bind(component, view, R.layout.fragment_add_card_connect);
  }
}
