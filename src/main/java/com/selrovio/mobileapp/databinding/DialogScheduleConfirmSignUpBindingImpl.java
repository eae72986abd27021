/*
 * Binds the sign-up confirmation dialog's views to a set of values: date, time, instructors,
 * total, location name, class info and a location-divider flag. Each setter stores its value, ORs
 * a bit into mDirtyFlags under the instance lock, and requests a rebind. executeBindings later
 * takes a snapshot of the flags and clears them, derives strings and visibilities from that
 * snapshot, and writes only the views whose bits are set. invalidateAll sets bit 0x400, which
 * every update mask in executeBindings includes, so the first pass after construction fills every
 * bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.utils.TextUtil;

public class DialogScheduleConfirmSignUpBindingImpl extends DialogScheduleConfirmSignUpBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its fixed slot in the bindings array; slots 8 to 37 come from this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the cast at the same index in the private constructor, e.g.
        // R.id.buttonDone_confirm goes to slot 37, which is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_image, 8);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 9);
        sViewsWithIds.put(R.id.schedule_classes_image, 10);
        sViewsWithIds.put(R.id.sv_confirm, 11);
        sViewsWithIds.put(R.id.tv_confirm_class, 12);
        sViewsWithIds.put(R.id.tv_date_time, 13);
        sViewsWithIds.put(R.id.tv_confirm_instructor, 14);
        sViewsWithIds.put(R.id.tv_confirm_location_resource, 15);
        sViewsWithIds.put(R.id.dividerInstructor, 16);
        sViewsWithIds.put(R.id.relativeLayoutInstructor, 17);
        sViewsWithIds.put(R.id.class_tv_Participants_name, 18);
        sViewsWithIds.put(R.id.tv_participants, 19);
        sViewsWithIds.put(R.id.ivSelectParticipantsChevron, 20);
        sViewsWithIds.put(R.id.view_instructor_bio, 21);
        sViewsWithIds.put(R.id.relativeLayoutPaymentInfo, 22);
        sViewsWithIds.put(R.id.rl_payment_info, 23);
        sViewsWithIds.put(R.id.class_tv_Payment_Info, 24);
        sViewsWithIds.put(R.id.card_icon, 25);
        sViewsWithIds.put(R.id.tv_credit_card_title, 26);
        sViewsWithIds.put(R.id.ivSelectPaymentChevron, 27);
        sViewsWithIds.put(R.id.view_payment_divider, 28);
        sViewsWithIds.put(R.id.relativeLayoutTotal, 29);
        sViewsWithIds.put(R.id.rlTotal, 30);
        sViewsWithIds.put(R.id.class_tv_Total, 31);
        sViewsWithIds.put(R.id.iv_total_amount, 32);
        sViewsWithIds.put(R.id.tvMsgForWaitlistsParticipants, 33);
        sViewsWithIds.put(R.id.view_total_divider, 34);
        sViewsWithIds.put(R.id.tv_terms_condition, 35);
        sViewsWithIds.put(R.id.view_instructor, 36);
        sViewsWithIds.put(R.id.buttonDone_confirm, 37);
    }

    public DialogScheduleConfirmSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the bindings array length, covering slots 0 through 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogScheduleConfirmSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            );
        // Resets the tag of each view that executeBindings writes to, once the views have been
        // looked up.
        this.tvClassInstName.setTag(null);
        this.tvClassInstructorName.setTag(null);
        this.tvClassResource.setTag(null);
        this.tvConfirmDate.setTag(null);
        this.tvConfirmHeading.setTag(null);
        this.tvLocationDivider.setTag(null);
        this.tvTotal.setTag(null);
        this.usersBottomSheet.setTag(null);
        // Attaches this binding to the root view so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 appears in every mask below (0x501,
                // 0x402, 0x404, 0x440, 0x480, 0x408), so it already covers any pending bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen.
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
        // Ids are matched against fixed integers; an unknown id returns false so the caller learns
        // the layout has no such variable. A null passed for a Boolean id throws
        // NullPointerException when unboxed into the primitive setter parameter.
        if (157 == variableId) {
            setDate((String) variable);
        }
        else if (175 == variableId) {
            setIsLocationDivider((Boolean) variable);
        }
        else if (51 == variableId) {
            setInstructors((String) variable);
        }
        else if (186 == variableId) {
            setTotal((String) variable);
        }
        else if (54 == variableId) {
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
     * Bit 0x1; the date is joined with the time into tvConfirmDate.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Bit 0x2; controls tvLocationDivider visibility.
     */
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Bit 0x4; drives the tvClassInstName text.
     */
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x8; copied unchanged into tvTotal.
     */
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
    }
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }
    /**
     * Bit 0x40; sets the text and visibility of tvClassInstructorName.
     */
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Bit 0x80; supplies both the heading text and the resource line.
     */
    public void setClassInfo(@Nullable ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x100; shares tvConfirmDate with the date.
     */
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setter running during this pass
        // then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so every view in this pass sees one consistent set of
        // values.
        java.lang.String date = mDate;
        boolean isLocationDivider = mIsLocationDivider;
        java.lang.String instructors = mInstructors;
        java.lang.String total = mTotal;
        java.lang.String locationName = mLocationName;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String time = mTime;
        java.lang.String classInfoResourceDateTimeClassInfoResourceConcatTimeWSepratorJavaLangStringDateJavaLangString = null;
        java.lang.String classInfoResource = null;
        java.lang.String classInfoResourceJavaLangStringJavaLangStringTvConfirmLocationResourceAndroidStringSlashSeparatorClassInfoResource = null;
        java.lang.String ClassInfoClassName = null;
        java.lang.String classInfoClassNameTvClassInstNameAndroidStringWithSout = null;
        int tvLocationDividerAndroidVisibilityGone = 0;
        int tvClassInstructorNameAndroidVisibilityGone = 0;
        int tvClassResourceAndroidVisibilityGone = 0;
        boolean instructorsEmpty = false;
        boolean TextUtilIsEmpty = false;

        // Mask 0x501 is date 0x1, time 0x100 and the all-bit 0x400. Example: date "Mon 5" and time
        // "9:00 AM" give "Mon 5 9:00 AM"; a null part is joined as the text "null".
        if ((dirtyFlags & 0x501L) != 0) {


                // read date + " " + time
                classInfoResourceDateTimeClassInfoResourceConcatTimeWSepratorJavaLangStringDateJavaLangString = date + " " + time;
        }
        // The mapping is inverted: true hides the divider with GONE, and false shows it.
        if ((dirtyFlags & 0x402L) != 0) {


                // read isLocationDivider ? View.GONE : View.VISIBLE
                tvLocationDividerAndroidVisibilityGone = ((isLocationDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bits 0x40000 for empty and 0x20000 for non-empty exist only in the local copy; they tell
        // the later steps which instructor text to build.
        if ((dirtyFlags & 0x404L) != 0) {


                // read TextUtil.isEmpty(Instructors)
                instructorsEmpty = TextUtil.isEmpty(instructors);
            if((dirtyFlags & 0x404L) != 0) {
                if(instructorsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // An empty location name hides tvClassInstructorName with GONE; otherwise the view shows
        // the name.
        if ((dirtyFlags & 0x440L) != 0) {


                // read TextUtil.isEmpty(LocationName)
                TextUtilIsEmpty = TextUtil.isEmpty(locationName);
            if((dirtyFlags & 0x440L) != 0) {
                if(TextUtilIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtil.isEmpty(LocationName) ? View.GONE : View.VISIBLE
                tvClassInstructorNameAndroidVisibilityGone = ((TextUtilIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If classInfo is null, both className and resource stay null, and the resource text
        // becomes " / null". Example: resource "Court 2" gives " / Court 2". This block overwrites
        // TextUtilIsEmpty, so it has to stay after the location visibility has been computed.
        if ((dirtyFlags & 0x480L) != 0) {


                if (classInfo != null) {
                        // read classInfo.className
                        ClassInfoClassName = classInfo.getClassName();
                        // read classInfo.resource
                        classInfoResource = classInfo.getResource();
                }


                // read " / " + classInfo.resource
                classInfoResourceJavaLangStringJavaLangStringTvConfirmLocationResourceAndroidStringSlashSeparatorClassInfoResource = " / " + classInfoResource;


                // read TextUtil.isEmpty(classInfo.resource)
                TextUtilIsEmpty = TextUtil.isEmpty(classInfoResource);
            if((dirtyFlags & 0x480L) != 0) {
                if(TextUtilIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtil.isEmpty(classInfo.resource) ? View.GONE : View.VISIBLE
                tvClassResourceAndroidVisibilityGone = ((TextUtilIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when instructors was found non-empty in this pass. Example: "Staff" becomes
        // "w/ Staff".
        if ((dirtyFlags & 0x20000L) != 0) {

                    // read "w/ " + Instructors
                    classInfoClassNameTvClassInstNameAndroidStringWithSout = "w/ " + instructors;
        }
        // An empty instructors value is replaced with the R.string.empty_instructor resource;
        // otherwise the "w/ " string built above is kept.
        if ((dirtyFlags & 0x404L) != 0) {


                // read TextUtil.isEmpty(Instructors) ? tvClassInstName.getResources().getString(R.string.empty_instructor) : "w/ " + Instructors
                classInfoClassNameTvClassInstNameAndroidStringWithSout = (instructorsEmpty) ? (tvClassInstName.getResources().getString(R.string.empty_instructor)) : classInfoClassNameTvClassInstNameAndroidStringWithSout;
        }

        // Each write below uses the same mask as the value it depends on, so views whose inputs
        // did not change are left alone.
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstName, classInfoClassNameTvClassInstNameAndroidStringWithSout);
        }
        // The location name and its visibility are written together, so a later blank name hides
        // the view again.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstructorName, locationName);
            this.tvClassInstructorName.setVisibility(tvClassInstructorNameAndroidVisibilityGone);
        }
        // One class info change updates three things: the resource text, the resource visibility
        // and the heading.
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassResource, classInfoResourceJavaLangStringJavaLangStringTvConfirmLocationResourceAndroidStringSlashSeparatorClassInfoResource);
            this.tvClassResource.setVisibility(tvClassResourceAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmHeading, ClassInfoClassName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmDate, classInfoResourceDateTimeClassInfoResourceConcatTimeWSepratorJavaLangStringDateJavaLangString);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.tvLocationDivider.setVisibility(tvLocationDividerAndroidVisibilityGone);
        }
        // Mask 0x408 is total 0x8 plus the all-bit; the total is written unchanged.
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
