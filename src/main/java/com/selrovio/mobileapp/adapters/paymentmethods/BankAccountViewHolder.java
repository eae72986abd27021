/*
 * Binds a BankAccount into its row and makes the row container report that account to the click
 * listener; position is not used.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.view.View;

import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.databinding.ViewItemBankAccountBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public class BankAccountViewHolder extends BaseViewHolder<ViewItemBankAccountBinding, BankAccount> {

    public BankAccountViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BankAccount item, int position, OnPaymentMethodClickListener onPaymentMethodClickListener) {
        // mBinding comes from the base constructor, which bound this row's already inflated view.
        mBinding.setBankAccount(item);
        mBinding.linearLayoutContainer.setOnClickListener(v -> onPaymentMethodClickListener.onClick(item));
    }
}
