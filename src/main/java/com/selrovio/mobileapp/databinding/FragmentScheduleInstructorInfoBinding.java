/*
 * Gives typed access to the fragment_schedule_instructor_info layout. It exposes eight views from
 * that layout as public final fields and one bindable InstructorInfo value. The views are passed
 * in once through the constructor by the concrete subclass, which also decides what setInstructor
 * does. getInstructor reads the protected field that subclass can write. The inflate and bind
 * overloads create or wrap the tree for this layout id through DataBindingUtil.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;

public abstract class FragmentScheduleInstructorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInstructorImage;

  @NonNull
  public final LinearLayout llInstructorImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInstructorName;

  @NonNull
  public final ScrollView svInstructorInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInstructorHeading;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewBelowToolbar;

  @Bindable
  protected InstructorInfo mInstructor;

  /**
   * The parameters follow the field order below, and the subclass must pass its views in that
   * order.
   */
  protected FragmentScheduleInstructorInfoBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivInstructorImage,
      LinearLayout llInstructorImage,
      RelativeLayout rlBack,
      RelativeLayout rlInstructorName,
      ScrollView svInstructorInfo,
      Toolbar toolbar,
      TextView tvInstructorHeading,
      View viewBelowToolbar) {
    // _localFieldCount sets how many observable objects the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstructorImage = ivInstructorImage;
    this.llInstructorImage = llInstructorImage;
    this.rlBack = rlBack;
    this.rlInstructorName = rlInstructorName;
    this.svInstructorInfo = svInstructorInfo;
    this.toolbar = toolbar;
    this.tvInstructorHeading = tvInstructorHeading;
    this.viewBelowToolbar = viewBelowToolbar;
  }

  /**
   * Abstract, so the effect of setting an instructor, including null, depends on the concrete
   * subclass.
   */
  public abstract void setInstructor(@Nullable InstructorInfo instructor);

  @Nullable
  public InstructorInfo getInstructor() {
    // Returns the stored reference as is; it can be null.
    return mInstructor;
  }

  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot false only borrows the parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentScheduleInstructorInfoBinding>inflate(inflater, R.layout.fragment_schedule_instructor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return DataBindingUtil.<FragmentScheduleInstructorInfoBinding>inflate(inflater, R.layout.fragment_schedule_instructor_info, null, false, component);
  }

  public static FragmentScheduleInstructorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleInstructorInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from fragment_schedule_instructor_info for this cast to
    // succeed.
    return (FragmentScheduleInstructorInfoBinding)bind(component, view, R.layout.fragment_schedule_instructor_info);
  }
}
