/*
 * Gives typed access to the two LinearLayout containers of the view_week_time_line_item layout,
 * and offers static ways to get that access, either by inflating the layout or by binding a view
 * that already exists. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.view_week_time_line_item, and both bind overloads pass that same layout id. The object
 * returned is the binding class that the data binding library maps to this layout. The casts rely
 * on that class extending this one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewWeekTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeLineDayOfMonthContainer;

  @NonNull
  public final LinearLayout timeLineDayOfWeekContainer;

  /**
   * Subclasses pass in the two containers they found in the layout. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ViewWeekTimeLineItemBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout timeLineDayOfMonthContainer,
      LinearLayout timeLineDayOfWeekContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineDayOfMonthContainer = timeLineDayOfMonthContainer;
    this.timeLineDayOfWeekContainer = timeLineDayOfWeekContainer;
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // An overload without a component uses DataBindingUtil.getDefaultComponent(), so it gives the
    // same result as passing that component yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewWeekTimeLineItemBinding>inflate(inflater, R.layout.view_week_time_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is null and attachToRoot is false, so the inflated view is returned without a
    // parent, and the caller has to add it to one.
    return DataBindingUtil.<ViewWeekTimeLineItemBinding>inflate(inflater, R.layout.view_week_time_line_item, null, false, component);
  }

  public static ViewWeekTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWeekTimeLineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here decides which binding is built, so the view has to be the root of
    // a view_week_time_line_item layout for this cast to hold.
    return (ViewWeekTimeLineItemBinding)bind(component, view, R.layout.view_week_time_line_item);
  }
}
