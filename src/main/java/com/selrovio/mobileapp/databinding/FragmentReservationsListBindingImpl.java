/*
 * Binds two boolean inputs to the visibility of four views in the reservation list layout, and
 * records what changed as bits in one dirty-flag word. Each setter stores its value, sets its bit
 * and asks for a rebind. executeBindings then copies and clears the flags under the object lock,
 * and updates only the views whose input bit or the full-rebind bit is set. The waitlist flag
 * shows or hides the join button and the waitlist text together, while the past-date flag makes
 * exactly one of mboundView2 and the recycler view visible.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public class FragmentReservationsListBindingImpl extends FragmentReservationsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewService, 5);
        sViewsWithIds.put(R.id.textViewLocation, 6);
        sViewsWithIds.put(R.id.datePickerTimeLine, 7);
        sViewsWithIds.put(R.id.reservation_list_header, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textViewSearchResults, 10);
        sViewsWithIds.put(R.id.rootRelative, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentReservationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange never reacts; each cast
        // must match the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (WeekTimelineView) bindings[7]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // Clears the tags on the expression-bound views, then tags the root with this binding and
        // schedules a first full bind.
        this.buttonJoinReservationWaitList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.resourceWaitlistText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone matches both the 0x5 and 0x6
                // masks in executeBindings, so every bound view gets refreshed.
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
        // Id 118 goes to the waitlist setter and 110 to the past-date setter, and any other id
        // returns false; a null value throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (118 == variableId) {
            setShowResourceWaitlistMessage((Boolean) variable);
        }
        else if (110 == variableId) {
            setIsPastDate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowResourceWaitlistMessage(boolean ShowResourceWaitlistMessage) {
        this.mShowResourceWaitlistMessage = ShowResourceWaitlistMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setIsPastDate(boolean IsPastDate) {
        this.mIsPastDate = IsPastDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowResourceWaitlistMessage = mShowResourceWaitlistMessage;
        boolean IsPastDate = mIsPastDate;
        int ShowResourceWaitlistMessageViewVISIBLEViewGONE = 0;
        int IsPastDateViewGONEViewVISIBLE = 0;
        int IsPastDateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(ShowResourceWaitlistMessage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                ShowResourceWaitlistMessageViewVISIBLEViewGONE = ShowResourceWaitlistMessage ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(IsPastDate) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                IsPastDateViewGONEViewVISIBLE = IsPastDate ? View.GONE : View.VISIBLE;
                IsPastDateViewVISIBLEViewGONE = IsPastDate ? View.VISIBLE : View.GONE;
        }
        // Example: after setIsPastDate(true) alone the flags are 0x2, and 0x2 & 0x5 is 0, so the
        // waitlist views keep their visibility while the block below sets mboundView2 VISIBLE and
        // recyclerView GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonJoinReservationWaitList.setVisibility(ShowResourceWaitlistMessageViewVISIBLEViewGONE);
            this.resourceWaitlistText.setVisibility(ShowResourceWaitlistMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(IsPastDateViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(IsPastDateViewGONEViewVISIBLE);
        }
    }
}
