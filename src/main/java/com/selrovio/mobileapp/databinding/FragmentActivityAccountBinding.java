/*
 * Defines the typed handle for fragment_activity_account, which holds a week timeline, progress
 * bar, list and label as final fields plus three boolean state values. The setters are abstract so
 * the concrete subclass can mark a dirty bit and schedule a rebind, while the getters here just
 * return the stored field. The static inflate and bind overloads resolve the layout through
 * DataBindingUtil, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

@SuppressWarnings("unchecked")
public abstract class FragmentActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final WeekTimelineView datePickerTimeLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLabel;

  /**
   * mIsDataEmpty and mIsProgressVisible both start false. Before any setter runs, the first
   * binding pass therefore shows the list and hides both the label and the progress bar.
   */
  @Bindable
  protected boolean mIsDataEmpty;

  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mHasExpiredCard;

  /**
   * Receives the four views in the order the subclass pulls them out of its binding array.
   */
  protected FragmentActivityAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WeekTimelineView datePickerTimeLine, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerTimeLine = datePickerTimeLine;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLabel = textViewLabel;
  }

  /**
   * The implementation marks a dirty bit and requests a rebind, so visibility changes on the next
   * binding pass rather than inside this call.
   */
  public abstract void setIsDataEmpty(boolean isDataEmpty);

  public boolean getIsDataEmpty() {
    return this.mIsDataEmpty;
  }

  /**
   * A change here affects the progress bar, the list and the label, because all three depend on
   * whether progress is shown.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return this.mIsProgressVisible;
  }

  public abstract void setHasExpiredCard(boolean hasExpiredCard);

  public boolean getHasExpiredCard() {
    return this.mHasExpiredCard;
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<FragmentActivityAccountBinding>inflate(inflater, R.layout.fragment_activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it to a container.
    return DataBindingUtil.<FragmentActivityAccountBinding>inflate(inflater, R.layout.fragment_activity_account, null, false, component);
  }

  public static FragmentActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivityAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil uses the layout id to pick the concrete class for this cast, so view must be
    // the root of fragment_activity_account.
    return (FragmentActivityAccountBinding)bind(component, view, R.layout.fragment_activity_account);
  }
}
