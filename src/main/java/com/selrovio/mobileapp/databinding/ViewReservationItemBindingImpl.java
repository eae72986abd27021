/*
 * Fills a reservation row from a SearchReservation and a showRoomType flag. The service location
 * and time interval each show when their text is not empty, and the room type name shows only when
 * the flag is on and the name is not empty. Setters store the value, set bit 0x1 for the flag or
 * 0x2 for the reservation, and request a rebind, while invalidateAll sets 0x4. executeBindings
 * copies and clears the bits under the lock, works out texts and visibilities for each group whose
 * mask matches, then writes them to three private text views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewReservationItemBindingImpl extends ViewReservationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 4);
        // Both views are found by id and fill slots 4 and 5, which the constructor passes to the
        // parent as the container and the image.
        sViewsWithIds.put(R.id.imageView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView serviceLocationView;
    @NonNull
    private final android.widget.TextView timeIntervalView;
    @NonNull
    private final android.widget.TextView tvProductName;

    public ViewReservationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the service location, time interval and product name text
        // views at 1 to 3, and the two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReservationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceLocationView = (android.widget.TextView) bindings[1];
        this.serviceLocationView.setTag(null);
        this.timeIntervalView = (android.widget.TextView) bindings[2];
        this.timeIntervalView.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[3];
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            // A null Boolean under id 14 throws NullPointerException on unboxing.
            setShowRoomType((boolean) variable);
        }
        else if (114 == variableId) {
            setReservation((com.selrovio.mobileapp.data.reservation.SearchReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRoomType(boolean ShowRoomType) {
        // The flag is written before the dirty bit is set under the lock, so an executeBindings
        // that sees bit 0x1 also reads the new value.
        this.mShowRoomType = ShowRoomType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setReservation(@Nullable com.selrovio.mobileapp.data.reservation.SearchReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRoomType = mShowRoomType;
        com.selrovio.mobileapp.data.reservation.SearchReservation reservation = mReservation;
        java.lang.String reservationTimeInterval = null;
        java.lang.String reservationRoomTypeName = null;
        java.lang.String reservationServiceLocationName = null;
        boolean reservationTimeIntervalNotEmpty = false;
        boolean reservationServiceLocationNameNotEmpty = false;
        boolean reservationRoomTypeNameNotEmpty = false;
        boolean showRoomTypeAndRoomTypeNameNotEmpty = false;
        int timeIntervalVisibility = 0;
        int serviceLocationVisibility = 0;
        int roomTypeNameVisibility = 0;

        // Mask 0x7 matches any dirty bit; when showRoomType is true this marks 0x40 on the local
        // copy, so the room type name is read and tested further down.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(showRoomType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x6 covers a new reservation or a full refresh; a change to showRoomType alone
        // skips reading the location and time interval.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null reservation leaves all three strings null, so the texts are cleared and
                // each visibility follows what TextUtil.isEmpty returns for null.
                if (reservation != null) {
                    // read reservation.timeInterval
                    reservationTimeInterval = reservation.getTimeInterval();
                    // read reservation.roomTypeName
                    reservationRoomTypeName = reservation.getRoomTypeName();
                    // read reservation.serviceLocationName
                    reservationServiceLocationName = reservation.getServiceLocationName();
                }


                // read !TextUtil.isEmpty(reservation.timeInterval)
                reservationTimeIntervalNotEmpty = !com.selrovio.mobileapp.utils.TextUtil.isEmpty(reservationTimeInterval);
                // read !TextUtil.isEmpty(reservation.serviceLocationName)
                reservationServiceLocationNameNotEmpty = !com.selrovio.mobileapp.utils.TextUtil.isEmpty(reservationServiceLocationName);
            if((dirtyFlags & 0x6L) != 0) {
                if(reservationTimeIntervalNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reservationServiceLocationNameNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !TextUtil.isEmpty(reservation.timeInterval) ? View.VISIBLE : View.GONE
                timeIntervalVisibility = ((reservationTimeIntervalNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtil.isEmpty(reservation.serviceLocationName) ? View.VISIBLE : View.GONE
                serviceLocationVisibility = ((reservationServiceLocationNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the room type name is only checked while showRoomType is set
        if ((dirtyFlags & 0x40L) != 0) {
                // This second read is needed because the 0x6 block runs only for a new reservation
                // or a full refresh; after a change to showRoomType alone, the name is read here.
                if (reservation != null) {
                    // read reservation.roomTypeName
                    reservationRoomTypeName = reservation.getRoomTypeName();
                }
                // read !TextUtil.isEmpty(reservation.roomTypeName)
                reservationRoomTypeNameNotEmpty = !com.selrovio.mobileapp.utils.TextUtil.isEmpty(reservationRoomTypeName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read showRoomType && !TextUtil.isEmpty(reservation.roomTypeName)
                showRoomTypeAndRoomTypeNameNotEmpty = ((showRoomType) ? (reservationRoomTypeNameNotEmpty) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(showRoomTypeAndRoomTypeNameNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read showRoomType && !TextUtil.isEmpty(reservation.roomTypeName) ? View.VISIBLE : View.GONE
                roomTypeNameVisibility = ((showRoomTypeAndRoomTypeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Texts are set whatever the visibility, so hidden views still hold the latest values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceLocationView, reservationServiceLocationName);
            this.serviceLocationView.setVisibility(serviceLocationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeIntervalView, reservationTimeInterval);
            this.timeIntervalView.setVisibility(timeIntervalVisibility);
            // The product name text is written only under mask 0x6, so toggling showRoomType alone
            // changes its visibility but keeps the text from the last reservation bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, reservationRoomTypeName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvProductName.setVisibility(roomTypeNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRoomType
        flag 1 (0x2L): reservation
        flag 2 (0x4L): null
    flag mapping end*/
}
