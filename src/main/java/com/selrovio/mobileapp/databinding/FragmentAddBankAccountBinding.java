/*
 * Declares typed view handles and bindable values for the add-bank-account layout, along with
 * static factories that inflate or bind it. Callers get an instance from inflate or bind. Each
 * goes through DataBindingUtil with R.layout.fragment_add_bank_account and casts the result, and
 * the concrete subclass supplies the setters. The protected fields mBankAccount, mIsForPay and
 * mAmount hold the values the subclass reads when it rebinds, and the getters here return them.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Abstract so the setters for bound values live in the subclass. Every view field is final and
 * assigned once in the constructor, so a handle never changes for the life of the binding.
 */
public abstract class FragmentAddBankAccountBinding extends ViewDataBinding {
  /**
   * Each NonNull field below is a direct handle to one view of the layout, so callers can reach it
   * without a lookup by id.
   */
  @NonNull
  public final View accountTypeClickContainer;

  @NonNull
  public final TextView addCardButtonTitle;

  @NonNull
  public final RelativeLayout bankAccountSaveButton;

  @NonNull
  public final View bankStateClickContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final CaTextField editTextAccountNickName;

  @NonNull
  public final CaTextField editTextAccountType;

  @NonNull
  public final CaTextField editTextBankName;

  @NonNull
  public final CaTextField editTextBankState;

  @NonNull
  public final CaTextField editTextCheckingNumber;

  @NonNull
  public final CaTextField editTextRoutingNumber;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Whatever setBankAccount last stored is what getBankAccount returns; null until a value is set.
   */
  @Bindable
  protected BankAccount mBankAccount;

  /**
   * The subclass uses this flag to pick the button title and to show or hide the amount view.
   */
  @Bindable
  protected boolean mIsForPay;

  /**
   * Text for the amount view; may be null.
   */
  @Bindable
  protected String mAmount;

  protected FragmentAddBankAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View accountTypeClickContainer, TextView addCardButtonTitle,
      RelativeLayout bankAccountSaveButton, View bankStateClickContainer,
      RelativeLayout buttonsContainer, CaTextField editTextAccountNickName,
      CaTextField editTextAccountType, CaTextField editTextBankName,
      CaTextField editTextBankState, CaTextField editTextCheckingNumber,
      CaTextField editTextRoutingNumber, Space keyBoardPadding, LinearLayout linearLayoutContainer,
      ScrollView scrollView) {
    // The local field count sizes ViewDataBinding's tracking of observed fields; the subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeClickContainer = accountTypeClickContainer;
    this.addCardButtonTitle = addCardButtonTitle;
    this.bankAccountSaveButton = bankAccountSaveButton;
    this.bankStateClickContainer = bankStateClickContainer;
    this.buttonsContainer = buttonsContainer;
    this.editTextAccountNickName = editTextAccountNickName;
    this.editTextAccountType = editTextAccountType;
    this.editTextBankName = editTextBankName;
    this.editTextBankState = editTextBankState;
    this.editTextCheckingNumber = editTextCheckingNumber;
    this.editTextRoutingNumber = editTextRoutingNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.scrollView = scrollView;
  }

  /**
   * Abstract: the subclass decides whether storing a new value also schedules a rebind.
   */
  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  public abstract void setIsForPay(boolean isForPay);

  public boolean getIsForPay() {
    return mIsForPay;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  /**
   * Convenience overload that uses the app-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because DataBindingUtil builds the binding class registered for this layout id.
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAddBankAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentAddBankAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the given view.
   */
  public static FragmentAddBankAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentAddBankAccountBinding)bind(component, view, R.layout.fragment_add_bank_account);
  }
}
