/*
 * Gives typed access to sixteen views of the fragment_programs layout and builds instances from
 * that layout. The sixteen are a send button, five TextInputEditText fields, a FrameLayout, two
 * TextInputLayout wrappers, two TextViews and five views typed only as View. It declares no bound
 * variables, so callers read and wire these views themselves. Every factory ends in
 * DataBindingUtil, which inflates the layout or wraps an existing root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.selrovio.mobileapp.R;

public abstract class FragmentProgramsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProgramsSend;

  @NonNull
  public final TextInputEditText editTextProgramsAge;

  @NonNull
  public final TextInputEditText editTextProgramsCategory;

  @NonNull
  public final TextInputEditText editTextProgramsInstructor;

  @NonNull
  public final TextInputEditText editTextProgramsLocation;

  @NonNull
  public final TextInputEditText editTextProgramsProgram;

  @NonNull
  public final FrameLayout frameLayoutProgramsLocationLayout;

  @NonNull
  public final TextInputLayout textInputProgramsCategoryLayout;

  @NonNull
  public final TextInputLayout textInputProgramsLocationLayout;

  @NonNull
  public final TextView textViewProgramsLocationHint;

  @NonNull
  public final TextView tvProgramLabel;

  /**
   * Typed as plain View, so only View methods, such as setOnClickListener, are available without a
   * cast.
   */
  @NonNull
  public final View viewClickProgramsAge;

  @NonNull
  public final View viewClickProgramsCategory;

  @NonNull
  public final View viewClickProgramsInstructor;

  @NonNull
  public final View viewClickProgramsLocation;

  @NonNull
  public final View viewClickProgramsProgram;

  /**
   * Takes the sixteen views in declaration order. A subclass must pass them in exactly this order,
   * because several share a type and a swapped pair would still compile.
   */
  protected FragmentProgramsBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonProgramsSend,
      TextInputEditText editTextProgramsAge,
      TextInputEditText editTextProgramsCategory,
      TextInputEditText editTextProgramsInstructor,
      TextInputEditText editTextProgramsLocation,
      TextInputEditText editTextProgramsProgram,
      FrameLayout frameLayoutProgramsLocationLayout,
      TextInputLayout textInputProgramsCategoryLayout,
      TextInputLayout textInputProgramsLocationLayout,
      TextView textViewProgramsLocationHint,
      TextView tvProgramLabel,
      View viewClickProgramsAge,
      View viewClickProgramsCategory,
      View viewClickProgramsInstructor,
      View viewClickProgramsLocation,
      View viewClickProgramsProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProgramsSend = buttonProgramsSend;
    this.editTextProgramsAge = editTextProgramsAge;
    this.editTextProgramsCategory = editTextProgramsCategory;
    this.editTextProgramsInstructor = editTextProgramsInstructor;
    this.editTextProgramsLocation = editTextProgramsLocation;
    this.editTextProgramsProgram = editTextProgramsProgram;
    this.frameLayoutProgramsLocationLayout = frameLayoutProgramsLocationLayout;
    this.textInputProgramsCategoryLayout = textInputProgramsCategoryLayout;
    this.textInputProgramsLocationLayout = textInputProgramsLocationLayout;
    this.textViewProgramsLocationHint = textViewProgramsLocationHint;
    this.tvProgramLabel = tvProgramLabel;
    this.viewClickProgramsAge = viewClickProgramsAge;
    this.viewClickProgramsCategory = viewClickProgramsCategory;
    this.viewClickProgramsInstructor = viewClickProgramsInstructor;
    this.viewClickProgramsLocation = viewClickProgramsLocation;
    this.viewClickProgramsProgram = viewClickProgramsProgram;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the layout is added to root before returning; the binding is
    // returned either way.
    return DataBindingUtil.<FragmentProgramsBinding>inflate(inflater, R.layout.fragment_programs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attachment, so the caller places the returned root view.
    return DataBindingUtil.<FragmentProgramsBinding>inflate(inflater, R.layout.fragment_programs, null, false, component);
  }

  public static FragmentProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProgramsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_programs layout.
    return (FragmentProgramsBinding)bind(component, view, R.layout.fragment_programs);
  }
}
