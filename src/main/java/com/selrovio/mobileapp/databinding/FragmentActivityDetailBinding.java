/*
 * Defines the typed handle for fragment_activity_detail. It holds seven TwoTextViewRow fields for
 * the statement details, plus three bindable inputs: a StatementItem, a separate date string and a
 * flag for the status row. The abstract setters let the subclass mark what changed and rebind, and
 * the getters return the stored values, which may be null for the item and the date. The static
 * inflate and bind overloads resolve the layout through DataBindingUtil, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.views.TwoTextViewRow;

@SuppressWarnings("unchecked")
public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TwoTextViewRow amount;

  @NonNull
  public final TwoTextViewRow date;

  @NonNull
  public final TwoTextViewRow description;

  @NonNull
  public final TwoTextViewRow status;

  @NonNull
  public final TwoTextViewRow transId;

  @NonNull
  public final TwoTextViewRow type;

  @NonNull
  public final TwoTextViewRow userName;

  /**
   * Supplies every row except the date row, and when the item is null those rows receive null
   * values.
   */
  @Bindable
  protected StatementItem mItem;

  /**
   * Feeds only the date row and is set independently of mItem.
   */
  @Bindable
  protected String mDate;

  /**
   * Starts false, so the status row is GONE until setIsStatusVisible(true) runs.
   */
  @Bindable
  protected boolean mIsStatusVisible;

  /**
   * Receives the seven rows in the order the subclass takes them out of its binding array.
   */
  protected FragmentActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwoTextViewRow amount, TwoTextViewRow date, TwoTextViewRow description,
      TwoTextViewRow status, TwoTextViewRow transId, TwoTextViewRow type, TwoTextViewRow userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.status = status;
    this.transId = transId;
    this.type = type;
    this.userName = userName;
  }

  /**
   * The implementation marks the item bit and schedules a rebind, so all six rows that come from
   * the item refresh on the next pass.
   */
  public abstract void setItem(@Nullable StatementItem item);

  @Nullable
  public StatementItem getItem() {
    return this.mItem;
  }

  /**
   * Replacing the item leaves the date row alone, so the date has to be set on its own.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return this.mDate;
  }

  public abstract void setIsStatusVisible(boolean isStatusVisible);

  public boolean getIsStatusVisible() {
    return this.mIsStatusVisible;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<FragmentActivityDetailBinding>inflate(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it to a container.
    return DataBindingUtil.<FragmentActivityDetailBinding>inflate(inflater, R.layout.fragment_activity_detail, null, false, component);
  }

  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivityDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil uses the layout id to pick the concrete class for this cast, so view must be
    // the root of fragment_activity_detail.
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }
}
