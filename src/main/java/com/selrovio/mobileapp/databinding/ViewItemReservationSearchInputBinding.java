/*
 * Exposes three views of the reservation search input layout: the add-guest icon, the text input
 * and the save-guest container. It can also create or attach that layout. Every inflate overload
 * reaches DataBindingUtil.inflate with R.layout.view_item_reservation_search_input. Forms without
 * a component use DataBindingUtil.getDefaultComponent(), and the inflater-only forms pass a null
 * parent with attachToRoot false. The binding declares no variables, so any behaviour on these
 * views is set up by callers through the public fields rather than through bound values.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemReservationSearchInputBinding extends ViewDataBinding {
  /**
   * The add-guest icon, captured from slot 3 by the implementing class.
   */
  @NonNull
  public final ImageView addGuest;

  /**
   * The text field, captured from slot 1; the binding never reads or writes its text.
   */
  @NonNull
  public final EditText input;

  /**
   * The container captured from slot 2; no bound value changes its visibility.
   */
  @NonNull
  public final LinearLayout saveGuestContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are watched.
   */
  protected ViewItemReservationSearchInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addGuest, EditText input, LinearLayout saveGuestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGuest = addGuest;
    this.input = input;
    this.saveGuestContainer = saveGuestContainer;
  }

  @NonNull
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the layout is added to root, and the returned binding still wraps the
    // inflated search input layout.
    return (ViewItemReservationSearchInputBinding)DataBindingUtil.<ViewItemReservationSearchInputBinding>inflate(inflater, R.layout.view_item_reservation_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReservationSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewItemReservationSearchInputBinding)DataBindingUtil.<ViewItemReservationSearchInputBinding>inflate(inflater, R.layout.view_item_reservation_search_input, null, false, component);
  }

  public static ViewItemReservationSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemReservationSearchInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the ViewDataBinding static helper to return the binding for a view already inflated
    // from this layout id.
    return (ViewItemReservationSearchInputBinding)bind(component, view, R.layout.view_item_reservation_search_input);
  }
}
