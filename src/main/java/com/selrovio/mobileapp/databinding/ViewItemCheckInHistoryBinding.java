/*
 * Binds the view_item_check_in_history layout to a single CheckInHistory value. A subclass passes
 * the container RelativeLayout to the constructor and implements setCheckInHistory, while the
 * getter only returns the protected field. The inflate and bind overloads lead to DataBindingUtil
 * with this layout id. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInHistory;

public abstract class ViewItemCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @Bindable
  protected CheckInHistory mCheckInHistory;

  protected ViewItemCheckInHistoryBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout relativeLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutContainer = relativeLayoutContainer;
  }

  public abstract void setCheckInHistory(@Nullable CheckInHistory checkInHistory);

  /**
   * Nothing in this class assigns mCheckInHistory, so this returns null until a subclass setter
   * has run.
   */
  @Nullable
  public CheckInHistory getCheckInHistory() {
    return mCheckInHistory;
  }

  @NonNull
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, a non-null
   * root only supplies layout parameters.
   */
  @NonNull
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemCheckInHistoryBinding>inflate(inflater, R.layout.view_item_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller is responsible for placing the returned root
   * view.
   */
  @NonNull
  public static ViewItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemCheckInHistoryBinding>inflate(inflater, R.layout.view_item_check_in_history, null, false, component);
  }

  public static ViewItemCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from view_item_check_in_history, because the result is cast to this
   * binding type.
   */
  public static ViewItemCheckInHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewItemCheckInHistoryBinding)bind(component, view, R.layout.view_item_check_in_history);
  }
}
