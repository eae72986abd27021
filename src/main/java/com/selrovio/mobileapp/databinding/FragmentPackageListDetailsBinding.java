/*
 * Declares the views of fragment_package_list_details as final fields, plus two bindable values: a
 * PackageListDetailResponse.DataBean kept in mUser and a boolean kept in mShouldShowbuybtn.
 * Subclasses implement the two setters, and the getters here return whatever was last stored.
 * Static inflate and bind overloads supply the default DataBindingComponent when none is passed,
 * and each ends in DataBindingUtil with this layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;

public abstract class FragmentPackageListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View detailLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lessionType;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView sessions;

  @Bindable
  protected PackageListDetailResponse.DataBean mUser;

  /**
   * A primitive, so it reads false until setShouldShowbuybtn is called.
   */
  @Bindable
  protected boolean mShouldShowbuybtn;

  @NonNull
  public final TextView txtAboutPackage;

  /**
   * Views arrive in alphabetical order of their field names and are assigned once. A subclass must
   * pass them in exactly this order, because most share the TextView type and a swap would still
   * compile.
   */
  protected FragmentPackageListDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuy, View detailLayout, View divider, TextView lessionType,
      TextView memberPrice, TextView packageName, TextView sessions, TextView txtAboutPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.lessionType = lessionType;
    this.memberPrice = memberPrice;
    this.packageName = packageName;
    this.sessions = sessions;
    this.txtAboutPackage = txtAboutPackage;
  }

  public abstract void setUser(@Nullable PackageListDetailResponse.DataBean user);

  @Nullable
  public PackageListDetailResponse.DataBean getUser() {
    return mUser;
  }

  public abstract void setShouldShowbuybtn(boolean shouldShowbuybtn);

  public boolean getShouldShowbuybtn() {
    return mShouldShowbuybtn;
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return (FragmentPackageListDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return (FragmentPackageListDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_details, null, false, component);
  }

  public static FragmentPackageListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageListDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_package_list_details.
    return (FragmentPackageListDetailsBinding)bind(component, view, R.layout.fragment_package_list_details);
  }
}
