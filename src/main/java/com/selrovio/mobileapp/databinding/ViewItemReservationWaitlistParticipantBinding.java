/*
 * Declares the binding for the view_item_reservation_waitlist_participant layout, which carries an
 * index string and a ReservationParticipant and exposes no view fields.
 * ViewItemReservationWaitlistParticipantBindingImpl implements the two abstract setters: each one
 * stores its value in mIndex or mParticipant, marks a dirty bit and requests a rebind, and
 * executeBindings then writes the views. Instances come from the inflate overloads or from bind,
 * and the overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent().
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
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;

public abstract class ViewItemReservationWaitlistParticipantBinding extends ViewDataBinding {
  /**
   * getIndex reads this field back, and the implementing class reads it when it formats the index
   * label.
   */
  @Bindable
  protected String mIndex;

  /**
   * The field may be null, and the implementing class then leaves the name and status null when it
   * binds.
   */
  @Bindable
  protected ReservationParticipant mParticipant;

  protected ViewItemReservationWaitlistParticipantBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The method is abstract so that setting the value also triggers a view refresh in the
   * implementing class instead of only storing it.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setParticipant(@Nullable ReservationParticipant participant);

  @Nullable
  public ReservationParticipant getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; attachToRoot true adds the inflated view to root, and false only uses root
    // for layout parameters.
    return DataBindingUtil.<ViewItemReservationWaitlistParticipantBinding>inflate(inflater, R.layout.view_item_reservation_waitlist_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationWaitlistParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemReservationWaitlistParticipantBinding>inflate(inflater, R.layout.view_item_reservation_waitlist_participant, null, false, component);
  }

  public static ViewItemReservationWaitlistParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationWaitlistParticipantBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemReservationWaitlistParticipantBinding)bind(component, view, R.layout.view_item_reservation_waitlist_participant);
  }
}
