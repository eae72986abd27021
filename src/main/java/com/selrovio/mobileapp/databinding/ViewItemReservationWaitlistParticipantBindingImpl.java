/*
 * Fills an index label, a name label and a status label from mIndex and mParticipant. Each setter
 * stores its value, sets one bit in mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views that depend on a changed
 * bit. invalidateAll sets the bit that matches every mask, and the constructor calls it so the
 * first pass fills all three labels.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemReservationWaitlistParticipantBindingImpl extends ViewItemReservationWaitlistParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemReservationWaitlistParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3
        // are the three TextViews cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemReservationWaitlistParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // This ties root to this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which falls inside both the 0x5 and 0x6 masks in executeBindings,
                // so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (BR.participant == variableId) {
            setParticipant((com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant) variable);
        }
        else {
            // An unknown id returns false, so a caller that sets variables generically can tell
            // that this layout does not use it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Flag 0 marks only the index label as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setParticipant(@Nullable com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // Flag 1 marks the name and status labels as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.participant);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = mIndex;
        com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant participant = mParticipant;
        java.lang.String indexDot = null;
        java.lang.String participantName = null;
        java.lang.String participantStatus = null;
        boolean participantStatusIsEmpty = false;
        int participantStatusViewVisibility = 0;

        // The 0x5 mask covers index or invalidate. For example, setIndex("3") leaves the flags at
        // 0x1; 0x1 & 0x5 is nonzero, so the label becomes "3.", while 0x1 & 0x6 is zero, so name
        // and status stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read index + "."
                indexDot = (index) + (".");
        }
        // The 0x6 mask covers participant or invalidate; a null participant leaves both name and
        // status null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                    // read participant.status
                    participantStatus = participant.getStatus();
                }

                                     // read TextUtil.isEmpty(participant.status)
                                     participantStatusIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(participantStatus);
                                     // read TextUtil.isEmpty(participant.status) ? View.GONE : View.VISIBLE
                                     participantStatusViewVisibility = ((participantStatusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexDot);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, participantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, participantStatus);
            // The status view is GONE when TextUtil.isEmpty reports the status empty and VISIBLE
            // otherwise, so a missing status takes no space.
            this.mboundView3.setVisibility(participantStatusViewVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): participant
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
