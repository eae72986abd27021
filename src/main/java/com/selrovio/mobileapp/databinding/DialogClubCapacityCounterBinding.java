/*
 * Exposes the five views of the dialog_club_capacity_counter layout as typed final fields and
 * provides static factories to inflate that layout or bind an existing tree. The shorter inflate
 * and bind overloads pass DataBindingUtil's default component to the full forms. Each factory
 * casts the library's result to this type by layout id, so it must be used only with this layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class DialogClubCapacityCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonViewStatus;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RelativeLayout relativeLayoutRootContainer;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView tvCapacityCounter;

  /**
   * Fields are set once here from views the subclass has already resolved, and _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected DialogClubCapacityCounterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView buttonViewStatus, ImageView closeDialog,
      RelativeLayout relativeLayoutRootContainer, TextView textViewLabel, TextView tvCapacityCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewStatus = buttonViewStatus;
    this.closeDialog = closeDialog;
    this.relativeLayoutRootContainer = relativeLayoutRootContainer;
    this.textViewLabel = textViewLabel;
    this.tvCapacityCounter = tvCapacityCounter;
  }

  @NonNull
  public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the inflated tree is added to root, which must then be non-null for
    // standard LayoutInflater behaviour.
    return (DialogClubCapacityCounterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_club_capacity_counter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root with no parent layout params, so the caller is responsible for
    // placing it.
    return (DialogClubCapacityCounterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_club_capacity_counter, null, false, component);
  }

  public static DialogClubCapacityCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogClubCapacityCounterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an already inflated dialog_club_capacity_counter tree rather than inflating a new one.
    return (DialogClubCapacityCounterBinding)bind(component, view, R.layout.dialog_club_capacity_counter);
  }
}
