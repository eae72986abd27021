/*
 * Gives typed access to the views of the check-in history layout and holds two boolean flags,
 * together with static factories that either inflate that layout or wrap a view already inflated
 * from it. Every factory overload without a component argument fills in DataBindingUtil's default
 * component and delegates to an overload that names R.layout.fragment_profile_check_in_history. A
 * concrete subclass locates the twelve views, hands them to the protected constructor, and
 * implements the two abstract setters. The public getters simply read the protected fields that
 * those setters write.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;

/**
 * Callers hold this abstract type; the views and flag storage live here, while the setter
 * behaviour belongs to the subclass.
 */
public abstract class FragmentProfileCheckInHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same widget
   * for the whole life of the binding.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView imageViewFilter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivToDate;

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

  @NonNull
  public final TextView tvEmpty;

  /**
   * Backing value for getIsVisible; only a subclass setter writes it, so it reads false until that
   * setter runs.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Backing value for getIsProgressVisible, written the same way and also false until set.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * The subclass passes views it has already found in the inflated tree, and each one is stored
   * unchanged; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentProfileCheckInHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, AppCompatImageView imageViewFilter, ImageView ivEmpty,
      ImageView ivFromDate, ImageView ivToDate, LinearLayout linearLayoutFromDate,
      LinearLayout linearLayoutToDate, RecyclerView recyclerView, SwipeRefreshLayout swipeToRefresh,
      TextView textViewFromDate, TextView textViewToDate, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageViewFilter = imageViewFilter;
    this.ivEmpty = ivEmpty;
    this.ivFromDate = ivFromDate;
    this.ivToDate = ivToDate;
    this.linearLayoutFromDate = linearLayoutFromDate;
    this.linearLayoutToDate = linearLayoutToDate;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewFromDate = textViewFromDate;
    this.textViewToDate = textViewToDate;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentProfileCheckInHistoryBinding>inflate(inflater, R.layout.fragment_profile_check_in_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree is left unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentProfileCheckInHistoryBinding>inflate(inflater, R.layout.fragment_profile_check_in_history, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentProfileCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileCheckInHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind matches the view against this layout id, and its result is
    // cast to this type.
    return (FragmentProfileCheckInHistoryBinding)bind(component, view, R.layout.fragment_profile_check_in_history);
  }
}
