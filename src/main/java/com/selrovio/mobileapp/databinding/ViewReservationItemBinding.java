/*
 * Holds the typed view references and bindable state for a reservation list item, plus static
 * helpers that inflate R.layout.view_reservation_item or attach to an existing view of that
 * layout. Only the image and the container are public fields. The reservation and the room-type
 * flag change only through the abstract setters a subclass implements, and each getter returns the
 * last value set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.SearchReservation;

public abstract class ViewReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @Bindable
  protected SearchReservation mReservation;

  /**
   * Defaults to false, and while false the subclass keeps the room type name hidden.
   */
  @Bindable
  protected boolean mShowRoomType;

  protected ViewReservationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayoutContainer) {
    // The count passed up is the number of observed fields the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  public abstract void setReservation(@Nullable SearchReservation reservation);

  @Nullable
  public SearchReservation getReservation() {
    return mReservation;
  }

  public abstract void setShowRoomType(boolean showRoomType);

  public boolean getShowRoomType() {
    return mShowRoomType;
  }

  @NonNull
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params and the caller attaches the row.
    return (ViewReservationItemBinding)DataBindingUtil.<ViewReservationItemBinding>inflate(inflater, R.layout.view_reservation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewReservationItemBinding)DataBindingUtil.<ViewReservationItemBinding>inflate(inflater, R.layout.view_reservation_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is supplied on the
   * caller's behalf.
   */
  public static ViewReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReservationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewReservationItemBinding)bind(component, view, R.layout.view_reservation_item);
  }
}
