/*
 * Carries out the notifications binding by tracking changes in a bit set, mDirtyFlags. Each setter
 * stores its value, sets its own bit, notifies listeners and requests a rebind. When the rebind
 * runs, executeBindings takes a snapshot of the bits, clears them, and writes only the views whose
 * mask matches: label text onto the two buttons, and one shared visibility derived from the
 * wait-list flag. invalidateAll sets a bit that every mask includes, so it forces a full pass. The
 * constructor calls it for the first bind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemNotificationsBindingImpl extends ViewItemNotificationsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids of the scroll view and content text to slots 3 and 4 of the bindings
        // array; mapBindings fills the other slots from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.notification_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4: the root, the two buttons, the scroll view and
        // the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 1 is the accept button, 2 the decline button, 4 the content
        // text and 3 the scroll view. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clears the tags used to find these views once they are mapped.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so later bind calls on the same view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0xc, 0xa and 0x9), so every
                // expression runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the same ids the setters notify with. An unknown id returns false and
        // changes nothing. A non-Boolean value throws ClassCastException, and a null value for the
        // flag throws NullPointerException on unboxing.
        if (161 == variableId) {
            setNegativeButtonText((String) variable);
        }
        else if (187 == variableId) {
            setPositiveButtonText((String) variable);
        }
        else if (197 == variableId) {
            setIsWaitListNotification((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegativeButtonText(@Nullable String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setPositiveButtonText(@Nullable String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setIsWaitListNotification(boolean IsWaitListNotification) {
        this.mIsWaitListNotification = IsWaitListNotification;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks a fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String negativeButtonText = mNegativeButtonText;
        java.lang.String positiveButtonText = mPositiveButtonText;
        int androidxDatabindingViewDataBindingSafeUnboxIsWaitListNotification = 0;
        boolean isWaitListNotification = mIsWaitListNotification;

        // 0xc matches the wait-list bit 0x4 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(isWaitListNotification) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A true flag gives View.VISIBLE; a false flag gives View.GONE, which hides the view
            // and frees its space.
            androidxDatabindingViewDataBindingSafeUnboxIsWaitListNotification = ((isWaitListNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa matches bit 0x2 or 0x8. For example, after only setPositiveButtonText the flags are
        // 0x2: this block runs, while 0x2&0xc and 0x2&0x9 are both 0, so visibility and the
        // decline text are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptButton, positiveButtonText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both buttons always share the same visibility.
            this.acceptButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsWaitListNotification);
            this.declineButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsWaitListNotification);
        }
        // 0x9 matches the negative-text bit 0x1 or 0x8; the negative text goes to the decline
        // button.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineButton, negativeButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): negativeButtonText
        flag 1 (0x2L): positiveButtonText
        flag 2 (0x4L): isWaitListNotification
        flag 3 (0x8L): null
        flag 4 (0x10L): isWaitListNotification ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isWaitListNotification ? View.VISIBLE : View.GONE
    flag mapping end*/
}
