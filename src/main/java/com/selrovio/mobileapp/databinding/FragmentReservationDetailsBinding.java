/*
 * Holds typed references to the reservation-details views and seven nullable binding variables: a
 * PreReservationDetails object, five strings and a Boolean. Each variable has a protected
 * @Bindable field, a public getter that returns it directly and an abstract setter, so a subclass
 * decides how a new value reaches the views. Static inflate overloads build the view tree from
 * R.layout.fragment_reservation_details, and bind overloads wrap a root that already exists.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLayoutText;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootContainer;

  @NonNull
  public final TextView departmentNameTv;

  /**
   * Typed as RoundedImageView, so the layout must declare that widget here or the subclass cast
   * will fail.
   */
  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final ImageView imageViewHostFeeExpandable;

  @NonNull
  public final RecyclerView recyclerViewHostFee;

  @NonNull
  public final RecyclerView recyclerViewParticipants;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutHostFeeValueContainer;

  @NonNull
  public final TextView textViewDateTitle;

  @NonNull
  public final TextView textViewHostFeeTitle;

  @NonNull
  public final TextView textViewHostTitle;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewRoomTypeTitle;

  @NonNull
  public final TextView textViewServiceLocationTitle;

  @NonNull
  public final TextView textViewTimeTitle;

  @NonNull
  public final TextView textViewTotalFeeTitle;

  /**
   * Null until a subclass setter stores a reservation; getReservation returns whatever was last
   * stored.
   */
  @Bindable
  protected PreReservationDetails mReservation;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mRoomTypeLabel;

  @Bindable
  protected String mRoomTypeValue;

  @Bindable
  protected String mSpecificTypeLabel;

  @Bindable
  protected String mReservationLabelTitle;

  /**
   * Boxed, so there are three states: true, false, and null before any value is set. Unboxing it
   * while it is still null throws a NullPointerException.
   */
  @Bindable
  protected Boolean mIsFromHomeScreen;

  /**
   * Takes seventeen views after the three standard arguments. Ten of them are TextViews and two
   * pairs share a type, so a swapped argument would compile but wire the wrong view; subclasses
   * must keep this exact order.
   */
  protected FragmentReservationDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bottomLayoutText, CoordinatorLayout coordinatorLayoutRootContainer,
      TextView departmentNameTv, RoundedImageView imageViewCalendar,
      ImageView imageViewHostFeeExpandable, RecyclerView recyclerViewHostFee,
      RecyclerView recyclerViewParticipants, RelativeLayout relativeLayoutBottom,
      RelativeLayout relativeLayoutHostFeeValueContainer, TextView textViewDateTitle,
      TextView textViewHostFeeTitle, TextView textViewHostTitle, TextView textViewLocationTitle,
      TextView textViewRoomTypeTitle, TextView textViewServiceLocationTitle,
      TextView textViewTimeTitle, TextView textViewTotalFeeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.departmentNameTv = departmentNameTv;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewHostFeeExpandable = imageViewHostFeeExpandable;
    this.recyclerViewHostFee = recyclerViewHostFee;
    this.recyclerViewParticipants = recyclerViewParticipants;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutHostFeeValueContainer = relativeLayoutHostFeeValueContainer;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewHostFeeTitle = textViewHostFeeTitle;
    this.textViewHostTitle = textViewHostTitle;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewRoomTypeTitle = textViewRoomTypeTitle;
    this.textViewServiceLocationTitle = textViewServiceLocationTitle;
    this.textViewTimeTitle = textViewTimeTitle;
    this.textViewTotalFeeTitle = textViewTotalFeeTitle;
  }

  /**
   * Every setter in this group accepts null, and each subclass override decides whether the views
   * refresh.
   */
  public abstract void setReservation(@Nullable PreReservationDetails reservation);

  public abstract void setLocationName(@Nullable String locationName);

  public abstract void setRoomTypeLabel(@Nullable String roomTypeLabel);

  public abstract void setRoomTypeValue(@Nullable String roomTypeValue);

  public abstract void setSpecificTypeLabel(@Nullable String specificTypeLabel);

  public abstract void setReservationLabelTitle(@Nullable String reservationLabelTitle);

  /**
   * Takes the boxed type, so null is a legal argument distinct from false.
   */
  public abstract void setIsFromHomeScreen(@Nullable Boolean isFromHomeScreen);

  @Nullable
  public PreReservationDetails getReservation() {
    // Returns the stored reference itself, so changes to the returned object are visible through
    // the binding.
    return mReservation;
  }

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  @Nullable
  public String getRoomTypeLabel() {
    return mRoomTypeLabel;
  }

  @Nullable
  public String getRoomTypeValue() {
    return mRoomTypeValue;
  }

  @Nullable
  public String getSpecificTypeLabel() {
    return mSpecificTypeLabel;
  }

  @Nullable
  public String getReservationLabelTitle() {
    return mReservationLabelTitle;
  }

  @Nullable
  public Boolean getIsFromHomeScreen() {
    // May return null; Boolean.TRUE.equals is a way to test it without unboxing.
    return mIsFromHomeScreen;
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return (FragmentReservationDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container supplies layout parameters and the caller must
    // attach the root itself.
    return (FragmentReservationDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_details, null, false, component);
  }

  public static FragmentReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding found for view; the view must be the root of a
    // fragment_reservation_details tree.
    return (FragmentReservationDetailsBinding)bind(component, view, R.layout.fragment_reservation_details);
  }
}
