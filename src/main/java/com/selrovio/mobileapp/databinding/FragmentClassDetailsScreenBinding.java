/*
 * Gives typed access to the views of the class details screen layout and holds the values that
 * layout is bound to, such as the class info, date, time, instructors, location, fee and several
 * visibility flags. Callers get an instance from one of the static inflate or bind methods, which
 * pass the layout id to DataBindingUtil along with the default or a given DataBindingComponent.
 * The constructor stores one final reference per view, and a concrete subclass supplies the
 * abstract setters. The getters only read the protected fields, so they return whatever the
 * subclass setters last stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because every setter is left to a subclass, while view references, getters and the
 * inflate and bind entry points live here and are shared by any subclass.
 */
public abstract class FragmentClassDetailsScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button bottomLayoutText;
    @NonNull
    public final LinearLayout classImage;
    @NonNull
    public final RelativeLayout coordinatorLayoutRootContainer;
    @NonNull
    public final View dividerInstructor;
    @NonNull
    public final RelativeLayout favCtn;
    @NonNull
    public final RoundedImageView imageViewCalendar;
    @NonNull
    public final ImageView ivHomeButton;
    @NonNull
    public final ImageView ivRightmost1;
    @NonNull
    public final ImageView ivRightmost2;
    /**
     * The list view is only held here; no adapter or layout manager is set in this class, so the
     * caller must attach those before items show.
     */
    @NonNull
    public final RecyclerView recyclerViewClassesInstructorsList;
    @NonNull
    public final RelativeLayout relativeLayoutBottom;
    @NonNull
    public final RelativeLayout relativeLayoutInstructor;
    @NonNull
    public final RelativeLayout rlAddToCal;
    @NonNull
    public final RelativeLayout rlAttendees;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlClassHeading;
    @NonNull
    public final RelativeLayout rlClassName;
    @NonNull
    public final RelativeLayout rlClassTime;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final ImageView scheduleClassesImage;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView textViewAboutTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAttendes;
    @NonNull
    public final TextView tvClassAvailableSpot;
    @NonNull
    public final TextView tvClassDate;
    @NonNull
    public final TextView tvClassHeading;
    @NonNull
    public final TextView tvClassInstName;
    @NonNull
    public final TextView tvClassInstructorName;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvClassResource;
    @NonNull
    public final TextView tvClassWaitlistSpot;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvLocationDivider;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View viewBelowToolbar;
    @NonNull
    public final View viewInstructor;
    @NonNull
    public final View viewInstructorBio;
    @Bindable
    protected ClassInfo mClassInfo;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mInstructors;
    /**
     * The boolean properties start as false by Java default, so the matching getters return false
     * until the subclass setter has stored a value.
     */
    @Bindable
    protected boolean mInstructorsList;
    @Bindable
    protected boolean mShouldShowInstructorArrow;
    @Bindable
    protected boolean mIsWaitListEnabled;
    @Bindable
    protected String mLocationName;
    @Bindable
    protected boolean mIsAuthorized;
    @Bindable
    protected boolean mIsLocationDivider;
    /**
     * Fee is kept as a String rather than a number, so any formatting has to happen before setFee
     * is called.
     */
    @Bindable
    protected String mFee;

    /**
     * The view parameters come in the same order as the fields they fill, after the three values
     * handed to the superclass; swapping two parameters of the same type, such as two TextViews,
     * would compile but bind the wrong view to a field.
     */
    protected FragmentClassDetailsScreenBinding(DataBindingComponent _bindingComponent, View _root,
                                                int _localFieldCount,
                                                Button bottomLayoutText,
                                                LinearLayout classImage,
                                                RelativeLayout coordinatorLayoutRootContainer,
                                                View dividerInstructor,
                                                RelativeLayout favCtn,
                                                RoundedImageView imageViewCalendar,
                                                ImageView ivHomeButton,
                                                ImageView ivRightmost1,
                                                ImageView ivRightmost2,
                                                RecyclerView recyclerViewClassesInstructorsList,
                                                RelativeLayout relativeLayoutBottom,
                                                RelativeLayout relativeLayoutInstructor,
                                                RelativeLayout rlAddToCal,
                                                RelativeLayout rlAttendees,
                                                RelativeLayout rlBack,
                                                RelativeLayout rlClassHeading,
                                                RelativeLayout rlClassName,
                                                RelativeLayout rlClassTime,
                                                RelativeLayout rlShare,
                                                ImageView scheduleClassesImage,
                                                ScrollView sv,
                                                TextView textViewAboutTitle,
                                                Toolbar toolbar,
                                                TextView tvAttendes,
                                                TextView tvClassAvailableSpot,
                                                TextView tvClassDate,
                                                TextView tvClassHeading,
                                                TextView tvClassInstName,
                                                TextView tvClassInstructorName,
                                                TextView tvClassName,
                                                TextView tvClassResource,
                                                TextView tvClassWaitlistSpot,
                                                TextView tvDescription,
                                                TextView tvHeading,
                                                TextView tvLocationDivider,
                                                TextView tvPrice,
                                                View viewBelowToolbar,
                                                View viewInstructor,
                                                View viewInstructorBio) {
        // Java requires the superclass constructor to run first; _localFieldCount is passed
        // through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutText = bottomLayoutText;
        this.classImage = classImage;
        this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
        this.dividerInstructor = dividerInstructor;
        this.favCtn = favCtn;
        this.imageViewCalendar = imageViewCalendar;
        this.ivHomeButton = ivHomeButton;
        this.ivRightmost1 = ivRightmost1;
        this.ivRightmost2 = ivRightmost2;
        this.recyclerViewClassesInstructorsList = recyclerViewClassesInstructorsList;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.relativeLayoutInstructor = relativeLayoutInstructor;
        this.rlAddToCal = rlAddToCal;
        this.rlAttendees = rlAttendees;
        this.rlBack = rlBack;
        this.rlClassHeading = rlClassHeading;
        this.rlClassName = rlClassName;
        this.rlClassTime = rlClassTime;
        this.rlShare = rlShare;
        this.scheduleClassesImage = scheduleClassesImage;
        this.sv = sv;
        this.textViewAboutTitle = textViewAboutTitle;
        this.toolbar = toolbar;
        this.tvAttendes = tvAttendes;
        this.tvClassAvailableSpot = tvClassAvailableSpot;
        this.tvClassDate = tvClassDate;
        this.tvClassHeading = tvClassHeading;
        this.tvClassInstName = tvClassInstName;
        this.tvClassInstructorName = tvClassInstructorName;
        this.tvClassName = tvClassName;
        this.tvClassResource = tvClassResource;
        this.tvClassWaitlistSpot = tvClassWaitlistSpot;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
        this.tvLocationDivider = tvLocationDivider;
        this.tvPrice = tvPrice;
        this.viewBelowToolbar = viewBelowToolbar;
        this.viewInstructor = viewInstructor;
        this.viewInstructorBio = viewInstructorBio;
    }

    /**
     * Setting the class info is left to the subclass, which decides how it is stored and which
     * views it refreshes.
     */
    public abstract void setClassInfo(@Nullable ClassInfo classInfo);

    /**
     * Returns null until setClassInfo has stored a value, or whenever null was passed to it.
     */
    @Nullable
    public ClassInfo getClassInfo() {
        return mClassInfo;
    }

    @Nullable
    public String getDate() {
        return mDate;
    }

    /**
     * The date and time are taken as ready-made strings, so this binding does no date parsing or
     * formatting of its own.
     */
    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getInstructors() {
        return mInstructors;
    }

    /**
     * Instructors is a single String, separate from the boolean instructorsList flag; the two are
     * set through separate setters and neither updates the other.
     */
    public abstract void setInstructors(@Nullable String instructors);

    public boolean getInstructorsList() {
        return mInstructorsList;
    }

    public abstract void setInstructorsList(boolean instructorsList);

    public boolean getShouldShowInstructorArrow() {
        return mShouldShowInstructorArrow;
    }

    /**
     * Whether the instructor arrow shows depends only on the value passed here; nothing in this
     * class derives it from the other properties.
     */
    public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

    public boolean getIsWaitListEnabled() {
        return mIsWaitListEnabled;
    }

    public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setLocationName(@Nullable String locationName);

    /**
     * Returns false until setIsAuthorized(true) has run, so a screen that never sets it behaves as
     * not authorized wherever the layout reads this property.
     */
    public boolean getIsAuthorized() {
        return mIsAuthorized;
    }

    public abstract void setIsAuthorized(boolean isAuthorized);

    public boolean getIsLocationDivider() {
        return mIsLocationDivider;
    }

    public abstract void setIsLocationDivider(boolean isLocationDivider);

    @Nullable
    public String getFee() {
        return mFee;
    }

    public abstract void setFee(@Nullable String fee);

    /**
     * Shortcut that uses the default DataBindingComponent and passes the parent and attach flag
     * through unchanged.
     */
    @NonNull
    public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the class details layout; with attachToRoot true the new view is added to root,
        // and with false root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_class_details_screen, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers with no parent view, such as code that builds the hierarchy by hand.
     */
    @NonNull
    public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the layout's root view has no parent to
        // resolve its layout attributes against, so the caller must add it to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_class_details_screen, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentClassDetailsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassDetailsScreenBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for this layout id to this type, giving
        // callers the typed view fields and properties.
        return (FragmentClassDetailsScreenBinding) bind(bindingComponent, view, R.layout.fragment_class_details_screen);
    }
}
