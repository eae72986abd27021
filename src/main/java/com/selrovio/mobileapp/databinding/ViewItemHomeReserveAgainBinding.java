/*
 * Exposes the eleven views of the view_item_home_reserve_again layout as final public fields and
 * adds one boolean, mIsImageStringEmpty, marked @Bindable. Objects come from two sources: the
 * static inflate overloads, which load R.layout.view_item_home_reserve_again through
 * DataBindingUtil, or bind, which wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views a concrete subclass found. The boolean is written through the abstract setter and read
 * back through the getter, which callers should use instead of the field.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for view_item_home_reserve_again.xml
 */
public abstract class ViewItemHomeReserveAgainBinding extends ViewDataBinding {
  /**
   * The field is protected so a subclass setter can assign it. It holds Java's default of false
   * until a value is set.
   */
  @Bindable
  protected boolean mIsImageStringEmpty;

  @NonNull
  public final CardView cvReserveAgain;
  @NonNull
  public final TextView eventDataTime;
  @NonNull
  public final ConstraintLayout ivEvenContent;
  @NonNull
  public final ImageView ivEvenPicture;
  /**
   * Three ConstraintLayout fields share a type, so the constructor tells them apart only by
   * argument position. Swapping two of them would compile but wire the wrong views.
   */
  @NonNull
  public final ConstraintLayout mainContainer;
  /**
   * primaryColorVerticalBar is typed as a plain View, so callers must cast it for anything beyond
   * View methods.
   */
  @NonNull
  public final View primaryColorVerticalBar;
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;
  @NonNull
  public final View thumbnail;
  @NonNull
  public final TextView tvEventName;
  @NonNull
  public final TextView tvEventNameValue;
  @NonNull
  public final ConstraintLayout userActivityLayout;

  /**
   * Views are passed in field-name order and assigned by position. _localFieldCount tells
   * ViewDataBinding how many observable fields it has to track.
   */
  protected ViewItemHomeReserveAgainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvReserveAgain, TextView eventDataTime,
      ConstraintLayout ivEvenContent, ImageView ivEvenPicture, ConstraintLayout mainContainer,
      View primaryColorVerticalBar, ShimmerFrameLayout shimmerViewContainer, View thumbnail,
      TextView tvEventName, TextView tvEventNameValue, ConstraintLayout userActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReserveAgain = cvReserveAgain;
    this.eventDataTime = eventDataTime;
    this.ivEvenContent = ivEvenContent;
    this.ivEvenPicture = ivEvenPicture;
    this.mainContainer = mainContainer;
    this.primaryColorVerticalBar = primaryColorVerticalBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumbnail = thumbnail;
    this.tvEventName = tvEventName;
    this.tvEventNameValue = tvEventNameValue;
    this.userActivityLayout = userActivityLayout;
  }

  /**
   * Abstract, so what happens beyond storing the flag depends on the subclass that implements it.
   */
  public abstract void setIsImageStringEmpty(boolean isImageStringEmpty);

  /**
   * Returns the stored flag without triggering any binding. Before the first call to
   * setIsImageStringEmpty it is false.
   */
  public boolean getIsImageStringEmpty() {
    return mIsImageStringEmpty;
  }

  @NonNull
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated tree is
   * added to root, and the binding is still returned.
   */
  @NonNull
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewItemHomeReserveAgainBinding>inflate(
        inflater,
        R.layout.view_item_home_reserve_again,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false inflates a detached item, and the caller attaches the returned root
   * view.
   */
  @NonNull
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(
        inflater,
        R.layout.view_item_home_reserve_again,
        null,
        false,
        component);
  }

  public static ViewItemHomeReserveAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the child views of an already inflated view of this layout instead of inflating a new
   * tree, then casts the result to this type.
   */
  public static ViewItemHomeReserveAgainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewItemHomeReserveAgainBinding) bind(component, view, R.layout.view_item_home_reserve_again);
  }
}
