/*
 * Gives typed access to the fragment_statement_info layout. It exposes eight child views, among
 * them a RecyclerView, a ShimmerFrameLayout, a TabLayout and several image and text views, plus
 * two bindable booleans. A subclass supplies the setters, and the getters return the stored flags,
 * which are false until set. Every static inflate and bind overload routes through DataBindingUtil
 * with this layout id and casts the result.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStatementInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatementEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Typed as ImageView, so callers get ImageView methods on it without a cast.
   */
  @NonNull
  public final ImageView spinnerSelectDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatementEmptyText;

  @NonNull
  public final TextView tvStatementEmptyView;

  /**
   * Both flags are read back only through their getters. The base class never changes them, so
   * they keep their last set value.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsDataEmpty;

  /**
   * The subclass must pass the views in this parameter order. Swapping two views of the same type,
   * such as the three TextViews, would compile but bind the wrong handles.
   */
  protected FragmentStatementInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatementEmpty, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerFrameLayout, ImageView spinnerSelectDate, TabLayout tabLayout,
      TextView tvDate, TextView tvStatementEmptyText, TextView tvStatementEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatementEmpty = ivStatementEmpty;
    this.recyclerView = recyclerView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.spinnerSelectDate = spinnerSelectDate;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvStatementEmptyText = tvStatementEmptyText;
    this.tvStatementEmptyView = tvStatementEmptyView;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsDataEmpty(boolean isDataEmpty);

  public boolean getIsDataEmpty() {
    return mIsDataEmpty;
  }

  @NonNull
  public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and the inflated views are also added to root only when
    // attachToRoot is true.
    return (FragmentStatementInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_statement_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so no parent layout params apply until the caller adds the root view.
    return (FragmentStatementInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_statement_info, null, false, component);
  }

  public static FragmentStatementInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only for a view inflated from fragment_statement_info, otherwise the cast fails.
   */
  public static FragmentStatementInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentStatementInfoBinding)bind(component, view, R.layout.fragment_statement_info);
  }
}
