/*
 * Declares the view references and five bindable boolean inputs of the reservation search layout,
 * and leaves the setters to a concrete subclass that stores each value in its protected field.
 * Callers obtain an instance through the static inflate or bind methods. All of these resolve to
 * the same layout resource with either an explicit binding component or the default one. The
 * public final fields expose the text inputs, buttons, hint and error texts, and click-target
 * views directly, without going through the bindable flags.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.BubbleButtonsView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Any concrete subclass must implement the five setters, and inflate and bind cast their result to
 * this type.
 */
public abstract class FragmentReservationsSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final BubbleButtonsView durationButtonsContainer;

  @NonNull
  public final TextInputEditText editTextDate;

  @NonNull
  public final TextInputEditText editTextHost;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextParticipant;

  @NonNull
  public final TextInputEditText editTextService;

  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final LinearLayout linearLayoutSaveFiltersContainer;

  @NonNull
  public final TextInputLayout textInputDate;

  @NonNull
  public final TextInputLayout textInputHost;

  @NonNull
  public final TextInputLayout textInputLocation;

  @NonNull
  public final TextInputLayout textInputParticipant;

  @NonNull
  public final TextInputLayout textInputService;

  @NonNull
  public final TextView textSaveFilter;

  @NonNull
  public final TextView textViewProgramsLocationHint;

  @NonNull
  public final TextView tvDurationError;

  @NonNull
  public final View viewClickAdvancedOptions;

  @NonNull
  public final View viewClickCategory;

  @NonNull
  public final View viewClickDate;

  @NonNull
  public final View viewClickHost;

  @NonNull
  public final View viewClickLocation;

  @NonNull
  public final View viewClickParticipant;

  /**
   * These flags stay false until a setter runs, and each getter reads its field directly, so it
   * returns whatever the subclass setter last stored, whether or not a rebind has happened yet.
   */
  @Bindable
  protected boolean mIsCategoryChosen;

  @Bindable
  protected boolean mIsLocationChosen;

  @Bindable
  protected boolean mIsParticipantsVisible;

  @Bindable
  protected boolean mHasAdvancedOptions;

  @Bindable
  protected boolean mShowDurationError;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field tracking.
   * The remaining arguments are assigned in order, so swapping two arguments of the same type,
   * such as the TextInputEditText ones, still compiles but binds the wrong views.
   */
  protected FragmentReservationsSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSearch, BubbleButtonsView durationButtonsContainer,
      TextInputEditText editTextDate, TextInputEditText editTextHost, TextInputEditText editTextLocation,
      TextInputEditText editTextParticipant, TextInputEditText editTextService,
      ImageView imageViewCheckIcon, LinearLayout linearLayoutSaveFiltersContainer,
      TextInputLayout textInputDate, TextInputLayout textInputHost, TextInputLayout textInputLocation,
      TextInputLayout textInputParticipant, TextInputLayout textInputService, TextView textSaveFilter,
      TextView textViewProgramsLocationHint, TextView tvDurationError,
      View viewClickAdvancedOptions, View viewClickCategory, View viewClickDate, View viewClickHost,
      View viewClickLocation, View viewClickParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.durationButtonsContainer = durationButtonsContainer;
    this.editTextDate = editTextDate;
    this.editTextHost = editTextHost;
    this.editTextLocation = editTextLocation;
    this.editTextParticipant = editTextParticipant;
    this.editTextService = editTextService;
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.linearLayoutSaveFiltersContainer = linearLayoutSaveFiltersContainer;
    this.textInputDate = textInputDate;
    this.textInputHost = textInputHost;
    this.textInputLocation = textInputLocation;
    this.textInputParticipant = textInputParticipant;
    this.textInputService = textInputService;
    this.textSaveFilter = textSaveFilter;
    this.textViewProgramsLocationHint = textViewProgramsLocationHint;
    this.tvDurationError = tvDurationError;
    this.viewClickAdvancedOptions = viewClickAdvancedOptions;
    this.viewClickCategory = viewClickCategory;
    this.viewClickDate = viewClickDate;
    this.viewClickHost = viewClickHost;
    this.viewClickLocation = viewClickLocation;
    this.viewClickParticipant = viewClickParticipant;
  }

  /**
   * Abstract: the implementation decides how a new value reaches the views, and the matching
   * getter only reads the stored field.
   */
  public abstract void setIsCategoryChosen(boolean isCategoryChosen);

  public boolean getIsCategoryChosen() {
    return mIsCategoryChosen;
  }

  public abstract void setIsLocationChosen(boolean isLocationChosen);

  public boolean getIsLocationChosen() {
    return mIsLocationChosen;
  }

  public abstract void setIsParticipantsVisible(boolean isParticipantsVisible);

  public boolean getIsParticipantsVisible() {
    return mIsParticipantsVisible;
  }

  public abstract void setHasAdvancedOptions(boolean hasAdvancedOptions);

  public boolean getHasAdvancedOptions() {
    return mHasAdvancedOptions;
  }

  public abstract void setShowDurationError(boolean showDurationError);

  public boolean getShowDurationError() {
    return mShowDurationError;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view; with
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentReservationsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params come from the layout
   * alone and the caller must add the view itself.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentReservationsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_search, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_reservations_search; the layout id is passed
   * so the binding created matches that layout.
   */
  public static FragmentReservationsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationsSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentReservationsSearchBinding)bind(component, view, R.layout.fragment_reservations_search);
  }
}
