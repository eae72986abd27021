/*
 * Binds the contact-info profile layout to code by holding final references to its views and a set
 * of bindable values: a profile object, five phone strings, a linked-profiles flag and a date of
 * birth. The getters return the stored values, while the setters are abstract, so a concrete
 * subclass decides how each value is stored and shown. Instances are obtained through the static
 * inflate or bind factories, which pass through DataBindingUtil and use the default binding
 * component unless one is supplied.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.ContactInfoView;

public abstract class FragmentContactinfoProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageProfile;

  @NonNull
  public final ContactInfoView middleName;

  @NonNull
  public final AppCompatTextView nameInitials;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleViewLinkedProfiles;

  @NonNull
  public final RecyclerView recycleViewUserGroups;

  @NonNull
  public final ContactInfoView textFieldSpecialNeeds;

  @NonNull
  public final ImageView userProfilePhoto;

  /**
   * These values are protected so the concrete subclass can write them in its setters; until a
   * setter runs, the object and string fields read as null.
   */
  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected String mCellPhone;

  @Bindable
  protected String mHomePhone;

  @Bindable
  protected String mWorkPhone;

  @Bindable
  protected String mOtherPhone;

  @Bindable
  protected String mEmergencyPhone;

  /**
   * As a primitive, this reads false until setHasLinkedProfiles is called, which is why its getter
   * carries no nullability annotation.
   */
  @Bindable
  protected boolean mHasLinkedProfiles;

  @Bindable
  protected String mDateOfBirth;

  /**
   * The caller resolves each view from the inflated layout and passes it in; _localFieldCount goes
   * to ViewDataBinding, which uses it for the observable local fields it tracks.
   */
  protected FragmentContactinfoProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageProfile, ContactInfoView middleName,
      AppCompatTextView nameInitials, NestedScrollView nestedScrollView,
      RecyclerView recycleViewLinkedProfiles, RecyclerView recycleViewUserGroups,
      ContactInfoView textFieldSpecialNeeds, ImageView userProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.middleName = middleName;
    this.nameInitials = nameInitials;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewLinkedProfiles = recycleViewLinkedProfiles;
    this.recycleViewUserGroups = recycleViewUserGroups;
    this.textFieldSpecialNeeds = textFieldSpecialNeeds;
    this.userProfilePhoto = userProfilePhoto;
  }

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  @Nullable
  public String getCellPhone() {
    return mCellPhone;
  }

  @Nullable
  public String getHomePhone() {
    return mHomePhone;
  }

  @Nullable
  public String getWorkPhone() {
    return mWorkPhone;
  }

  @Nullable
  public String getOtherPhone() {
    return mOtherPhone;
  }

  @Nullable
  public String getEmergencyPhone() {
    return mEmergencyPhone;
  }

  public boolean getHasLinkedProfiles() {
    return mHasLinkedProfiles;
  }

  @Nullable
  public String getDateOfBirth() {
    return mDateOfBirth;
  }

  /**
   * Each setter is abstract, so keeping the matching protected field up to date, so that the
   * getters return the new value, is left to the implementing subclass.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  public abstract void setCellPhone(@Nullable String cellPhone);

  public abstract void setHomePhone(@Nullable String homePhone);

  public abstract void setWorkPhone(@Nullable String workPhone);

  public abstract void setOtherPhone(@Nullable String otherPhone);

  public abstract void setEmergencyPhone(@Nullable String emergencyPhone);

  public abstract void setHasLinkedProfiles(boolean hasLinkedProfiles);

  public abstract void setDateOfBirth(@Nullable String dateOfBirth);

  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root is only used
    // for its layout parameters.
    return DataBindingUtil.<FragmentContactinfoProfileBinding>inflate(inflater, R.layout.fragment_contactinfo_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is neither attached to a parent nor given a
    // parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentContactinfoProfileBinding>inflate(inflater, R.layout.fragment_contactinfo_profile, null, false, component);
  }

  /**
   * Intended for a view already inflated from this same layout; it uses the default component.
   */
  public static FragmentContactinfoProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactinfoProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The static bind inherited from ViewDataBinding returns the base type, so the layout id
    // selects the binding and the cast narrows it to this class.
    return (FragmentContactinfoProfileBinding)bind(component, view, R.layout.fragment_contactinfo_profile);
  }
}
