/*
 * Declares the views and two bindable flags of the view_item_home_whats_happening layout as a
 * binding type, which callers create through static inflate and bind methods. Each inflate
 * overload passes the layout resource to DataBindingUtil.inflate, and each bind overload wraps a
 * view that is already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor. The two flags are written by setters that a subclass implements and are read back
 * through plain getters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class ViewItemHomeWhatsHappeningBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAnnouncements;

  @NonNull
  public final TextView eventDataTime;

  @NonNull
  public final TextView eventViewMore;

  @NonNull
  public final ConstraintLayout ivEvenContent;

  @NonNull
  public final ImageView ivEvenPicture;

  @NonNull
  public final RelativeLayout ivEvenPictureLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final ConstraintLayout userActivityLayout;

  @NonNull
  public final ImageView videoViewIcon;

  /**
   * Backing value for setIsImageStringEmpty. It is protected so the implementing subclass can
   * write it before scheduling a rebind.
   */
  @Bindable
  protected boolean mIsImageStringEmpty;

  /**
   * Backing value for setIsVideoStringEmpty, written by the subclass in the same way as the image
   * flag.
   */
  @Bindable
  protected boolean mIsVideoStringEmpty;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The views come from the subclass,
   * already cast from its mapped array, and are stored once in the final fields.
   */
  protected ViewItemHomeWhatsHappeningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cvAnnouncements, TextView eventDataTime, TextView eventViewMore,
      ConstraintLayout ivEvenContent, ImageView ivEvenPicture, RelativeLayout ivEvenPictureLayout,
      ShimmerFrameLayout shimmerViewContainer, View thumbnail, TextView tvEventContent,
      TextView tvEventTitle, ConstraintLayout userActivityLayout, ImageView videoViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAnnouncements = cvAnnouncements;
    this.eventDataTime = eventDataTime;
    this.eventViewMore = eventViewMore;
    this.ivEvenContent = ivEvenContent;
    this.ivEvenPicture = ivEvenPicture;
    this.ivEvenPictureLayout = ivEvenPictureLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumbnail = thumbnail;
    this.tvEventContent = tvEventContent;
    this.tvEventTitle = tvEventTitle;
    this.userActivityLayout = userActivityLayout;
    this.videoViewIcon = videoViewIcon;
  }

  /**
   * Abstract so the subclass can both store the value and mark which views must be rebound.
   */
  public abstract void setIsImageStringEmpty(boolean isImageStringEmpty);

  /**
   * Returns the last stored value without taking the lock; it is false until a setter has run.
   */
  public boolean getIsImageStringEmpty() {
    return mIsImageStringEmpty;
  }

  public abstract void setIsVideoStringEmpty(boolean isVideoStringEmpty);

  public boolean getIsVideoStringEmpty() {
    return mIsVideoStringEmpty;
  }

  @NonNull
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies a parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewItemHomeWhatsHappeningBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_home_whats_happening, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return (ViewItemHomeWhatsHappeningBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_home_whats_happening, null, false, component);
  }

  public static ViewItemHomeWhatsHappeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemHomeWhatsHappeningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result of ViewDataBinding.bind for this layout resource, so the view passed in has
    // to be the root of that layout.
    return (ViewItemHomeWhatsHappeningBinding)bind(component, view, R.layout.view_item_home_whats_happening);
  }
}
