/*
 * Declares the binding for the credit-card edit layout. It holds a final public reference to each
 * view the binding exposes, plus four bindable variables (a CreditCard, two address strings and a
 * web-view flag) with getters. The static inflate and bind methods create an instance, or attach
 * one to an existing view, through DataBindingUtil using R.layout.fragment_edit_credit_card. The
 * object they return is a concrete subclass that implements the abstract setters, which change the
 * variables. Because the views are assigned once in the constructor, callers reach them directly
 * as fields instead of looking them up by id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amex;

  @NonNull
  public final View billingAddressClickContainer;

  @NonNull
  public final LinearLayout billingAddressContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button cardDeleteButton;

  @NonNull
  public final ImageView cardDiscover;

  @NonNull
  public final ImageView cardMasterCard;

  @NonNull
  public final View cardNumberClickContainer;

  @NonNull
  public final Button cardSaveButton;

  @NonNull
  public final ImageView cardVisa;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CaTextField editTextCardHolderName;

  @NonNull
  public final CaTextField editTextCardNickName;

  /**
   * A plain EditText, unlike the holder-name and nickname fields, which are CaTextField.
   */
  @NonNull
  public final EditText editTextCardNumber;

  @NonNull
  public final ImageView imageViewEditBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final RadioButton radioButtonBillingAddress;

  @NonNull
  public final RadioButton radioButtonUserBillingAddress;

  @NonNull
  public final LinearLayout rootAvailableForUse;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton switchAvailableForUse;

  @NonNull
  public final RelativeLayout userActivityLayout;

  @NonNull
  public final WebView webViewCreditCard;

  /**
   * Protected so a subclass setter can write it directly. Each getter returns null until the
   * matching setter has stored a value.
   */
  @Bindable
  protected CreditCard mCreditCard;

  @Bindable
  protected String mUserBillingAddress;

  @Bindable
  protected String mBillingAddress;

  /**
   * A boxed Boolean, so null is a possible state separate from false.
   */
  @Bindable
  protected Boolean mIsWebViewShown;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view parameters follow the same order
   * as the fields.
   */
  protected FragmentEditCreditCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView amex, View billingAddressClickContainer,
      LinearLayout billingAddressContainer, LinearLayout buttonsContainer, Button cardDeleteButton,
      ImageView cardDiscover, ImageView cardMasterCard, View cardNumberClickContainer,
      Button cardSaveButton, ImageView cardVisa, CardView cardview,
      CaTextField editTextCardHolderName, CaTextField editTextCardNickName,
      EditText editTextCardNumber, ImageView imageViewEditBillingAddress,
      TextInputLayout inputLayoutBillingAddress, TextInputLayout inputLayoutCardNumber,
      Space keyBoardPadding, RadioButton radioButtonBillingAddress,
      RadioButton radioButtonUserBillingAddress, LinearLayout rootAvailableForUse,
      ScrollView scrollView, ToggleButton switchAvailableForUse, RelativeLayout userActivityLayout,
      WebView webViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amex = amex;
    this.billingAddressClickContainer = billingAddressClickContainer;
    this.billingAddressContainer = billingAddressContainer;
    this.buttonsContainer = buttonsContainer;
    this.cardDeleteButton = cardDeleteButton;
    this.cardDiscover = cardDiscover;
    this.cardMasterCard = cardMasterCard;
    this.cardNumberClickContainer = cardNumberClickContainer;
    this.cardSaveButton = cardSaveButton;
    this.cardVisa = cardVisa;
    this.cardview = cardview;
    this.editTextCardHolderName = editTextCardHolderName;
    this.editTextCardNickName = editTextCardNickName;
    this.editTextCardNumber = editTextCardNumber;
    this.imageViewEditBillingAddress = imageViewEditBillingAddress;
    this.inputLayoutBillingAddress = inputLayoutBillingAddress;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.radioButtonBillingAddress = radioButtonBillingAddress;
    this.radioButtonUserBillingAddress = radioButtonUserBillingAddress;
    this.rootAvailableForUse = rootAvailableForUse;
    this.scrollView = scrollView;
    this.switchAvailableForUse = switchAvailableForUse;
    this.userActivityLayout = userActivityLayout;
    this.webViewCreditCard = webViewCreditCard;
  }

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @Nullable
  public String getUserBillingAddress() {
    return mUserBillingAddress;
  }

  @Nullable
  public String getBillingAddress() {
    return mBillingAddress;
  }

  @Nullable
  public Boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views; the getters above
   * only read.
   */
  public abstract void setCreditCard(@Nullable CreditCard CreditCard);

  public abstract void setUserBillingAddress(@Nullable String UserBillingAddress);

  public abstract void setBillingAddress(@Nullable String BillingAddress);

  public abstract void setIsWebViewShown(@Nullable Boolean IsWebViewShown);

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ((FragmentEditCreditCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_edit_credit_card, root, attachToRoot, bindingComponent));
  }

  /**
   * With no parent, the returned root view is detached and has no parent layout parameters, so the
   * caller must add it.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return ((FragmentEditCreditCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_edit_credit_card, null, false, bindingComponent));
  }

  /**
   * For a view already inflated from fragment_edit_credit_card; uses the default component.
   */
  public static FragmentEditCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditCreditCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so data binding builds the binding that matches this layout around the
    // existing view tree.
    return (FragmentEditCreditCardBinding)bind(bindingComponent, view, R.layout.fragment_edit_credit_card);
  }
}
