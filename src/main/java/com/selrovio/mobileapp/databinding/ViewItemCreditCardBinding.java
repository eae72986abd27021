/*
 * Binds the view_item_credit_card layout to a single CreditCard value, stored in mCreditCard and
 * set through an abstract setter. The container LinearLayout comes from a subclass constructor and
 * is the only view kept as a field. All inflate and bind overloads call DataBindingUtil with this
 * layout id, substituting the default component where none is passed.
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
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

public abstract class ViewItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @Bindable
  protected CreditCard mCreditCard;

  protected ViewItemCreditCardBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout linearLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutContainer = linearLayoutContainer;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  /**
   * Returns the field unchanged. This class never writes it, so it is null until a subclass setter
   * runs.
   */
  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the view stays
   * detached.
   */
  @NonNull
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemCreditCardBinding>inflate(inflater, R.layout.view_item_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view to a parent.
   */
  @NonNull
  public static ViewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemCreditCardBinding>inflate(inflater, R.layout.view_item_credit_card, null, false, component);
  }

  public static ViewItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Needs a view inflated from view_item_credit_card, because the result is cast to this binding
   * type.
   */
  public static ViewItemCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemCreditCardBinding)bind(component, view, R.layout.view_item_credit_card);
  }
}
