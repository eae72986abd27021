/*
 * Gives typed access to the fragment_locations_list layout. The inflate overloads build the view
 * tree through DataBindingUtil, and bind wraps a view that was already inflated from that layout.
 * Each returns this abstract type, whose concrete subclass receives the matched views. Its one
 * public field holds the layout's RecyclerView and is set once, in the constructor.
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

public abstract class FragmentLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scrLocationsList;

  /**
   * The subclass passes in the RecyclerView it found in the inflated tree, so scrLocationsList is
   * never reassigned after construction.
   */
  protected FragmentLocationsListBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView scrLocationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrLocationsList = scrLocationsList;
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the new view is returned
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLocationsListBinding>inflate(inflater, R.layout.fragment_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root gets no parent layout params and is returned detached.
    return DataBindingUtil.<FragmentLocationsListBinding>inflate(inflater, R.layout.fragment_locations_list, null, false, component);
  }

  public static FragmentLocationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from fragment_locations_list, because the base bind
    // looks the binding class up by that layout id.
    return (FragmentLocationsListBinding)bind(component, view, R.layout.fragment_locations_list);
  }
}
