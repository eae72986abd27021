/*
 * Binds a linked-profile row that contains a container layout, a text value and a chevron image.
 * It has two bindable properties: the profile shown and a boolean named shouldHideDivider.
 * Instances come from inflate or bind. A subclass implements both setters, and the getters return
 * whatever was last stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

public abstract class ViewLinkedProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewShevron;

  /**
   * The implementation in this package maps this container from binding index 0, the root of the
   * row.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewValue;

  /**
   * Holds the profile last passed to setProfileInfo; it is null until then.
   */
  @Bindable
  protected ProfileInfo mProfileInfo;

  /**
   * A primitive field, so it is false until set.
   */
  @Bindable
  protected boolean mShouldHideDivider;

  protected ViewLinkedProfileInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewShevron, RelativeLayout relativeLayoutContainer,
      TextView textViewValue) {
    // The views arrive already resolved from the layout and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewShevron = imageViewShevron;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewValue = textViewValue;
  }

  public abstract void setProfileInfo(@Nullable ProfileInfo profileInfo);

  @Nullable
  public ProfileInfo getProfileInfo() {
    return mProfileInfo;
  }

  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  @NonNull
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The row layout is attached to root only when attachToRoot is true.
    return DataBindingUtil.<ViewLinkedProfileInfoBinding>inflate(inflater, R.layout.view_linked_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLinkedProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return DataBindingUtil.<ViewLinkedProfileInfoBinding>inflate(inflater, R.layout.view_linked_profile_info, null, false, component);
  }

  public static ViewLinkedProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLinkedProfileInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from the linked profile layout.
    return (ViewLinkedProfileInfoBinding)bind(component, view, R.layout.view_linked_profile_info);
  }
}
