/*
 * Fills an activity card's text views from a UserActivity: textViewName from line1,
 * textViewAddress from line2, textViewTime from startTime, and textViewCancel's visibility from
 * canBeCancelled. All four updates share the single mask 0x3, so setting the activity or
 * invalidating rebinds every view at once. The setter marks bit 0x1 and requests a rebind, and
 * executeBindings then copies and clears the flags under the lock before reading the activity.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewUserActivityItemBindingImpl extends ViewUserActivityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and inner layout are found by id into slots 5 and 6; slots 0 to 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.user_activity_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots, indexes 0 to 6, are mapped from the root view.
     */
    public ViewUserActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewUserActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters: 5 card, 3 address, 4 cancel, 2
        // name, 1 time, 6 layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Captured so its binding tag can be cleared, like the four text views below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewCancel.setTag(null);
        this.textViewName.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // The first pass runs with a null activity, so every text is set to null and the cancel
        // label is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with the setter's 0x1 forms the mask 0x3 tested by every update.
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

    /**
     * Only id 38 is handled; the cast accepts null and throws ClassCastException for any other
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setUserActivity((com.selrovio.mobileapp.data.UserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, not a copy; later changes inside the object reach the views only when
     * this setter or invalidateAll runs again, since no field changes are observed.
     */
    @Override
    public void setUserActivity(@Nullable com.selrovio.mobileapp.data.UserActivity UserActivity) {
        this.mUserActivity = UserActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Clearing inside the lock means a concurrent setUserActivity either feeds this pass
            // or leaves 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.UserActivity userActivity = mUserActivity;
        // These defaults stand when the activity is null: false keeps the cancel label hidden and
        // the null strings clear the texts.
        boolean userActivityCanBeCancelled = false;
        java.lang.String userActivityLine1 = null;
        java.lang.String userActivityStartTime = null;
        java.lang.String userActivityLine2 = null;
        int textViewCancelAndroidVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: an activity whose canBeCancelled() is true, set alone, gives a copy of
                // 0x1; 0x1 & 0x3 is nonzero, so all four getters run and textViewCancel becomes
                // VISIBLE.
                if (userActivity != null) {
                    // read userActivity.canBeCancelled
                    userActivityCanBeCancelled = userActivity.canBeCancelled();
                    // read userActivity.line1
                    userActivityLine1 = userActivity.getLine1();
                    // read userActivity.startTime
                    userActivityStartTime = userActivity.getStartTime();
                    // read userActivity.line2
                    userActivityLine2 = userActivity.getLine2();
                }
            // Bits 0x4 and 0x8 only record the branch in the local copy and are not read
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(userActivityCanBeCancelled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read userActivity.canBeCancelled ? View.VISIBLE : View.GONE
                textViewCancelAndroidVisibleGone = ((userActivityCanBeCancelled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The texts and the cancel visibility update together under the same mask, never one
        // without the others.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, userActivityLine2);
            this.textViewCancel.setVisibility(textViewCancelAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, userActivityLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, userActivityStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
