/*
 * Gives typed access to the single TextView of the reservation header layout and creates or
 * attaches that layout through DataBindingUtil. Every inflate overload ends in a
 * DataBindingUtil.inflate call on R.layout.view_item_reservation_header. The forms without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the inflater-only forms pass a null
 * parent with attachToRoot false. bind wraps a view that is already inflated. The concrete
 * subclass supplies the TextView through the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemReservationHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and final, so it always points
   * at the same view for the life of the binding.
   */
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0 because it
   * observes no fields.
   */
  protected ViewItemReservationHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // belongs to the header layout rather than to root.
    return (ViewItemReservationHeaderBinding)DataBindingUtil.<ViewItemReservationHeaderBinding>inflate(inflater, R.layout.view_item_reservation_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewItemReservationHeaderBinding)DataBindingUtil.<ViewItemReservationHeaderBinding>inflate(inflater, R.layout.view_item_reservation_header, null, false, component);
  }

  public static ViewItemReservationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the ViewDataBinding static helper, which returns the binding for a view inflated from
    // this layout id.
    return (ViewItemReservationHeaderBinding)bind(component, view, R.layout.view_item_reservation_header);
  }
}
