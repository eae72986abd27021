/*
 * Connects the card-entry layout's views to the binding fields and supplies the state handling
 * ViewDataBinding requires. No view in this layout takes a bound value. setViewModel only stores
 * the model, and executeBindings only takes and clears the dirty mask. Bit 0x2 stands for a full
 * refresh and bit 0x1 for the view model, though setViewModel never sets it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentAddCardConnectBindingImpl extends FragmentAddCardConnectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardNumberInput, 1);
        sViewsWithIds.put(R.id.text_edit_credit_card_number, 2);
        sViewsWithIds.put(R.id.expirationInput, 3);
        sViewsWithIds.put(R.id.text_edit_credit_card_expiration_date, 4);
        sViewsWithIds.put(R.id.cvvInput, 5);
        sViewsWithIds.put(R.id.text_edit_credit_card_cvv, 6);
        sViewsWithIds.put(R.id.buttonSecureInformation, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCardConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map, so slot 7 becomes buttonSecureInformation and slot 2 the card
        // number field. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[1]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[5]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[3]
            , (com.bolt.consumersdk.views.CCConsumerCvvEditText) bindings[6]
            , (com.bolt.consumersdk.views.CCConsumerExpirationDateEditText) bindings[4]
            , (com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first bind; with no expressions it only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Id 67 is the only variable this layout accepts; anything else returns false.
        if (67 == variableId) {
            setViewModel((com.selrovio.mobileapp.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovio.mobileapp.viewmodel.CheckoutViewModel ViewModel) {
        // Stores without setting a bit or requesting a rebind, since no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the mask under the lock so hasPendingBindings reports false afterwards; no view
        // is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
