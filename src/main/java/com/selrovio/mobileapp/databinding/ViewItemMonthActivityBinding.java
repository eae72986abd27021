/*
 * Declares the chevron, the expandable activity list and the card container of the
 * view_item_month_activity layout, plus four bindable values: a date string and three booleans.
 * Instances come from the static inflate overloads, which pass the layout resource to
 * DataBindingUtil.inflate, or from the bind overloads, which wrap a view that is already inflated.
 * Overloads without a component use the default one. The setters are abstract for a subclass to
 * implement, and the getters return the stored fields directly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class ViewItemMonthActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownChevron;

  @NonNull
  public final RecyclerView expandedActivities;

  @NonNull
  public final LinearLayout monthActivityCard;

  /**
   * Can be null; getDate returns null until setDate has stored a value.
   */
  @Bindable
  protected String mDate;

  /**
   * These fields are protected so the implementing subclass writes them directly in its setters.
   */
  @Bindable
  protected boolean mIsExpanded;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsInit;

  /**
   * Stores the three views handed up by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ViewItemMonthActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownChevron, RecyclerView expandedActivities, LinearLayout monthActivityCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownChevron = dropdownChevron;
    this.expandedActivities = expandedActivities;
    this.monthActivityCard = monthActivityCard;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsInit(boolean isInit);

  public boolean getIsInit() {
    return mIsInit;
  }

  @NonNull
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated card is added to root.
    return (ViewItemMonthActivityBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_month_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and sets attachToRoot to false, so the caller adds the returned root view to
    // a hierarchy.
    return (ViewItemMonthActivityBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_month_activity, null, false, component);
  }

  public static ViewItemMonthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemMonthActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of view_item_month_activity for this cast to hold.
    return (ViewItemMonthActivityBinding)bind(component, view, R.layout.view_item_month_activity);
  }
}
