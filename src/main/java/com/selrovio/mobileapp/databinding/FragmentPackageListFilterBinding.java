/*
 * Declares the views of fragment_package_list_filter as final fields: single- and multi-select
 * toggle groups, RoundedToggle and LessRoundedToggle buttons, category and location containers,
 * labels and a results button. Two bindable values, a LocationsList and a
 * PackageLocationListViewModel, live in protected fields that subclass setters fill and public
 * getters return. Static inflate overloads supply DataBindingUtil's default component when none is
 * given, and all of them end in DataBindingUtil.inflate with this layout id. bind wraps a view
 * that is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;
import com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup;
import com.selrovio.mobileapp.views.toggleButtons.RoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

public abstract class FragmentPackageListFilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the mapped layout.
   */
  @NonNull
  public final LessRoundedToggle anyType;

  @NonNull
  public final Button btnResults;

  @NonNull
  public final RoundedToggle choice2;

  @NonNull
  public final RoundedToggle choice3;

  @NonNull
  public final RoundedToggle choice4;

  @NonNull
  public final LessRoundedToggle choiceA;

  @NonNull
  public final RoundedToggle choiceAny;

  @NonNull
  public final LessRoundedToggle choiceB;

  @NonNull
  public final LessRoundedToggle choiceC;

  @NonNull
  public final LessRoundedToggle choiceD;

  @NonNull
  public final LessRoundedToggle durationA;

  @NonNull
  public final LessRoundedToggle durationB;

  @NonNull
  public final LessRoundedToggle durationC;

  @NonNull
  public final LessRoundedToggle durationD;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final LinearLayout filterLocation;

  @NonNull
  public final SingleSelectToggleGroup groupChoices;

  @NonNull
  public final LessRoundedToggle groupClass;

  @NonNull
  public final MultiSelectToggleGroup groupMultiChoices;

  @NonNull
  public final SingleSelectToggleGroup groupSession;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LessRoundedToggle privateLession;

  @NonNull
  public final TextView sessionDurationTxt;

  @NonNull
  public final TextView sessionParticipantTxt;

  @NonNull
  public final SingleSelectToggleGroup singleChoices;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected LocationsList mPackageLocationList;

  /**
   * The same rule holds for the view model: it is null until setPackageLocationListVM runs, and
   * getPackageLocationListVM returns it as stored.
   */
  @Bindable
  protected PackageLocationListViewModel mPackageLocationListVM;

  /**
   * Parameters follow the alphabetical order of the field names, and each is copied to the field
   * of the same name. A subclass must keep this order exactly, because many parameters share a
   * type and a swap would compile and expose the wrong view.
   */
  protected FragmentPackageListFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LessRoundedToggle anyType, Button btnResults, RoundedToggle choice2,
      RoundedToggle choice3, RoundedToggle choice4, LessRoundedToggle choiceA,
      RoundedToggle choiceAny, LessRoundedToggle choiceB, LessRoundedToggle choiceC,
      LessRoundedToggle choiceD, LessRoundedToggle durationA, LessRoundedToggle durationB,
      LessRoundedToggle durationC, LessRoundedToggle durationD, LinearLayout filterCategory,
      LinearLayout filterLocation, SingleSelectToggleGroup groupChoices, LessRoundedToggle groupClass,
      MultiSelectToggleGroup groupMultiChoices, SingleSelectToggleGroup groupSession,
      LinearLayout linearLayoutContainer, LessRoundedToggle privateLession,
      TextView sessionDurationTxt, TextView sessionParticipantTxt,
      SingleSelectToggleGroup singleChoices, TextView tvCategory, TextView tvLocation) {
    // _localFieldCount is the number of observed fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.anyType = anyType;
    this.btnResults = btnResults;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choiceA = choiceA;
    this.choiceAny = choiceAny;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.durationA = durationA;
    this.durationB = durationB;
    this.durationC = durationC;
    this.durationD = durationD;
    this.filterCategory = filterCategory;
    this.filterLocation = filterLocation;
    this.groupChoices = groupChoices;
    this.groupClass = groupClass;
    this.groupMultiChoices = groupMultiChoices;
    this.groupSession = groupSession;
    this.linearLayoutContainer = linearLayoutContainer;
    this.privateLession = privateLession;
    this.sessionDurationTxt = sessionDurationTxt;
    this.sessionParticipantTxt = sessionParticipantTxt;
    this.singleChoices = singleChoices;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract, so the concrete binding decides how a new list is stored and whether it triggers a
   * rebind.
   */
  public abstract void setPackageLocationList(@Nullable LocationsList packageLocationList);

  @Nullable
  public LocationsList getPackageLocationList() {
    // Returns the last value given to the setter, or null before any call.
    return mPackageLocationList;
  }

  public abstract void setPackageLocationListVM(@Nullable PackageLocationListViewModel packageLocationListVM);

  @Nullable
  public PackageLocationListViewModel getPackageLocationListVM() {
    return mPackageLocationListVM;
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return (FragmentPackageListFilterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_filter, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root itself, and its layout
    // parameters are not resolved against a container.
    return (FragmentPackageListFilterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_filter, null, false, component);
  }

  public static FragmentPackageListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageListFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_package_list_filter.
    return (FragmentPackageListFilterBinding)bind(component, view, R.layout.fragment_package_list_filter);
  }
}
