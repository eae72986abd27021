/*
 * Fills the program details screen from eight bound variables: a ProgramInfo whose fields become
 * text, four preformatted strings, an instructors string and two booleans. Each setter stores its
 * value, ORs its own bit (0x1 through 0x80) into mDirtyFlags, notifies observers and requests a
 * rebind, while invalidateAll sets 0x100. executeBindings takes and clears the bits under the
 * object lock. It then derives display values only for groups whose mask matches and writes them
 * in matching batches, so a change to one variable touches only the views that variable feeds.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentProgramDetailsBindingImpl extends FragmentProgramDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        // Sixteen plain views are found by resource id rather than by a binding marker. They go to
        // slots 21 to 36, after the bound slots 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProgramLabel, 21);
        sViewsWithIds.put(R.id.imageViewCalendar, 22);
        sViewsWithIds.put(R.id.imageViewShare, 23);
        sViewsWithIds.put(R.id.textViewDatesTitle, 24);
        sViewsWithIds.put(R.id.textViewDayOfWeekTitle, 25);
        sViewsWithIds.put(R.id.textViewTimeTitle, 26);
        sViewsWithIds.put(R.id.textViewLocationTitle, 27);
        sViewsWithIds.put(R.id.textViewServiceTitle, 28);
        sViewsWithIds.put(R.id.textViewGroupNameTitle, 29);
        sViewsWithIds.put(R.id.textViewAgeRangeTitle, 30);
        sViewsWithIds.put(R.id.textViewCapacityTitle, 31);
        sViewsWithIds.put(R.id.textViewMemberFeeTitle, 32);
        sViewsWithIds.put(R.id.textViewNonMemberFeeTitle, 33);
        sViewsWithIds.put(R.id.textViewResourceTitle, 34);
        sViewsWithIds.put(R.id.textViewContactTitle, 35);
        sViewsWithIds.put(R.id.imageViewMeetingsShevron, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProgramDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 37 slots, 0 through 36. These slot numbers must agree with the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its twenty-three public view fields by slot, with slot 0 being
        // the CoordinatorLayout root. Zero local fields means no observable object is watched,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the marker tag that let mapBindings find each tagged view, starting with the root
        // container.
        this.coordinatorLayoutRootContainer.setTag(null);
        // Views with no public field are kept privately under their slot number.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.relativeLayoutMeetings.setTag(null);
        this.textViewNumberOfMeetings.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.imageViewInstructorShevron.setTag(null);
        this.relativeLayoutBottom.setTag(null);
        this.bottomLayoutText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set. Every mask in executeBindings includes 0x100, so each group
                // recomputes and every bound view is rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id to one of eight setters and returns false for any other id. A
        // value of the wrong type throws ClassCastException, and a null for either boolean throws
        // NullPointerException on unboxing.
        if (BR.program == variableId) {
            setProgram((com.selrovio.mobileapp.data.ProgramInfo) variable);
        }
        else if (BR.locationName == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.daysOfWeek == variableId) {
            setDaysOfWeek((java.lang.String) variable);
        }
        else if (BR.fee == variableId) {
            setFee((java.lang.String) variable);
        }
        else if (BR.instructors == variableId) {
            setInstructors((java.lang.String) variable);
        }
        else if (BR.isAuthorized == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (BR.shouldShowInstructorArrow == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgram(@Nullable com.selrovio.mobileapp.data.ProgramInfo Program) {
        // The program feeds eleven text views, so its single bit 0x1 makes all of them refresh
        // together.
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            // Bit 0x2 affects only mboundView5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationName);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x4 affects only mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setDaysOfWeek(@Nullable java.lang.String DaysOfWeek) {
        this.mDaysOfWeek = DaysOfWeek;
        synchronized(this) {
            // Bit 0x8 affects only mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.daysOfWeek);
        super.requestRebind();
    }
    @Override
    public void setFee(@Nullable java.lang.String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            // Bit 0x10 affects only bottomLayoutText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fee);
        super.requestRebind();
    }
    @Override
    public void setInstructors(@Nullable java.lang.String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            // Bit 0x20 drives both the instructor text and whether the instructor row is shown.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.instructors);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            // Bit 0x40 controls only the visibility of relativeLayoutBottom.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isAuthorized);
        super.requestRebind();
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            // Bit 0x80 controls only the visibility of imageViewInstructorShevron.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.shouldShowInstructorArrow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under one lock, so a setter arriving after this point sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from the same values.
        com.selrovio.mobileapp.data.ProgramInfo program = mProgram;
        java.lang.String locationName = mLocationName;
        java.lang.String time = mTime;
        java.lang.String daysOfWeek = mDaysOfWeek;
        java.lang.String fee = mFee;
        java.lang.String instructors = mInstructors;
        boolean isAuthorized = mIsAuthorized;
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        // Derived values start at null or 0 and keep that value when their group is skipped. Each
        // is used only inside a batch whose mask matches the group that computed it.
        java.lang.String programProgramName = null;
        java.lang.String programStartDate = null;
        java.lang.String programEndDate = null;
        java.lang.String programDates = null;
        java.lang.String programDepartment = null;
        java.lang.String programItemName = null;
        java.lang.String programAgeRange = null;
        java.lang.String programCapacity = null;
        java.lang.String programMemberFee = null;
        java.lang.String programNonMemberFee = null;
        java.lang.String programResource = null;
        java.lang.String programDescription = null;
        java.lang.Integer programNumberOfClasses = null;
        java.lang.String programNumberOfMeetings = null;
        // 0 equals View.VISIBLE, but this default is never applied, because each visibility is
        // written only when its own mask is dirty.
        int instructorsVisibility = 0;
        int isAuthorizedViewVISIBLEViewGONE = 0;
        int shouldShowInstructorArrowViewVISIBLEViewGONE = 0;

        // Mask 0x101 means the program changed or a full refresh was requested.
        if ((dirtyFlags & 0x101L) != 0) {

                // With a null program, every getter call below is skipped and those values stay
                // null, so the matching text views are set to null text.
                if (program != null) {
                    // read program.programName
                    programProgramName = program.getProgramName();
                    // read program.startDate
                    programStartDate = program.getStartDate();
                    // read program.endDate
                    programEndDate = program.getEndDate();
                    // read program.department
                    programDepartment = program.getDepartment();
                    // read program.itemName
                    programItemName = program.getItemName();
                    // read program.ageRange
                    programAgeRange = program.getAgeRange();
                    // read program.capacity
                    programCapacity = program.getCapacity();
                    // read program.memberFee
                    programMemberFee = program.getMemberFee();
                    // read program.nonMemberFee
                    programNonMemberFee = program.getNonMemberFee();
                    // read program.resource
                    programResource = program.getResource();
                    // read program.description
                    programDescription = program.getDescription();
                    // read program.numberOfClasses
                    programNumberOfClasses = program.getNumberOfClasses();
                }

                                 // read ((program.startDate) + (" - ")) + (program.endDate)
                                 programDates = ((programStartDate) + (" - ")) + (programEndDate);
                                 // read program.numberOfClasses + " meetings"
                                 programNumberOfMeetings = ((programNumberOfClasses) == (null)) ? (null) : ((programNumberOfClasses) + (" meetings"));
        }
        // Mask 0x120 means instructors changed or a full refresh was requested. The row gets
        // View.GONE whenever TextUtil.isEmpty(instructors) is true and View.VISIBLE otherwise.
        if ((dirtyFlags & 0x120L) != 0) {

                instructorsVisibility = ((com.selrovio.mobileapp.utils.TextUtil.isEmpty(instructors)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isAuthorized true gives View.VISIBLE for the bottom layout, and false gives
        // View.GONE.
        if ((dirtyFlags & 0x140L) != 0) {

                // read isAuthorized ? View.VISIBLE : View.GONE
                isAuthorizedViewVISIBLEViewGONE = ((isAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The instructor arrow uses the same mapping: true shows it, and false removes it from the
        // layout with View.GONE.
        if ((dirtyFlags & 0x180L) != 0) {

                // read shouldShowInstructorArrow ? View.VISIBLE : View.GONE
                shouldShowInstructorArrowViewVISIBLEViewGONE = ((shouldShowInstructorArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, programProgramName);
            // mboundView2 shows the start and end joined by " - ", so a start of "A" and an end of
            // "B" give "A - B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, programDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, programDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, programItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, programAgeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, programCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, programMemberFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, programNonMemberFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, programResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, programDescription);
            // A count of 12 becomes "12 meetings", while a null count sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNumberOfMeetings, programNumberOfMeetings);
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, locationName);
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, daysOfWeek);
        }
        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLayoutText, fee);
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, instructors);
            // The text and the row's visibility change in the same pass, so an empty instructors
            // string hides the row it would have filled.
            this.relativeLayoutInstructor.setVisibility(instructorsVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.relativeLayoutBottom.setVisibility(isAuthorizedViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.imageViewInstructorShevron.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): program
        flag 1 (0x2L): locationName
        flag 2 (0x4L): time
        flag 3 (0x8L): daysOfWeek
        flag 4 (0x10L): fee
        flag 5 (0x20L): instructors
        flag 6 (0x40L): isAuthorized
        flag 7 (0x80L): shouldShowInstructorArrow
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
