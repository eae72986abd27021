/*
 * Wires the add-bank-account layout's views into the binding and keeps the button title, amount
 * text and amount visibility in step with isForPay and amount. A dirty-flag bitmask records which
 * values changed. Setters set a bit and call requestRebind, and executeBindings later takes and
 * clears the mask under the lock, updating only the views whose inputs changed. Bit 0x8 stands for
 * a full refresh, so invalidateAll makes every expression run again. The bankAccount value is
 * stored but feeds no expression, so setting it schedules nothing.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;

public class FragmentAddBankAccountBindingImpl extends FragmentAddBankAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.linearLayoutContainer, 4);
        sViewsWithIds.put(R.id.editTextAccountNickName, 5);
        sViewsWithIds.put(R.id.editTextAccountType, 6);
        sViewsWithIds.put(R.id.accountTypeClickContainer, 7);
        sViewsWithIds.put(R.id.editTextRoutingNumber, 8);
        sViewsWithIds.put(R.id.editTextCheckingNumber, 9);
        sViewsWithIds.put(R.id.editTextBankName, 10);
        sViewsWithIds.put(R.id.editTextBankState, 11);
        sViewsWithIds.put(R.id.bankStateClickContainer, 12);
        sViewsWithIds.put(R.id.buttonsContainer, 13);
        sViewsWithIds.put(R.id.bankAccountSaveButton, 14);
        sViewsWithIds.put(R.id.keyBoardPadding, 15);
    }
    /**
     * The root and the amount text view are kept privately here instead of being exposed as public
     * fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 slots, matching indices 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the exact type the superclass expects, so slot 1 becomes
        // addCardButtonTitle and slot 14 the save button. The leading 0 is the observed-field
        // count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[10]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[11]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[8]
            , (android.widget.Space) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clears the tag used to locate this view during mapping, now that the view is held in a
        // field.
        this.addCardButtonTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Queues the first full bind so the title, visibility and amount are set even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x8 alone passes both the 0xa and 0xc checks
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // ignores them.
        if (58 == variableId) {
            setBankAccount((BankAccount) variable);
        }
        else if (29 == variableId) {
            setIsForPay((boolean) variable);
        }
        else if (192 == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccount(@Nullable BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
    }
    @Override
    public void setIsForPay(boolean IsForPay) {
        this.mIsForPay = IsForPay;
        synchronized(this) {
            // Bit 0x2 marks isForPay as changed. It is set under the same lock executeBindings
            // uses, so the bit is not lost while the mask is taken and cleared.
            mDirtyFlags |= 0x2L;
        }
        // Property 29 is the same id that setVariable maps to isForPay.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Bit 0x4 marks amount as changed; only the 0xc check in executeBindings picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observable, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter running during the view
        // updates sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isForPay = mIsForPay;
        java.lang.String amount = mAmount;
        java.lang.String isForPayAddCardButtonTitleAndroidStringCheckoutPayTitleAddCardButtonTitleAndroidStringSavePaymentMethodTitle = null;
        int isForPayViewVISIBLEViewGONE = 0;

        // 0xa is isForPay (0x2) or full refresh (0x8). For example, after only setAmount the mask
        // is 0x4, this check fails, and the title and visibility stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isForPay ? @string/checkout_pay_title : @string/save_payment_method_title
            isForPayAddCardButtonTitleAndroidStringCheckoutPayTitleAddCardButtonTitleAndroidStringSavePaymentMethodTitle = ((isForPay) ? (addCardButtonTitle.getResources().getString(R.string.checkout_pay_title)) : (addCardButtonTitle.getResources().getString(R.string.save_payment_method_title)));
            // read (isForPay) ? (View.VISIBLE) : (View.GONE)
            isForPayViewVISIBLEViewGONE = ((isForPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // When isForPay is true, the title reads checkout_pay_title and the amount view is
            // VISIBLE. When false, the title reads save_payment_method_title and the amount view
            // is GONE, taking no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardButtonTitle, isForPayAddCardButtonTitleAndroidStringCheckoutPayTitleAddCardButtonTitleAndroidStringSavePaymentMethodTitle);
            this.mboundView2.setVisibility(isForPayViewVISIBLEViewGONE);
        }
        // 0xc is amount (0x4) or full refresh (0x8). The text is set even while the view is
        // hidden, so it is already current when isForPay turns true.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccount
        flag 1 (0x2L): isForPay
        flag 2 (0x4L): amount
        flag 3 (0x8L): null
    flag mapping end*/
}
