/*
 * Inflates or attaches the session-history row layout and exposes its two text views, sessionDate
 * and sessionName, as final fields. Every inflate and bind overload ends in DataBindingUtil. The
 * class has no variable setter, so callers write both texts directly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewPackageHistorySessionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionName;

  /**
   * This constructor is reached only through the concrete binding that DataBindingUtil creates for
   * this layout. _localFieldCount is the number of observable fields the binding watches, and it
   * goes straight to ViewDataBinding.
   */
  protected ViewPackageHistorySessionItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView sessionDate,
      TextView sessionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionDate = sessionDate;
    this.sessionName = sessionName;
  }

  @NonNull
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root at once, so list adapters pass false and let
    // the list attach it.
    return DataBindingUtil.<ViewPackageHistorySessionItemBinding>inflate(inflater, R.layout.view_package_history_session_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPackageHistorySessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewPackageHistorySessionItemBinding>inflate(inflater, R.layout.view_package_history_session_item, null, false, component);
  }

  public static ViewPackageHistorySessionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPackageHistorySessionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from view_package_history_session_item.
    return (ViewPackageHistorySessionItemBinding)bind(component, view, R.layout.view_package_history_session_item);
  }
}
