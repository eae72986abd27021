/*
 * Drives the login layout from one boolean. While the boolean is true, the progress bar shows and
 * the button and both text fields are disabled; while it is false, the bar is gone and they are
 * enabled. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and it updates the views when bit 0x1 (flag changed) or
 * bit 0x2 (full refresh from invalidateAll) is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, each of the five slots that mapBindings
        // fills is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 the login field, 2 the password field, 3 the
        // button and 4 the progress bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that let mapBindings find each bound view.
        this.mboundView0.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldPassword.setTag(null);
        this.buttonLogin.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves only 0x2. Because executeBindings tests
                // mask 0x3, this bit alone rewrites every view from the current flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isProgressVisible is accepted, and any other id returns false. The value is
        // unboxed, so a null throws NullPointerException.
        if (BR.isProgressVisible == variableId) {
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
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isProgressVisible);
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
            // Copies and clears in one locked step, so a setter that runs after this sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        boolean controlsEnabled = false;

        // Example: a true flag gives View.VISIBLE and controlsEnabled false; a false flag gives
        // View.GONE and controlsEnabled true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isProgressVisible ? View.VISIBLE : View.GONE
                isProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isProgressVisible
                controlsEnabled = !isProgressVisible;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.buttonLogin.setEnabled(controlsEnabled);
            // Slot 4, the progress bar, is the only view whose visibility changes; the other three
            // only toggle enabled.
            this.mboundView4.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
            this.textFieldLogin.setEnabled(controlsEnabled);
            this.textFieldPassword.setEnabled(controlsEnabled);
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
