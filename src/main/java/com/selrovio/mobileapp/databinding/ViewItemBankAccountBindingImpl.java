/*
 * Shows a bank account as two lines of text: a display name and a type label. setBankAccount
 * stores the account, sets flag 0x1 and requests a rebind. executeBindings reads the account's
 * nickname, bank name and type label. It uses the nickname unless TextUtil.isEmpty reports it
 * empty, in which case it uses the bank name. Either flag, 0x1 or the invalidate-all bit 0x2,
 * rewrites both text views together.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ViewItemBankAccountBindingImpl extends ViewItemBankAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container is mapped by id to index 3. It is a different view from the root at index
        // 0, which this class keeps as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Only slot 3 goes to the base class. Slots 0 to 2 are the root and the two text views, which
     * are held privately and have their binding tags cleared.
     */
    private ViewItemBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Because executeBindings tests against 0x3,
                // that bit alone rewrites both views.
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
        if (BR.bankAccount == variableId) {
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
        notifyPropertyChanged(BR.bankAccount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter racing with this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.BankAccount bankAccount = mBankAccount;
        java.lang.String bankAccountBankNickName = null;
        java.lang.String bankAccountBankName = null;
        java.lang.String bankAccountTypeLabel = null;
        boolean bankAccountBankNickNameIsEmpty = false;
        java.lang.String bankAccountDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null account every string stays null. The display name is then null
                // whichever branch the isEmpty test picks, and both views get null text.
                if (bankAccount != null) {
                    // read bankAccount.bankNickName
                    bankAccountBankNickName = bankAccount.getBankNickName();
                    // read bankAccount.bankName
                    bankAccountBankName = bankAccount.getBankName();
                    // read bankAccount.typeLabel
                    bankAccountTypeLabel = bankAccount.getTypeLabel();
                }

                                     // read TextUtil.isEmpty(bankAccount.bankNickName)
                                     bankAccountBankNickNameIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(bankAccountBankNickName);
                                     // read TextUtil.isEmpty(bankAccount.bankNickName) ? bankAccount.bankName : bankAccount.bankNickName
                                     bankAccountDisplayName = ((bankAccountBankNickNameIsEmpty) ? (bankAccountBankName) : (bankAccountBankNickName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankAccountDisplayName);
            // The type label is written in the same batch as the name, so setting a new account
            // always refreshes both lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankAccountTypeLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccount
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
