/*
 * Holds the views of the item_view_notifications layout as public final fields: a divider View,
 * six TextViews and two RelativeLayouts named viewBackground and viewForeground. The fields are
 * set once by the subclass constructor and never reassigned. inflate builds the layout from its
 * resource, bind wraps a view already inflated from it, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ItemViewNotificationsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullContent;

  @NonNull
  public final TextView swipeToDelete;

  @NonNull
  public final TextView textViewNoNotification;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUnreadIcon;

  @NonNull
  public final TextView utcDate;

  /**
   * Paired with viewForeground below, which is the other RelativeLayout of the item.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * The nine views are passed in alphabetical order of their field names. A subclass must pass
   * them in the same order, because adjacent TextView parameters would silently swap if
   * misordered.
   */
  protected ItemViewNotificationsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      View divider,
      TextView fullContent,
      TextView swipeToDelete,
      TextView textViewNoNotification,
      TextView title,
      TextView tvUnreadIcon,
      TextView utcDate,
      RelativeLayout viewBackground,
      RelativeLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fullContent = fullContent;
    this.swipeToDelete = swipeToDelete;
    this.textViewNoNotification = textViewNoNotification;
    this.title = title;
    this.tvUnreadIcon = tvUnreadIcon;
    this.utcDate = utcDate;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params.
    return DataBindingUtil.<ItemViewNotificationsBinding>inflate(inflater, R.layout.item_view_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and does not attach, so the caller must add the view to a hierarchy itself.
    return DataBindingUtil.<ItemViewNotificationsBinding>inflate(inflater, R.layout.item_view_notifications, null, false, component);
  }

  public static ItemViewNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (ItemViewNotificationsBinding)bind(component, view, R.layout.item_view_notifications);
  }
}
