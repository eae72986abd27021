/*
 * Holds typed references to the views of the package-filters layout and creates instances by
 * inflating or binding that layout through DataBindingUtil. Each short inflate or bind overload
 * fills in DataBindingUtil's default component and passes through to the full form. The full form
 * looks the layout up by its resource id and casts the result to this type. The constructor
 * receives each view already located and stores it in a final field, so the references cannot
 * change after construction, and the layout declares no variables.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.SquareMultipleButtons;
import com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup;
import com.selrovio.mobileapp.views.toggleButtons.RectangleToggle;
import com.selrovio.mobileapp.views.toggleButtons.RoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

/**
 * FragmentPackageFiltersBindingImpl extends this class, locating each view by id and running the
 * rebind cycle, while callers only see the typed fields below.
 */
public abstract class FragmentPackageFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RoundedToggle choice2;

  @NonNull
  public final RoundedToggle choice3;

  @NonNull
  public final RoundedToggle choice4;

  @NonNull
  public final RectangleToggle choiceA;

  @NonNull
  public final RoundedToggle choiceAny;

  @NonNull
  public final RectangleToggle choiceB;

  @NonNull
  public final RectangleToggle choiceC;

  @NonNull
  public final RectangleToggle choiceD;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final LinearLayout filterLocation;

  @NonNull
  public final SingleSelectToggleGroup groupChoices;

  @NonNull
  public final MultiSelectToggleGroup groupMultiChoices;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final SquareMultipleButtons typeButtonsContainer;

  /**
   * Arguments are assigned by position, so their order must match the field order the subclass
   * passes; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentPackageFiltersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedToggle choice2, RoundedToggle choice3, RoundedToggle choice4, RectangleToggle choiceA,
      RoundedToggle choiceAny, RectangleToggle choiceB, RectangleToggle choiceC,
      RectangleToggle choiceD, LinearLayout filterCategory, LinearLayout filterLocation,
      SingleSelectToggleGroup groupChoices, MultiSelectToggleGroup groupMultiChoices,
      LinearLayout linearLayoutContainer, SquareMultipleButtons typeButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choiceA = choiceA;
    this.choiceAny = choiceAny;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.filterCategory = filterCategory;
    this.filterLocation = filterLocation;
    this.groupChoices = groupChoices;
    this.groupMultiChoices = groupMultiChoices;
    this.linearLayoutContainer = linearLayoutContainer;
    this.typeButtonsContainer = typeButtonsContainer;
  }

  @NonNull
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, so
    // app-wide binding adapters also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; with a null root and false it
    // is returned unattached.
    return (FragmentPackageFiltersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container, and the caller must add the returned root view itself.
    return (FragmentPackageFiltersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_filters, null, false, component);
  }

  public static FragmentPackageFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageFiltersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an inflated fragment_package_filters layout; the
    // layout id tells the inherited bind which binding class to produce.
    return (FragmentPackageFiltersBinding)bind(component, view, R.layout.fragment_package_filters);
  }
}
