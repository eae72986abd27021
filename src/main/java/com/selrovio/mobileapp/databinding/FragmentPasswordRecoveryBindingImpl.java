/*
 * Binds the password recovery layout's views and keeps one flag, isProgressVisible, in step with
 * them: while it is true, the email field, the submit button and the message text are disabled.
 * The setter records a dirty bit under the instance lock and requests a rebind. executeBindings
 * later takes and clears the bits and pushes the value to the views, so several setter calls
 * before a frame collapse into one pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPasswordRecoveryBindingImpl extends FragmentPasswordRecoveryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView messageText;

    public FragmentPasswordRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree. With no id map, only tagged views
        // are found: 0 is the root LinearLayout, 1 the email field, 2 the message TextView and 3
        // the submit Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only carried binding markers so that mapBindings could locate the views, and
        // they are cleared once the views are found.
        this.containerLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.scrPasswordRecoveryEmail.setTag(null);
        this.scrPasswordRecoverySubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests mask 0x3, so this bit
                // updates every view just as bit 0x1, set by setIsProgressVisible, does.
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
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        // The boolean cast unboxes, so a null value throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        if (150 == variableId) {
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
        notifyPropertyChanged(150);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        boolean negateIsProgressVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isProgressVisible true gives false here, so all three views are disabled
            // while progress is shown; false enables them again.
            negateIsProgressVisible = !(isProgressVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageText.setEnabled(negateIsProgressVisible);
            this.scrPasswordRecoveryEmail.setEnabled(negateIsProgressVisible);
            this.scrPasswordRecoverySubmit.setEnabled(negateIsProgressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
