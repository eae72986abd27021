/*
 * Binds the contact-info profile edit screen. It fills the parent binding's view fields from the
 * layout, accepts seven variables (six strings and a ProfileInfo) and copies their values into the
 * CaTextField views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and rewrites only the
 * fields whose bits are set. The 0x80 bit set by invalidateAll stands for every variable, so the
 * first pass fills every field, and gender is reformatted on the way.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public class FragmentEditContactinfoProfileBindingImpl extends FragmentEditContactinfoProfileBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array (20 to 31); slots 0 to 19 are the views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.linearLayoutContainer, 21);
        sViewsWithIds.put(R.id.image_profile, 22);
        sViewsWithIds.put(R.id.user_profile_photo, 23);
        sViewsWithIds.put(R.id.name_initials, 24);
        sViewsWithIds.put(R.id.textFieldEditProfilePic, 25);
        sViewsWithIds.put(R.id.viewClickFirstName, 26);
        sViewsWithIds.put(R.id.viewClickMiddleName, 27);
        sViewsWithIds.put(R.id.viewClickLastName, 28);
        sViewsWithIds.put(R.id.viewClickDateOfBirth, 29);
        sViewsWithIds.put(R.id.viewClickGender, 30);
        sViewsWithIds.put(R.id.viewClickState, 31);
    }
    /**
     * Bits 0x1 to 0x40 mark the seven variables in setter order, and 0x80 means rebind everything.
     * Bits 0x100 to 0x800 are only ever set in the local copy inside executeBindings. Starting at
     * all bits set keeps hasPendingBindings true until invalidateAll replaces the value in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditContactinfoProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: one slot per mapped view, with the highest index
        // being 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactinfoProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which matches onFieldChange
        // always returning false. Slot 0 is the root RelativeLayout, and slots 20 to 31 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (AppCompatTextView) bindings[24]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[20]
            , (CaTextField) bindings[7]
            , (CaTextField) bindings[8]
            , (CaTextField) bindings[12]
            , (CaTextField) bindings[9]
            , (CaTextField) bindings[4]
            , (TextView) bindings[25]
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
            , (ImageView) bindings[23]
            , (View) bindings[29]
            , (View) bindings[26]
            , (View) bindings[30]
            , (View) bindings[28]
            , (View) bindings[27]
            , (View) bindings[31]
            );
        // Clears the binding tags that mapBindings read, so these views' tags are free again.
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the fields would stay empty until some
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every update check in executeBindings includes
                // 0x80, so this bit alone covers all variables.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the variable bits, counts as pending.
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
            setOtherPhone((String) variable);
        }
        else if (95 == variableId) {
            setEmergencyPhone((String) variable);
        }
        else if (155 == variableId) {
            setCellPhone((String) variable);
        }
        else if (61 == variableId) {
            setHomePhone((String) variable);
        }
        else if (201 == variableId) {
            setUser((ProfileInfo) variable);
        }
        else if (92 == variableId) {
            setWorkPhone((String) variable);
        }
        else if (151 == variableId) {
            setDateOfBirth((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherPhone(@Nullable String OtherPhone) {
        // All seven setters follow this pattern: store the value, mark its bit under the lock,
        // notify listeners of that id, then requestRebind, which schedules executeBindings instead
        // of running it now.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one synchronized block means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals so the whole pass works from one snapshot of the variables.
        String otherPhone = mOtherPhone;
        String emergencyPhone = mEmergencyPhone;
        String cellPhone = mCellPhone;
        String homePhone = mHomePhone;
        ProfileInfo user = mUser;
        String workPhone = mWorkPhone;
        String dateOfBirth = mDateOfBirth;
        boolean genderNull = false;
        boolean zeroGender = false;
        String address2 = null;
        String gender = null;
        String city = null;
        String zip = null;
        String middleName = null;
        String address1 = null;
        String email = null;
        String state = null;
        String specialNeeds = null;
        String firstName = null;
        String emergencyContact = null;
        String lastName = null;
        String emergencyRelation = null;
        String capitalizedGender = null;
        String firstCaps = null;

        // 0x90 is the user bit 0x10 or the full-rebind bit 0x80; the user-derived texts are
        // recomputed only then.
        long dirtyFlagsUser = dirtyFlags & 0x90L;
        if (dirtyFlagsUser != 0) {
            // With a null user every local stays null, so all user fields get null text and gender
            // counts as missing.
            if (user != null) {
                // read user.address2
                address2 = user.getAddress2();
                // read user.gender
                gender = user.getGender();
                // read user.city
                city = user.getCity();
                // read user.zip
                zip = user.getZip();
                // read user.middleName
                middleName = user.getMiddleName();
                // read user.address1
                address1 = user.getAddress1();
                // read user.email
                email = user.getEmail();
                // read user.state
                state = user.getState();
                // read user.specialNeeds
                specialNeeds = user.getSpecialNeeds();
                // read user.firstName
                firstName = user.getFirstName();
                // read user.emergencyContact
                emergencyContact = user.getEmergencyContact();
                // read user.lastName
                lastName = user.getLastName();
                // read user.emergencyRelation
                emergencyRelation = user.getEmergencyRelation();
            }

            // read user.gender == null
            genderNull = gender == null;
            // 0x200 or 0x100 records which gender branch this pass takes.
            if (genderNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // The comparison with "0" runs only for a non-null gender, so equals is never called on
        // null.
        if ((dirtyFlags & 0x100L) != 0) {
            if (gender != null) {
                // read user.gender.equals("0")
                zeroGender = gender.equals("0");
            }
        }
        long dirtyFlagsUser1 = dirtyFlags & 0x90L;
        if (dirtyFlagsUser1 != 0) {
            // a missing gender is shown like gender "0"
            if (genderNull) {
                    zeroGender = true;
            }
            if (zeroGender) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            zeroGender = false;
        }

        // Example: gender "female" gives "F" + "emale", which is "Female". A gender of "0" or null
        // sets 0x800 instead, and this block is skipped.
        if ((dirtyFlags & 0x400L) != 0) {
            String genderRest = null;
            String genderFirst = null;
            if (gender != null) {
                // read user.gender.substring(1)
                genderRest = gender.substring(1);
                // read user.gender.substring(0, 1)
                genderFirst = gender.substring(0, 1);
            }
            // read user.gender.substring(0, 1).toUpperCase() + user.gender.substring(1)
            capitalizedGender = (genderFirst != null ? genderFirst.toUpperCase() : null) + genderRest;
        }

        long dirtyFlagsUser2 = dirtyFlags & 0x90L;
        if (dirtyFlagsUser2 != 0) {
            // Example traces: "0" gives "", null gives "", and "male" gives "Male".
            firstCaps = zeroGender ? "" : capitalizedGender;
        }
        // Every user-derived field is rewritten whenever the user bits are set, even if only one
        // property of the user changed.
        if (dirtyFlagsUser2 != 0) {
            this.textFieldAddress1.setText(address1);
            this.textFieldAddress2.setText(address2);
            this.textFieldCity.setText(city);
            this.textFieldEmail.setText(email);
            this.textFieldEmergencyContact.setText(emergencyContact);
            this.textFieldEmergencyRelation.setText(emergencyRelation);
            this.textFieldFirstName.setText(firstName);
            this.textFieldGender.setText(firstCaps);
            this.textFieldLastName.setText(lastName);
            this.textFieldMiddleName.setText(middleName);
            this.textFieldSpecialNeeds.setText(specialNeeds);
            this.textFieldState.setText(state);
            this.textFieldZip.setText(zip);
        }
        // Each of these masks is 0x80 plus one variable's bit; for example, 0x84 means full rebind
        // or cellPhone. Only the matching field is rewritten.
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
}
