/*
 * Declares the typed binding for the user activity item layout. It holds one bindable
 * UserActivity, six public view references filled by the subclass constructor, and static helpers
 * that inflate or bind that layout through DataBindingUtil. Subclasses implement setUserActivity
 * to store the value and schedule a rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserActivity;

public abstract class ViewUserActivityItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserActivity mUserActivity;

  /**
   * cardView and userActivityLayout receive no updates in the subclass's executeBindings; the four
   * text views do.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final RelativeLayout userActivityLayout;

  /**
   * Arguments are assigned in order, so a subclass must pass the views in exactly this parameter
   * order.
   */
  protected ViewUserActivityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textViewAddress, TextView textViewCancel, TextView textViewName,
      TextView textViewTime, RelativeLayout userActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textViewAddress = textViewAddress;
    this.textViewCancel = textViewCancel;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
    this.userActivityLayout = userActivityLayout;
  }

  public abstract void setUserActivity(@Nullable UserActivity UserActivity);

  @Nullable
  public UserActivity getUserActivity() {
    return mUserActivity;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters; with true the inflated view
   * is also added to it.
   */
  @NonNull
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewUserActivityItemBinding>inflate(inflater, R.layout.view_user_activity_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root element's layout parameters are not applied until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static ViewUserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewUserActivityItemBinding>inflate(inflater, R.layout.view_user_activity_item, null, false, bindingComponent);
  }

  public static ViewUserActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of R.layout.view_user_activity_item; the result is cast to this type.
   */
  public static ViewUserActivityItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewUserActivityItemBinding)bind(bindingComponent, view, R.layout.view_user_activity_item);
  }
}
