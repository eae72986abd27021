/*
 * Abstract binding for profile_header_layout. It exposes the five header views as final fields and
 * holds two bindable variables, a multi-user flag and a ProfileViewModel. Their setters are
 * abstract so the concrete binding can mark each change dirty and schedule a rebind, while the
 * getters only return the stored field. Static factories inflate the layout or bind an existing
 * view through DataBindingUtil, using the default binding component when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.ProfileViewModel;

public abstract class ProfileHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDownArrow;

  @NonNull
  public final TextView nameInitials;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvSelectedProfile;

  /**
   * Defaults to false until set. The concrete binding shows the down arrow when it is true and
   * hides it with GONE when it is false.
   */
  @Bindable
  protected boolean mIsMultiUsers;

  /**
   * Null until set, so getProfileViewModel can return null.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected ProfileHeaderLayoutBinding(DataBindingComponent _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageDownArrow,
      TextView nameInitials,
      ImageView profileImage,
      TextView tvProfileInfo,
      TextView tvSelectedProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDownArrow = imageDownArrow;
    this.nameInitials = nameInitials;
    this.profileImage = profileImage;
    this.tvProfileInfo = tvProfileInfo;
    this.tvSelectedProfile = tvSelectedProfile;
  }

  /**
   * Implementations must store the value, set a dirty bit and request a rebind. Assigning
   * mIsMultiUsers directly skips the dirty bit, so the views stay as they are.
   */
  public abstract void setIsMultiUsers(boolean isMultiUsers);

  public boolean getIsMultiUsers() {
    return mIsMultiUsers;
  }

  /**
   * Accepts null and stores it as given.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to the given parent. In either case
    // the parent supplies the layout params.
    return DataBindingUtil.<ProfileHeaderLayoutBinding>inflate(inflater, R.layout.profile_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ProfileHeaderLayoutBinding>inflate(inflater, R.layout.profile_header_layout, null, false, component);
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from profile_header_layout.
    return (ProfileHeaderLayoutBinding)bind(component, view, R.layout.profile_header_layout);
  }
}
