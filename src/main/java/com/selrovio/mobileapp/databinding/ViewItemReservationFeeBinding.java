/*
 * Binds the view_item_reservation_fee layout to one PreReservationParticipantFee value and exposes
 * no view fields, so callers reach the layout only through that value. setFee is abstract and is
 * implemented by a subclass that writes mFee, and getFee returns whatever was stored there. The
 * inflate and bind overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipantFee;

public abstract class ViewItemReservationFeeBinding extends ViewDataBinding {
  @Bindable
  protected PreReservationParticipantFee mFee;

  /**
   * The constructor takes no view arguments, which matches the class having no public view fields.
   */
  protected ViewItemReservationFeeBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFee(@Nullable PreReservationParticipantFee fee);

  @Nullable
  public PreReservationParticipantFee getFee() {
    return mFee;
  }

  @NonNull
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return DataBindingUtil.<ViewItemReservationFeeBinding>inflate(inflater, R.layout.view_item_reservation_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This does the same as the four-argument overload with a null parent and attachToRoot false.
    return DataBindingUtil.<ViewItemReservationFeeBinding>inflate(inflater, R.layout.view_item_reservation_fee, null, false, component);
  }

  public static ViewItemReservationFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationFeeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result of binding the view against the view_item_reservation_fee layout id is cast to
    // this type.
    return (ViewItemReservationFeeBinding)bind(component, view, R.layout.view_item_reservation_fee);
  }
}
