/*
 * Declares the typed view references and bindable variables for the
 * fragment_edit_contactinfo_profile layout. It also provides static factories that inflate or bind
 * that layout and cast the result to this type. A subclass supplies the views through the
 * constructor and implements the seven abstract setters; the getters only return the protected
 * fields those setters must fill. The view fields are final and set once in the constructor, so a
 * binding keeps the same views for its whole life.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.textinput.CaTextField;

abstract public class FragmentEditContactinfoProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageProfile;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final AppCompatTextView nameInitials;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CaTextField textFieldAddress1;

  @NonNull
  public final CaTextField textFieldAddress2;

  @NonNull
  public final CaTextField textFieldCellPhone;

  @NonNull
  public final CaTextField textFieldCity;

  @NonNull
  public final CaTextField textFieldDateOfBirth;

  @NonNull
  public final TextView textFieldEditProfilePic;

  @NonNull
  public final CaTextField textFieldEmail;

  @NonNull
  public final CaTextField textFieldEmergencyContact;

  @NonNull
  public final CaTextField textFieldEmergencyPhone;

  @NonNull
  public final CaTextField textFieldEmergencyRelation;

  @NonNull
  public final CaTextField textFieldFirstName;

  @NonNull
  public final CaTextField textFieldGender;

  @NonNull
  public final CaTextField textFieldHomePhone;

  @NonNull
  public final CaTextField textFieldLastName;

  @NonNull
  public final CaTextField textFieldMiddleName;

  @NonNull
  public final CaTextField textFieldOtherPhone;

  @NonNull
  public final CaTextField textFieldSpecialNeeds;

  @NonNull
  public final CaTextField textFieldState;

  @NonNull
  public final CaTextField textFieldWorkPhone;

  @NonNull
  public final CaTextField textFieldZip;

  @NonNull
  public final ImageView userProfilePhoto;

  /**
   * These six plain View references have no bindable variable of their own; this class only
   * exposes them.
   */
  @NonNull
  public final View viewClickDateOfBirth;

  @NonNull
  public final View viewClickFirstName;

  @NonNull
  public final View viewClickGender;

  @NonNull
  public final View viewClickLastName;

  @NonNull
  public final View viewClickMiddleName;

  @NonNull
  public final View viewClickState;

  @Bindable
  protected String mOtherPhone;

  @Bindable
  protected String mEmergencyPhone;

  @Bindable
  protected String mCellPhone;

  @Bindable
  protected String mHomePhone;

  /**
   * The profile is the only variable that is not a String; the other six are strings.
   */
  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected String mWorkPhone;

  @Bindable
  protected String mDateOfBirth;

  /**
   * The views arrive in alphabetical order of field name. Callers must keep that order, because
   * two CaTextField slots can be swapped without any type error.
   */
  protected FragmentEditContactinfoProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageProfile, LinearLayout linearLayoutContainer,
      AppCompatTextView nameInitials, RelativeLayout relativeLayoutContainer,
      NestedScrollView scrollView, CaTextField textFieldAddress1, CaTextField textFieldAddress2,
      CaTextField textFieldCellPhone, CaTextField textFieldCity, CaTextField textFieldDateOfBirth,
      TextView textFieldEditProfilePic, CaTextField textFieldEmail,
      CaTextField textFieldEmergencyContact, CaTextField textFieldEmergencyPhone,
      CaTextField textFieldEmergencyRelation, CaTextField textFieldFirstName,
      CaTextField textFieldGender, CaTextField textFieldHomePhone, CaTextField textFieldLastName,
      CaTextField textFieldMiddleName, CaTextField textFieldOtherPhone,
      CaTextField textFieldSpecialNeeds, CaTextField textFieldState, CaTextField textFieldWorkPhone,
      CaTextField textFieldZip, ImageView userProfilePhoto, View viewClickDateOfBirth,
      View viewClickFirstName, View viewClickGender, View viewClickLastName,
      View viewClickMiddleName, View viewClickState) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.linearLayoutContainer = linearLayoutContainer;
    this.nameInitials = nameInitials;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.scrollView = scrollView;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCellPhone = textFieldCellPhone;
    this.textFieldCity = textFieldCity;
    this.textFieldDateOfBirth = textFieldDateOfBirth;
    this.textFieldEditProfilePic = textFieldEditProfilePic;
    this.textFieldEmail = textFieldEmail;
    this.textFieldEmergencyContact = textFieldEmergencyContact;
    this.textFieldEmergencyPhone = textFieldEmergencyPhone;
    this.textFieldEmergencyRelation = textFieldEmergencyRelation;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldGender = textFieldGender;
    this.textFieldHomePhone = textFieldHomePhone;
    this.textFieldLastName = textFieldLastName;
    this.textFieldMiddleName = textFieldMiddleName;
    this.textFieldOtherPhone = textFieldOtherPhone;
    this.textFieldSpecialNeeds = textFieldSpecialNeeds;
    this.textFieldState = textFieldState;
    this.textFieldWorkPhone = textFieldWorkPhone;
    this.textFieldZip = textFieldZip;
    this.userProfilePhoto = userProfilePhoto;
    this.viewClickDateOfBirth = viewClickDateOfBirth;
    this.viewClickFirstName = viewClickFirstName;
    this.viewClickGender = viewClickGender;
    this.viewClickLastName = viewClickLastName;
    this.viewClickMiddleName = viewClickMiddleName;
    this.viewClickState = viewClickState;
  }

  /**
   * An implementation must assign mOtherPhone for getOtherPhone to return the new value; the same
   * holds for each setter and getter pair below.
   */
  public abstract void setOtherPhone(@Nullable String OtherPhone);

  public abstract void setEmergencyPhone(@Nullable String EmergencyPhone);

  public abstract void setCellPhone(@Nullable String CellPhone);

  public abstract void setHomePhone(@Nullable String HomePhone);

  public abstract void setUser(@Nullable ProfileInfo User);

  public abstract void setWorkPhone(@Nullable String WorkPhone);

  public abstract void setDateOfBirth(@Nullable String DateOfBirth);

  @Nullable
  public String getOtherPhone() {
    // Returns the last value stored through the setter, not whatever the text field currently
    // shows.
    return mOtherPhone;
  }

  @Nullable
  public String getEmergencyPhone() {
    return mEmergencyPhone;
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
  public ProfileInfo getUser() {
    return mUser;
  }

  @Nullable
  public String getWorkPhone() {
    return mWorkPhone;
  }

  @Nullable
  public String getDateOfBirth() {
    return mDateOfBirth;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. In both cases the cast
    // assumes this layout maps to this binding type.
    return (FragmentEditContactinfoProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contactinfo_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContactinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, no layout params from a container are applied to the inflated root view.
    return (FragmentEditContactinfoProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contactinfo_profile, null, false, bindingComponent);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentEditContactinfoProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditContactinfoProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id and casts the result.
    return (FragmentEditContactinfoProfileBinding)bind(bindingComponent, view, R.layout.fragment_edit_contactinfo_profile);
  }
}
