/*
 * Declares the binding type for the program details layout. It holds final references to the
 * layout's views that have ids, and the bindable values the layout reads, such as the program, its
 * location, fee, time and instructors. Static inflate and bind methods return an instance tied to
 * R.layout.fragment_program_details, either by inflating the layout or by attaching to a view
 * already inflated from it. Getters read the protected fields directly, while every setter is
 * abstract, so a concrete subclass decides how a new value marks views for rebinding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each view is assigned once in the constructor and never reassigned, so callers may keep these
 * references for the life of the binding.
 */
public abstract class FragmentProgramDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomLayoutText;

    @NonNull
    public final CoordinatorLayout coordinatorLayoutRootContainer;

    @NonNull
    public final RoundedImageView imageViewCalendar;

    @NonNull
    public final ImageView imageViewInstructorShevron;

    @NonNull
    public final ImageView imageViewMeetingsShevron;

    @NonNull
    public final RoundedImageView imageViewShare;

    @NonNull
    public final RelativeLayout relativeLayoutBottom;

    @NonNull
    public final RelativeLayout relativeLayoutInstructor;

    @NonNull
    public final RelativeLayout relativeLayoutMeetings;

    @NonNull
    public final TextView textViewAgeRangeTitle;

    @NonNull
    public final TextView textViewCapacityTitle;

    @NonNull
    public final TextView textViewContactTitle;

    @NonNull
    public final TextView textViewDatesTitle;

    @NonNull
    public final TextView textViewDayOfWeekTitle;

    @NonNull
    public final TextView textViewGroupNameTitle;

    @NonNull
    public final TextView textViewLocationTitle;

    @NonNull
    public final TextView textViewMemberFeeTitle;

    @NonNull
    public final TextView textViewNonMemberFeeTitle;

    @NonNull
    public final TextView textViewNumberOfMeetings;

    @NonNull
    public final TextView textViewResourceTitle;

    @NonNull
    public final TextView textViewServiceTitle;

    @NonNull
    public final TextView textViewTimeTitle;

    @NonNull
    public final TextView tvProgramLabel;

    @Bindable
    protected String mDaysOfWeek;

    @Bindable
    protected String mFee;

    @Bindable
    protected String mInstructors;

    /**
     * Boolean variables default to false until their setter runs, so a getter called earlier
     * returns false rather than null.
     */
    @Bindable
    protected boolean mIsAuthorized;

    @Bindable
    protected String mLocationName;

    @Bindable
    protected ProgramInfo mProgram;

    @Bindable
    protected boolean mShouldShowInstructorArrow;

    @Bindable
    protected String mTime;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * is stored unchanged in the public field of the same name.
     */
    protected FragmentProgramDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView bottomLayoutText, CoordinatorLayout coordinatorLayoutRootContainer,
            RoundedImageView imageViewCalendar, ImageView imageViewInstructorShevron,
            ImageView imageViewMeetingsShevron, RoundedImageView imageViewShare,
            RelativeLayout relativeLayoutBottom, RelativeLayout relativeLayoutInstructor,
            RelativeLayout relativeLayoutMeetings, TextView textViewAgeRangeTitle,
            TextView textViewCapacityTitle, TextView textViewContactTitle, TextView textViewDatesTitle,
            TextView textViewDayOfWeekTitle, TextView textViewGroupNameTitle,
            TextView textViewLocationTitle, TextView textViewMemberFeeTitle,
            TextView textViewNonMemberFeeTitle, TextView textViewNumberOfMeetings,
            TextView textViewResourceTitle, TextView textViewServiceTitle, TextView textViewTimeTitle,
            TextView tvProgramLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutText = bottomLayoutText;
        this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
        this.imageViewCalendar = imageViewCalendar;
        this.imageViewInstructorShevron = imageViewInstructorShevron;
        this.imageViewMeetingsShevron = imageViewMeetingsShevron;
        this.imageViewShare = imageViewShare;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.relativeLayoutInstructor = relativeLayoutInstructor;
        this.relativeLayoutMeetings = relativeLayoutMeetings;
        this.textViewAgeRangeTitle = textViewAgeRangeTitle;
        this.textViewCapacityTitle = textViewCapacityTitle;
        this.textViewContactTitle = textViewContactTitle;
        this.textViewDatesTitle = textViewDatesTitle;
        this.textViewDayOfWeekTitle = textViewDayOfWeekTitle;
        this.textViewGroupNameTitle = textViewGroupNameTitle;
        this.textViewLocationTitle = textViewLocationTitle;
        this.textViewMemberFeeTitle = textViewMemberFeeTitle;
        this.textViewNonMemberFeeTitle = textViewNonMemberFeeTitle;
        this.textViewNumberOfMeetings = textViewNumberOfMeetings;
        this.textViewResourceTitle = textViewResourceTitle;
        this.textViewServiceTitle = textViewServiceTitle;
        this.textViewTimeTitle = textViewTimeTitle;
        this.tvProgramLabel = tvProgramLabel;
    }

    @NonNull
    public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered on DataBindingUtil, which may be null
        // when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the root view is not added anywhere
        // and the caller must attach getRoot() itself.
        return (FragmentProgramDetailsBinding)DataBindingUtil.<FragmentProgramDetailsBinding>inflate(inflater, R.layout.fragment_program_details, null, false, component);
    }

    @NonNull
    public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is also added to root as a child.
        return (FragmentProgramDetailsBinding)DataBindingUtil.<FragmentProgramDetailsBinding>inflate(inflater, R.layout.fragment_program_details, root, attachToRoot, component);
    }

    public static FragmentProgramDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProgramDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds to a view already inflated from fragment_program_details instead of inflating a
        // new tree. The layout id tells the base class which binding to build for it.
        return (FragmentProgramDetailsBinding)bind(component, view, R.layout.fragment_program_details);
    }

    @Nullable
    public ProgramInfo getProgram() {
        return mProgram;
    }

    /**
     * Contract for each abstract setter: store the value in the matching field, then make the
     * views that read it refresh. Getters return whatever the last setter stored, or null or false
     * before any call.
     */
    public abstract void setProgram(@Nullable ProgramInfo program);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setLocationName(@Nullable String locationName);

    @Nullable
    public String getDaysOfWeek() {
        return mDaysOfWeek;
    }

    public abstract void setDaysOfWeek(@Nullable String daysOfWeek);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getInstructors() {
        return mInstructors;
    }

    public abstract void setInstructors(@Nullable String instructors);

    public boolean getShouldShowInstructorArrow() {
        return mShouldShowInstructorArrow;
    }

    public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

    public boolean getIsAuthorized() {
        return mIsAuthorized;
    }

    public abstract void setIsAuthorized(boolean isAuthorized);

    @Nullable
    public String getFee() {
        return mFee;
    }

    public abstract void setFee(@Nullable String fee);
}
