/*
 * Base binding for the check-in history layout, holding final references to its search field,
 * filter icon, date rows and labels, list and pull-to-refresh container. Subclasses hand these
 * views in through the protected constructor. Callers get a binding from the static inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind for a view that
 * already exists. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentCheckinHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final LinearLayout linearLayoutFromDate;

  @NonNull
  public final LinearLayout linearLayoutToDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewFromDate;

  @NonNull
  public final TextView textViewToDate;

  protected FragmentCheckinHistoryBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText editText,
      ImageView imageViewFilter,
      LinearLayout linearLayoutFromDate,
      LinearLayout linearLayoutToDate,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeToRefresh,
      TextView textViewFromDate,
      TextView textViewToDate) {
    // Base setup runs first; the views are then stored as given, with parameters ordered
    // alphabetically by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageViewFilter = imageViewFilter;
    this.linearLayoutFromDate = linearLayoutFromDate;
    this.linearLayoutToDate = linearLayoutToDate;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewFromDate = textViewFromDate;
    this.textViewToDate = textViewToDate;
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is whatever was set as the app-wide default and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate picks the concrete binding class registered for this layout id and
    // returns it typed as this base.
    return DataBindingUtil.<FragmentCheckinHistoryBinding>inflate(inflater, R.layout.fragment_checkin_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return DataBindingUtil.<FragmentCheckinHistoryBinding>inflate(inflater, R.layout.fragment_checkin_history, null, false, component);
  }

  public static FragmentCheckinHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckinHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view; the cast relies on this layout id being mapped to this binding type.
    return (FragmentCheckinHistoryBinding)bind(component, view, R.layout.fragment_checkin_history);
  }
}
