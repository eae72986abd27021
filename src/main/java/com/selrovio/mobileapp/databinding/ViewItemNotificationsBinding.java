/*
 * Declares a typed binding for the view_item_notifications layout: four view references fixed at
 * construction, plus three bindable values (a wait-list flag and two button labels) whose setters
 * a subclass supplies. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with that one layout id, then casts the result to this type. Callers get
 * the views and setters without looking views up by id. The getters only read the stored fields;
 * pushing values onto the views happens in the subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Starts as false, the Java default, until the subclass setter stores a value.
   */
  @Bindable
  protected boolean mIsWaitListNotification;

  /**
   * May be null, because the setter accepts null; the getter returns whatever was last stored.
   */
  @Bindable
  protected String mNegativeButtonText;

  @Bindable
  protected String mPositiveButtonText;

  /**
   * Keeps the views handed in by the subclass; _bindingComponent, _root and _localFieldCount pass
   * straight to ViewDataBinding.
   */
  protected ViewItemNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button declineButton, TextView notificationContent,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.notificationContent = notificationContent;
    this.scrollView = scrollView;
  }

  /**
   * The implementation must store the value and schedule a rebind so the views catch up.
   */
  public abstract void setIsWaitListNotification(boolean isWaitListNotification);

  public boolean getIsWaitListNotification() {
    return mIsWaitListNotification;
  }

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is added to root as
   * well as sized by it.
   */
  @NonNull
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewItemNotificationsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and gets no parent layout params.
   */
  @NonNull
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewItemNotificationsBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_notifications, null, false, component);
  }

  /**
   * Expects a view already inflated from view_item_notifications, since that is the layout id
   * passed on.
   */
  public static ViewItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemNotificationsBinding) bind(component, view, R.layout.view_item_notifications);
  }

  public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

  public abstract void setPositiveButtonText(@Nullable String positiveButtonText);
}
