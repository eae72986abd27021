/*
 * Gives typed access to the addMore TextView of the view_item_reservation_add_more layout, and
 * creates or attaches that binding through DataBindingUtil. The overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

public abstract class ViewItemReservationAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMore;

  /**
   * The subclass passes in the TextView it located, and addMore is final, so it cannot be
   * reassigned after construction.
   */
  protected ViewItemReservationAddMoreBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ViewItemReservationAddMoreBinding>inflate(inflater, R.layout.view_item_reservation_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a hierarchy.
    return DataBindingUtil.<ViewItemReservationAddMoreBinding>inflate(inflater, R.layout.view_item_reservation_add_more, null, false, component);
  }

  public static ViewItemReservationAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationAddMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view_item_reservation_add_more layout id selects the binding built for the view, and the
    // cast assumes that binding is of this type.
    return (ViewItemReservationAddMoreBinding)bind(component, view, R.layout.view_item_reservation_add_more);
  }
}
