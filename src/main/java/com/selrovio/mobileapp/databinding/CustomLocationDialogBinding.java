/*
 * Holds typed references to the six views of the custom_location_dialog layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to their full
 * counterparts. The cast on each result depends on DataBindingUtil resolving the layout id to this
 * binding type. All view fields are final and are set once in the constructor, before any caller
 * receives the binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class CustomLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDoneLocation;

  @NonNull
  public final ImageView closeUsersSheetLocation;

  @NonNull
  public final RecyclerView rvUsersLocation;

  @NonNull
  public final TextView titleChangeProfile;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  @NonNull
  public final View viewInstructor;

  /**
   * The view arguments arrive in the order a subclass resolves them, and _localFieldCount goes
   * straight to ViewDataBinding for its observable-field tracking.
   */
  protected CustomLocationDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoneLocation, ImageView closeUsersSheetLocation, RecyclerView rvUsersLocation,
      TextView titleChangeProfile, RelativeLayout usersBottomSheet, View viewInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoneLocation = buttonDoneLocation;
    this.closeUsersSheetLocation = closeUsersSheetLocation;
    this.rvUsersLocation = rvUsersLocation;
    this.titleChangeProfile = titleChangeProfile;
    this.usersBottomSheet = usersBottomSheet;
    this.viewInstructor = viewInstructor;
  }

  @NonNull
  public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated root is not
    // added to it.
    return (CustomLocationDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the root gets no parent layout params and is returned detached;
    // the caller must add it to a window or container.
    return (CustomLocationDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_location_dialog, null, false, component);
  }

  public static CustomLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomLocationDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Nothing is inflated here: the view must be the root of an already inflated
    // custom_location_dialog tree, which is then mapped into the fields.
    return (CustomLocationDialogBinding)bind(component, view, R.layout.custom_location_dialog);
  }
}
