/*
 * Exposes four views of the home_reserve_again layout, a RecyclerView, a ShimmerFrameLayout and
 * two TextViews, together with one bound flag saying whether the reserve-again list is empty. The
 * flag is changed through the abstract setter. The subclass implements it by marking the flag
 * dirty and scheduling a rebind that shows or hides the layout's top ConstraintLayout. The getter
 * only returns the stored field. The static inflate and bind overloads create the layout or attach
 * to an existing view, using DataBindingUtil's default component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class HomeReserveAgainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReserveAgain;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvReserveAgain;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Defaults to false. Change it through setIsReserveAgainListEmpty, since a direct write marks
   * nothing dirty and schedules no rebind.
   */
  @Bindable
  protected boolean mIsReserveAgainListEmpty;

  protected HomeReserveAgainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReserveAgain, ShimmerFrameLayout shimmerFrameLayout,
      TextView tvReserveAgain, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReserveAgain = rvReserveAgain;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvReserveAgain = tvReserveAgain;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setIsReserveAgainListEmpty(boolean IsReserveAgainListEmpty);

  public boolean getIsReserveAgainListEmpty() {
    return mIsReserveAgainListEmpty;
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the layout resolves to a HomeReserveAgainBinding; with
    // attachToRoot false, root only supplies layout parameters.
    return (HomeReserveAgainBinding) DataBindingUtil.inflate(inflater, R.layout.home_reserve_again, root, attachToRoot, component);
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned view stays detached until the caller adds
    // it.
    return (HomeReserveAgainBinding) DataBindingUtil.inflate(inflater, R.layout.home_reserve_again, null, false, component);
  }

  public static HomeReserveAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeReserveAgainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeReserveAgainBinding)bind(component, view, R.layout.home_reserve_again);
  }
}
