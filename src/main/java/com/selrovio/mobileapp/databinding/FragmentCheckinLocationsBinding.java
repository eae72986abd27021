/*
 * Exposes the single list view of the fragment_checkin_locations layout. The binding is built
 * either by inflating the layout or from an existing root view, and the overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentCheckinLocationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLocations;

  /**
   * Stores the list once. The field is final and annotated non-null, so callers may use it without
   * a null check.
   */
  protected FragmentCheckinLocationsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerViewLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLocations = recyclerViewLocations;
  }

  @NonNull
  public static FragmentCheckinLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false with a non-null root only borrows its layout parameters, while true adds
   * the inflated root to it.
   */
  @NonNull
  public static FragmentCheckinLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCheckinLocationsBinding>inflate(inflater, R.layout.fragment_checkin_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return DataBindingUtil.<FragmentCheckinLocationsBinding>inflate(inflater, R.layout.fragment_checkin_locations, null, false, component);
  }

  public static FragmentCheckinLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckinLocationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a fragment_checkin_locations hierarchy, and the cast
    // relies on that.
    return (FragmentCheckinLocationsBinding)bind(component, view, R.layout.fragment_checkin_locations);
  }
}
