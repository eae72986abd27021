/*
 * Exposes typed handles to the views of the credit card checkout layout and two bindable
 * variables, a CreditCard and a hasCreditCard flag. Factory methods inflate or bind
 * R.layout.fragment_checkout_credit_card through DataBindingUtil. Callers set the card and the
 * flag through the abstract setters, whose implementing subclass stores them in the protected
 * fields and rebinds the views. The getters return those stored values, not anything read from the
 * views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

public abstract class FragmentCheckoutCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckoutPay;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView locationsListRowIcon;

  @NonNull
  public final RelativeLayout relativeLayoutCardContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDifferentCardContainer;

  @NonNull
  public final RelativeLayout relativeLayoutEnterCardContainer;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final View viewCreditCardFirstDivider;

  @NonNull
  public final View viewCreditCardSecondDivider;

  /**
   * Null until setCreditCard is called, or after null is passed.
   */
  @Bindable
  protected CreditCard mCreditCard;

  /**
   * False until setHasCreditCard is called, since a boolean field defaults to false.
   */
  @Bindable
  protected boolean mHasCreditCard;

  /**
   * Stores views already located by the subclass; the parameter order alone decides which view
   * lands in which field, so it must match the subclass's argument order.
   */
  protected FragmentCheckoutCreditCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonCheckoutPay, ImageView imageViewCardIcon,
      ImageView locationsListRowIcon, RelativeLayout relativeLayoutCardContainer,
      RelativeLayout relativeLayoutDifferentCardContainer,
      RelativeLayout relativeLayoutEnterCardContainer, TextView textViewCardNumber,
      TextView textViewExpirationDate, View viewCreditCardFirstDivider,
      View viewCreditCardSecondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckoutPay = buttonCheckoutPay;
    this.imageViewCardIcon = imageViewCardIcon;
    this.locationsListRowIcon = locationsListRowIcon;
    this.relativeLayoutCardContainer = relativeLayoutCardContainer;
    this.relativeLayoutDifferentCardContainer = relativeLayoutDifferentCardContainer;
    this.relativeLayoutEnterCardContainer = relativeLayoutEnterCardContainer;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.viewCreditCardFirstDivider = viewCreditCardFirstDivider;
    this.viewCreditCardSecondDivider = viewCreditCardSecondDivider;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setHasCreditCard(boolean hasCreditCard);

  public boolean getHasCreditCard() {
    return mHasCreditCard;
  }

  /**
   * Delegates to the four-argument overload with the app-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCheckoutCreditCardBinding)DataBindingUtil.<FragmentCheckoutCreditCardBinding>inflate(inflater, R.layout.fragment_checkout_credit_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCheckoutCreditCardBinding)DataBindingUtil.<FragmentCheckoutCreditCardBinding>inflate(inflater, R.layout.fragment_checkout_credit_card, null, false, bindingComponent);
  }

  public static FragmentCheckoutCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree under the credit card layout id. That id decides which binding
   * type is built, which is why the cast holds.
   */
  public static FragmentCheckoutCreditCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCheckoutCreditCardBinding)bind(bindingComponent, view, R.layout.fragment_checkout_credit_card);
  }
}
