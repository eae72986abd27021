/*
 * Switches the add-payment-method label between two string resources according to fromSelect.
 * setFromSelect stores the flag, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * for a full refresh, and the constructor uses it for the first pass. executeBindings takes the
 * bits under the lock and, when either bit is set, looks up the chosen string and writes it to the
 * label.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemAddNewPaymentMethodBindingImpl extends ViewItemAddNewPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is found by id, at index 2; the container and the label sit at indices 0 and
     * 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewItemAddNewPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemAddNewPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.TextViewAddPaymentMethod.setTag(null);
        this.linearLayoutContainer.setTag(null);
        setRootTag(root);
        // Called last, so every view field is set before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (46 == variableId) {
            setFromSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromSelect(boolean FromSelect) {
        this.mFromSelect = FromSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setFromSelect from being lost,
        // because its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fromSelect = mFromSelect;
        java.lang.String textViewAddPaymentMethodAndroidStringPaymentMethodsNewPaymentMethodTextViewAddPaymentMethodAndroidStringPaymentMethodsEnterNewPaymentMethodTextViewAddPaymentMethodAndroidStringPaymentMethodsNewPaymentMethod = null;

        // 0x3 covers both the flag bit and the full-refresh bit, so the label is always set on the
        // first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // A true flag picks payment_methods_enter_new_payment_method and false picks
                // payment_methods_new_payment_method. Both are read from the label's own resources
                // at bind time.
                if (fromSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read (fromSelect) ? @string/payment_methods_enter_new_payment_method : @string/payment_methods_new_payment_method
                textViewAddPaymentMethodAndroidStringPaymentMethodsNewPaymentMethodTextViewAddPaymentMethodAndroidStringPaymentMethodsEnterNewPaymentMethodTextViewAddPaymentMethodAndroidStringPaymentMethodsNewPaymentMethod = ((fromSelect) ? (TextViewAddPaymentMethod.getResources().getString(R.string.payment_methods_enter_new_payment_method)) : (TextViewAddPaymentMethod.getResources().getString(R.string.payment_methods_new_payment_method)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setFromSelect(true) leaves 0x1, and 0x1 & 0x3 is non-zero, so the label
            // shows the enter-new wording.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextViewAddPaymentMethod, textViewAddPaymentMethodAndroidStringPaymentMethodsNewPaymentMethodTextViewAddPaymentMethodAndroidStringPaymentMethodsEnterNewPaymentMethodTextViewAddPaymentMethodAndroidStringPaymentMethodsNewPaymentMethod);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
