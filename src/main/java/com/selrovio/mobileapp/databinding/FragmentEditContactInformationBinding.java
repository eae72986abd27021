/*
 * Exposes typed, final references to the views of the contact-information editing layout, plus
 * seven bindable variables: a ProfileInfo and six strings for date of birth and the cell, home,
 * work, other and emergency phones. Each variable has a concrete getter that returns its protected
 * field and an abstract setter left to the concrete binding, so this class stores values but never
 * writes them to the views itself. Instances come from the static inflate overloads, which inflate
 * the layout, or from bind on a view inflated from it. Overloads without a component use the
 * data-binding default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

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

  /**
   * The six viewClick fields are plain View references kept apart from the text fields they are
   * named after; this class attaches no behaviour to them.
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

  /**
   * Stays null until setUser is called. The string variables below are separate fields, so a date
   * or phone value can be set without replacing the ProfileInfo.
   */
  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected String mDateOfBirth;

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
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a subclass
   * may use. Each view is stored once in a final field. Most parameters are CaTextField, so a
   * subclass that passes two of them in the wrong order still compiles but binds the wrong field.
   */
  protected FragmentEditContactInformationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Space keyBoardPadding, LinearLayout linearLayoutContainer,
      RelativeLayout relativeLayoutContainer, NestedScrollView scrollView,
      CaTextField textFieldAddress1, CaTextField textFieldAddress2, CaTextField textFieldCellPhone,
      CaTextField textFieldCity, CaTextField textFieldDateOfBirth, CaTextField textFieldEmail,
      CaTextField textFieldEmergencyContact, CaTextField textFieldEmergencyPhone,
      CaTextField textFieldEmergencyRelation, CaTextField textFieldFirstName,
      CaTextField textFieldGender, CaTextField textFieldHomePhone, CaTextField textFieldLastName,
      CaTextField textFieldMiddleName, CaTextField textFieldOtherPhone,
      CaTextField textFieldSpecialNeeds, CaTextField textFieldState, CaTextField textFieldWorkPhone,
      CaTextField textFieldZip, View viewClickDateOfBirth, View viewClickFirstName,
      View viewClickGender, View viewClickLastName, View viewClickMiddleName, View viewClickState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.scrollView = scrollView;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCellPhone = textFieldCellPhone;
    this.textFieldCity = textFieldCity;
    this.textFieldDateOfBirth = textFieldDateOfBirth;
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
    this.viewClickDateOfBirth = viewClickDateOfBirth;
    this.viewClickFirstName = viewClickFirstName;
    this.viewClickGender = viewClickGender;
    this.viewClickLastName = viewClickLastName;
    this.viewClickMiddleName = viewClickMiddleName;
    this.viewClickState = viewClickState;
  }

  /**
   * Null is accepted; whether and when the views change is left to the concrete binding.
   */
  public abstract void setUser(@Nullable ProfileInfo user);

  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  /**
   * Abstract like the other five string setters. Each getter below returns only what a setter
   * stored, or null before any call.
   */
  public abstract void setDateOfBirth(@Nullable String dateOfBirth);

  @Nullable
  public String getDateOfBirth() {
    return mDateOfBirth;
  }

  public abstract void setCellPhone(@Nullable String cellPhone);

  @Nullable
  public String getCellPhone() {
    return mCellPhone;
  }

  public abstract void setHomePhone(@Nullable String homePhone);

  @Nullable
  public String getHomePhone() {
    return mHomePhone;
  }

  public abstract void setWorkPhone(@Nullable String workPhone);

  @Nullable
  public String getWorkPhone() {
    return mWorkPhone;
  }

  public abstract void setOtherPhone(@Nullable String otherPhone);

  @Nullable
  public String getOtherPhone() {
    return mOtherPhone;
  }

  public abstract void setEmergencyPhone(@Nullable String emergencyPhone);

  @Nullable
  public String getEmergencyPhone() {
    return mEmergencyPhone;
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view.
    return (FragmentEditContactInformationBinding)DataBindingUtil.<FragmentEditContactInformationBinding>inflate(inflater, R.layout.fragment_edit_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view has no parent-derived layout parameters until it is
    // attached.
    return (FragmentEditContactInformationBinding)DataBindingUtil.<FragmentEditContactInformationBinding>inflate(inflater, R.layout.fragment_edit_contact_information, null, false, component);
  }

  public static FragmentEditContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditContactInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from the contact-information layout, checked against that
    // layout id, rather than inflating again.
    return (FragmentEditContactInformationBinding)bind(component, view, R.layout.fragment_edit_contact_information);
  }
}
