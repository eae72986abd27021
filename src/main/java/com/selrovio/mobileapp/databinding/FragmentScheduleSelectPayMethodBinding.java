/*
 * Gives typed access to the fragment_schedule_select_pay_method layout: six child views taken from
 * the inflated tree and ten bindable values held in protected fields. Subclasses supply the
 * setters, and the getters here only read the fields back. A getter therefore returns null or
 * false until its setter has run. Every static inflate and bind overload funnels into
 * DataBindingUtil with this layout id, and the cast to this type holds only for a binding made
 * from that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class FragmentScheduleSelectPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RelativeLayout classImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeadingPayment;

  /**
   * Typed as a plain View, so the id can sit on any view class, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewInstructor;

  @Bindable
  protected String mDate;

  @Bindable
  protected boolean mIsLocationDivider;

  @Bindable
  protected String mInstructors;

  @Bindable
  protected String mTotal;

  @Bindable
  protected boolean mIsWaitListEnabled;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mTime;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  /**
   * A subclass locates the child views and passes them in this fixed order, and the final fields
   * make each handle fixed for the life of the binding. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentScheduleSelectPayMethodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, RelativeLayout classImage, ImageView ivBack,
      RecyclerView recyclerView, TextView tvHeadingPayment, View viewInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.classImage = classImage;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeadingPayment = tvHeadingPayment;
    this.viewInstructor = viewInstructor;
  }

  /**
   * Each abstract setter is the only write path its subclass offers for the field. The getter
   * below does not compute anything, so it reflects exactly the last value passed in.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsLocationDivider(boolean isLocationDivider);

  public boolean getIsLocationDivider() {
    return mIsLocationDivider;
  }

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

  public boolean getIsWaitListEnabled() {
    return mIsWaitListEnabled;
  }

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null when none
   * has been set.
   */
  @NonNull
  public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params to the inflated views. When attachToRoot is true, those views
    // are also added to root.
    return (FragmentScheduleSelectPayMethodBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_select_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it delegates to the variant that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleSelectPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means no parent layout params are applied, and the caller
    // must attach the returned root view itself.
    return (FragmentScheduleSelectPayMethodBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_select_pay_method, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The cast holds only if the view
   * came from this layout.
   */
  public static FragmentScheduleSelectPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleSelectPayMethodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleSelectPayMethodBinding)bind(component, view, R.layout.fragment_schedule_select_pay_method);
  }
}
