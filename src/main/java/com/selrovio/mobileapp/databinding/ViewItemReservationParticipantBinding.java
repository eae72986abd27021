/*
 * Holds typed references to nine views of the reservation participant row, plus two bindable
 * values that drive them: a ReservationParticipant and a divider-visibility flag. The setters are
 * abstract. The implementing class stores the value, marks it dirty and schedules a rebind, while
 * the getters here only return the stored fields. Every inflate and bind overload resolves to
 * R.layout.view_item_reservation_participant. DataBindingUtil.getDefaultComponent() is used when
 * no component is given, and the inflater-only inflate forms pass a null parent with attachToRoot
 * false.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;

public abstract class ViewItemReservationParticipantBinding extends ViewDataBinding {
  @NonNull
  public final TextView participantHomeClub;

  @NonNull
  public final ImageView participantImage;

  @NonNull
  public final TextView participantLocation;

  @NonNull
  public final TextView participantName;

  /**
   * Held for callers only; the implementing class's executeBindings applies no value to this
   * container.
   */
  @NonNull
  public final RelativeLayout participantNameContainer;

  @NonNull
  public final TextView participantStatus;

  /**
   * Root of the row, captured from binding slot 0; executeBindings sets nothing on it apart from
   * clearing its tag.
   */
  @NonNull
  public final LinearLayout relativeLayoutContainer;

  @NonNull
  public final RelativeLayout relativeLayoutImageContainer;

  @NonNull
  public final ImageView removeParticipant;

  /**
   * May be null. In that case the implementing class hides the image container and the remove icon
   * and uses 0 for the name padding and the remove icon margin.
   */
  @Bindable
  protected ReservationParticipant mParticipant;

  /**
   * Defaults to false, and the implementation maps false to INVISIBLE rather than GONE, so the
   * divider keeps its space in the row.
   */
  @Bindable
  protected boolean mIsDividerVisible;

  protected ViewItemReservationParticipantBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView participantHomeClub, ImageView participantImage,
      TextView participantLocation, TextView participantName, RelativeLayout participantNameContainer,
      TextView participantStatus, LinearLayout relativeLayoutContainer,
      RelativeLayout relativeLayoutImageContainer, ImageView removeParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantHomeClub = participantHomeClub;
    this.participantImage = participantImage;
    this.participantLocation = participantLocation;
    this.participantName = participantName;
    this.participantNameContainer = participantNameContainer;
    this.participantStatus = participantStatus;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.relativeLayoutImageContainer = relativeLayoutImageContainer;
    this.removeParticipant = removeParticipant;
  }

  /**
   * Subclasses and callers should go through this setter; assigning mParticipant directly skips
   * the dirty flag, so the views would not refresh.
   */
  public abstract void setParticipant(@Nullable ReservationParticipant participant);

  @Nullable
  public ReservationParticipant getParticipant() {
    // Returns the last value given to setParticipant, or null before the first call.
    return mParticipant;
  }

  /**
   * The parameter shares the field's name; the implementation writes it to mIsDividerVisible.
   */
  public abstract void setIsDividerVisible(boolean mIsDividerVisible);

  public boolean getIsDividerVisible() {
    return mIsDividerVisible;
  }

  @NonNull
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root, and the returned binding still belongs to
    // the inflated participant layout.
    return (ViewItemReservationParticipantBinding)DataBindingUtil.<ViewItemReservationParticipantBinding>inflate(inflater, R.layout.view_item_reservation_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so layout params from the row's root are not resolved against a
    // container.
    return (ViewItemReservationParticipantBinding)DataBindingUtil.<ViewItemReservationParticipantBinding>inflate(inflater, R.layout.view_item_reservation_participant, null, false, component);
  }

  public static ViewItemReservationParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationParticipantBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the ViewDataBinding static helper to return the binding for a view already inflated
    // from this layout id.
    return (ViewItemReservationParticipantBinding)bind(component, view, R.layout.view_item_reservation_participant);
  }
}
