/*
 * Links a password-change form to a single progress flag. While the flag is true the cta button is
 * disabled and the progress bar is shown; when it is false the button is enabled and the bar is
 * hidden. setIsProgressVisible, or setVariable with BR.isProgressVisible, records the value, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and applies both view changes together.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids get slots here, 3 to 7. Slots 0, 1 and 2 hold the root layout, the
        // cta button and the progress bar, which are located by their tags.
        sViewsWithIds.put(R.id.relativeLayoutContainer, 3);
        sViewsWithIds.put(R.id.textFieldLogin, 4);
        sViewsWithIds.put(R.id.textFieldCurrentPassword, 5);
        sViewsWithIds.put(R.id.textFieldNewPassword, 6);
        sViewsWithIds.put(R.id.keyBoardPadding, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array; the super call then receives slots in the order
        // the parent constructor lists its views, not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag attaches this binding to root
        // so later lookups from that view find it.
        this.mboundView0.setTag(null);
        this.cta.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; before this call, the field's initial all-ones value
                // also marked everything dirty.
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
        if (BR.isProgressVisible == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean; any other id returns
            // false and leaves state unchanged.
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isProgressVisible);
        // Views change only when the rebind runs executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Before the setter is ever called this is false, so the first pass enables cta and hides
        // the progress bar.
        boolean isProgressVisible = mIsProgressVisible;
        boolean controlsEnabled = false;
        int progressVisibility = 0;

        // Example: true gives controlsEnabled false and progressVisibility VISIBLE, so the button
        // is disabled while the bar shows; false gives enabled and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !isProgressVisible
                controlsEnabled = !isProgressVisible;
                // read isProgressVisible ? View.VISIBLE : View.GONE
                progressVisibility = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cta.setEnabled(controlsEnabled);
            // Both updates share the same mask, so after any pass the button state and the bar's
            // visibility always match the same flag value.
            this.mboundView2.setVisibility(progressVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
