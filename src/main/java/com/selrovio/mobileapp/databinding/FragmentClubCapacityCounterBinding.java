/*
 * Base binding for the club capacity counter layout, whose one referenced view is a WebView stored
 * in a final field. The protected constructor records it after the base setup. The static inflate
 * overloads create the binding through DataBindingUtil for this layout id, and bind attaches one
 * to an already inflated view. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentClubCapacityCounterBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewClubCapacityCounter;

  protected FragmentClubCapacityCounterBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView webViewClubCapacityCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewClubCapacityCounter = webViewClubCapacityCounter;
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the layout is added to root; if false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FragmentClubCapacityCounterBinding>inflate(inflater, R.layout.fragment_club_capacity_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return DataBindingUtil.<FragmentClubCapacityCounterBinding>inflate(inflater, R.layout.fragment_club_capacity_counter, null, false, component);
  }

  public static FragmentClubCapacityCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClubCapacityCounterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes this layout id maps to this binding class.
    return (FragmentClubCapacityCounterBinding)bind(component, view, R.layout.fragment_club_capacity_counter);
  }
}
