/*
 * Fills a profile screen of labelled contact rows, giving each ContactInfoView a fixed title and a
 * value. Name, email, address, gender, emergency contact, relation and special needs are read from
 * the user object, while the date of birth and five phone numbers come from their own variables. A
 * boolean variable shows or hides a text view and the linked-profiles list together. Each of the
 * eight setters raises one bit in mDirtyFlags and requests a rebind, and executeBindings writes
 * only the rows whose mask matches. Bit 0x100, set by invalidateAll, is in every mask, and it
 * alone writes the fifteen titles.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentContactinfoProfileBindingImpl extends FragmentContactinfoProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id, in slots 18 to 21. Slots 0 to 17 hold the root and the
        // rows that mapBindings fills without an entry here, for 22 slots in all.
        sViewsWithIds.put(R.id.imageProfile, 18);
        sViewsWithIds.put(R.id.userProfilePhoto, 19);
        sViewsWithIds.put(R.id.nameInitials, 20);
        sViewsWithIds.put(R.id.recycleViewUserGroups, 21);
    }
    // views
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView1;
    /**
     * The slot rows are told apart only by their index and by the title written in
     * executeBindings. For example, slot 3 is titled Last name, slot 6 Date of birth and slot 14
     * Emergency phone.
     */
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView3;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView4;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView5;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView6;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView7;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView8;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView9;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView10;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView11;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView12;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView13;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView14;
    /**
     * Gets no text here. Its visibility follows hasLinkedProfiles together with the
     * linked-profiles list.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentContactinfoProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentContactinfoProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order must match the superclass constructor. The
        // inherited fields used below (nestedScrollView, middleName, textFieldSpecialNeeds,
        // recycleViewLinkedProfiles) are filled from these casts, not from local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (com.selrovio.mobileapp.views.ContactInfoView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.selrovio.mobileapp.views.ContactInfoView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            );
        // The root is the nested scroll view itself, so its tag is cleared through the inherited
        // field.
        this.nestedScrollView.setTag(null);
        this.mboundView1 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.middleName.setTag(null);
        this.mboundView3 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[14];
        this.mboundView14.setTag(null);
        this.textFieldSpecialNeeds.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.recycleViewLinkedProfiles.setTag(null);
        // Records this binding on the root after all the slot tags are cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit above the eight variable bits 0x1 to 0x80. Every mask in
                // executeBindings includes it, so this rewrites every title, value and visibility.
                mDirtyFlags = 0x100L;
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
        // The String variables accept null. For hasLinkedProfiles, the (boolean) cast throws
        // NullPointerException on null and ClassCastException on a non-Boolean value.
        if (BR.user == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else if (BR.cellPhone == variableId) {
            setCellPhone((java.lang.String) variable);
        }
        else if (BR.homePhone == variableId) {
            setHomePhone((java.lang.String) variable);
        }
        else if (BR.workPhone == variableId) {
            setWorkPhone((java.lang.String) variable);
        }
        else if (BR.otherPhone == variableId) {
            setOtherPhone((java.lang.String) variable);
        }
        else if (BR.emergencyPhone == variableId) {
            setEmergencyPhone((java.lang.String) variable);
        }
        else if (BR.hasLinkedProfiles == variableId) {
            setHasLinkedProfiles((boolean) variable);
        }
        else if (BR.dateOfBirth == variableId) {
            setDateOfBirth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
        // Stores the user first, then raises bit 0x1 under the lock, notifies listeners of BR.user
        // and schedules a pass. This order lets that pass read the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setCellPhone(@Nullable java.lang.String CellPhone) {
        // Bit 0x2 is tested only by mask 0x102, so a new cell phone rewrites just the Cell phone
        // row.
        this.mCellPhone = CellPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cellPhone);
        super.requestRebind();
    }
    @Override
    public void setHomePhone(@Nullable java.lang.String HomePhone) {
        // Bit 0x4 reaches only the Home phone row, through mask 0x104.
        this.mHomePhone = HomePhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homePhone);
        super.requestRebind();
    }
    @Override
    public void setWorkPhone(@Nullable java.lang.String WorkPhone) {
        // Bit 0x8 reaches only the Work phone row, through mask 0x108.
        this.mWorkPhone = WorkPhone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.workPhone);
        super.requestRebind();
    }
    @Override
    public void setOtherPhone(@Nullable java.lang.String OtherPhone) {
        // Bit 0x10 reaches only the Other phone row, through mask 0x110.
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.otherPhone);
        super.requestRebind();
    }
    @Override
    public void setEmergencyPhone(@Nullable java.lang.String EmergencyPhone) {
        // Bit 0x20 reaches only the Emergency phone row, through mask 0x120. The emergency contact
        // and relation rows come from user instead.
        this.mEmergencyPhone = EmergencyPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emergencyPhone);
        super.requestRebind();
    }
    @Override
    public void setHasLinkedProfiles(boolean HasLinkedProfiles) {
        // Bit 0x40 drives the visibility of two views at once, through mask 0x140.
        this.mHasLinkedProfiles = HasLinkedProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasLinkedProfiles);
        super.requestRebind();
    }
    @Override
    public void setDateOfBirth(@Nullable java.lang.String DateOfBirth) {
        // The date of birth comes from this variable, not from user. Setting user alone leaves
        // that row untouched, since its mask is 0x180, not 0x101.
        this.mDateOfBirth = DateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dateOfBirth);
        super.requestRebind();
    }

    /**
     * Returning false means changes made inside the user object are not observed. They reach the
     * screen only through another setUser call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter that runs
            // during this pass raises its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String cellPhone = mCellPhone;
        java.lang.String homePhone = mHomePhone;
        java.lang.String workPhone = mWorkPhone;
        java.lang.String otherPhone = mOtherPhone;
        java.lang.String emergencyPhone = mEmergencyPhone;
        boolean hasLinkedProfiles = mHasLinkedProfiles;
        java.lang.String dateOfBirth = mDateOfBirth;
        // These locals stay null unless the user mask matches and user is non-null. They are only
        // read under that same mask.
        java.lang.String userFirstName = null;
        java.lang.String userMiddleName = null;
        java.lang.String userLastName = null;
        java.lang.String userEmail = null;
        java.lang.String userFormattedAddress = null;
        java.lang.String userGender = null;
        java.lang.String userEmergencyContact = null;
        java.lang.String userEmergencyRelation = null;
        java.lang.String userSpecialNeeds = null;
        int hasLinkedProfilesViewVISIBLEViewGONE = 0;

        // Example: setUser(null) leaves dirtyFlags at 0x1. Then 0x1 & 0x101 is nonzero and user is
        // null, so each of the nine setInfoValue calls below receives null, while the phone,
        // birth-date and visibility masks all give 0.
        if ((dirtyFlags & 0x101L) != 0) {

                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.middleName
                    userMiddleName = user.getMiddleName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.formattedAddress
                    userFormattedAddress = user.getFormattedAddress();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.emergencyContact
                    userEmergencyContact = user.getEmergencyContact();
                    // read user.emergencyRelation
                    userEmergencyRelation = user.getEmergencyRelation();
                    // read user.specialNeeds
                    userSpecialNeeds = user.getSpecialNeeds();
                }
        }
        // hasLinkedProfiles true gives VISIBLE and false gives GONE. The value is computed once
        // and shared by both views.
        if ((dirtyFlags & 0x140L) != 0) {

                // read hasLinkedProfiles ? View.VISIBLE : View.GONE
                hasLinkedProfilesViewVISIBLEViewGONE = ((hasLinkedProfiles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView1, "First name");
            // The titles depend on no variable, so only the full-refresh bit writes them. A setter
            // call alone never rewrites a title.
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.middleName, "Middle name");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView3, "Last name");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView4, "Email");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView5, "Address");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView6, "Date of birth");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView7, "Gender");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView8, "Cell phone");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView9, "Home phone");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView10, "Work phone");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView11, "Other phone");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView12, "Emergency contact");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView13, "Emergency relation");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.mboundView14, "Emergency phone");
            com.selrovio.mobileapp.views.ContactInfoView.setInfoTitle(this.textFieldSpecialNeeds, "Special needs");
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView1, userFirstName);
            // All nine user-backed rows are rewritten together whenever user's bit is set, even if
            // only one field of the user changed.
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.middleName, userMiddleName);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView3, userLastName);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView4, userEmail);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView5, userFormattedAddress);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView7, userGender);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView12, userEmergencyContact);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView13, userEmergencyRelation);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.textFieldSpecialNeeds, userSpecialNeeds);
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView6, dateOfBirth);
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView8, cellPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView9, homePhone);
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView10, workPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView11, otherPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView14, emergencyPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(hasLinkedProfilesViewVISIBLEViewGONE);
            // Both views take the same computed value, so the text and the list are shown or
            // hidden together.
            this.recycleViewLinkedProfiles.setVisibility(hasLinkedProfilesViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): cellPhone
        flag 2 (0x4L): homePhone
        flag 3 (0x8L): workPhone
        flag 4 (0x10L): otherPhone
        flag 5 (0x20L): emergencyPhone
        flag 6 (0x40L): hasLinkedProfiles
        flag 7 (0x80L): dateOfBirth
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
