/*
 * Wraps the views of the fragment_class_info layout together with the values its layout
 * expressions read: a ClassInfo, date, time, instructors, location name, fee and three flags. A
 * caller gets an instance only through the static inflate or bind methods, which call
 * DataBindingUtil with R.layout.fragment_class_info and cast the result to this type. Each value
 * is written through an abstract setter and read back through a getter that returns the protected
 * field as stored. The view references are final, set once by the constructor, and stay the same
 * for the life of the binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentClassInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, and the constructor assigns every one of them, so
   * callers can use them straight after inflate or bind without null checks.
   */
  @NonNull
  public final TextView bottomLayoutText;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootContainer;

  @NonNull
  public final View dividerInstructor;

  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final RoundedImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewInstructorShevron;

  @NonNull
  public final RoundedImageView imageViewShare;

  @NonNull
  public final LinearLayout linearLayoutFavoriteButtonContainer;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final TextView textViewAboutTitle;

  @NonNull
  public final TextView textViewClubTitle;

  @NonNull
  public final TextView textViewDateTitle;

  @NonNull
  public final TextView textViewDepartmentTitle;

  @NonNull
  public final TextView textViewInstructorTitle;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewMemberFeeTitle;

  @NonNull
  public final TextView textViewNonMemberFeeTitle;

  @NonNull
  public final TextView textViewSpotsTitle;

  @NonNull
  public final TextView textViewTimeTitle;

  @NonNull
  public final TextView textViewWaitListSpotsTitle;

  @NonNull
  public final TextView tvClassLable;

  @NonNull
  public final TextView tvDescription;

  /**
   * The bindable fields are protected so a subclass setter can store into them, while the getters
   * below only read them. Until a setter runs, the String getters return null and the boolean
   * getters return false, which are Java's default field values.
   */
  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mInstructors;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  @Bindable
  protected boolean mIsWaitListEnabled;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected String mFee;

  /**
   * Passes the component, root view and local field count on to ViewDataBinding, then stores each
   * view. Callers must give the views in exactly this parameter order, because the constructor
   * assigns them by position, so a swap would silently pair fields with the wrong views.
   */
  protected FragmentClassInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLayoutText, CoordinatorLayout coordinatorLayoutRootContainer,
      View dividerInstructor, RoundedImageView imageViewCalendar,
      RoundedImageView imageViewFavorite, ImageView imageViewInstructorShevron,
      RoundedImageView imageViewShare, LinearLayout linearLayoutFavoriteButtonContainer,
      RelativeLayout relativeLayoutBottom, RelativeLayout relativeLayoutInstructor,
      TextView textViewAboutTitle, TextView textViewClubTitle, TextView textViewDateTitle,
      TextView textViewDepartmentTitle, TextView textViewInstructorTitle,
      TextView textViewLocationTitle, TextView textViewMemberFeeTitle,
      TextView textViewNonMemberFeeTitle, TextView textViewSpotsTitle, TextView textViewTimeTitle,
      TextView textViewWaitListSpotsTitle, TextView tvClassLable, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.dividerInstructor = dividerInstructor;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewInstructorShevron = imageViewInstructorShevron;
    this.imageViewShare = imageViewShare;
    this.linearLayoutFavoriteButtonContainer = linearLayoutFavoriteButtonContainer;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.textViewAboutTitle = textViewAboutTitle;
    this.textViewClubTitle = textViewClubTitle;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewDepartmentTitle = textViewDepartmentTitle;
    this.textViewInstructorTitle = textViewInstructorTitle;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewMemberFeeTitle = textViewMemberFeeTitle;
    this.textViewNonMemberFeeTitle = textViewNonMemberFeeTitle;
    this.textViewSpotsTitle = textViewSpotsTitle;
    this.textViewTimeTitle = textViewTimeTitle;
    this.textViewWaitListSpotsTitle = textViewWaitListSpotsTitle;
    this.tvClassLable = tvClassLable;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract, so a subclass supplies the body. It may update the layout as well as storing the
   * value, and callers should expect getClassInfo to return whatever this last received, including
   * null.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  /**
   * This and the other boolean values cannot be null. For example, if setShouldShowInstructorArrow
   * is never called, getShouldShowInstructorArrow returns false.
   */
  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

  public boolean getIsWaitListEnabled() {
    return mIsWaitListEnabled;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setFee(@Nullable String fee);

  @Nullable
  public String getFee() {
    return mFee;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root, and when root is null no parent supplies layout parameters.
   */
  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil returns a FragmentClassInfoBinding for
    // R.layout.fragment_class_info. If the layout mapped to another binding type, this line would
    // throw ClassCastException.
    return (FragmentClassInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_info, root, attachToRoot, component);
  }

  /**
   * Has no parent, so it delegates to the overload that passes a null root and attachToRoot false,
   * using the default component.
   */
  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentClassInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_info, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from fragment_class_info, using the default
   * component. Unlike inflate, the return value carries no NonNull mark.
   */
  public static FragmentClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind with the layout id so the view is matched against
    // fragment_class_info. The result is then cast, which fails if the view came from another
    // layout.
    return (FragmentClassInfoBinding)bind(component, view, R.layout.fragment_class_info);
  }
}
