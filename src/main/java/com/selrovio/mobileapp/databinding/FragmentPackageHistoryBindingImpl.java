/*
 * Fills the package-history view slots from a 25-entry array and keeps the history response handed
 * to setUser in mUser. A static table maps each view id to slots 1 through 24; slot 0 is the root
 * ScrollView, held in mboundView0. setVariable routes variable id 201 to setUser and reports false
 * for any other id. mDirtyFlags, accessed under synchronized(this), is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageHistoryBindingImpl extends FragmentPackageHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor; for example
        // R.id.buyAgainButton maps to 5 and bindings[5] becomes the Button buyAgainButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lessionType, 1);
        sViewsWithIds.put(R.id.packageName, 2);
        sViewsWithIds.put(R.id.sessions, 3);
        sViewsWithIds.put(R.id.memberPrice, 4);
        sViewsWithIds.put(R.id.buyAgainButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.purchasedAtDateTime, 7);
        sViewsWithIds.put(R.id.paymentStatus, 8);
        sViewsWithIds.put(R.id.paymentInfo, 9);
        sViewsWithIds.put(R.id.tvViewInfo, 10);
        sViewsWithIds.put(R.id.dividerPaymentInfo, 11);
        sViewsWithIds.put(R.id.sessionCount, 12);
        sViewsWithIds.put(R.id.sessionsRemaining, 13);
        sViewsWithIds.put(R.id.usageHistory, 14);
        sViewsWithIds.put(R.id.tvViewUsageHistory, 15);
        sViewsWithIds.put(R.id.dividerUsageHistory, 16);
        sViewsWithIds.put(R.id.tvPackageLabel, 17);
        sViewsWithIds.put(R.id.canBeUsedAt, 18);
        sViewsWithIds.put(R.id.packageEntities, 19);
        sViewsWithIds.put(R.id.sessionType, 20);
        sViewsWithIds.put(R.id.type, 21);
        sViewsWithIds.put(R.id.aboutPackge, 22);
        sViewsWithIds.put(R.id.tvViewAboutPackage, 23);
        sViewsWithIds.put(R.id.dividerAboutThePackage, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPackageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers slot 0, the root, plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPackageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root ScrollView is kept privately because the parent class declares no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation replaces whatever bits were set with the single bit 0x2; setUser
                // here sets no bit of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 201 is accepted; the value is cast, so an object of another type throws
        // ClassCastException, while null passes through and clears mUser.
        if (201 == variableId) {
            setUser((com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse) variable);
        }
        else {
            // Returning false tells the caller this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse User) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means an invalidation during the pass leaves a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after the super call, so the constructor's invalidateAll then
     * narrows all ones down to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
