/*
 * Fills a check-in history row from one CheckInHistory object, putting its location in
 * textViewTitle and its date in textViewDate. setCheckInHistory stores the object, sets its dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the object's
 * lock and writes both texts. The constructor maps the view tree once, passes the typed views to
 * the parent class and calls invalidateAll, so the row is bound even before any variable is set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewProfileCheckInHistoryBindingImpl extends ViewProfileCheckInHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id-mapped view fills slot 3 of the array mapBindings builds, and the private
        // constructor reads that slot as the LinearLayout passed to the parent.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewProfileCheckInHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at 0, the two text views at 1 and 2, and
        // the id-mapped container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileCheckInHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observed fields, so no object is watched for changes and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it replaces any earlier value, including the
                // all-ones start value, and falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 153 is the same id the setter passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (153 == variableId) {
            setCheckInHistory((com.selrovio.mobileapp.data.CheckInHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInHistory(@Nullable com.selrovio.mobileapp.data.CheckInHistory CheckInHistory) {
        this.mCheckInHistory = CheckInHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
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
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkInHistoryLocation = null;
        com.selrovio.mobileapp.data.CheckInHistory checkInHistory = mCheckInHistory;
        java.lang.String checkInHistoryDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and both texts are cleared; for example,
                // after setCheckInHistory(null) the test 0x1 & 0x3 passes and setText gets null
                // twice.
                if (checkInHistory != null) {
                    // read checkInHistory.location
                    checkInHistoryLocation = checkInHistory.getLocation();
                    // read checkInHistory.date
                    checkInHistoryDate = checkInHistory.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, checkInHistoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, checkInHistoryLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
