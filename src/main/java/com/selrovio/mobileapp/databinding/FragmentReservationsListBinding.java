/*
 * Declares the typed handle for the reservations list layout. It holds public final references to
 * ten views, among them a RecyclerView, a WeekTimelineView and a Button, plus two @Bindable
 * booleans, mIsPastDate and mShowResourceWaitlistMessage. Their setters are abstract and their
 * getters return the stored fields. Static inflate and bind factories create or attach an instance
 * for R.layout.fragment_reservations_list through DataBindingUtil and cast the result to this
 * type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentReservationsListBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor arguments. The fields are final, so this binding always
   * refers to the same views.
   */
  @NonNull
  public final Button buttonJoinReservationWaitList;

  @NonNull
  public final WeekTimelineView datePickerTimeLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reservationListHeader;

  @NonNull
  public final TextView resourceWaitlistText;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSearchResults;

  @NonNull
  public final TextView textViewService;

  /**
   * Both booleans stay at false until a subclass setter stores a value.
   */
  @Bindable
  protected boolean mIsPastDate;

  @Bindable
  protected boolean mShowResourceWaitlistMessage;

  /**
   * Stores each view argument in its matching field after ViewDataBinding's constructor has taken
   * the component, root and local field count.
   */
  protected FragmentReservationsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonJoinReservationWaitList, WeekTimelineView datePickerTimeLine,
      RecyclerView recyclerView, RelativeLayout reservationListHeader,
      TextView resourceWaitlistText, RelativeLayout rootRelative, TextView textView,
      TextView textViewLocation, TextView textViewSearchResults, TextView textViewService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinReservationWaitList = buttonJoinReservationWaitList;
    this.datePickerTimeLine = datePickerTimeLine;
    this.recyclerView = recyclerView;
    this.reservationListHeader = reservationListHeader;
    this.resourceWaitlistText = resourceWaitlistText;
    this.rootRelative = rootRelative;
    this.textView = textView;
    this.textViewLocation = textViewLocation;
    this.textViewSearchResults = textViewSearchResults;
    this.textViewService = textViewService;
  }

  /**
   * Abstract, so storing the value and updating any dependent views is left to a subclass.
   */
  public abstract void setIsPastDate(boolean isPastDate);

  public boolean getIsPastDate() {
    return mIsPastDate;
  }

  public abstract void setShowResourceWaitlistMessage(boolean showResourceWaitlistMessage);

  public boolean getShowResourceWaitlistMessage() {
    return mShowResourceWaitlistMessage;
  }

  /**
   * Uses the default component, no parent, and attachToRoot false.
   */
  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (FragmentReservationsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Forwards root and attachToRoot unchanged, so with attachToRoot true the inflated tree is
    // added to root.
    return (FragmentReservationsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentReservationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view of this layout and casts it to this type.
   */
  public static FragmentReservationsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReservationsListBinding)bind(bindingComponent, view, R.layout.fragment_reservations_list);
  }
}
