/*
 * Binds the trailing add-new row of the payment method list: a click reports the
 * AddNewPaymentMethod item to the listener, and the fromSelect flag is passed into the layout.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.graphics.Typeface;
import android.view.View;

import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.databinding.ViewItemAddNewPaymentMethodBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public class NewPaymentMethodViewHolder extends BaseViewHolder<ViewItemAddNewPaymentMethodBinding, AddNewPaymentMethod> {
    /**
     * Fixed per holder at construction; PaymentMethodsAdapter always passes false.
     */
    boolean fromSelect = false;

    public NewPaymentMethodViewHolder(View itemView, boolean fromSelect) {

        super(itemView);
        this.fromSelect = fromSelect;
    }

    @Override
    public void bind(AddNewPaymentMethod item, int position, OnPaymentMethodClickListener onPaymentMethodClickListener) {
        mBinding.linearLayoutContainer.setOnClickListener(v -> onPaymentMethodClickListener.onClick(item));
        mBinding.setFromSelect(fromSelect);
        // The sans-serif typeface is applied only when fromSelect is true; otherwise the layout's
        // own typeface stays.
        if (fromSelect){
            mBinding.TextViewAddPaymentMethod.setTypeface(Typeface.SANS_SERIF);
        }
    }
}
