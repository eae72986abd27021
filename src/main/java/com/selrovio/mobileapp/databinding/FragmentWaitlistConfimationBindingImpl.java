/*
 * Links the 41 views of the waitlist-confirmation layout to the fields of its abstract superclass;
 * there are no variables and no expressions to evaluate. The static table maps each view id to a
 * slot from 1 to 40 in the bindings array, and slot 0 is the root LinearLayout. The private
 * constructor casts each slot to its widget type and passes the views in the order the superclass
 * constructor declares them. The dirty flag still follows the ViewDataBinding contract:
 * invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentWaitlistConfimationBindingImpl extends FragmentWaitlistConfimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the index where mapBindings stores that view. The indices run
        // from 1 to 40 with no gaps, and the constructor reads the same indices. Adding a view
        // therefore means adding a pair here, raising the array size and passing the new slot to
        // the superclass.
        sViewsWithIds.put(R.id.reservationInfoLayout, 1);
        sViewsWithIds.put(R.id.waitListInfoText, 2);
        sViewsWithIds.put(R.id.locationLayout, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.valueLocationLayout, 5);
        sViewsWithIds.put(R.id.valueLocation, 6);
        sViewsWithIds.put(R.id.downArrowLocation, 7);
        sViewsWithIds.put(R.id.expandableLocationValue, 8);
        sViewsWithIds.put(R.id.serviceLocationLayout, 9);
        sViewsWithIds.put(R.id.tvServiceLocation, 10);
        sViewsWithIds.put(R.id.valueServiceLocationLayout, 11);
        sViewsWithIds.put(R.id.valueServiceLocation, 12);
        sViewsWithIds.put(R.id.downArrowServiceLocation, 13);
        sViewsWithIds.put(R.id.expandableServiceLocationValue, 14);
        sViewsWithIds.put(R.id.courtTypeLayout, 15);
        sViewsWithIds.put(R.id.tvCourtType, 16);
        sViewsWithIds.put(R.id.valueCourtTypeLayout, 17);
        sViewsWithIds.put(R.id.valueCourtType, 18);
        sViewsWithIds.put(R.id.downArrowCourtType, 19);
        sViewsWithIds.put(R.id.expandableCourtTypeValue, 20);
        sViewsWithIds.put(R.id.specificCourtLayout, 21);
        sViewsWithIds.put(R.id.tvSpecificCourt, 22);
        sViewsWithIds.put(R.id.valueSpecificCourtLayout, 23);
        sViewsWithIds.put(R.id.valueSpecificCourt, 24);
        sViewsWithIds.put(R.id.downArrowSpecificCourt, 25);
        sViewsWithIds.put(R.id.expandableSpecificCourtValue, 26);
        sViewsWithIds.put(R.id.dateLayout, 27);
        sViewsWithIds.put(R.id.tvDateTitle, 28);
        sViewsWithIds.put(R.id.valueDateTitle, 29);
        sViewsWithIds.put(R.id.timeLayout, 30);
        sViewsWithIds.put(R.id.tvTimeTitle, 31);
        sViewsWithIds.put(R.id.valueTime, 32);
        sViewsWithIds.put(R.id.durationLayout, 33);
        sViewsWithIds.put(R.id.tvDuration, 34);
        sViewsWithIds.put(R.id.valueDuration, 35);
        sViewsWithIds.put(R.id.hostLayout, 36);
        sViewsWithIds.put(R.id.tvHost, 37);
        sViewsWithIds.put(R.id.valueHost, 38);
        sViewsWithIds.put(R.id.recyclerViewParticipants, 39);
        // 40 is the highest index, which fixes the minimum array size used below.
        sViewsWithIds.put(R.id.buttonJoinWaitList, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWaitlistConfimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest index in the table, so that slot 0 for the root also
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentWaitlistConfimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the index order. The first is
        // slot 40, the view with id buttonJoinWaitList, and the ScrollView in slot 1 comes
        // sixteenth. If a cast names the wrong widget type for its slot, construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not in the id table. It sits at slot 0 and is kept only in this field, since
        // no superclass field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists because the layout declares no variables. Bit 0x1 simply
                // marks that a first pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After executeBindings has zeroed the flags this returns false, and it stays false
            // until invalidateAll sets the bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id belongs to this layout, so every call ignores the value and reports
            // false.
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags still matters even though no view is updated: it is what makes
        // hasPendingBindings return false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
