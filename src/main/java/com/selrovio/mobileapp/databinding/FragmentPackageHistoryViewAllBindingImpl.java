/*
 * Binds a root LinearLayout that holds three included layouts (payment info, usage history and
 * about), and passes invalidation, pending-binding checks, the lifecycle owner and binding
 * execution on to each included binding. mapBindings fills a four-slot array with the root at slot
 * 0 and the includes at slots 1 to 3, and the private constructor hands those slots to the
 * superclass. mDirtyFlags is shared state guarded by the object's monitor. The onChange methods
 * set bits 0 to 2, invalidateAll sets bit 3, and executeBindings clears it before running each
 * child's bindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageHistoryViewAllBindingImpl extends FragmentPackageHistoryViewAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 places these includes inside the view at slot 0, and the three arrays are
        // parallel, so payment info lands in slot 1, usage history in slot 2 and about in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"package_payment_info_layout", "package_usage_history_layout", "package_about_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.package_payment_info_layout,
                R.layout.package_usage_history_layout,
                R.layout.package_about_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPackageHistoryViewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be one more than the highest slot used, here the about include at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPackageHistoryViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 2 in onFieldChange; the superclass takes the includes in about,
        // history, payment order, the reverse of their slots.
        super(bindingComponent, root, 3
            , (com.selrovio.mobileapp.databinding.PackageAboutLayoutBinding) bindings[3]
            , (com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBinding) bindings[2]
            , (com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all three includes set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending child bits are replaced by the
                // single bit 3.
                mDirtyFlags = 0x8L;
        }
        // Each included binding keeps its own flags, so each must be invalidated separately.
        paymentInfoType.invalidateAll();
        historyType.invalidateAll();
        aboutType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentInfoType.hasPendingBindings()) {
            return true;
        }
        if (historyType.hasPendingBindings()) {
            return true;
        }
        if (aboutType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentInfoType.setLifecycleOwner(lifecycleOwner);
        historyType.setLifecycleOwner(lifecycleOwner);
        aboutType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the slots: 0 is history, 1 is about and 2
        // is payment info.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryType((com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAboutType((com.selrovio.mobileapp.databinding.PackageAboutLayoutBinding) object, fieldId);
            case 2 :
                return onChangePaymentInfoType((com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeHistoryType(com.selrovio.mobileapp.databinding.PackageUsageHistoryLayoutBinding HistoryType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other children until executeBindings clears
                    // them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutType(com.selrovio.mobileapp.databinding.PackageAboutLayoutBinding AboutType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentInfoType(com.selrovio.mobileapp.databinding.PackagePaymentInfoLayoutBinding PaymentInfoType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change arriving during execution sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(paymentInfoType);
        executeBindingsOn(historyType);
        executeBindingsOn(aboutType);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * All bits start set, and the constructor's invalidateAll then overwrites this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyType
        flag 1 (0x2L): aboutType
        flag 2 (0x4L): paymentInfoType
        flag 3 (0x8L): null
    flag mapping end*/
}
