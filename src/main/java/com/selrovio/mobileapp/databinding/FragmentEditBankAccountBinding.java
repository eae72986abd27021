/*
 * Binding for the bank-account edit layout: it holds typed references to six `CaTextField` inputs,
 * two click-target views, the save and delete buttons and several containers, plus one bindable
 * `BankAccount`. The static factories inflate or bind `fragment_edit_bank_account` through
 * `DataBindingUtil`, which produces the concrete subclass. That subclass assigns all fields
 * through the constructor and implements `setBankAccount`, which pushes the account's values into
 * the inputs on the next pass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * There are no nested bindings, so the constructor registers no contained bindings and every field
 * is a direct view reference.
 */
public abstract class FragmentEditBankAccountBinding extends ViewDataBinding {
  /**
   * Typed as a plain `View`, so only generic view operations such as click listeners are available
   * without a cast.
   */
  @NonNull
  public final View accountTypeClickContainer;

  @NonNull
  public final Button bankAccountDeleteButton;

  @NonNull
  public final Button bankAccountSaveButton;

  @NonNull
  public final View bankStateClickContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView cardview;

  /**
   * One of six custom text inputs whose text is filled from the bound account in the subclass.
   * Edits typed by the user are not written back by this class.
   */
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

  @NonNull
  public final RelativeLayout userActivityLayout;

  /**
   * Null by default and allowed to stay null. With no account, the subclass clears the text fields
   * and shows the delete button.
   */
  @Bindable
  protected BankAccount mBankAccount;

  /**
   * Arguments are positional and must keep this order, because the subclass passes them straight
   * from its slot array.
   */
  protected FragmentEditBankAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View accountTypeClickContainer, Button bankAccountDeleteButton,
      Button bankAccountSaveButton, View bankStateClickContainer, LinearLayout buttonsContainer,
      CardView cardview, CaTextField editTextAccountNickName, CaTextField editTextAccountType,
      CaTextField editTextBankName, CaTextField editTextBankState,
      CaTextField editTextCheckingNumber, CaTextField editTextRoutingNumber, Space keyBoardPadding,
      LinearLayout linearLayoutContainer, ScrollView scrollView,
      RelativeLayout userActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeClickContainer = accountTypeClickContainer;
    this.bankAccountDeleteButton = bankAccountDeleteButton;
    this.bankAccountSaveButton = bankAccountSaveButton;
    this.bankStateClickContainer = bankStateClickContainer;
    this.buttonsContainer = buttonsContainer;
    this.cardview = cardview;
    this.editTextAccountNickName = editTextAccountNickName;
    this.editTextAccountType = editTextAccountType;
    this.editTextBankName = editTextBankName;
    this.editTextBankState = editTextBankState;
    this.editTextCheckingNumber = editTextCheckingNumber;
    this.editTextRoutingNumber = editTextRoutingNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.scrollView = scrollView;
    this.userActivityLayout = userActivityLayout;
  }

  /**
   * Accepts null. Implementations must store the value and schedule a rebind for the views to
   * update.
   */
  public abstract void setBankAccount(@Nullable BankAccount BankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  /**
   * Uses the default binding component. `root` and `attachToRoot` behave as in
   * `LayoutInflater.inflate`.
   */
  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentEditBankAccountBinding>inflate(inflater, R.layout.fragment_edit_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentEditBankAccountBinding>inflate(inflater, R.layout.fragment_edit_bank_account, null, false, component);
  }

  public static FragmentEditBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `view` must come from `fragment_edit_bank_account` for the cast below to match this binding
   * type.
   */
  public static FragmentEditBankAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentEditBankAccountBinding)bind(component, view, R.layout.fragment_edit_bank_account);
  }
}
