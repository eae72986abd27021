/*
 * Declares the typed view references and bindable state for a profile menu row, and the static
 * entry points that inflate that row layout or attach to an existing one. Each view field is set
 * once in the constructor. The two state fields change only through the abstract setters, which a
 * subclass implements to mark them dirty and rebind. Every inflate and bind overload ends in
 * DataBindingUtil or the parent bind helper with R.layout.view_profile_menu_item, and uses the
 * default component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProfileAction;

public abstract class ViewProfileMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected boolean mShouldHideDivider;

  @Bindable
  protected ProfileAction mUser;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ToggleButton switchTouchId;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvProfileActions;

  protected ViewProfileMenuItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivRightArrow,
      ToggleButton switchTouchId, TextView tvNotificationBadge, TextView tvProfileActions) {
    // The field count passed up is the number of observed fields the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivRightArrow = ivRightArrow;
    this.switchTouchId = switchTouchId;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvProfileActions = tvProfileActions;
  }

  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  public abstract void setUser(@Nullable ProfileAction user);

  @Nullable
  public ProfileAction getUser() {
    return mUser;
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so both
    // calls produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ViewProfileMenuItemBinding)DataBindingUtil.<ViewProfileMenuItemBinding>inflate(inflater, R.layout.view_profile_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The row is inflated with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a container itself.
    return (ViewProfileMenuItemBinding)DataBindingUtil.<ViewProfileMenuItemBinding>inflate(inflater, R.layout.view_profile_menu_item, null, false, component);
  }

  public static ViewProfileMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewProfileMenuItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the parent helper which binding to create for the view, and the result
    // is cast to this type.
    return (ViewProfileMenuItemBinding)bind(component, view, R.layout.view_profile_menu_item);
  }
}
