/*
 * Fills the reservation details screen from one reservation object, several label strings and a
 * home-screen switch. Each setter stores its value, raises one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask matches; bit 0x80 means a full refresh and is part of every mask. The reservation
 * fills six text views, including the host name read through its host participant. The switch
 * shows or hides the title and calendar image, and does the opposite to the bottom area.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentReservationDetailsBindingImpl extends FragmentReservationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 24 come from view ids. Slots 0 to 13 are not listed here; mapBindings takes
        // them from the layout's own tags as it walks the views.
        sViewsWithIds.put(R.id.textViewDateTitle, 14);
        sViewsWithIds.put(R.id.textViewTimeTitle, 15);
        sViewsWithIds.put(R.id.textViewLocationTitle, 16);
        sViewsWithIds.put(R.id.textViewHostTitle, 17);
        sViewsWithIds.put(R.id.textViewHostFeeTitle, 18);
        sViewsWithIds.put(R.id.relativeLayoutHostFeeValueContainer, 19);
        sViewsWithIds.put(R.id.imageViewHostFeeExpandable, 20);
        sViewsWithIds.put(R.id.recyclerViewHostFee, 21);
        sViewsWithIds.put(R.id.recyclerViewParticipants, 22);
        sViewsWithIds.put(R.id.textViewTotalFeeTitle, 23);
        sViewsWithIds.put(R.id.bottomLayoutText, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * These text views are kept in this class rather than in the superclass, so only
     * executeBindings writes to them. Their slot numbers match the indices read in the
     * constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots cover indices 0 through 24; the highest is the bottom text at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root. The arguments must follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            );
        // Each bound view has its lookup tag cleared once it is stored.
        this.coordinatorLayoutRootContainer.setTag(null);
        this.departmentNameTv.setTag(null);
        this.imageViewCalendar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewRoomTypeTitle.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewServiceLocationTitle.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.relativeLayoutBottom.setTag(null);
        // Stores this binding on the root view, so bind can return it later for the same view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings. The first pass therefore writes every
                // bound view, even views whose variables are still null.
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
        // Each known id is passed to its typed setter. The cast throws ClassCastException if the
        // value has a different type, and an unknown id makes the method return false.
        if (BR.reservation == variableId) {
            setReservation((com.selrovio.mobileapp.data.reservation.details.PreReservationDetails) variable);
        }
        else if (BR.locationName == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (BR.roomTypeLabel == variableId) {
            setRoomTypeLabel((java.lang.String) variable);
        }
        else if (BR.roomTypeValue == variableId) {
            setRoomTypeValue((java.lang.String) variable);
        }
        else if (BR.specificTypeLabel == variableId) {
            setSpecificTypeLabel((java.lang.String) variable);
        }
        else if (BR.reservationLabelTitle == variableId) {
            setReservationLabelTitle((java.lang.String) variable);
        }
        else if (BR.isFromHomeScreen == variableId) {
            setIsFromHomeScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.selrovio.mobileapp.data.reservation.details.PreReservationDetails Reservation) {
        // The field is written before the bit is raised, so the rebind scheduled below reads the
        // new value. Bit 0x1 matches only mask 0x81, so only the six views filled from the
        // reservation are refreshed.
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property listeners that BR.reservation changed.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.reservation);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x82, so a new location name updates mboundView5 and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationName);
        super.requestRebind();
    }
    @Override
    public void setRoomTypeLabel(@Nullable java.lang.String RoomTypeLabel) {
        this.mRoomTypeLabel = RoomTypeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomTypeLabel);
        super.requestRebind();
    }
    @Override
    public void setRoomTypeValue(@Nullable java.lang.String RoomTypeValue) {
        this.mRoomTypeValue = RoomTypeValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.roomTypeValue);
        super.requestRebind();
    }
    @Override
    public void setSpecificTypeLabel(@Nullable java.lang.String SpecificTypeLabel) {
        this.mSpecificTypeLabel = SpecificTypeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.specificTypeLabel);
        super.requestRebind();
    }
    @Override
    public void setReservationLabelTitle(@Nullable java.lang.String ReservationLabelTitle) {
        this.mReservationLabelTitle = ReservationLabelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reservationLabelTitle);
        super.requestRebind();
    }
    @Override
    public void setIsFromHomeScreen(@Nullable java.lang.Boolean IsFromHomeScreen) {
        this.mIsFromHomeScreen = IsFromHomeScreen;
        synchronized(this) {
            // Bit 0x40 matches mask 0xc0, which recomputes both visibility values and applies them
            // to all three views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isFromHomeScreen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each later batch checks one bit together with 0x80. These are 0x82 for the location
        // name, 0x84 for the room type label, 0x88 for the room type value, 0x90 for the specific
        // type label and 0xa0 for the title text; each writes one text view.
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. A setter called while the views are
        // being updated then raises bits for a later pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees the same values.
        com.selrovio.mobileapp.data.reservation.details.PreReservationDetails reservation = mReservation;
        java.lang.String locationName = mLocationName;
        java.lang.String roomTypeLabel = mRoomTypeLabel;
        java.lang.String roomTypeValue = mRoomTypeValue;
        java.lang.String specificTypeLabel = mSpecificTypeLabel;
        java.lang.String reservationLabelTitle = mReservationLabelTitle;
        java.lang.Boolean isFromHomeScreen = mIsFromHomeScreen;
        // Derived values start as null, false or 0 and are overwritten only inside the batches
        // whose bits are set. A value from a skipped batch is never applied to a view.
        java.lang.String reservationFormattedDate = null;
        java.lang.String reservationTimeInterval = null;
        java.lang.String reservationResourceName = null;
        java.lang.String reservationHostTotalFee = null;
        java.lang.String reservationFormattedTotalFee = null;
        com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant reservationHost = null;
        java.lang.String reservationHostName = null;
        boolean isFromHomeScreenBoolean = false;
        int fromHomeVisibility = 0;
        int notFromHomeVisibility = 0;

        // Mask 0x81 means the reservation changed or a full refresh. With a null reservation
        // nothing is read, so all six text views get null text. If only the host is null, just the
        // host name stays null.
        if ((dirtyFlags & 0x81L) != 0) {

                if (reservation != null) {
                    // read reservation.formattedDate
                    reservationFormattedDate = reservation.getFormattedDate();
                    // read reservation.timeInterval
                    reservationTimeInterval = reservation.getTimeInterval();
                    // read reservation.resourceName
                    reservationResourceName = reservation.getResourceName();
                    // read reservation.hostTotalFee
                    reservationHostTotalFee = reservation.getHostTotalFee();
                    // read reservation.formattedTotalFee
                    reservationFormattedTotalFee = reservation.getFormattedTotalFee();
                    // read reservation.host
                    reservationHost = reservation.getHost();
                }
                // This check also works when the reservation is null, because reservationHost then
                // stays null.
                if (reservationHost != null) {
                    // read reservationHost.name
                    reservationHostName = reservationHost.getName();
                }
        }
        // Mask 0xc0 means the switch changed or a full refresh. safeUnbox turns a null Boolean
        // into false. So null gives fromHomeVisibility GONE and notFromHomeVisibility VISIBLE,
        // while true gives VISIBLE and GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read safeUnbox(isFromHomeScreen)
                isFromHomeScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFromHomeScreen);
                // read isFromHomeScreen ? View.VISIBLE : View.GONE
                fromHomeVisibility = ((isFromHomeScreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFromHomeScreen ? View.GONE : View.VISIBLE
                notFromHomeVisibility = ((isFromHomeScreenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reservationFormattedDate);
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text. A refresh with unchanged values therefore leaves these views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reservationTimeInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, reservationResourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, reservationHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, reservationHostTotalFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, reservationFormattedTotalFee);
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, locationName);
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRoomTypeTitle, roomTypeLabel);
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, roomTypeValue);
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServiceLocationTitle, specificTypeLabel);
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentNameTv, reservationLabelTitle);
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.departmentNameTv.setVisibility(fromHomeVisibility);
            // The title and the calendar image share one visibility and the bottom container gets
            // the opposite, so only one of the two areas shows at a time.
            this.imageViewCalendar.setVisibility(fromHomeVisibility);
            this.relativeLayoutBottom.setVisibility(notFromHomeVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): locationName
        flag 2 (0x4L): roomTypeLabel
        flag 3 (0x8L): roomTypeValue
        flag 4 (0x10L): specificTypeLabel
        flag 5 (0x20L): reservationLabelTitle
        flag 6 (0x40L): isFromHomeScreen
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
