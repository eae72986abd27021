/*
 * Holds typed references to the views of the fragment_classes_search layout: six text inputs for
 * location, date, time, category, instructor and class, each with a plain View of matching name,
 * plus a label, a container row and a send button. The references are set once by the protected
 * constructor. The layout is created or attached through the inflate and bind overloads, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.selrovio.mobileapp.R;

public abstract class FragmentClassesSearchBinding extends ViewDataBinding {
  /**
   * Every field is final, annotated non-null and assigned exactly once in the constructor.
   */
  @NonNull
  public final Button buttonClassesSend;

  @NonNull
  public final TextInputEditText editTextClasses;

  @NonNull
  public final TextInputEditText editTextClassesCategory;

  @NonNull
  public final TextInputEditText editTextClassesDate;

  @NonNull
  public final TextInputEditText editTextClassesInstructor;

  @NonNull
  public final TextInputEditText editTextClassesLocation;

  @NonNull
  public final TextInputEditText editTextClassesTime;

  @NonNull
  public final LinearLayout linearLayoutLocationsContainer;

  /**
   * The field name matches the layout id R.id.tvClassLable used in the id table of the
   * implementing binding.
   */
  @NonNull
  public final TextView tvClassLable;

  /**
   * The viewClick fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewClickClasses;

  @NonNull
  public final View viewClickClassesCategory;

  @NonNull
  public final View viewClickClassesDate;

  @NonNull
  public final View viewClickClassesInstructor;

  @NonNull
  public final View viewClickClassesLocation;

  @NonNull
  public final View viewClickClassesTime;

  /**
   * The parameter order is a contract with the subclass, which passes views by position from its
   * bindings array. Each parameter is assigned to the field of the same name.
   */
  protected FragmentClassesSearchBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonClassesSend,
      TextInputEditText editTextClasses,
      TextInputEditText editTextClassesCategory,
      TextInputEditText editTextClassesDate,
      TextInputEditText editTextClassesInstructor,
      TextInputEditText editTextClassesLocation,
      TextInputEditText editTextClassesTime,
      LinearLayout linearLayoutLocationsContainer,
      TextView tvClassLable,
      View viewClickClasses,
      View viewClickClassesCategory,
      View viewClickClassesDate,
      View viewClickClassesInstructor,
      View viewClickClassesLocation,
      View viewClickClassesTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClassesSend = buttonClassesSend;
    this.editTextClasses = editTextClasses;
    this.editTextClassesCategory = editTextClassesCategory;
    this.editTextClassesDate = editTextClassesDate;
    this.editTextClassesInstructor = editTextClassesInstructor;
    this.editTextClassesLocation = editTextClassesLocation;
    this.editTextClassesTime = editTextClassesTime;
    this.linearLayoutLocationsContainer = linearLayoutLocationsContainer;
    this.tvClassLable = tvClassLable;
    this.viewClickClasses = viewClickClasses;
    this.viewClickClassesCategory = viewClickClassesCategory;
    this.viewClickClassesDate = viewClickClassesDate;
    this.viewClickClassesInstructor = viewClickClassesInstructor;
    this.viewClickClassesLocation = viewClickClassesLocation;
    this.viewClickClassesTime = viewClickClassesTime;
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false with a non-null root only borrows its layout parameters, while true adds
   * the inflated root to it.
   */
  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentClassesSearchBinding>inflate(inflater, R.layout.fragment_classes_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving attachment and layout parameters to the caller.
    return DataBindingUtil.<FragmentClassesSearchBinding>inflate(inflater, R.layout.fragment_classes_search, null, false, component);
  }

  public static FragmentClassesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassesSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a fragment_classes_search hierarchy, and the cast
    // relies on that.
    return (FragmentClassesSearchBinding)bind(component, view, R.layout.fragment_classes_search);
  }
}
