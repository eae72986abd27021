/*
 * Declares the views and bound values for the class sign-up confirmation layout, plus the ways to
 * obtain its binding. Seven views are exposed as public final fields set once in the constructor.
 * Four @Bindable values (a ClassInfo, a location name and two text lines) are returned directly by
 * getters, while their setters are left abstract for a subclass. The static inflate overloads
 * inflate R.layout.fragment_classes_confirm_sign_up through DataBindingUtil, using the default
 * component when none is given, and bind wraps a view that has already been inflated.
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
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class FragmentClassesConfirmSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedWaitlistFor;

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
   * The getters return these fields as they are; they change only through the abstract setters.
   */
  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mFirstLine;

  @Bindable
  protected String mSecondLine;

  /**
   * Only stores the given views; a subclass must pass them in this parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentClassesConfirmSignUpBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView addedWaitlistFor, Button buttonConfirm,
      LinearLayout linearLayoutInScrollView, LinearLayout linearLayoutMiddleContainer,
      ConstraintLayout scrSuccessBottomView, RelativeLayout scrSuccessTopView,
      TextView textViewBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedWaitlistFor = addedWaitlistFor;
    this.buttonConfirm = buttonConfirm;
    this.linearLayoutInScrollView = linearLayoutInScrollView;
    this.linearLayoutMiddleContainer = linearLayoutMiddleContainer;
    this.scrSuccessBottomView = scrSuccessBottomView;
    this.scrSuccessTopView = scrSuccessTopView;
    this.textViewBottomText = textViewBottomText;
  }

  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  public abstract void setSecondLine(@Nullable String secondLine);

  @Nullable
  public String getSecondLine() {
    return mSecondLine;
  }

  /**
   * With attachToRoot true the new layout is added to root. A null root still inflates the layout,
   * but with no parent.
   */
  @NonNull
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentClassesConfirmSignUpBinding>inflate(inflater, R.layout.fragment_classes_confirm_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout comes back detached and the caller must add it to
   * a parent.
   */
  @NonNull
  public static FragmentClassesConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentClassesConfirmSignUpBinding>inflate(inflater, R.layout.fragment_classes_confirm_sign_up, null, false, component);
  }

  public static FragmentClassesConfirmSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_classes_confirm_sign_up; a view from
   * another layout does not yield this binding type.
   */
  public static FragmentClassesConfirmSignUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentClassesConfirmSignUpBinding)bind(component, view, R.layout.fragment_classes_confirm_sign_up);
  }
}
