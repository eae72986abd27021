/*
 * Binding for the dashboard layout: it holds typed references to the layout's views and to five
 * nested bindings for the included sections, plus one bindable flag, `mIsAllDataEmpty`. The static
 * `inflate` and `bind` factories hand the layout id to `DataBindingUtil`, which builds a concrete
 * subclass. That subclass fills every field through the protected constructor and implements the
 * flag's setter. Callers change the flag only through `setIsAllDataEmpty`, and the subclass turns
 * it into view visibility on the next binding pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Abstract so that the subclass owns the dirty-flag logic. This class only fixes the public field
 * set, the flag storage and the factory entry points.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetStarted;

  /**
   * Nested binding for an included layout, not a plain view. Its root view is reached with
   * `getRoot()`, and its own bindings run as part of this binding's pass.
   */
  @NonNull
  public final HomeYourFavouriteBinding favouriteContainer;

  @NonNull
  public final RelativeLayout getStartedCtn;

  @NonNull
  public final ConstraintLayout mainDashboardContainer;

  @NonNull
  public final ImageView newUserEmptyImage;

  @NonNull
  public final TextView newUserMessage;

  @NonNull
  public final HomeReserveAgainBinding reserveAgainContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final HomeHeaderLayoutBinding toolbarHeaderContainer;

  @NonNull
  public final HomeCoreFeaturesBinding whatAreYouLookingForContainer;

  @NonNull
  public final HomeWhatHappeningBinding whatsHappeningContainer;

  /**
   * Defaults to false until a setter runs. It is protected so the subclass can write it directly
   * inside `setIsAllDataEmpty` before scheduling a rebind.
   */
  @Bindable
  protected boolean mIsAllDataEmpty;

  /**
   * `_localFieldCount` sizes the base class's table of observed fields. The arguments must arrive
   * in exactly this order, because the subclass passes them positionally from its binding array.
   */
  protected FragmentDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btGetStarted, HomeYourFavouriteBinding favouriteContainer,
      RelativeLayout getStartedCtn, ConstraintLayout mainDashboardContainer,
      ImageView newUserEmptyImage, TextView newUserMessage, HomeReserveAgainBinding reserveAgainContainer,
      NestedScrollView scroll, HomeHeaderLayoutBinding toolbarHeaderContainer,
      HomeCoreFeaturesBinding whatAreYouLookingForContainer,
      HomeWhatHappeningBinding whatsHappeningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetStarted = btGetStarted;
    this.favouriteContainer = favouriteContainer;
    // Registering each nested binding as contained routes the child's rebind requests through this
    // parent. This keeps the child from scheduling its own separate pass. The same call follows
    // each of the five nested bindings below.
    setContainedBinding(this.favouriteContainer);
    this.getStartedCtn = getStartedCtn;
    this.mainDashboardContainer = mainDashboardContainer;
    this.newUserEmptyImage = newUserEmptyImage;
    this.newUserMessage = newUserMessage;
    this.reserveAgainContainer = reserveAgainContainer;
    setContainedBinding(this.reserveAgainContainer);
    this.scroll = scroll;
    this.toolbarHeaderContainer = toolbarHeaderContainer;
    setContainedBinding(this.toolbarHeaderContainer);
    this.whatAreYouLookingForContainer = whatAreYouLookingForContainer;
    setContainedBinding(this.whatAreYouLookingForContainer);
    this.whatsHappeningContainer = whatsHappeningContainer;
    setContainedBinding(this.whatsHappeningContainer);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. Otherwise views keep
   * their old visibility.
   */
  public abstract void setIsAllDataEmpty(boolean IsAllDataEmpty);

  public boolean getIsAllDataEmpty() {
    return mIsAllDataEmpty;
  }

  /**
   * Uses the default binding component, so any custom component set globally in `DataBindingUtil`
   * applies here too.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `root` supplies layout parameters. `attachToRoot` decides whether the inflated tree is added
   * to it, as with `LayoutInflater`.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * For a view already inflated from `fragment_dashboard`. It returns the binding for that view
   * rather than inflating a new tree.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only because the layout id fixes the binding type. A view from another layout
    // would not give this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
