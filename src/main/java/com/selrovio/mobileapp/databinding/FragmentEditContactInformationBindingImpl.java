/*
 * Binds the contact-information edit form to one profile record and seven separate string values,
 * writing each value into its text field. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * instance lock, and updates only the fields whose bit, or the full-refresh bit 0x80, is set.
 * Profile-backed fields all come from the user object, while the phone numbers and date of birth
 * come from their own variables. The gender is shown blank when it is missing, empty or "0", and
 * otherwise with its first character upper-cased.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public class FragmentEditContactInformationBindingImpl extends FragmentEditContactInformationBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 20 to 28 of the bindings
        // array. Slots 0 to 19 hold the views that have expressions, and 29 is the array size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.linearLayoutContainer, 21);
        sViewsWithIds.put(R.id.viewClickFirstName, 22);
        sViewsWithIds.put(R.id.viewClickMiddleName, 23);
        sViewsWithIds.put(R.id.viewClickLastName, 24);
        sViewsWithIds.put(R.id.viewClickDateOfBirth, 25);
        sViewsWithIds.put(R.id.viewClickGender, 26);
        sViewsWithIds.put(R.id.viewClickState, 27);
        sViewsWithIds.put(R.id.keyBoardPadding, 28);
    }

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentEditContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match that view's slot; for example, slot 28 is the keyBoardPadding
        // Space and slot 20 is the scrollView. The 0 is the count of observed local fields, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (Space) bindings[28]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[20]
            , (CaTextField) bindings[7]
            , (CaTextField) bindings[8]
            , (CaTextField) bindings[12]
            , (CaTextField) bindings[9]
            , (CaTextField) bindings[4]
            , (CaTextField) bindings[6]
            , (CaTextField) bindings[16]
            , (CaTextField) bindings[17]
            , (CaTextField) bindings[18]
            , (CaTextField) bindings[1]
            , (CaTextField) bindings[5]
            , (CaTextField) bindings[13]
            , (CaTextField) bindings[3]
            , (CaTextField) bindings[2]
            , (CaTextField) bindings[15]
            , (CaTextField) bindings[19]
            , (CaTextField) bindings[10]
            , (CaTextField) bindings[14]
            , (CaTextField) bindings[11]
            , (View) bindings[25]
            , (View) bindings[22]
            , (View) bindings[26]
            , (View) bindings[24]
            , (View) bindings[23]
            , (View) bindings[27]
            );
        // Clears the tag on each view that was located by tag, so no lookup tag stays on the
        // views.
        this.relativeLayoutContainer.setTag(null);
        this.textFieldAddress1.setTag(null);
        this.textFieldAddress2.setTag(null);
        this.textFieldCellPhone.setTag(null);
        this.textFieldCity.setTag(null);
        this.textFieldDateOfBirth.setTag(null);
        this.textFieldEmail.setTag(null);
        this.textFieldEmergencyContact.setTag(null);
        this.textFieldEmergencyPhone.setTag(null);
        this.textFieldEmergencyRelation.setTag(null);
        this.textFieldFirstName.setTag(null);
        this.textFieldGender.setTag(null);
        this.textFieldHomePhone.setTag(null);
        this.textFieldLastName.setTag(null);
        this.textFieldMiddleName.setTag(null);
        this.textFieldOtherPhone.setTag(null);
        this.textFieldSpecialNeeds.setTag(null);
        this.textFieldState.setTag(null);
        this.textFieldWorkPhone.setTag(null);
        this.textFieldZip.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        // Forces the first executeBindings pass to write every field, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every update mask in executeBindings includes
                // it, so the next pass writes every text field. Assigning rather than OR-ing also
                // drops any bits that were set before.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setOtherPhone((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setEmergencyPhone((java.lang.String) variable);
        }
        else if (155 == variableId) {
            setCellPhone((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setHomePhone((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setUser((ProfileInfo) variable);
        }
        else if (92 == variableId) {
            setWorkPhone((java.lang.String) variable);
        }
        else if (151 == variableId) {
            setDateOfBirth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherPhone(@Nullable String OtherPhone) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // value. The six setters below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20
        // and 0x40, in that order.
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEmergencyPhone(@Nullable String EmergencyPhone) {
        this.mEmergencyPhone = EmergencyPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setCellPhone(@Nullable String CellPhone) {
        this.mCellPhone = CellPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setHomePhone(@Nullable String HomePhone) {
        this.mHomePhone = HomePhone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable ProfileInfo User) {
        // Setting the user sets bit 0x10, which makes the next pass rewrite all thirteen
        // profile-backed fields, gender included.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setWorkPhone(@Nullable String WorkPhone) {
        this.mWorkPhone = WorkPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setDateOfBirth(@Nullable String DateOfBirth) {
        this.mDateOfBirth = DateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value set in between is written now and
        // written again on the next pass.
        String otherPhone = mOtherPhone;
        String emergencyPhone = mEmergencyPhone;
        String cellPhone = mCellPhone;
        String homePhone = mHomePhone;
        ProfileInfo user = mUser;
        String workPhone = mWorkPhone;
        String dateOfBirth = mDateOfBirth;
        java.lang.String userAddress2 = null;
        java.lang.String userGender = null;
        java.lang.String userCity = null;
        java.lang.String userZip = null;
        java.lang.String userMiddleName = null;
        java.lang.String userAddress1 = null;
        java.lang.String userEmail = null;
        java.lang.String userState = null;
        java.lang.String userSpecialNeeds = null;
        java.lang.String userEmergencyRelation = null;
        java.lang.String userEmergencyContact = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userGenderSubstring01 = null;
        java.lang.String userGenderSubstring01ToUpperCase = null;
        java.lang.String userGenderSubstring1 = null;
        java.lang.String capitalizedGender = null;
        java.lang.String textFieldGenderText = null;
        boolean userGenderJavaLangObjectNull = false;
        boolean userGenderEquals0 = false;

        // 0x90 covers the user bit 0x10 and the full-refresh bit 0x80. For example, after only
        // setUser the flags are 0x10 and this block runs; after only setCellPhone they are 0x04
        // and it is skipped.
        if ((dirtyFlags & 0x90L) != 0) {

                // With a null user every value stays null, the gender counts as missing, and the
                // gender field ends up blank.
                if (user != null) {
                    // read user.address2
                    userAddress2 = user.getAddress2();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.city
                    userCity = user.getCity();
                    // read user.zip
                    userZip = user.getZip();
                    // read user.middleName
                    userMiddleName = user.getMiddleName();
                    // read user.address1
                    userAddress1 = user.getAddress1();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.state
                    userState = user.getState();
                    // read user.specialNeeds
                    userSpecialNeeds = user.getSpecialNeeds();
                    // read user.first_name
                    userFirstName = user.getFirstName();
                    // read user.emergencyContact
                    userEmergencyContact = user.getEmergencyContact();
                    // read user.last_name
                    userLastName = user.getLastName();
                    // read user.emergencyRelation
                    userEmergencyRelation = user.getEmergencyRelation();
                }

                // read user.gender == null
                userGenderJavaLangObjectNull = (userGender) == (null);
            // Bits 0x100 and 0x200 are set only in the local copy. They record whether a gender is
            // present, so the later steps can choose a branch.
            if((dirtyFlags & 0x90L) != 0) {
                if(userGenderJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // The isEmpty test keeps an empty gender on the blank path, because substring(0,
                // 1) below would throw on an empty string.
                if (userGender != null) {
                    // read user.gender.equals("0")
                    userGenderEquals0 = userGender.equals("0") || userGender.isEmpty();
                }
        }

        // the gender field stays blank when the gender is missing or "0"
        if ((dirtyFlags & 0x90L) != 0) {
                // A missing gender is forced onto the blank path; otherwise the result of the
                // equals/isEmpty test is kept.
                userGenderEquals0 = ((userGenderJavaLangObjectNull) ? (true) : (userGenderEquals0));
            if((dirtyFlags & 0x90L) != 0) {
                // 0x800 marks a blank gender, and 0x400 marks one that needs capitalizing.
                if(userGenderEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Runs only for a non-null, non-empty gender other than "0". For example, "female" splits
        // into "f" and "emale" and becomes "Female"; a one-character "m" gives "M" plus "", which
        // is "M".
        if ((dirtyFlags & 0x400L) != 0) {

                if (userGender != null) {
                    // read user.gender.substring(1)
                    userGenderSubstring1 = userGender.substring(1);
                    // read user.gender.substring(0, 1)
                    userGenderSubstring01 = userGender.substring(0, 1);
                }
                // toUpperCase without a locale argument follows the rules of the default locale.
                if (userGenderSubstring01 != null) {
                    // read user.gender.substring(0, 1).toUpperCase()
                    userGenderSubstring01ToUpperCase = userGenderSubstring01.toUpperCase();
                }

                // read user.gender.substring(0, 1).toUpperCase() + user.gender.substring(1)
                capitalizedGender = userGenderSubstring01ToUpperCase + userGenderSubstring1;
        }

        if ((dirtyFlags & 0x90L) != 0) {
                // Picks "" for a blank gender and the capitalized form otherwise.
                // capitalizedGender is still null on the blank path, but it is not used there.
                textFieldGenderText = ((userGenderEquals0) ? ("") : (capitalizedGender));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // All profile-backed fields are written together whenever the user bit or the
            // full-refresh bit is set, even if only one profile value changed.
            this.textFieldAddress1.setText(userAddress1);
            this.textFieldAddress2.setText(userAddress2);
            this.textFieldCity.setText(userCity);
            this.textFieldEmail.setText(userEmail);
            this.textFieldEmergencyContact.setText(userEmergencyContact);
            this.textFieldEmergencyRelation.setText(userEmergencyRelation);
            this.textFieldFirstName.setText(userFirstName);
            this.textFieldGender.setText(textFieldGenderText);
            this.textFieldLastName.setText(userLastName);
            this.textFieldMiddleName.setText(userMiddleName);
            this.textFieldSpecialNeeds.setText(userSpecialNeeds);
            this.textFieldState.setText(userState);
            this.textFieldZip.setText(userZip);
        }
        // Each standalone variable has its own mask, made of its bit plus 0x80: 0x84 for cell
        // phone, 0xc0 for date of birth, 0x82 for emergency phone, 0x88 for home phone, 0x81 for
        // other phone and 0xa0 for work phone.
        if ((dirtyFlags & 0x84L) != 0) {
            this.textFieldCellPhone.setText(cellPhone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.textFieldDateOfBirth.setText(dateOfBirth);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.textFieldEmergencyPhone.setText(emergencyPhone);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.textFieldHomePhone.setText(homePhone);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.textFieldOtherPhone.setText(otherPhone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.textFieldWorkPhone.setText(workPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
