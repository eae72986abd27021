/*
 * Declares the abstract binding for the fragment_bill_payment layout. It holds the layout's views
 * and the bindable state: payment method kind, detail visibility, months, balances, custom amount,
 * card nickname and last digits, and whether GPay can be used. A concrete subclass must implement
 * every setter, which is where the state is turned into view updates; the getters only return the
 * stored fields. Static inflate overloads build a binding by inflating the layout through
 * DataBindingUtil, either under a given parent or detached, with the default or a supplied
 * DataBindingComponent. The bind overloads wrap a view that has already been inflated.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.TwoTextViewRow;

/**
 * View fields are final and set once in the constructor; bindable fields are protected so a
 * subclass's setters can write them.
 */
public abstract class FragmentBillPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPay;

  /**
   * TwoTextViewRow is the app's own view class; six of the fields here use it.
   */
  @NonNull
  public final TwoTextViewRow chargesTextView;

  @NonNull
  public final LinearLayout clickableRowPaymentMethod;

  @NonNull
  public final TwoTextViewRow creditsTextView;

  @NonNull
  public final TwoTextViewRow currentBalance;

  /**
   * Separate icons for the GPay row and the card row.
   */
  @NonNull
  public final ImageView imageViewGPayIcon;

  @NonNull
  public final ImageView imageViewPaymentIcon;

  @NonNull
  public final LinearLayout linearGPayRowContainer;

  @NonNull
  public final LinearLayout linearLayoutCardRowContainer;

  @NonNull
  public final TwoTextViewRow payCustomAmount;

  @NonNull
  public final TwoTextViewRow paymentsTextView;

  @NonNull
  public final TwoTextViewRow previousStatementBalance;

  /**
   * One radio button for GPay and one for the card payment method, each in its own row container.
   */
  @NonNull
  public final RadioButton radioButtonGPay;

  @NonNull
  public final RadioButton radioButtonPaymentMethod;

  @NonNull
  public final ImageView shevronNewPaymentMethod;

  @NonNull
  public final TextView textGPay;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final TextView textViewNewPaymentMethod;

  @NonNull
  public final View viewCreditCardFirstDivider;

  /**
   * Boolean state defaults to false and String state to null until a setter runs.
   */
  @Bindable
  protected boolean mIsCC;

  @Bindable
  protected boolean mIsDetailsVisible;

  @Bindable
  protected String mPreviousMonth;

  @Bindable
  protected String mPreviousBalance;

  /**
   * This bindable String is separate from the currentBalance view field despite the shared name.
   */
  @Bindable
  protected String mCurrentBalance;

  @Bindable
  protected String mCustomAmount;

  @Bindable
  protected String mMonth;

  @Bindable
  protected boolean mIsPaymentEmpty;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mLastDigits;

  @Bindable
  protected boolean mCanPayUsingGPay;

  /**
   * Views arrive in alphabetical order of their field names. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong view.
   */
  protected FragmentBillPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay, TwoTextViewRow chargesTextView, LinearLayout clickableRowPaymentMethod,
      TwoTextViewRow creditsTextView, TwoTextViewRow currentBalance, ImageView imageViewGPayIcon,
      ImageView imageViewPaymentIcon, LinearLayout linearGPayRowContainer,
      LinearLayout linearLayoutCardRowContainer, TwoTextViewRow payCustomAmount,
      TwoTextViewRow paymentsTextView, TwoTextViewRow previousStatementBalance,
      RadioButton radioButtonGPay, RadioButton radioButtonPaymentMethod,
      ImageView shevronNewPaymentMethod, TextView textGPay, TextView textViewCardNumber,
      TextView textViewExpirationDate, TextView textViewNewPaymentMethod, View viewCreditCardFirstDivider) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.chargesTextView = chargesTextView;
    this.clickableRowPaymentMethod = clickableRowPaymentMethod;
    this.creditsTextView = creditsTextView;
    this.currentBalance = currentBalance;
    this.imageViewGPayIcon = imageViewGPayIcon;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.linearGPayRowContainer = linearGPayRowContainer;
    this.linearLayoutCardRowContainer = linearLayoutCardRowContainer;
    this.payCustomAmount = payCustomAmount;
    this.paymentsTextView = paymentsTextView;
    this.previousStatementBalance = previousStatementBalance;
    this.radioButtonGPay = radioButtonGPay;
    this.radioButtonPaymentMethod = radioButtonPaymentMethod;
    this.shevronNewPaymentMethod = shevronNewPaymentMethod;
    this.textGPay = textGPay;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewNewPaymentMethod = textViewNewPaymentMethod;
    this.viewCreditCardFirstDivider = viewCreditCardFirstDivider;
  }

  /**
   * Setters are abstract so each subclass decides how the value is recorded and rebound; the
   * getter reads the field directly.
   */
  public abstract void setIsCC(boolean isCC);

  public boolean getIsCC() {
    return mIsCC;
  }

  public abstract void setIsDetailsVisible(boolean isDetailsVisible);

  public boolean getIsDetailsVisible() {
    return mIsDetailsVisible;
  }

  public abstract void setPreviousMonth(@Nullable String previousMonth);

  @Nullable
  public String getPreviousMonth() {
    return mPreviousMonth;
  }

  public abstract void setPreviousBalance(@Nullable String previousBalance);

  @Nullable
  public String getPreviousBalance() {
    return mPreviousBalance;
  }

  public abstract void setCurrentBalance(@Nullable String currentBalance);

  @Nullable
  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  public abstract void setCustomAmount(@Nullable String customAmount);

  @Nullable
  public String getCustomAmount() {
    return mCustomAmount;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  /**
   * Like the other boolean getters, this returns false until the setter has stored a value.
   */
  public abstract void setIsPaymentEmpty(boolean isPaymentEmpty);

  public boolean getIsPaymentEmpty() {
    return mIsPaymentEmpty;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setLastDigits(@Nullable String lastDigits);

  @Nullable
  public String getLastDigits() {
    return mLastDigits;
  }

  public abstract void setCanPayUsingGPay(boolean canPayUsingGPay);

  public boolean getCanPayUsingGPay() {
    return mCanPayUsingGPay;
  }

  /**
   * Inflates under the given parent using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.fragment_bill_payment and casts the result to this type.
    return (FragmentBillPaymentBinding)DataBindingUtil.<FragmentBillPaymentBinding>inflate(inflater, R.layout.fragment_bill_payment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBillPaymentBinding)DataBindingUtil.<FragmentBillPaymentBinding>inflate(inflater, R.layout.fragment_bill_payment, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentBillPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillPaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's id so the superclass binds the view as fragment_bill_payment.
    return (FragmentBillPaymentBinding)bind(bindingComponent, view, R.layout.fragment_bill_payment);
  }
}
