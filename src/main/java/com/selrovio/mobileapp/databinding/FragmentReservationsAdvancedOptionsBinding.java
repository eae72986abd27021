/*
 * Declares the typed handle for the reservations advanced-options layout. It holds public final
 * references to eight views and eight @Bindable variables: a ReservationService, start and end
 * time strings, and five availability booleans. Callers change those variables only through
 * abstract setters, and the getters return the stored fields. Static inflate and bind factories
 * create or attach an instance for R.layout.fragment_reservations_advanced_options, casting the
 * ViewDataBinding that DataBindingUtil returns to this type.
 * FragmentReservationsAdvancedOptionsBindingImpl supplies the setters and the code that pushes
 * values into the views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.views.BubbleButtonsView;
import com.google.android.material.textfield.TextInputEditText;

import io.apptik.widget.MultiSlider;

public abstract class FragmentReservationsAdvancedOptionsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the arguments a subclass passes. Each view field is
   * final, so a binding never switches to another view.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final BubbleButtonsView resourceTypeButtonsContainer;

  @NonNull
  public final BubbleButtonsView serviceLocationButtonsContainer;

  @NonNull
  public final TextInputEditText specificResourceEditText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ToggleButton switchBallMachine;

  @NonNull
  public final MultiSlider timeIntervalSlider;

  @NonNull
  public final View viewClickCategory;

  /**
   * Holds the last value passed to setService, which the subclass setter writes. getService
   * returns it unchanged, so it reads null until a service is set.
   */
  @Bindable
  protected ReservationService mService;

  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  /**
   * The five booleans start at Java's default of false, and their getters return false until a
   * setter stores a value.
   */
  @Bindable
  protected boolean mHasResourceTypes;

  @Bindable
  protected boolean mIsTimeIntervalAvailable;

  @Bindable
  protected boolean mIsBallMachineAvailable;

  @Bindable
  protected boolean mHasResources;

  @Bindable
  protected boolean mHasServiceLocations;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
   * public field of the same name.
   */
  protected FragmentReservationsAdvancedOptionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView endTime, BubbleButtonsView resourceTypeButtonsContainer,
      BubbleButtonsView serviceLocationButtonsContainer,
      TextInputEditText specificResourceEditText, TextView startTime, ToggleButton switchBallMachine,
      MultiSlider timeIntervalSlider, View viewClickCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.resourceTypeButtonsContainer = resourceTypeButtonsContainer;
    this.serviceLocationButtonsContainer = serviceLocationButtonsContainer;
    this.specificResourceEditText = specificResourceEditText;
    this.startTime = startTime;
    this.switchBallMachine = switchBallMachine;
    this.timeIntervalSlider = timeIntervalSlider;
    this.viewClickCategory = viewClickCategory;
  }

  /**
   * Abstract so the subclass can record the value and schedule a view refresh; every abstract
   * setter below has the same role.
   */
  public abstract void setService(@Nullable ReservationService service);

  @Nullable
  public ReservationService getService() {
    return mService;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  public abstract void setHasResourceTypes(boolean hasResourceTypes);

  public boolean getHasResourceTypes() {
    return mHasResourceTypes;
  }

  public abstract void setIsTimeIntervalAvailable(boolean isTimeIntervalAvailable);

  public boolean getIsTimeIntervalAvailable() {
    return mIsTimeIntervalAvailable;
  }

  public abstract void setIsBallMachineAvailable(boolean isBallMachineAvailable);

  public boolean getIsBallMachineAvailable() {
    return mIsBallMachineAvailable;
  }

  public abstract void setHasResources(boolean hasResources);

  public boolean getHasResources() {
    return mHasResources;
  }

  public abstract void setHasServiceLocations(boolean hasServiceLocations);

  public boolean getHasServiceLocations() {
    return mHasServiceLocations;
  }

  /**
   * Uses the default DataBindingComponent and, through the two-argument overload, inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new view tree is left detached and no parent layout
   * params are applied to its root.
   */
  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReservationsAdvancedOptionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_advanced_options, null, false, bindingComponent);
  }

  /**
   * The cast holds only because DataBindingUtil builds a binding of this type for this layout id;
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReservationsAdvancedOptionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_advanced_options, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FragmentReservationsAdvancedOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and layout id to ViewDataBinding.bind and casts the returned binding to this
   * type.
   */
  public static FragmentReservationsAdvancedOptionsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReservationsAdvancedOptionsBinding)bind(bindingComponent, view, R.layout.fragment_reservations_advanced_options);
  }
}
