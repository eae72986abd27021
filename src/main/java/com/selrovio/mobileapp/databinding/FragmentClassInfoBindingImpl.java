/*
 * Keeps the class-details screen in step with nine bound values: date, fee, instructors, a
 * wait-list flag, an authorization flag, location name, a ClassInfo object, time and an
 * instructor-arrow flag. Each setter stores its value, sets its own bit in one dirty-flag word,
 * notifies listeners and asks for a rebind, and setVariable routes a numeric variable id to the
 * matching setter. executeBindings takes and clears the flags under the object's lock, works out
 * texts and GONE/VISIBLE values only for the dirty groups, then writes them to the views. The
 * constructor fills all view fields once from a 43-slot array, clears their tags and calls
 * invalidateAll, so the first pass fills every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

/**
 * Views reached through inherited fields and the private mboundView fields all come from the same
 * bindings array; each mboundView field is named after its slot in that array.
 */
public class FragmentClassInfoBindingImpl extends FragmentClassInfoBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 27 through 42 of the bindings array; for example
        // R.id.bottomLayoutText goes to slot 42, which is the first view passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClassLable, 27);
        sViewsWithIds.put(R.id.linearLayoutFavoriteButtonContainer, 28);
        sViewsWithIds.put(R.id.imageViewFavorite, 29);
        sViewsWithIds.put(R.id.imageViewCalendar, 30);
        sViewsWithIds.put(R.id.imageViewShare, 31);
        sViewsWithIds.put(R.id.textViewSpotsTitle, 32);
        sViewsWithIds.put(R.id.textViewWaitListSpotsTitle, 33);
        sViewsWithIds.put(R.id.textViewDateTitle, 34);
        sViewsWithIds.put(R.id.textViewTimeTitle, 35);
        sViewsWithIds.put(R.id.textViewDepartmentTitle, 36);
        sViewsWithIds.put(R.id.textViewClubTitle, 37);
        sViewsWithIds.put(R.id.textViewLocationTitle, 38);
        sViewsWithIds.put(R.id.textViewNonMemberFeeTitle, 39);
        sViewsWithIds.put(R.id.textViewInstructorTitle, 40);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 41);
        sViewsWithIds.put(R.id.bottomLayoutText, 42);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * mboundView10 is the department row: its visibility follows whether ClassInfo's department is
     * empty, and mboundView11 shows the department text.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * mboundView12 is the location row, hidden when locationName is empty; mboundView13 shows
     * locationName.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    /**
     * mboundView14 is the resource row, driven by ClassInfo's resource; mboundView15 shows that
     * text.
     */
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    /**
     * mboundView16 is the fee row, hidden when fee is empty; mboundView18 shows fee.
     */
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final TextView mboundView18;
    /**
     * mboundView19 is the non-member fee row, hidden when the user is authorized or the non-member
     * fee is empty; mboundView20 shows that fee.
     */
    @NonNull
    private final RelativeLayout mboundView19;
    /**
     * mboundView2 is the available-spots row; mboundView3 shows the spots as text.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    /**
     * mboundView23 shows the instructors string.
     */
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView3;
    /**
     * mboundView4 is the wait-list row, shown only when isWaitListEnabled is true; mboundView5
     * shows ClassInfo's wait-list spots.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * mboundView6's visibility follows ClassInfo's date, while mboundView7 shows the separate date
     * variable.
     */
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * mboundView8 is the time row, hidden when time is empty; mboundView9 shows time.
     */
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 43-slot array, indexes 0 to 42,
     * placing views listed in sViewsWithIds at their mapped slots.
     */
    public FragmentClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below must follow the superclass constructor's parameter order, and each index
     * must match where mapBindings put that view. A mismatch throws ClassCastException or wires
     * the wrong view. The 0 is the number of observable local fields, which agrees with
     * onFieldChange tracking nothing.
     */
    private FragmentClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other code.
        this.coordinatorLayoutRootContainer.setTag(null);
        this.dividerInstructor.setTag(null);
        this.imageViewInstructorShevron.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.textViewAboutTitle.setTag(null);
        this.textViewMemberFeeTitle.setTag(null);
        this.tvDescription.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    /**
     * Forces every group to refresh by setting only bit 0x200, which every mask in executeBindings
     * contains, for example 0x202 for fee and 0x240 for ClassInfo.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending single-value bits; the full-rebind bit
                // already covers those groups.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
     * word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the number its setter passes to notifyPropertyChanged; any other id changes
     * nothing and yields false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setDate((String) variable);
        }
        else if (163 == variableId) {
            setFee((String) variable);
        }
        else if (51 == variableId) {
            setInstructors((String) variable);
        }
        else if (54 == variableId) {
            // The Boolean is unboxed into a boolean parameter, so a null here throws
            // NullPointerException; the same holds for the other two flags.
            setIsWaitListEnabled((Boolean) variable);
        }
        else if (167 == variableId) {
            setIsAuthorized((Boolean) variable);
        }
        else if (145 == variableId) {
            setLocationName((String) variable);
        }
        else if (121 == variableId) {
            setClassInfo((ClassInfo) variable);
        }
        else if (93 == variableId) {
            setTime((String) variable);
        }
        else if (108 == variableId) {
            setShouldShowInstructorArrow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter uses the same order: store the field, set its bit under the lock, notify
     * listeners, then request a rebind. date uses bit 0x1, tested by mask 0x201.
     */
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * fee uses bit 0x2, tested by mask 0x202.
     */
    @Override
    public void setFee(@Nullable String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * instructors uses bit 0x4, tested by mask 0x204.
     */
    @Override
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Wait-list flag uses bit 0x8, tested by mask 0x208.
     */
    @Override
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Authorization flag uses bit 0x10. Mask 0x210 drives the fee label, and mask 0x250 drives the
     * non-member fee row together with ClassInfo.
     */
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * locationName uses bit 0x20, tested by mask 0x220.
     */
    @Override
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * ClassInfo uses bit 0x40. Mask 0x240 refreshes every ClassInfo-derived view, and the bit is
     * also part of mask 0x250.
     */
    @Override
    public void setClassInfo(@Nullable ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * time uses bit 0x80, tested by mask 0x280.
     */
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Arrow flag uses bit 0x100, tested by mask 0x300.
     */
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Works in two phases: first compute values for each dirty group, then apply them to views
     * under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // then sets a fresh bit and triggers another pass, instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every value stays the same for the whole pass
        // even if a setter runs meanwhile.
        java.lang.String date = mDate;
        java.lang.String fee = mFee;
        java.lang.String instructors = mInstructors;
        boolean isWaitListEnabled = mIsWaitListEnabled;
        boolean isAuthorized = mIsAuthorized;
        java.lang.String locationName = mLocationName;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String time = mTime;
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        // Derived values start as false, 0 or null. Each is computed under a mask and written to a
        // view only under that same mask.
        boolean textUtilIsEmptyFee = false;
        int textUtilIsEmptyFeeViewGONEViewVISIBLE = 0;
        boolean textUtilIsEmptyInstructors = false;
        int textUtilIsEmptyInstructorsViewGONEViewVISIBLE = 0;
        int isWaitListEnabledViewVISIBLEViewGONE = 0;
        java.lang.String isAuthorizedTextViewMemberFeeTitleResourcesGetStringRStringFeeLabelTextViewMemberFeeTitleResourcesGetStringRStringMemberFeeLabel = null;
        boolean textUtilIsEmptyLocationName = false;
        int textUtilIsEmptyLocationNameViewGONEViewVISIBLE = 0;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoDate = null;
        java.lang.String classInfoResource = null;
        java.lang.String classInfoWaitlistSpots = null;
        java.lang.String classInfoDescription = null;
        java.lang.String classInfoDepartment = null;
        java.lang.String classInfoAvailableSpots = null;
        java.lang.String classInfoNonMemberFee = null;
        boolean textUtilIsEmptyClassInfoDate = false;
        boolean textUtilIsEmptyClassInfoResource = false;
        boolean textUtilIsEmptyClassInfoDescription = false;
        boolean textUtilIsEmptyClassInfoDepartment = false;
        boolean textUtilIsEmptyClassInfoAvailableSpots = false;
        java.lang.String stringValueOfClassInfoWaitlistSpots = null;
        java.lang.String stringValueOfClassInfoAvailableSpots = null;
        int textUtilIsEmptyClassInfoDateViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyClassInfoResourceViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyClassInfoDescriptionViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyClassInfoDepartmentViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyClassInfoAvailableSpotsViewGONEViewVISIBLE = 0;
        boolean textUtilIsEmptyTime = false;
        int textUtilIsEmptyTimeViewGONEViewVISIBLE = 0;
        int shouldShowInstructorArrowViewVISIBLEViewGONE = 0;
        boolean textUtilIsEmptyClassInfoNonMemberFee = false;
        boolean isAuthorizedTextUtilIsEmptyClassInfoNonMemberFee = false;
        int isAuthorizedTextUtilIsEmptyClassInfoNonMemberFeeViewGONEViewVISIBLE = 0;

        // Example: setFee sets 0x2, so 0x202 matches. If TextUtil.isEmpty reports the fee empty,
        // the fee row gets GONE, otherwise VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {


                // read TextUtil.isEmpty(fee)
                textUtilIsEmptyFee = com.selrovio.mobileapp.utils.TextUtil.isEmpty(fee);
            // The inner repeat of the mask records which branch of the emptiness check was taken,
            // in bits 0x800000 and 0x400000.
            if((dirtyFlags & 0x202L) != 0) {
                if(textUtilIsEmptyFee) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read TextUtil.isEmpty(fee) ? View.GONE : View.VISIBLE
                textUtilIsEmptyFeeViewGONEViewVISIBLE = textUtilIsEmptyFee ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Instructors group: the same emptiness result later hides or shows the divider, the row
        // and the text together.
        if ((dirtyFlags & 0x204L) != 0) {


                // read TextUtil.isEmpty(instructors)
                textUtilIsEmptyInstructors = com.selrovio.mobileapp.utils.TextUtil.isEmpty(instructors);
            if((dirtyFlags & 0x204L) != 0) {
                if(textUtilIsEmptyInstructors) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read TextUtil.isEmpty(instructors) ? View.GONE : View.VISIBLE
                textUtilIsEmptyInstructorsViewGONEViewVISIBLE = textUtilIsEmptyInstructors ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This group is the reverse of the text rows: the flag being true gives VISIBLE, and false
        // gives GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(isWaitListEnabled) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read isWaitListEnabled ? View.VISIBLE : View.GONE
                isWaitListEnabledViewVISIBLEViewGONE = isWaitListEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when either the authorization flag (0x10) or ClassInfo (0x40) changed, because the
        // non-member fee row depends on both.
        if ((dirtyFlags & 0x250L) != 0) {
            // Only the authorization bit affects the fee label, so a change to ClassInfo alone
            // skips the label lookup.
            if ((dirtyFlags & 0x210L) != 0) {
                if(isAuthorized) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Sets 0x1000 only when not authorized. That bit gates the non-member fee check
            // further down, so the fee is examined only when it can change the result.
            if ((dirtyFlags & 0x250L) != 0) {
                if(isAuthorized) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Authorized users get fee_label and others get member_fee_label, both read through
            // the title view's resources.
            if ((dirtyFlags & 0x210L) != 0) {

                // read isAuthorized ? R.string.fee_label : R.string.member_fee_label
                isAuthorizedTextViewMemberFeeTitleResourcesGetStringRStringFeeLabelTextViewMemberFeeTitleResourcesGetStringRStringMemberFeeLabel = isAuthorized ? textViewMemberFeeTitle.getResources().getString(R.string.fee_label) : textViewMemberFeeTitle.getResources().getString(R.string.member_fee_label);
            }
        }
        // Location group: the row and its text are refreshed together from locationName.
        if ((dirtyFlags & 0x220L) != 0) {


                // read TextUtil.isEmpty(locationName)
                textUtilIsEmptyLocationName = com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationName);
            if((dirtyFlags & 0x220L) != 0) {
                if(textUtilIsEmptyLocationName) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read TextUtil.isEmpty(locationName) ? View.GONE : View.VISIBLE
                textUtilIsEmptyLocationNameViewGONEViewVISIBLE = textUtilIsEmptyLocationName ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // ClassInfo group. When classInfo is null, every getter is skipped, so the strings stay
        // null and the emptiness checks and String.valueOf calls run on null.
        if ((dirtyFlags & 0x240L) != 0) {


            if (classInfo != null) {
                // read classInfo.getClassName()
                classInfoClassName = classInfo.getClassName();
                // read classInfo.getDate()
                classInfoDate = classInfo.getDate();
                // read classInfo.getResource()
                classInfoResource = classInfo.getResource();
                // read classInfo.getWaitlistSpots()
                classInfoWaitlistSpots = classInfo.getWaitlistSpots();
                // read classInfo.getDescription()
                classInfoDescription = classInfo.getDescription();
                // read classInfo.getDepartment()
                classInfoDepartment = classInfo.getDepartment();
                // read classInfo.getAvailableSpots()
                classInfoAvailableSpots = classInfo.getAvailableSpots();
                // read classInfo.getNonMemberFee()
                classInfoNonMemberFee = classInfo.getNonMemberFee();
            }


                // read TextUtil.isEmpty(classInfo.getDate())
                textUtilIsEmptyClassInfoDate = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoDate);
                // read TextUtil.isEmpty(classInfo.getResource())
                textUtilIsEmptyClassInfoResource = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoResource);
                // read String.valueOf(classInfo.getWaitlistSpots())
                stringValueOfClassInfoWaitlistSpots = java.lang.String.valueOf(classInfoWaitlistSpots);
                // read TextUtil.isEmpty(classInfo.getDescription())
                textUtilIsEmptyClassInfoDescription = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoDescription);
                // read TextUtil.isEmpty(classInfo.getDepartment())
                textUtilIsEmptyClassInfoDepartment = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoDepartment);
                // read String.valueOf(classInfo.getAvailableSpots())
                stringValueOfClassInfoAvailableSpots = java.lang.String.valueOf(classInfoAvailableSpots);
                // read TextUtil.isEmpty(classInfo.getAvailableSpots())
                textUtilIsEmptyClassInfoAvailableSpots = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoAvailableSpots);
            // Each of the five checks below records its branch in its own pair of bits, for
            // example 0x20000000 or 0x10000000 for the date.
            if((dirtyFlags & 0x240L) != 0) {
                if(textUtilIsEmptyClassInfoDate) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(textUtilIsEmptyClassInfoResource) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(textUtilIsEmptyClassInfoDescription) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x240L) != 0) {
                if(textUtilIsEmptyClassInfoDepartment) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // The available-spots value drives both the row visibility and, through
            // String.valueOf, the text shown.
            if((dirtyFlags & 0x240L) != 0) {
                if(textUtilIsEmptyClassInfoAvailableSpots) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read TextUtil.isEmpty(classInfo.getDepartment()) ? View.GONE : View.VISIBLE
                textUtilIsEmptyClassInfoDepartmentViewGONEViewVISIBLE = textUtilIsEmptyClassInfoDepartment ? android.view.View.GONE : android.view.View.VISIBLE;

                // read TextUtil.isEmpty(classInfo.getAvailableSpots()) ? View.GONE : View.VISIBLE
                textUtilIsEmptyClassInfoAvailableSpotsViewGONEViewVISIBLE = textUtilIsEmptyClassInfoAvailableSpots ? android.view.View.GONE : android.view.View.VISIBLE;

                // read TextUtil.isEmpty(classInfo.getResource()) ? View.GONE : View.VISIBLE
                textUtilIsEmptyClassInfoResourceViewGONEViewVISIBLE = textUtilIsEmptyClassInfoResource ? android.view.View.GONE : android.view.View.VISIBLE;

                // read TextUtil.isEmpty(classInfo.getDescription()) ? View.GONE : View.VISIBLE
                textUtilIsEmptyClassInfoDescriptionViewGONEViewVISIBLE = textUtilIsEmptyClassInfoDescription ? android.view.View.GONE : android.view.View.VISIBLE;

                // read TextUtil.isEmpty(classInfo.getDate()) ? View.GONE : View.VISIBLE
                textUtilIsEmptyClassInfoDateViewGONEViewVISIBLE = textUtilIsEmptyClassInfoDate ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Time group: the time row's visibility and its text come from the time variable.
        if ((dirtyFlags & 0x280L) != 0) {


                // read TextUtil.isEmpty(time)
                textUtilIsEmptyTime = com.selrovio.mobileapp.utils.TextUtil.isEmpty(time);
            if((dirtyFlags & 0x280L) != 0) {
                if(textUtilIsEmptyTime) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read TextUtil.isEmpty(time) ? View.GONE : View.VISIBLE
                textUtilIsEmptyTimeViewGONEViewVISIBLE = textUtilIsEmptyTime ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Arrow group: true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x300L) != 0) {

            if((dirtyFlags & 0x300L) != 0) {
                if(shouldShowInstructorArrow) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read shouldShowInstructorArrow ? View.VISIBLE : View.GONE
                shouldShowInstructorArrowViewVISIBLEViewGONE = shouldShowInstructorArrow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only when 0x1000 was set, meaning the user is not authorized and either the
        // authorization flag or ClassInfo changed. The fee is read again because the ClassInfo
        // block does not run when only the authorization flag changed.
        if ((dirtyFlags & 0x1000L) != 0) {


            if (classInfo != null) {
                // read classInfo.getNonMemberFee()
                classInfoNonMemberFee = classInfo.getNonMemberFee();
            }

                // read TextUtil.isEmpty(classInfo.getNonMemberFee())
                textUtilIsEmptyClassInfoNonMemberFee = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoNonMemberFee);
        }

        // When authorized, the OR is true whatever the fee, so the row is GONE. When not
        // authorized and TextUtil reports a non-empty non-member fee, it is false and the row is
        // VISIBLE.
        if ((dirtyFlags & 0x250L) != 0) {

                // read isAuthorized || TextUtil.isEmpty(classInfo.getNonMemberFee())
                isAuthorizedTextUtilIsEmptyClassInfoNonMemberFee = ((isAuthorized) || (textUtilIsEmptyClassInfoNonMemberFee)) ? true : false;

                if((dirtyFlags & 0x250L) != 0) {
                    if(isAuthorizedTextUtilIsEmptyClassInfoNonMemberFee) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read isAuthorized || TextUtil.isEmpty(classInfo.getNonMemberFee()) ? View.GONE : View.VISIBLE
                isAuthorizedTextUtilIsEmptyClassInfoNonMemberFeeViewGONEViewVISIBLE = isAuthorizedTextUtilIsEmptyClassInfoNonMemberFee ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Apply phase: a view is touched only when its mask matches, so views in clean groups keep
        // their current state.
        if ((dirtyFlags & 0x300L) != 0) {
            this.imageViewInstructorShevron.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
        }
        // The divider and the instructor row share one visibility, and the instructors text is
        // written alongside them.
        if ((dirtyFlags & 0x204L) != 0) {
            this.dividerInstructor.setVisibility(textUtilIsEmptyInstructorsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, instructors);
            this.relativeLayoutInstructor.setVisibility(textUtilIsEmptyInstructorsViewGONEViewVISIBLE);
        }
        // The description title and the description text share one visibility. The wait-list spots
        // text is written here, but its row's visibility comes from the wait-list flag.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classInfoClassName);
            this.mboundView10.setVisibility(textUtilIsEmptyClassInfoDepartmentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, classInfoDepartment);
            this.mboundView14.setVisibility(textUtilIsEmptyClassInfoResourceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, classInfoResource);
            this.mboundView2.setVisibility(textUtilIsEmptyClassInfoAvailableSpotsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, classInfoNonMemberFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfClassInfoAvailableSpots);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfClassInfoWaitlistSpots);
            this.mboundView6.setVisibility(textUtilIsEmptyClassInfoDateViewGONEViewVISIBLE);
            this.textViewAboutTitle.setVisibility(textUtilIsEmptyClassInfoDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, classInfoDescription);
            this.tvDescription.setVisibility(textUtilIsEmptyClassInfoDescriptionViewGONEViewVISIBLE);
        }
        // Location row visibility and text.
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView12.setVisibility(textUtilIsEmptyLocationNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, locationName);
        }
        // Fee row visibility and text.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView16.setVisibility(textUtilIsEmptyFeeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, fee);
        }
        // Non-member fee row, refreshed when either the authorization flag or ClassInfo changed.
        if ((dirtyFlags & 0x250L) != 0) {
            this.mboundView19.setVisibility(isAuthorizedTextUtilIsEmptyClassInfoNonMemberFeeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView4.setVisibility(isWaitListEnabledViewVISIBLEViewGONE);
        }
        // Only the date text is set here; the date row's visibility comes from ClassInfo's date in
        // the 0x240 block.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, date);
        }
        // Time row visibility and text.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView8.setVisibility(textUtilIsEmptyTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, time);
        }
        // The fee title text switches between the two label strings whenever the authorization
        // flag changes.
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMemberFeeTitle, isAuthorizedTextViewMemberFeeTitleResourcesGetStringRStringFeeLabelTextViewMemberFeeTitleResourcesGetStringRStringMemberFeeLabel);
        }
    }

    /**
     * Returns false for every call: the superclass got 0 observable fields, so no field change
     * here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bits 0-8 follow the variable setters in order, bit 9 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
