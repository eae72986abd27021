/*
 * Declares the typed binding for the user action item layout: its two bindable values, the switch
 * view it exposes, and static helpers that inflate or bind that layout through DataBindingUtil.
 * The update logic is left to a subclass that implements the abstract setters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserAction;

public abstract class ViewUserActionItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserAction mUser;

  /**
   * Read by getShouldHideDivider; only the subclass's setter changes it and marks the view dirty.
   */
  @Bindable
  protected boolean mShouldHideDivider;

  /**
   * The only view exposed publicly; the other views of the layout are held privately by the
   * subclass.
   */
  @NonNull
  public final SwitchCompat switchTouchId;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may track.
   */
  protected ViewUserActionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchTouchId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTouchId = switchTouchId;
  }

  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  public abstract void setUser(@Nullable UserAction User);

  @Nullable
  public UserAction getUser() {
    return mUser;
  }

  /**
   * Both overloads with attachToRoot inflate R.layout.view_user_action_item; with attachToRoot
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewUserActionItemBinding>inflate(inflater, R.layout.view_user_action_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewUserActionItemBinding>inflate(inflater, R.layout.view_user_action_item, null, false, bindingComponent);
  }

  public static ViewUserActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of R.layout.view_user_action_item; bind is the base class's
   * lookup by layout id.
   */
  public static ViewUserActionItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewUserActionItemBinding)bind(bindingComponent, view, R.layout.view_user_action_item);
  }
}
