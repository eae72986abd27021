/*
 * Gives typed access to the views of the dialog_schedule_confirm_sign_up layout and holds ten
 * bindable values: five strings (date, time, instructors, total, location name), four booleans and
 * a ClassInfo. Each value has an abstract setter, which the concrete subclass implements. Each
 * also has a getter, which returns the stored field and reads nothing back from the views.
 * Instances come from the static inflate and bind factories, which all go through DataBindingUtil
 * with R.layout.dialog_schedule_confirm_sign_up, so the view tree must be that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

/**
 * The class is abstract: the ten setters are left to a subclass, and instances are obtained from
 * the factories below rather than built directly.
 */
public abstract class DialogScheduleConfirmSignUpBinding extends ViewDataBinding {
    /**
     * Each view field below is final and set once in the constructor, so it names the same view
     * for the binding's whole life.
     */
    @NonNull
    public final Button buttonDoneConfirm;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final RelativeLayout classImage;

    @NonNull
    public final TextView classTvParticipantsName;

    @NonNull
    public final TextView classTvPaymentInfo;

    @NonNull
    public final TextView classTvTotal;

    @NonNull
    public final View dividerInstructor;

    @NonNull
    public final ImageView ivSelectParticipantsChevron;

    @NonNull
    public final ImageView ivSelectPaymentChevron;

    @NonNull
    public final ImageView ivTotalAmount;

    @NonNull
    public final RelativeLayout relativeLayoutInstructor;

    @NonNull
    public final RelativeLayout relativeLayoutPaymentInfo;

    @NonNull
    public final RelativeLayout relativeLayoutTotal;

    @NonNull
    public final RelativeLayout rlPaymentInfo;

    @NonNull
    public final RelativeLayout rlTotal;

    @NonNull
    public final ImageView scheduleClassesImage;

    @NonNull
    public final ScrollView svConfirm;

    @NonNull
    public final TextView tvClassInstName;

    @NonNull
    public final TextView tvClassInstructorName;

    @NonNull
    public final TextView tvClassResource;

    @NonNull
    public final RelativeLayout tvConfirmClass;

    @NonNull
    public final TextView tvConfirmDate;

    @NonNull
    public final TextView tvConfirmHeading;

    @NonNull
    public final RelativeLayout tvConfirmInstructor;

    @NonNull
    public final RelativeLayout tvConfirmLocationResource;

    @NonNull
    public final TextView tvCreditCardTitle;

    @NonNull
    public final RelativeLayout tvDateTime;

    @NonNull
    public final TextView tvHeadingConfirmation;

    @NonNull
    public final TextView tvLocationDivider;

    @NonNull
    public final TextView tvMsgForWaitlistsParticipants;

    @NonNull
    public final TextView tvParticipants;

    @NonNull
    public final TextView tvTermsCondition;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final RelativeLayout usersBottomSheet;

    @NonNull
    public final View viewInstructor;

    @NonNull
    public final View viewInstructorBio;

    @NonNull
    public final View viewPaymentDivider;

    @NonNull
    public final View viewTotalDivider;

    @Bindable
    protected String mDate;

    /**
     * The boolean values default to false until their setter runs.
     */
    @Bindable
    protected boolean mIsLocationDivider;

    @Bindable
    protected String mInstructors;

    @Bindable
    protected String mTotal;

    @Bindable
    protected boolean mIsWaitListEnabled;

    @Bindable
    protected boolean mIsAuthorized;

    @Bindable
    protected String mLocationName;

    /**
     * ClassInfo is the only bindable value that is not a string or boolean. It is null until
     * setClassInfo runs.
     */
    @Bindable
    protected ClassInfo mClassInfo;

    @Bindable
    protected String mTime;

    @Bindable
    protected boolean mShouldShowInstructorArrow;

    /**
     * Several parameters share a type, such as the many TextViews and RelativeLayouts. A caller
     * that swaps two of them still compiles but wires the wrong view, so the argument order must
     * match the field list exactly.
     */
    protected DialogScheduleConfirmSignUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button buttonDoneConfirm, ImageView cardIcon, RelativeLayout classImage, TextView classTvParticipantsName, TextView classTvPaymentInfo, TextView classTvTotal, View dividerInstructor, ImageView ivSelectParticipantsChevron, ImageView ivSelectPaymentChevron, ImageView ivTotalAmount, RelativeLayout relativeLayoutInstructor, RelativeLayout relativeLayoutPaymentInfo, RelativeLayout relativeLayoutTotal, RelativeLayout rlPaymentInfo, RelativeLayout rlTotal, ImageView scheduleClassesImage, ScrollView svConfirm, TextView tvClassInstName, TextView tvClassInstructorName, TextView tvClassResource, RelativeLayout tvConfirmClass, TextView tvConfirmDate, TextView tvConfirmHeading, RelativeLayout tvConfirmInstructor, RelativeLayout tvConfirmLocationResource, TextView tvCreditCardTitle, RelativeLayout tvDateTime, TextView tvHeadingConfirmation, TextView tvLocationDivider, TextView tvMsgForWaitlistsParticipants, TextView tvParticipants, TextView tvTermsCondition, TextView tvTotal, RelativeLayout usersBottomSheet, View viewInstructor, View viewInstructorBio, View viewPaymentDivider, View viewTotalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneConfirm = buttonDoneConfirm;
        this.cardIcon = cardIcon;
        this.classImage = classImage;
        this.classTvParticipantsName = classTvParticipantsName;
        this.classTvPaymentInfo = classTvPaymentInfo;
        this.classTvTotal = classTvTotal;
        this.dividerInstructor = dividerInstructor;
        this.ivSelectParticipantsChevron = ivSelectParticipantsChevron;
        this.ivSelectPaymentChevron = ivSelectPaymentChevron;
        this.ivTotalAmount = ivTotalAmount;
        this.relativeLayoutInstructor = relativeLayoutInstructor;
        this.relativeLayoutPaymentInfo = relativeLayoutPaymentInfo;
        this.relativeLayoutTotal = relativeLayoutTotal;
        this.rlPaymentInfo = rlPaymentInfo;
        this.rlTotal = rlTotal;
        this.scheduleClassesImage = scheduleClassesImage;
        this.svConfirm = svConfirm;
        this.tvClassInstName = tvClassInstName;
        this.tvClassInstructorName = tvClassInstructorName;
        this.tvClassResource = tvClassResource;
        this.tvConfirmClass = tvConfirmClass;
        this.tvConfirmDate = tvConfirmDate;
        this.tvConfirmHeading = tvConfirmHeading;
        this.tvConfirmInstructor = tvConfirmInstructor;
        this.tvConfirmLocationResource = tvConfirmLocationResource;
        this.tvCreditCardTitle = tvCreditCardTitle;
        this.tvDateTime = tvDateTime;
        this.tvHeadingConfirmation = tvHeadingConfirmation;
        this.tvLocationDivider = tvLocationDivider;
        this.tvMsgForWaitlistsParticipants = tvMsgForWaitlistsParticipants;
        this.tvParticipants = tvParticipants;
        this.tvTermsCondition = tvTermsCondition;
        this.tvTotal = tvTotal;
        this.usersBottomSheet = usersBottomSheet;
        this.viewInstructor = viewInstructor;
        this.viewInstructorBio = viewInstructorBio;
        this.viewPaymentDivider = viewPaymentDivider;
        this.viewTotalDivider = viewTotalDivider;
    }

    /**
     * The subclass implements this: it stores the value and schedules the affected views to
     * update. Null is accepted.
     */
    public abstract void setDate(@Nullable String date);

    /**
     * Returns only what was last set, or null; it does not read the date back from a view.
     */
    @Nullable
    public String getDate() {
        return mDate;
    }

    /**
     * Implemented by the subclass like the other setters; the getter below reports false until
     * this has been called.
     */
    public abstract void setIsLocationDivider(boolean isLocationDivider);

    public boolean getIsLocationDivider() {
        return mIsLocationDivider;
    }

    public abstract void setInstructors(@Nullable String instructors);

    @Nullable
    public String getInstructors() {
        return mInstructors;
    }

    /**
     * The total arrives as a String, so the caller formats any amount before calling this setter.
     */
    public abstract void setTotal(@Nullable String total);

    @Nullable
    public String getTotal() {
        return mTotal;
    }

    /**
     * Like the other boolean setters, this takes a primitive, so the value can be set back to
     * false but never to an unset state.
     */
    public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

    public boolean getIsWaitListEnabled() {
        return mIsWaitListEnabled;
    }

    public abstract void setIsAuthorized(boolean isAuthorized);

    public boolean getIsAuthorized() {
        return mIsAuthorized;
    }

    public abstract void setLocationName(@Nullable String locationName);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    /**
     * Accepts null, which lets a caller clear the class info held by the binding.
     */
    public abstract void setClassInfo(@Nullable ClassInfo classInfo);

    @Nullable
    public ClassInfo getClassInfo() {
        return mClassInfo;
    }

    /**
     * Time is kept apart from date, so the two strings are set and updated separately.
     */
    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

    public boolean getShouldShowInstructorArrow() {
        return mShouldShowInstructorArrow;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DialogScheduleConfirmSignUpBinding>inflate(inflater, R.layout.dialog_schedule_confirm_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return DataBindingUtil.<DialogScheduleConfirmSignUpBinding>inflate(inflater, R.layout.dialog_schedule_confirm_sign_up, null, false, component);
    }

    public static DialogScheduleConfirmSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogScheduleConfirmSignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a dialog_schedule_confirm_sign_up layout, or the cast
        // fails.
        return (DialogScheduleConfirmSignUpBinding) bind(component, view, R.layout.dialog_schedule_confirm_sign_up);
    }
}
