/*
 * Concrete bank-account binding. A static id table plus tags let `mapBindings` fill a 17-slot
 * array, and the constructor casts the slots into the parent's fields, keeping slot 0 as its own
 * root reference. State is a dirty mask guarded by `synchronized(this)`: `setBankAccount` raises
 * bit `0x1` and `invalidateAll` sets bit `0x2`. `executeBindings` clears the mask, reads each
 * account getter once, then sets the six text fields and the delete button's visibility. Nothing
 * is observed inside the account, so only a new `setBankAccount` call refreshes the views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditBankAccountBindingImpl extends FragmentEditBankAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for nested bindings.
        sIncludes = null;
        // Id-located views take indices 8 to 16. Indices 0 to 7 (root, six text fields, delete
        // button) are found by tag because they carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.scrollView, 8);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.linearLayoutContainer, 9);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.accountTypeClickContainer, 10);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.bankStateClickContainer, 11);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.buttonsContainer, 12);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.bankAccountSaveButton, 13);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.cardview, 14);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.user_activity_layout, 15);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.keyBoardPadding, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentEditBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers indices 0 to 16. The count must grow if more views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why `onFieldChange` always returns false. Slot map: 1
        // nickname, 2 type, 3 routing, 4 checking, 5 bank name, 6 state, 7 delete button.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (android.widget.Space) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.bankAccountDeleteButton.setTag(null);
        this.editTextAccountNickName.setTag(null);
        this.editTextAccountType.setTag(null);
        this.editTextBankName.setTag(null);
        this.editTextBankState.setTag(null);
        this.editTextCheckingNumber.setTag(null);
        this.editTextRoutingNumber.setTag(null);
        // The root `RelativeLayout` at slot 0 is held only here. The parent's `userActivityLayout`
        // is the different view at slot 15.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass, so fields are set, to null text when no account has been given
        // yet.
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
        if (58 == variableId) {
            setBankAccount((com.selrovio.mobileapp.data.paymentmethods.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccount(@Nullable com.selrovio.mobileapp.data.paymentmethods.BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.BankAccount bankAccount = mBankAccount;
        String bankAccountGetBankNickName = null;
        boolean bankAccountIsEFT = false;
        String bankAccountGetBankState = null;
        int bankAccountIsEFTViewGONE = 0;
        java.lang.String bankAccountGetTypeLabel = null;
        java.lang.String bankAccountGetBankName = null;
        java.lang.String bankAccountGetCheckingAccountNumber = null;
        java.lang.String bankAccountGetRoutingNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass and cached in a local before any view is
                // touched.
                if (bankAccount != null) {
                    // read bankAccount.getBankName()
                    bankAccountGetBankName = bankAccount.getBankName();
                    // read bankAccount.isEFT()
                    bankAccountIsEFT = bankAccount.isEFT();
                    // read bankAccount.getBankNickName()
                    bankAccountGetBankNickName = bankAccount.getBankNickName();
                    // read bankAccount.getCheckingAccountNumber()
                    bankAccountGetCheckingAccountNumber = bankAccount.getCheckingAccountNumber();
                    // read bankAccount.getTypeLabel()
                    bankAccountGetTypeLabel = bankAccount.getTypeLabel();
                    // read bankAccount.getBankState()
                    bankAccountGetBankState = bankAccount.getBankState();
                    // read bankAccount.getRoutingNumber()
                    bankAccountGetRoutingNumber = bankAccount.getRoutingNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankAccountIsEFT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bankAccount.isEFT() ? View.GONE : View.VISIBLE
                bankAccountIsEFTViewGONE = ((bankAccountIsEFT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text comes straight from the getters. The type field shows `getTypeLabel()`, not a
            // raw type value.
            this.bankAccountDeleteButton.setVisibility(bankAccountIsEFTViewGONE);
            this.editTextAccountNickName.setText(bankAccountGetBankNickName);
            this.editTextAccountType.setText(bankAccountGetTypeLabel);
            this.editTextBankName.setText(bankAccountGetBankName);
            this.editTextBankState.setText(bankAccountGetBankState);
            this.editTextCheckingNumber.setText(bankAccountGetCheckingAccountNumber);
            this.editTextRoutingNumber.setText(bankAccountGetRoutingNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccount
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): bankAccount.isEFT() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bankAccount.isEFT() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
