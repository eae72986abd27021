/*
 * Concrete binding for the custom server dialog that keeps the connect button's enabled state in
 * step with the isFilled flag. Setters record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies only
 * the view updates they call for. Bit 0x4 marks everything stale and bit 0x2 marks an isFilled
 * change, so either one refreshes the button.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogCustomServerBindingImpl extends DialogCustomServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 2 to 5 come from these
        // ids, slot 0 is the root and slot 1 is the tagged connect button, which makes six slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.urlInput, 2);
        sViewsWithIds.put(R.id.urlEditText, 3);
        sViewsWithIds.put(R.id.clientIdEditText, 4);
        sViewsWithIds.put(R.id.secretEditText, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCustomServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCustomServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the binding tags the layout placed on these views once they have been mapped into
        // fields.
        this.connectButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, marking everything stale
        // so the first rebind sets the button from the current mIsFilled.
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
            // Any remaining dirty bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150: isProgressVisible, 115: isFilled
        if (150 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (115 == variableId) {
            setIsFilled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    public void setIsFilled(boolean IsFilled) {
        this.mIsFilled = IsFilled;
        synchronized(this) {
            // Sets the isFilled bit before requesting the rebind, so the pending executeBindings
            // pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A setter that runs during this pass then
        // marks its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFilled = mIsFilled;
        if ((dirtyFlags & 0x6L) != 0) {
                if (isFilled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Example: after setIsFilled(true) the flags are 0x2, 0x2 & 0x6 is nonzero, and the button
        // is enabled; with flags 0 the button is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                this.connectButton.setEnabled(isFilled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
