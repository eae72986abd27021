/*
 * Holds the views of the package_usage_history_layout layout as public final fields: four
 * TextViews for counts and empty-list messages, two RecyclerViews and a LinearLayout container.
 * The fields are set once by the subclass constructor. inflate builds the layout from its
 * resource, bind wraps an existing view, and the overloads without a component fall back to
 * DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class PackageUsageHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHistorySessionMessage;

  @NonNull
  public final TextView emptyScheduledSessionMessage;

  @NonNull
  public final TextView remainingSessionCount;

  @NonNull
  public final RecyclerView rvHistorySession;

  @NonNull
  public final RecyclerView rvScheduledSession;

  @NonNull
  public final TextView totalSessionCount;

  @NonNull
  public final LinearLayout usageHistoryContainer;

  /**
   * The parameters follow the alphabetical order of the field names. Several TextViews and both
   * RecyclerViews sit next to each other, so a subclass that passes them out of order would swap
   * views without any error.
   */
  protected PackageUsageHistoryLayoutBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView emptyHistorySessionMessage,
      TextView emptyScheduledSessionMessage,
      TextView remainingSessionCount,
      RecyclerView rvHistorySession,
      RecyclerView rvScheduledSession,
      TextView totalSessionCount,
      LinearLayout usageHistoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHistorySessionMessage = emptyHistorySessionMessage;
    this.emptyScheduledSessionMessage = emptyScheduledSessionMessage;
    this.remainingSessionCount = remainingSessionCount;
    this.rvHistorySession = rvHistorySession;
    this.rvScheduledSession = rvScheduledSession;
    this.totalSessionCount = totalSessionCount;
    this.usageHistoryContainer = usageHistoryContainer;
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout params.
    return DataBindingUtil.<PackageUsageHistoryLayoutBinding>inflate(inflater, R.layout.package_usage_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackageUsageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a root with no parent, so the caller must add it
    // to a hierarchy.
    return DataBindingUtil.<PackageUsageHistoryLayoutBinding>inflate(inflater, R.layout.package_usage_history_layout, null, false, component);
  }

  public static PackageUsageHistoryLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PackageUsageHistoryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (PackageUsageHistoryLayoutBinding)bind(component, view, R.layout.package_usage_history_layout);
  }
}
