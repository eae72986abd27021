/*
 * Holds the two views of the reservation participants layout, a Space and a RecyclerView, as final
 * fields, and provides the ways to create this binding. Every inflate overload inflates
 * R.layout.fragment_reservation_participants through DataBindingUtil. The shorter overloads fill
 * in the default component, or a null parent with no attaching. bind wraps a view that was already
 * inflated from that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentReservationParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final RecyclerView participantRecyclerView;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields a
   * subclass will watch.
   */
  protected FragmentReservationParticipantsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Space keyBoardPadding,
      RecyclerView participantRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyBoardPadding = keyBoardPadding;
    this.participantRecyclerView = participantRecyclerView;
  }

  @NonNull
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil currently holds, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentReservationParticipantsBinding>inflate(inflater, R.layout.fragment_reservation_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the layout is inflated detached, so no parent's layout parameters are applied
    // to its root.
    return DataBindingUtil.<FragmentReservationParticipantsBinding>inflate(inflater, R.layout.fragment_reservation_participants, null, false, component);
  }

  public static FragmentReservationParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationParticipantsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // bind looks up the binding for the view and this layout id. The cast assumes the view was
    // inflated from this layout.
    return (FragmentReservationParticipantsBinding)bind(component, view, R.layout.fragment_reservation_participants);
  }
}
