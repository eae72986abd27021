/*
 * Binds the view_item_bank_account layout to one BankAccount value, held in mBankAccount and
 * exposed through an abstract setter and a plain getter. The only view kept as a field is the
 * container LinearLayout that a subclass passes to the constructor. All static inflate and bind
 * overloads reach DataBindingUtil with the same layout id. Those without a component fill in the
 * default one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;

public abstract class ViewItemBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @Bindable
  protected BankAccount mBankAccount;

  protected ViewItemBankAccountBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout linearLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutContainer = linearLayoutContainer;
  }

  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  /**
   * Returns the field as it stands. It is null until a subclass setter stores a value, since this
   * class never writes it.
   */
  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  @NonNull
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, a non-null
   * root only supplies layout parameters.
   */
  @NonNull
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemBankAccountBinding>inflate(inflater, R.layout.view_item_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root view comes back detached and the caller
   * must add it to a parent.
   */
  @NonNull
  public static ViewItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemBankAccountBinding>inflate(inflater, R.layout.view_item_bank_account, null, false, component);
  }

  public static ViewItemBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of view_item_bank_account for the cast to this binding
   * type to hold.
   */
  public static ViewItemBankAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemBankAccountBinding)bind(component, view, R.layout.view_item_bank_account);
  }
}
