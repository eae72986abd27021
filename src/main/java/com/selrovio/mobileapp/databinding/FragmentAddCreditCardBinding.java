/*
 * Declares the binding surface for the add-credit-card layout: final references to views in that
 * layout, plus nine bindable values (nick name, holder name, two billing addresses, card number,
 * amount and three flags) whose setters are abstract and left to a concrete subclass. The static
 * inflate and bind factories hand the layout resource to DataBindingUtil, which returns that
 * subclass. Callers then push values through the setters, and the subclass turns them into view
 * text and visibility on its next rebind. The getters only return the last value stored, so they
 * reflect what was set, not what the user has typed into the fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that view lookup and rebinding live in a subclass; instances come from the inflate
 * and bind factories below, since the constructor is protected.
 */
public abstract class FragmentAddCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCardButtonTitle;

  @NonNull
  public final ImageView amex;

  @NonNull
  public final View billingAddressClickContainer;

  @NonNull
  public final LinearLayout billingAddressContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * One of two fields that both receive the card number on each rebind; this one is written with a
   * plain setText.
   */
  @NonNull
  public final TextInputEditText caTextFieldCardNumber;

  @NonNull
  public final View cardNumberClickContainer;

  @NonNull
  public final RelativeLayout cardSaveButton;

  @NonNull
  public final ImageView discover;

  @NonNull
  public final TextInputEditText editTextCardHolderName;

  @NonNull
  public final TextInputEditText editTextCardNickName;

  /**
   * The second card number field, written through TextViewBindingAdapter.setText with the same
   * string as caTextFieldCardNumber.
   */
  @NonNull
  public final EditText editTextCardNumber;

  @NonNull
  public final ImageView imageViewEditBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutBillingAddress;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ImageView masterCard;

  @NonNull
  public final RadioButton radioButtonBillingAddress;

  @NonNull
  public final RadioButton radioButtonUserBillingAddress;

  /**
   * Shown only while the card number is empty by TextUtil.isEmpty; the subclass hides a separate
   * row whenever this one is shown, and the reverse.
   */
  @NonNull
  public final TextInputLayout rlCardNumber;

  @NonNull
  public final LinearLayout rowSaveForFutureUse;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton switchAvailableForUse;

  @NonNull
  public final ToggleButton switchSaveForFutureUse;

  @NonNull
  public final ImageView visa;

  /**
   * VISIBLE only while mIsWebViewShown is true, otherwise GONE.
   */
  @NonNull
  public final WebView webViewCreditCard;

  /**
   * Backing fields for the bindable values; write them only through the setters, because a direct
   * assignment sets no dirty bit and the views are not refreshed.
   */
  @Bindable
  protected String mNickName;

  @Bindable
  protected String mCardHolderName;

  @Bindable
  protected String mUserBillingAddress;

  @Bindable
  protected String mBillingAddress;

  @Bindable
  protected String mCardNumber;

  @Bindable
  protected boolean mIsWebViewShown;

  @Bindable
  protected boolean mIsFromCheckout;

  /**
   * Matters only together with mIsFromCheckout: the save-for-future-use row is hidden when
   * checkout is true and this is false.
   */
  @Bindable
  protected boolean mIsBill;

  /**
   * Shown as the text of a view whose visibility follows mIsFromCheckout, not this value.
   */
  @Bindable
  protected String mAmount;

  /**
   * Only stores the view references it is given; the subclass passes them in exactly this order,
   * so the parameter list and its super call must stay in step.
   */
  protected FragmentAddCreditCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addCardButtonTitle, ImageView amex, View billingAddressClickContainer,
      LinearLayout billingAddressContainer, RelativeLayout buttonsContainer,
      TextInputEditText caTextFieldCardNumber, View cardNumberClickContainer,
      RelativeLayout cardSaveButton, ImageView discover, TextInputEditText editTextCardHolderName,
      TextInputEditText editTextCardNickName, EditText editTextCardNumber,
      ImageView imageViewEditBillingAddress, TextInputLayout inputLayoutBillingAddress,
      Space keyBoardPadding, LinearLayout linearLayoutContainer, ImageView masterCard,
      RadioButton radioButtonBillingAddress, RadioButton radioButtonUserBillingAddress,
      TextInputLayout rlCardNumber, LinearLayout rowSaveForFutureUse, ScrollView scrollView,
      ToggleButton switchAvailableForUse, ToggleButton switchSaveForFutureUse, ImageView visa,
      WebView webViewCreditCard) {
    // _localFieldCount is the number of observable objects tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButtonTitle = addCardButtonTitle;
    this.amex = amex;
    this.billingAddressClickContainer = billingAddressClickContainer;
    this.billingAddressContainer = billingAddressContainer;
    this.buttonsContainer = buttonsContainer;
    this.caTextFieldCardNumber = caTextFieldCardNumber;
    this.cardNumberClickContainer = cardNumberClickContainer;
    this.cardSaveButton = cardSaveButton;
    this.discover = discover;
    this.editTextCardHolderName = editTextCardHolderName;
    this.editTextCardNickName = editTextCardNickName;
    this.editTextCardNumber = editTextCardNumber;
    this.imageViewEditBillingAddress = imageViewEditBillingAddress;
    this.inputLayoutBillingAddress = inputLayoutBillingAddress;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.masterCard = masterCard;
    this.radioButtonBillingAddress = radioButtonBillingAddress;
    this.radioButtonUserBillingAddress = radioButtonUserBillingAddress;
    this.rlCardNumber = rlCardNumber;
    this.rowSaveForFutureUse = rowSaveForFutureUse;
    this.scrollView = scrollView;
    this.switchAvailableForUse = switchAvailableForUse;
    this.switchSaveForFutureUse = switchSaveForFutureUse;
    this.visa = visa;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind; the views change on
   * the next pass, not during this call.
   */
  public abstract void setNickName(@Nullable String NickName);

  /**
   * Returns the last value passed to setNickName, or null if none was set.
   */
  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setCardHolderName(@Nullable String CardHolderName);

  @Nullable
  public String getCardHolderName() {
    return mCardHolderName;
  }

  public abstract void setUserBillingAddress(@Nullable String UserBillingAddress);

  @Nullable
  public String getUserBillingAddress() {
    return mUserBillingAddress;
  }

  public abstract void setBillingAddress(@Nullable String BillingAddress);

  @Nullable
  public String getBillingAddress() {
    return mBillingAddress;
  }

  public abstract void setCardNumber(@Nullable String CardNumber);

  @Nullable
  public String getCardNumber() {
    return mCardNumber;
  }

  /**
   * Primitive boolean, so this property has no unset state; it defaults to false.
   */
  public abstract void setIsWebViewShown(boolean IsWebViewShown);

  public boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setIsFromCheckout(boolean IsFromCheckout);

  public boolean getIsFromCheckout() {
    return mIsFromCheckout;
  }

  public abstract void setIsBill(boolean IsBill);

  public boolean getIsBill() {
    return mIsBill;
  }

  public abstract void setAmount(@Nullable String Amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was installed
   * with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class tied to
    // R.layout.fragment_add_credit_card; with attachToRoot false, root only supplies layout
    // params.
    return (FragmentAddCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_credit_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root element's layout params are not applied until the view
    // is added to a container.
    return (FragmentAddCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_credit_card, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from fragment_add_credit_card without inflating it again.
   */
  public static FragmentAddCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddCreditCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAddCreditCardBinding)bind(bindingComponent, view, R.layout.fragment_add_credit_card);
  }
}
