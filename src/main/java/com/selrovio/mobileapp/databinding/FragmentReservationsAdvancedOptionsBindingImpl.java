/*
 * Keeps the advanced-options views in step with the eight bound variables through a bit mask of
 * pending changes. Each setter stores its value, sets one bit in mDirtyFlags, reports the change
 * by id and asks for a rebind. executeBindings later takes and clears the mask under a lock and
 * only touches views whose bits are set. Bit 0x100 marks everything dirty, so the constructor's
 * invalidateAll makes the first pass write every view. Text comes from the service labels and the
 * two time strings, and each boolean becomes VISIBLE or GONE for a pair or trio of views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentReservationsAdvancedOptionsBindingImpl extends FragmentReservationsAdvancedOptionsBinding {

    /**
     * There are no included layouts. sViewsWithIds lists the views mapBindings must find by id,
     * putting specificResourceEditText in slot 14 and viewClickCategory in slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specificResourceEditText, 14);
        sViewsWithIds.put(R.id.viewClickCategory, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views with no public field are kept privately under the number of their slot in the bindings
     * array. For example, mboundView1 takes its text from the service and its visibility from
     * hasResourceTypes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentReservationsAdvancedOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, slots 0 to 15, from the root. The private constructor
        // then casts each slot, so every slot must hold the view type its cast expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsAdvancedOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[2]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ToggleButton) bindings[8]
            , (io.apptik.widget.MultiSlider) bindings[10]
            , (android.view.View) bindings[15]
            );
        // All bits are set until invalidateAll below narrows the mask to 0x100, which still
        // intersects every check in executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the tag on each view taken from the array. specificResourceEditText and
        // viewClickCategory, which were found by id, keep their tags.
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resourceTypeButtonsContainer.setTag(null);
        this.serviceLocationButtonsContainer.setTag(null);
        this.startTime.setTag(null);
        this.switchBallMachine.setTag(null);
        this.timeIntervalSlider.setTag(null);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x100 alone is enough, because every block
        // in executeBindings tests a mask that includes it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x100, means a pass is still due; executeBindings resets the mask
        // to 0 when it starts.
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
        if (89 == variableId) {
            setService((com.selrovio.mobileapp.data.reservation.ReservationService) variable);
        }
        else if (142 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setHasResourceTypes((boolean) variable);
        }
        else if (57 == variableId) {
            setIsTimeIntervalAvailable((boolean) variable);
        }
        else if (154 == variableId) {
            setIsBallMachineAvailable((boolean) variable);
        }
        else if (172 == variableId) {
            setHasResources((boolean) variable);
        }
        else if (183 == variableId) {
            setHasServiceLocations((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.selrovio.mobileapp.data.reservation.ReservationService Service) {
        // Stores the field first, then sets bit 0x1 under the lock. A setter that runs while
        // executeBindings is working sets a bit in the freshly cleared mask, so the next pass
        // applies it.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // Only schedules the refresh; the views change later when executeBindings runs, not inside
        // this call.
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        // Bit 0x2 refreshes only the text of startTime.
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        // Bit 0x4 refreshes only the text of endTime.
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHasResourceTypes(boolean HasResourceTypes) {
        // Bit 0x8 becomes the visibility of mboundView1 and resourceTypeButtonsContainer.
        this.mHasResourceTypes = HasResourceTypes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setIsTimeIntervalAvailable(boolean IsTimeIntervalAvailable) {
        // Bit 0x10 controls three views: mboundView11, mboundView9 and timeIntervalSlider.
        this.mIsTimeIntervalAvailable = IsTimeIntervalAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsBallMachineAvailable(boolean IsBallMachineAvailable) {
        // Bit 0x20 drives the visibility of mboundView7 and switchBallMachine.
        this.mIsBallMachineAvailable = IsBallMachineAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setHasResources(boolean HasResources) {
        // Bit 0x40 drives the visibility of mboundView5 and mboundView6.
        this.mHasResources = HasResources;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setHasServiceLocations(boolean HasServiceLocations) {
        // Bit 0x80 drives the visibility of mboundView3 and serviceLocationButtonsContainer.
        this.mHasServiceLocations = HasServiceLocations;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step so each change is applied once. The fields
        // are then read once into locals, and all later tests use the local mask copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.reservation.ReservationService service = mService;
        java.lang.String startTime = mStartTime;
        java.lang.String endTime = mEndTime;
        boolean hasResourceTypes = mHasResourceTypes;
        boolean isTimeIntervalAvailable = mIsTimeIntervalAvailable;
        boolean isBallMachineAvailable = mIsBallMachineAvailable;
        boolean hasResources = mHasResources;
        boolean hasServiceLocations = mHasServiceLocations;
        java.lang.String serviceResourceTypeLabel = null;
        java.lang.String getResourceLabeleventsItem = null;
        int endTimeAndroidVisibilityShowMaterialDividerHasResourceTypesVisibleGone = 0;
        int endTimeAndroidVisibilityShowMaterialDividerIsTimeIntervalAvailableVisibleGone = 0;
        int endTimeAndroidVisibilityShowMaterialDividerIsBallMachineAvailableVisibleGone = 0;
        int endTimeAndroidVisibilityShowMaterialDividerHasResourcesVisibleGone = 0;
        int endTimeAndroidVisibilityShowMaterialDividerHasServiceLocationsVisibleGon = 0;

        // Each test ORs a variable's bit with 0x100, so it passes when that variable changed or
        // after invalidateAll. With a null service both labels stay null and are still passed to
        // setText below.
        if ((dirtyFlags & 0x101L) != 0) {



                if (service != null) {
                    // read service.getResourceTypeLabel()
                    serviceResourceTypeLabel = service.getResourceTypeLabel();
                    // read service.getResourceLabel()
                    getResourceLabeleventsItem = service.getResourceLabel();
                }
        }
        // For example, after setHasResourceTypes(false) bit 0x8 is set, 0x8 & 0x108 is non-zero,
        // and the value becomes View.GONE. The apply step below then sets GONE on mboundView1 and
        // resourceTypeButtonsContainer.
        if ((dirtyFlags & 0x108L) != 0) {
                if((dirtyFlags & 0x108L) != 0) {
                    if(hasResourceTypes) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read hasResourceTypes ? View.VISIBLE : View.GONE
                    endTimeAndroidVisibilityShowMaterialDividerHasResourceTypesVisibleGone = ((hasResourceTypes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
                if((dirtyFlags & 0x110L) != 0) {
                    if(isTimeIntervalAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read isTimeIntervalAvailable ? View.VISIBLE : View.GONE
                    endTimeAndroidVisibilityShowMaterialDividerIsTimeIntervalAvailableVisibleGone = ((isTimeIntervalAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                if((dirtyFlags & 0x120L) != 0) {
                    if(isBallMachineAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isBallMachineAvailable ? View.VISIBLE : View.GONE
                    endTimeAndroidVisibilityShowMaterialDividerIsBallMachineAvailableVisibleGone = ((isBallMachineAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
                if((dirtyFlags & 0x140L) != 0) {
                    if(hasResources) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read hasResources ? View.VISIBLE : View.GONE
                    endTimeAndroidVisibilityShowMaterialDividerHasResourcesVisibleGone = ((hasResources) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
                if((dirtyFlags & 0x180L) != 0) {
                    if(hasServiceLocations) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read hasServiceLocations ? View.VISIBLE : View.GONE
                    endTimeAndroidVisibilityShowMaterialDividerHasServiceLocationsVisibleGon = ((hasServiceLocations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View updates run only after every value is computed. Each is guarded by the same mask as
        // its computation, so a view whose variable did not change is left alone.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView1.setVisibility(endTimeAndroidVisibilityShowMaterialDividerHasResourceTypesVisibleGone);
            this.resourceTypeButtonsContainer.setVisibility(endTimeAndroidVisibilityShowMaterialDividerHasResourceTypesVisibleGone);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView11.setVisibility(endTimeAndroidVisibilityShowMaterialDividerIsTimeIntervalAvailableVisibleGone);
            this.mboundView9.setVisibility(endTimeAndroidVisibilityShowMaterialDividerIsTimeIntervalAvailableVisibleGone);
            this.timeIntervalSlider.setVisibility(endTimeAndroidVisibilityShowMaterialDividerIsTimeIntervalAvailableVisibleGone);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView3.setVisibility(endTimeAndroidVisibilityShowMaterialDividerHasServiceLocationsVisibleGon);
            this.serviceLocationButtonsContainer.setVisibility(endTimeAndroidVisibilityShowMaterialDividerHasServiceLocationsVisibleGon);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView5.setVisibility(endTimeAndroidVisibilityShowMaterialDividerHasResourcesVisibleGone);
            this.mboundView6.setVisibility(endTimeAndroidVisibilityShowMaterialDividerHasResourcesVisibleGone);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView7.setVisibility(endTimeAndroidVisibilityShowMaterialDividerIsBallMachineAvailableVisibleGone);
            this.switchBallMachine.setVisibility(endTimeAndroidVisibilityShowMaterialDividerIsBallMachineAvailableVisibleGone);
        }
        // mboundView1 takes its text from the service but its visibility from hasResourceTypes,
        // and mboundView5 takes its text from the service and its visibility from hasResources.
        // Changing only the service therefore neither shows nor hides them.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceResourceTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, getResourceLabeleventsItem);
        }
        // The time strings are written directly to the endTime and startTime views, and a null
        // string is passed on to setText as is.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, endTime);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, startTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; every update arrives through
        // the setters.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): startTime
        flag 2 (0x4L): endTime
        flag 3 (0x8L): hasResourceTypes
        flag 4 (0x10L): isTimeIntervalAvailable
        flag 5 (0x20L): isBallMachineAvailable
        flag 6 (0x40L): hasResources
        flag 7 (0x80L): hasServiceLocations
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
