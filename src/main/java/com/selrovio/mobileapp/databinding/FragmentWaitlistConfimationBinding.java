/*
 * Gives typed access to the views of the waitlist confirmation layout: each view is handed to the
 * constructor once and kept in a public final field, so callers reach views through the binding
 * instead of looking them up. The static inflate methods create the layout through DataBindingUtil
 * and return the concrete binding for it, while bind attaches to a view already inflated from the
 * same layout. Every overload without a DataBindingComponent passes the default component. The
 * class declares no binding variables, so it writes no data into the views itself.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentWaitlistConfimationBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, so only TextView members are reachable through this
   * field without a cast.
   */
  @NonNull
  public final TextView buttonJoinWaitList;

  /**
   * Row containers are RelativeLayouts, so a whole row's visibility or clicks can be set through
   * one field.
   */
  @NonNull
  public final RelativeLayout courtTypeLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  /**
   * One ImageView arrow for each of four rows (court type, location, service location, specific
   * court), named to match the expandable value fields below.
   */
  @NonNull
  public final ImageView downArrowCourtType;

  @NonNull
  public final ImageView downArrowLocation;

  @NonNull
  public final ImageView downArrowServiceLocation;

  @NonNull
  public final ImageView downArrowSpecificCourt;

  @NonNull
  public final RelativeLayout durationLayout;

  /**
   * Value TextViews for the same four rows as the arrows above.
   */
  @NonNull
  public final TextView expandableCourtTypeValue;

  @NonNull
  public final TextView expandableLocationValue;

  @NonNull
  public final TextView expandableServiceLocationValue;

  @NonNull
  public final TextView expandableSpecificCourtValue;

  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  /**
   * Only the RecyclerView is held here; an adapter and a layout manager must be attached elsewhere
   * before any participant rows show.
   */
  @NonNull
  public final RecyclerView recyclerViewParticipants;

  /**
   * The one ScrollView field, despite the layout-style name.
   */
  @NonNull
  public final ScrollView reservationInfoLayout;

  @NonNull
  public final RelativeLayout serviceLocationLayout;

  @NonNull
  public final RelativeLayout specificCourtLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView tvCourtType;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvSpecificCourt;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * value* TextViews are named after their tv* counterparts; four of them also have a *Layout
   * RelativeLayout field of their own.
   */
  @NonNull
  public final TextView valueCourtType;

  @NonNull
  public final RelativeLayout valueCourtTypeLayout;

  @NonNull
  public final TextView valueDateTitle;

  @NonNull
  public final TextView valueDuration;

  @NonNull
  public final TextView valueHost;

  @NonNull
  public final TextView valueLocation;

  @NonNull
  public final RelativeLayout valueLocationLayout;

  @NonNull
  public final TextView valueServiceLocation;

  @NonNull
  public final RelativeLayout valueServiceLocationLayout;

  @NonNull
  public final TextView valueSpecificCourt;

  @NonNull
  public final RelativeLayout valueSpecificCourtLayout;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView waitListInfoText;

  /**
   * Takes every view in alphabetical field order; a subclass must pass them in exactly this order,
   * because many share a type and a swapped argument would compile but land in the wrong field.
   */
  protected FragmentWaitlistConfimationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView buttonJoinWaitList, RelativeLayout courtTypeLayout,
      RelativeLayout dateLayout, ImageView downArrowCourtType, ImageView downArrowLocation,
      ImageView downArrowServiceLocation, ImageView downArrowSpecificCourt,
      RelativeLayout durationLayout, TextView expandableCourtTypeValue,
      TextView expandableLocationValue, TextView expandableServiceLocationValue,
      TextView expandableSpecificCourtValue, RelativeLayout hostLayout,
      RelativeLayout locationLayout, RecyclerView recyclerViewParticipants,
      ScrollView reservationInfoLayout, RelativeLayout serviceLocationLayout,
      RelativeLayout specificCourtLayout, RelativeLayout timeLayout, TextView tvCourtType,
      TextView tvDateTitle, TextView tvDuration, TextView tvHost, TextView tvLocation,
      TextView tvServiceLocation, TextView tvSpecificCourt, TextView tvTimeTitle,
      TextView valueCourtType, RelativeLayout valueCourtTypeLayout, TextView valueDateTitle,
      TextView valueDuration, TextView valueHost, TextView valueLocation,
      RelativeLayout valueLocationLayout, TextView valueServiceLocation,
      RelativeLayout valueServiceLocationLayout, TextView valueSpecificCourt,
      RelativeLayout valueSpecificCourtLayout, TextView valueTime, TextView waitListInfoText) {
    // _localFieldCount goes to the base unchanged; each following assignment stores one view,
    // which the final fields then fix for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinWaitList = buttonJoinWaitList;
    this.courtTypeLayout = courtTypeLayout;
    this.dateLayout = dateLayout;
    this.downArrowCourtType = downArrowCourtType;
    this.downArrowLocation = downArrowLocation;
    this.downArrowServiceLocation = downArrowServiceLocation;
    this.downArrowSpecificCourt = downArrowSpecificCourt;
    this.durationLayout = durationLayout;
    this.expandableCourtTypeValue = expandableCourtTypeValue;
    this.expandableLocationValue = expandableLocationValue;
    this.expandableServiceLocationValue = expandableServiceLocationValue;
    this.expandableSpecificCourtValue = expandableSpecificCourtValue;
    this.hostLayout = hostLayout;
    this.locationLayout = locationLayout;
    this.recyclerViewParticipants = recyclerViewParticipants;
    this.reservationInfoLayout = reservationInfoLayout;
    this.serviceLocationLayout = serviceLocationLayout;
    this.specificCourtLayout = specificCourtLayout;
    this.timeLayout = timeLayout;
    this.tvCourtType = tvCourtType;
    this.tvDateTitle = tvDateTitle;
    this.tvDuration = tvDuration;
    this.tvHost = tvHost;
    this.tvLocation = tvLocation;
    this.tvServiceLocation = tvServiceLocation;
    this.tvSpecificCourt = tvSpecificCourt;
    this.tvTimeTitle = tvTimeTitle;
    this.valueCourtType = valueCourtType;
    this.valueCourtTypeLayout = valueCourtTypeLayout;
    this.valueDateTitle = valueDateTitle;
    this.valueDuration = valueDuration;
    this.valueHost = valueHost;
    this.valueLocation = valueLocation;
    this.valueLocationLayout = valueLocationLayout;
    this.valueServiceLocation = valueServiceLocation;
    this.valueServiceLocationLayout = valueServiceLocationLayout;
    this.valueSpecificCourt = valueSpecificCourt;
    this.valueSpecificCourtLayout = valueSpecificCourtLayout;
    this.valueTime = valueTime;
    this.waitListInfoText = waitListInfoText;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated view to root, false uses a
   * non-null root only for layout parameters.
   */
  @NonNull
  public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates R.layout.fragment_waitlist_confimation and uses component for any
   * custom binding adapters the layout needs.
   */
  @NonNull
  public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWaitlistConfimationBinding>inflate(inflater, R.layout.fragment_waitlist_confimation, root, attachToRoot, component);
  }

  /**
   * Same as the overload below with the default component.
   */
  @NonNull
  public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root view gets no container layout
   * parameters and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentWaitlistConfimationBinding>inflate(inflater, R.layout.fragment_waitlist_confimation, null, false, component);
  }

  /**
   * Default-component form of the two-argument bind.
   */
  public static FragmentWaitlistConfimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the base bind resolves the binding by layout id
   * and the result is cast to this type.
   */
  public static FragmentWaitlistConfimationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentWaitlistConfimationBinding)bind(component, view, R.layout.fragment_waitlist_confimation);
  }
}
