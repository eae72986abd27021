/*
 * Fills a purchased-package row from one UsersPurchasedPackage. setPackageItem stores the item and
 * sets a dirty flag. The base class later runs executeBindings, which writes the name, department,
 * sessions left, expiration date and payment status into five TextViews. The constructor locates
 * every view once through mapBindings. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, and is read or written under the object's lock.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewPackagePurchasedItemBindingImpl extends ViewPackagePurchasedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression get slots 6 to 10. Slots 0 to 5 come from the
        // layout's binding tags, so all slots must fit within the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.tvActiveInactive, 6);
        sViewsWithIds.put(R.id.tvEmptyPackage, 7);
        sViewsWithIds.put(R.id.frameLayoutItemContainer, 8);
        sViewsWithIds.put(R.id.containerPackageItem, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewPackagePurchasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the slot array, covering indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPackagePurchasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // tvPaymentStatus takes slot 2 from a binding tag, so it is both a public field and a
        // target in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with 0x2 alone. Because
                // executeBindings tests mask 0x3, this flag alone still refreshes every view.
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
        // Only BR.packageItem is accepted. Any other id returns false, so generic callers can tell
        // the variable is not in this layout. A non-UsersPurchasedPackage value throws
        // ClassCastException here.
        if (BR.packageItem == variableId) {
            setPackageItem((com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks, then schedules the deferred rebind. Several
        // setter calls before the next frame merge into one executeBindings run.
        notifyPropertyChanged(BR.packageItem);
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
            // The flags are copied and cleared under the lock, so a setter called during the bind
            // sets a fresh bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage packageItem = mPackageItem;
        java.lang.String packageItemName = null;
        java.lang.String packageItemDepartmentName = null;
        java.lang.String packageItemExpirationDate = null;
        java.lang.String packageItemPaymentStatus = null;
        java.lang.String packageItemSessionsRemaining = null;

        // Mask 0x3 covers 0x1 (packageItem) and 0x2 (invalidateAll), so either one redraws all
        // five views together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null, and the views are set to empty text.
                // DecimalFormat "#.##" keeps at most two fraction digits and drops trailing zeros,
                // so a count of 4 becomes "4 sessions left".
                if (packageItem != null) {
                    // read packageItem.name
                    packageItemName = packageItem.getName();
                    // read packageItem.departmentName
                    packageItemDepartmentName = packageItem.getDepartmentName();
                    // read packageItem.expirationDate
                    packageItemExpirationDate = packageItem.getExpirationDate();
                    // read packageItem.paymentStatus
                    packageItemPaymentStatus = packageItem.getPaymentStatus();
                    // read packageItem.sessionsRemaining + " sessions left"
                    packageItemSessionsRemaining = (new java.text.DecimalFormat("#.##").format(packageItem.getSessionsRemaining())) + (" sessions left");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageItemName);
            // The targets are slot 1 for name, 3 for department, 4 for sessions, 5 for expiration
            // and tvPaymentStatus for payment status. TextViewBindingAdapter.setText skips a view
            // whose text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageItemDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, packageItemSessionsRemaining);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, packageItemExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, packageItemPaymentStatus);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
