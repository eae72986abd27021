/*
 * Binds a filter screen whose root is a ScrollView, putting 27 views with IDs into typed fields of
 * the abstract base. Those views are LinearLayouts, toggle groups, toggles, TextViews and one
 * Button. The public constructor collects the views with mapBindings, and the private one casts
 * each slot, hands them to the superclass, tags the root and invalidates. A locations list and a
 * view model can be set by id or by setter, and both are only stored. A dirty-bit long, guarded by
 * synchronizing on this, connects invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageListFilterBindingImpl extends FragmentPackageListFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 27 with no gaps, and slot 0 is taken by the root ScrollView, which
        // is why mapBindings is asked for 28 entries; a new view needs its own unused slot and a
        // larger count.
        sViewsWithIds.put(R.id.linearLayoutContainer, 1);
        sViewsWithIds.put(R.id.filterLocation, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.filterCategory, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.single_choices, 6);
        sViewsWithIds.put(R.id.anyType, 7);
        sViewsWithIds.put(R.id.privateLession, 8);
        sViewsWithIds.put(R.id.groupClass, 9);
        sViewsWithIds.put(R.id.group_choices, 10);
        sViewsWithIds.put(R.id.choiceA, 11);
        sViewsWithIds.put(R.id.choiceB, 12);
        sViewsWithIds.put(R.id.choiceC, 13);
        sViewsWithIds.put(R.id.choiceD, 14);
        sViewsWithIds.put(R.id.sessionDurationTxt, 15);
        sViewsWithIds.put(R.id.group_session, 16);
        sViewsWithIds.put(R.id.durationA, 17);
        sViewsWithIds.put(R.id.durationB, 18);
        sViewsWithIds.put(R.id.durationC, 19);
        sViewsWithIds.put(R.id.durationD, 20);
        sViewsWithIds.put(R.id.sessionParticipantTxt, 21);
        sViewsWithIds.put(R.id.group_multi_choices, 22);
        sViewsWithIds.put(R.id.choiceAny, 23);
        sViewsWithIds.put(R.id.choice2, 24);
        sViewsWithIds.put(R.id.choice3, 25);
        sViewsWithIds.put(R.id.choice4, 26);
        sViewsWithIds.put(R.id.btnResults, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array is built inside the this(...) call because a delegating constructor call must come
     * first and cannot be preceded by other statements.
     */
    public FragmentPackageListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: slot 7 goes
     * first and slot 27, the Button, second. Each cast must match the view's real class, or
     * construction throws ClassCastException. The 0 is the count of observed local fields, which
     * agrees with the empty switch in onFieldChange.
     */
    private FragmentPackageListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[7]
            , (android.widget.Button) bindings[27]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[24]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[25]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[26]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[11]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[23]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[12]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[13]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[14]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[17]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[18]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[19]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[10]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[9]
            , (com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup) bindings[22]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root stays private instead of going to the superclass; clearing its tag removes the
        // marker mapBindings read, and setRootTag then ties the root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writing one bit under the lock replaces the all-ones starting value, so hasPendingBindings
     * reports true until executeBindings clears it; requestRebind runs outside the lock.
     */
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

    /**
     * Id 177 is cast to LocationsList and 43 to PackageLocationListViewModel; any other id returns
     * false so the caller learns the variable was not taken, and a wrongly typed value for a
     * matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (177 == variableId) {
            setPackageLocationList((com.selrovio.mobileapp.data.location.LocationsList) variable);
        }
        else if (43 == variableId) {
            setPackageLocationListVM((com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setPackageLocationList(@Nullable com.selrovio.mobileapp.data.location.LocationsList PackageLocationList) {
        this.mPackageLocationList = PackageLocationList;
    }

    @Override
    public void setPackageLocationListVM(@Nullable com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel PackageLocationListVM) {
        this.mPackageLocationListVM = PackageLocationListVM;
    }

    /**
     * No local fields are observed, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The bits are read and zeroed together under the lock, so an invalidateAll racing with this
     * either lands before the snapshot or leaves a fresh pending bit; no view is changed here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
