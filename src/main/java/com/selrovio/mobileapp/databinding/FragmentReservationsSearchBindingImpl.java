/*
 * Drives the reservation search form from five boolean switches. Two of them unlock groups of
 * inputs step by step, and three show or hide parts of the form. Each setter stores its value,
 * raises one bit and asks for a rebind. executeBindings takes the bits under the lock and changes
 * only the views whose mask matches; 0x20 means a full refresh and is part of every mask. Choosing
 * a location enables the service field and its click area. Choosing a category enables the
 * duration buttons and the date and host fields with their click areas.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentReservationsSearchBindingImpl extends FragmentReservationsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 24 come from view ids. Slots 0 to 10 are not listed; they come from the
        // layout's tags and include the root ScrollView at 0 and the participants frame at 9.
        sViewsWithIds.put(R.id.textViewProgramsLocationHint, 11);
        sViewsWithIds.put(R.id.textInputLocation, 12);
        sViewsWithIds.put(R.id.editTextLocation, 13);
        sViewsWithIds.put(R.id.viewClickLocation, 14);
        sViewsWithIds.put(R.id.editTextService, 15);
        sViewsWithIds.put(R.id.editTextDate, 16);
        sViewsWithIds.put(R.id.editTextHost, 17);
        sViewsWithIds.put(R.id.textInputParticipant, 18);
        sViewsWithIds.put(R.id.editTextParticipant, 19);
        sViewsWithIds.put(R.id.viewClickParticipant, 20);
        sViewsWithIds.put(R.id.linearLayoutSaveFiltersContainer, 21);
        sViewsWithIds.put(R.id.imageViewCheckIcon, 22);
        sViewsWithIds.put(R.id.textSaveFilter, 23);
        sViewsWithIds.put(R.id.buttonSearch, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The participants frame is kept only here because executeBindings is the only code that
     * changes it, through its visibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReservationsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots cover indices 0 through 24; the highest is the search button at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, so the slot numbers
        // appear out of sequence. No observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each view that receives a bound value has its lookup tag cleared after it is stored.
        this.textInputService.setTag(null);
        this.viewClickCategory.setTag(null);
        this.textInputDate.setTag(null);
        this.viewClickDate.setTag(null);
        this.durationButtonsContainer.setTag(null);
        this.tvDurationError.setTag(null);
        this.textInputHost.setTag(null);
        this.viewClickHost.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.viewClickAdvancedOptions.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so the first pass applies the current
                // value of all five switches.
                mDirtyFlags = 0x20L;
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
        // The cast unboxes the Object into a boolean. A null value throws NullPointerException and
        // a value that is not a Boolean throws ClassCastException. An unknown id returns false.
        if (BR.isLocationChosen == variableId) {
            setIsLocationChosen((boolean) variable);
        }
        else if (BR.isCategoryChosen == variableId) {
            setIsCategoryChosen((boolean) variable);
        }
        else if (BR.isParticipantsVisible == variableId) {
            setIsParticipantsVisible((boolean) variable);
        }
        else if (BR.hasAdvancedOptions == variableId) {
            setHasAdvancedOptions((boolean) variable);
        }
        else if (BR.showDurationError == variableId) {
            setShowDurationError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLocationChosen(boolean IsLocationChosen) {
        // Bit 0x1 matches only mask 0x21, so choosing a location changes just the service field
        // and the category click area.
        this.mIsLocationChosen = IsLocationChosen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLocationChosen);
        super.requestRebind();
    }
    @Override
    public void setIsCategoryChosen(boolean IsCategoryChosen) {
        // Bit 0x2 matches mask 0x22, so the five views that depend on the category are enabled or
        // disabled together.
        this.mIsCategoryChosen = IsCategoryChosen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCategoryChosen);
        super.requestRebind();
    }
    @Override
    public void setIsParticipantsVisible(boolean IsParticipantsVisible) {
        // Bits 0x4, 0x8 and 0x10 each match exactly one visibility mask, so each of these setters
        // changes a single view.
        this.mIsParticipantsVisible = IsParticipantsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isParticipantsVisible);
        super.requestRebind();
    }
    @Override
    public void setHasAdvancedOptions(boolean HasAdvancedOptions) {
        this.mHasAdvancedOptions = HasAdvancedOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasAdvancedOptions);
        super.requestRebind();
    }
    @Override
    public void setShowDurationError(boolean ShowDurationError) {
        this.mShowDurationError = ShowDurationError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDurationError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared inside the lock. A setter called during this pass then
        // raises bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The switch fields are copied into locals so that all views are updated from one
        // consistent set of values.
        boolean isLocationChosen = mIsLocationChosen;
        boolean isCategoryChosen = mIsCategoryChosen;
        boolean isParticipantsVisible = mIsParticipantsVisible;
        boolean hasAdvancedOptions = mHasAdvancedOptions;
        boolean showDurationError = mShowDurationError;
        // The visibility values start at 0 but are only applied in the batch that computed them,
        // because each is computed and applied under the same mask.
        int isParticipantsVisibleViewVISIBLEViewGONE = 0;
        int hasAdvancedOptionsViewVISIBLEViewGONE = 0;
        int showDurationErrorViewVISIBLEViewGONE = 0;

        // For example, isParticipantsVisible false gives View.GONE for the participants frame.
        // GONE removes the frame from the layout rather than only hiding it.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isParticipantsVisible ? View.VISIBLE : View.GONE
                isParticipantsVisibleViewVISIBLEViewGONE = ((isParticipantsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x28 batch applies this value to viewClickAdvancedOptions, showing it only when
        // advanced options exist.
        if ((dirtyFlags & 0x28L) != 0) {

                // read hasAdvancedOptions ? View.VISIBLE : View.GONE
                hasAdvancedOptionsViewVISIBLEViewGONE = ((hasAdvancedOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true showDurationError gives View.VISIBLE for tvDurationError, and false hides it
        // again with View.GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read showDurationError ? View.VISIBLE : View.GONE
                showDurationErrorViewVISIBLEViewGONE = ((showDurationError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.textInputService.setEnabled(isLocationChosen);
            // The service input and the category click area share the location switch, so they are
            // always enabled or disabled together.
            this.viewClickCategory.setEnabled(isLocationChosen);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.durationButtonsContainer.setEnabled(isCategoryChosen);
            // The duration buttons, the date and host inputs and their click areas all follow the
            // category switch in this one batch.
            this.textInputDate.setEnabled(isCategoryChosen);
            this.textInputHost.setEnabled(isCategoryChosen);
            this.viewClickDate.setEnabled(isCategoryChosen);
            this.viewClickHost.setEnabled(isCategoryChosen);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(isParticipantsVisibleViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.viewClickAdvancedOptions.setVisibility(hasAdvancedOptionsViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.tvDurationError.setVisibility(showDurationErrorViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLocationChosen
        flag 1 (0x2L): isCategoryChosen
        flag 2 (0x4L): isParticipantsVisible
        flag 3 (0x8L): hasAdvancedOptions
        flag 4 (0x10L): showDurationError
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
