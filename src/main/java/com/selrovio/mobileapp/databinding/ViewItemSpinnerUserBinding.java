/*
 * Binds the view_item_spinner_user layout to one ProfileInfo value and exposes its textViewUser
 * TextView. ViewItemSpinnerUserBindingImpl implements setUser and writes the user's first and last
 * name into that TextView, while getUser only reads back mUser. The inflate and bind overloads
 * without a DataBindingComponent forward DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

public abstract class ViewItemSpinnerUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewUser;

  /**
   * The implementing class writes this field in setUser and reads it when it rebuilds the text.
   */
  @Bindable
  protected ProfileInfo mUser;

  protected ViewItemSpinnerUserBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView textViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewUser = textViewUser;
  }

  /**
   * The method is abstract so that setting a user also schedules a refresh of textViewUser in the
   * implementing class.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return DataBindingUtil.<ViewItemSpinnerUserBinding>inflate(inflater, R.layout.view_item_spinner_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemSpinnerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemSpinnerUserBinding>inflate(inflater, R.layout.view_item_spinner_user, null, false, component);
  }

  public static ViewItemSpinnerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemSpinnerUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding obtained for the view against the view_item_spinner_user layout id is cast to
    // this type.
    return (ViewItemSpinnerUserBinding)bind(component, view, R.layout.view_item_spinner_user);
  }
}
