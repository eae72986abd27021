/*
 * Holds typed handles to the purchased-packages layout's views and its one view-model variable,
 * and offers static ways to get an instance. Each inflate overload ends in DataBindingUtil.inflate
 * with R.layout.fragment_purchased_packages, and each bind overload wraps a root view that already
 * exists. Every path casts the framework's result to this type. The view fields are final and set
 * once by the protected constructor, while the view model changes only through the abstract
 * setter.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPurchasedPackagesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyPackageImage;

  @NonNull
  public final TextView emptyPackageMessage;

  @NonNull
  public final ConstraintLayout packageContainer;

  @NonNull
  public final RecyclerView rvPaidPackages;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvYourPackages;

  /**
   * Read by getPackageVM and null until a subclass stores a value through setPackageVM.
   */
  @Bindable
  protected PackagesViewModel mPackageVM;

  /**
   * Subclasses must pass the views in exactly this order when they cast from their bindings array;
   * a swapped argument would put a view in the wrong field or fail on the cast.
   */
  protected FragmentPurchasedPackagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView emptyPackageImage, TextView emptyPackageMessage,
      ConstraintLayout packageContainer, RecyclerView rvPaidPackages, TabLayout tabLayout,
      TextView tvYourPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyPackageImage = emptyPackageImage;
    this.emptyPackageMessage = emptyPackageMessage;
    this.packageContainer = packageContainer;
    this.rvPaidPackages = rvPaidPackages;
    this.tabLayout = tabLayout;
    this.tvYourPackages = tvYourPackages;
  }

  /**
   * Left abstract so the subclass decides how the value is stored and whether any view is
   * refreshed.
   */
  public abstract void setPackageVM(@Nullable PackagesViewModel packagesViewModel);

  @Nullable
  public PackagesViewModel getPackageVM() {
    return mPackageVM;
  }

  @NonNull
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so callers without their own
    // DataBindingComponent get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPurchasedPackagesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchasedPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPurchasedPackagesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_packages, null, false, component);
  }

  public static FragmentPurchasedPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPurchasedPackagesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts what it returns; the view
    // must be the root of a tree inflated from fragment_purchased_packages.
    return (FragmentPurchasedPackagesBinding)bind(component, view, R.layout.fragment_purchased_packages);
  }
}
