/*
 * Exposes the views of the fragment_user layout, among them a tab bar, a view pager, a user
 * spinner, notification controls and a barcode area. It also holds six bindable values: two
 * strings, a profile object and three flags. Each value has an abstract setter and a getter that
 * reads back the protected field, and a concrete subclass decides how a stored value reaches the
 * views. The inflate overloads build the tree from fragment_user, and the bind overloads wrap an
 * existing one, each cast to this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonFavorite;

  /**
   * Declared as a FrameLayout, so only View and ViewGroup methods are available on it.
   */
  @NonNull
  public final FrameLayout buttonNotification;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final LinearLayout linearLayoutTopContainer;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ImageButton notificationBell;

  @NonNull
  public final Spinner spinnerUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewBarcodeOwnerMemberId;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final ViewPager viewPagerFragments;

  /**
   * False until setIsMultiUsers is called, since a boolean field starts false.
   */
  @Bindable
  protected boolean mIsMultiUsers;

  /**
   * Null until setUser stores a profile; getUser returns whatever was stored last, null included.
   */
  @Bindable
  protected ProfileInfo mUser;

  /**
   * May be null, so getFullName can return null before the first set or after a null one.
   */
  @Bindable
  protected String mFullName;

  /**
   * False until setHasAccessCode is called.
   */
  @Bindable
  protected boolean mHasAccessCode;

  /**
   * May be null like mFullName; it is held separately from mHasAccessCode, so the two can
   * disagree.
   */
  @Bindable
  protected String mAccessCode;

  /**
   * False until setIsFavoriteVisible is called.
   */
  @Bindable
  protected boolean mIsFavoriteVisible;

  /**
   * Takes the eleven views resolved by the subclass in a fixed order. Swapping two arguments of
   * the same type, such as the two ImageButtons or the three TextViews, still compiles but binds
   * the wrong views.
   */
  protected FragmentUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonFavorite, FrameLayout buttonNotification,
      ImageView imageViewBarcode, LinearLayout linearLayoutTopContainer, TextView notificationBadge,
      ImageButton notificationBell, Spinner spinnerUser, TabLayout tabLayout,
      TextView textViewBarcodeOwnerMemberId, TextView textViewFullName, ViewPager viewPagerFragments
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFavorite = buttonFavorite;
    this.buttonNotification = buttonNotification;
    this.imageViewBarcode = imageViewBarcode;
    this.linearLayoutTopContainer = linearLayoutTopContainer;
    this.notificationBadge = notificationBadge;
    this.notificationBell = notificationBell;
    this.spinnerUser = spinnerUser;
    this.tabLayout = tabLayout;
    this.textViewBarcodeOwnerMemberId = textViewBarcodeOwnerMemberId;
    this.textViewFullName = textViewFullName;
    this.viewPagerFragments = viewPagerFragments;
  }

  public abstract void setIsMultiUsers(boolean isMultiUsers);

  public boolean getIsMultiUsers() {
    return mIsMultiUsers;
  }

  /**
   * Accepts null, which getUser then returns unchanged.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  /**
   * Accepts null, which getFullName then returns.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setHasAccessCode(boolean hasAccessCode);

  public boolean getHasAccessCode() {
    return mHasAccessCode;
  }

  /**
   * Accepts null, which getAccessCode then returns.
   */
  public abstract void setAccessCode(@Nullable String accessCode);

  @Nullable
  public String getAccessCode() {
    return mAccessCode;
  }

  public abstract void setIsFavoriteVisible(boolean isFavoriteVisible);

  public boolean getIsFavoriteVisible() {
    return mIsFavoriteVisible;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; with attachToRoot false, the returned tree is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return (FragmentUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base class's static bind resolves the view and layout id to the binding registered for
    // fragment_user.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
