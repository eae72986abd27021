/*
 * Gives typed access to the views of the program sign-up confirmation layout and holds four
 * bindable values: a ProgramInfo plus location name, days of week and date line strings. Static
 * factories either inflate R.layout.fragment_program_confirm_sign_up or wrap an existing view from
 * it, and the overloads without a component fill in DataBindingUtil's default one. A subclass
 * supplies the six views through the protected constructor and implements the four abstract
 * setters. Each getter returns the protected field its setter writes.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;

public abstract class FragmentProgramConfirmSignUpBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearLayoutInScrollView;

  @NonNull
  public final LinearLayout linearLayoutMiddleContainer;

  @NonNull
  public final ConstraintLayout scrSuccessBottomView;

  @NonNull
  public final RelativeLayout scrSuccessTopView;

  @NonNull
  public final TextView textViewBottomText;

  /**
   * Nullable program data; it stays null until setProgram runs, and getProgram returns it as
   * stored.
   */
  @Bindable
  protected ProgramInfo mProgram;

  /**
   * Text values that start as null; each is written only through its abstract setter.
   */
  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mDaysOfWeek;

  @Bindable
  protected String mDateLine;

  /**
   * Stores the six views unchanged and forwards _localFieldCount to ViewDataBinding.
   */
  protected FragmentProgramConfirmSignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, LinearLayout linearLayoutInScrollView,
      LinearLayout linearLayoutMiddleContainer, ConstraintLayout scrSuccessBottomView,
      RelativeLayout scrSuccessTopView, TextView textViewBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.linearLayoutInScrollView = linearLayoutInScrollView;
    this.linearLayoutMiddleContainer = linearLayoutMiddleContainer;
    this.scrSuccessBottomView = scrSuccessBottomView;
    this.scrSuccessTopView = scrSuccessTopView;
    this.textViewBottomText = textViewBottomText;
  }

  /**
   * Implemented by a subclass, which is expected to write mProgram so getProgram can read it back.
   */
  public abstract void setProgram(@Nullable ProgramInfo program);

  @Nullable
  public ProgramInfo getProgram() {
    return mProgram;
  }

  /**
   * Null is allowed, and getLocationName then returns null.
   */
  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setDaysOfWeek(@Nullable String daysOfWeek);

  @Nullable
  public String getDaysOfWeek() {
    return mDaysOfWeek;
  }

  public abstract void setDateLine(@Nullable String dateLine);

  @Nullable
  public String getDateLine() {
    return mDateLine;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only supplies layout parameters.
   */
  @NonNull
  public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentProgramConfirmSignUpBinding>inflate(inflater, R.layout.fragment_program_confirm_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached.
   */
  @NonNull
  public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentProgramConfirmSignUpBinding>inflate(inflater, R.layout.fragment_program_confirm_sign_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentProgramConfirmSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProgramConfirmSignUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on the view having come from this layout id.
    return (FragmentProgramConfirmSignUpBinding)bind(component, view, R.layout.fragment_program_confirm_sign_up);
  }
}
