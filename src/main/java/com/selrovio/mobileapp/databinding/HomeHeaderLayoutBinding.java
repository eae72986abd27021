/*
 * Exposes fourteen views of the home_header_layout layout as final fields and holds three bound
 * values: whether the user's activity list is empty, an event date and an event name. Callers
 * change those values through the abstract setters. The concrete subclass implements each setter
 * by storing the value, marking it dirty and scheduling a rebind, which writes the text and
 * visibility of the event views. The getters only return the stored fields. The static inflate and
 * bind overloads create the layout or attach to an existing view, using DataBindingUtil's default
 * component when none is given.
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

public abstract class HomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final TextView eventDataTime;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventNoSchedule;

  @NonNull
  public final ConstraintLayout greetingsLayout;

  @NonNull
  public final RelativeLayout ivFeatureBackground;

  @NonNull
  public final ImageView ivUpcomingEvents;

  @NonNull
  public final RelativeLayout ivUpcomingEventsLayout;

  @NonNull
  public final ConstraintLayout rootHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvViewEvents;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView welcomeText;

  /**
   * Protected so the subclass can read it while binding. Writes should go through
   * setIsUserActivityListEmpty, because assigning the field directly marks nothing dirty and no
   * view updates.
   */
  @Bindable
  protected boolean mIsUserActivityListEmpty;

  /**
   * May be null. The subclass passes it unchanged as the text of eventDataTime, just as mEventName
   * becomes the text of eventName.
   */
  @Bindable
  protected String mEventDate;

  @Bindable
  protected String mEventName;

  /**
   * Several parameters are TextViews or ConstraintLayouts, so the compiler cannot catch a swapped
   * argument. The subclass's casts must follow this exact order, or views land in the wrong
   * fields.
   */
  protected HomeHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clCard, TextView eventDataTime, TextView eventName,
      TextView eventNoSchedule, ConstraintLayout greetingsLayout, RelativeLayout ivFeatureBackground,
      ImageView ivUpcomingEvents, RelativeLayout ivUpcomingEventsLayout,
      ConstraintLayout rootHeader, ShimmerFrameLayout shimmerFrameLayout, TextView tvViewEvents,
      TextView userName, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clCard = clCard;
    this.eventDataTime = eventDataTime;
    this.eventName = eventName;
    this.eventNoSchedule = eventNoSchedule;
    this.greetingsLayout = greetingsLayout;
    this.ivFeatureBackground = ivFeatureBackground;
    this.ivUpcomingEvents = ivUpcomingEvents;
    this.ivUpcomingEventsLayout = ivUpcomingEventsLayout;
    this.rootHeader = rootHeader;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvViewEvents = tvViewEvents;
    this.userName = userName;
    this.welcomeText = welcomeText;
  }

  /**
   * Setting this is what swaps visibility between eventDataTime and eventNoSchedule in the
   * subclass's binding pass.
   */
  public abstract void setIsUserActivityListEmpty(boolean IsUserActivityListEmpty);

  /**
   * Returns the last value set, or false before any call; it does not read the views.
   */
  public boolean getIsUserActivityListEmpty() {
    return mIsUserActivityListEmpty;
  }

  public abstract void setEventDate(@Nullable String EventDate);

  @Nullable
  public String getEventDate() {
    return mEventDate;
  }

  public abstract void setEventName(@Nullable String EventName);

  @Nullable
  public String getEventName() {
    return mEventName;
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if the layout resolves to a HomeHeaderLayoutBinding; with
    // attachToRoot false, root only supplies layout parameters.
    return (HomeHeaderLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned view is detached until the caller adds it.
    return (HomeHeaderLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_header_layout, null, false, component);
  }

  public static HomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from home_header_layout for the cast to hold.
    return (HomeHeaderLayoutBinding)bind(component, view, R.layout.home_header_layout);
  }
}
