/*
 * Binds a CreditCard into its row and makes the row container report that card to the click
 * listener; position is not used.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.view.View;

import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.ViewItemCreditCardBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public class CreditCardViewHolder extends BaseViewHolder<ViewItemCreditCardBinding, CreditCard> {

    public CreditCardViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(CreditCard item, int position, OnPaymentMethodClickListener onPaymentMethodClickListener) {
        // mBinding comes from the base constructor, which bound this row's already inflated view.
        mBinding.setCreditCard(item);
        mBinding.linearLayoutContainer.setOnClickListener(v -> onPaymentMethodClickListener.onClick(item));
    }
}
