/*
 * Binds the view_item_reservation_details_participant layout to two bindable values, an index
 * string and a PreReservationParticipant. It also exposes three views: an expandable icon, a
 * RecyclerView for fees and a fee-value container. The setters are abstract, so a concrete
 * subclass stores each value in mIndex or mParticipant and updates the views, while the getters
 * here only read those fields back. The inflate and bind overloads without a DataBindingComponent
 * substitute the default one and delegate.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;

public abstract class ViewItemReservationDetailsParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewParticipantFeeExpandable;

  @NonNull
  public final RecyclerView recyclerViewParticipantFee;

  @NonNull
  public final RelativeLayout relativeLayoutParticipantFeeValueContainer;

  @Bindable
  protected String mIndex;

  @Bindable
  protected PreReservationParticipant mParticipant;

  protected ViewItemReservationDetailsParticipantBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageViewParticipantFeeExpandable,
      RecyclerView recyclerViewParticipantFee,
      RelativeLayout relativeLayoutParticipantFeeValueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewParticipantFeeExpandable = imageViewParticipantFeeExpandable;
    this.recyclerViewParticipantFee = recyclerViewParticipantFee;
    this.relativeLayoutParticipantFeeValueContainer = relativeLayoutParticipantFeeValueContainer;
  }

  /**
   * This setter is abstract, so the subclass decides how a new value reaches the views; getIndex
   * only returns what that subclass stored in mIndex.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setParticipant(@Nullable PreReservationParticipant participant);

  @Nullable
  public PreReservationParticipant getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return DataBindingUtil.<ViewItemReservationDetailsParticipantBinding>inflate(inflater, R.layout.view_item_reservation_details_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationDetailsParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<ViewItemReservationDetailsParticipantBinding>inflate(inflater, R.layout.view_item_reservation_details_participant, null, false, component);
  }

  public static ViewItemReservationDetailsParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationDetailsParticipantBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build for an existing view, and the cast
    // relies on that binding being of this type.
    return (ViewItemReservationDetailsParticipantBinding)bind(component, view, R.layout.view_item_reservation_details_participant);
  }
}
