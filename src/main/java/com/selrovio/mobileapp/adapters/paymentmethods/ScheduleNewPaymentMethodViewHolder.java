/*
 * Binds an add-new payment method row in a schedule layout: a click on its container reports the
 * AddNewPaymentMethod item, and the fromSelect flag is handed to the layout.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.graphics.Typeface;
import android.view.View;

import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.databinding.ScheduleAddNewPaymentMethodViewItemBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public class ScheduleNewPaymentMethodViewHolder extends BaseViewHolder<ScheduleAddNewPaymentMethodViewItemBinding, AddNewPaymentMethod> {
    /**
     * Set once in the constructor and read on every bind.
     */
    boolean fromSelect = false;

    public ScheduleNewPaymentMethodViewHolder(View itemView, boolean fromSelect) {

        super(itemView);
        this.fromSelect = fromSelect;
    }

    @Override
    public void bind(AddNewPaymentMethod item, int position, OnPaymentMethodClickListener onPaymentMethodClickListener) {
        mBinding.rlContainer.setOnClickListener(v -> onPaymentMethodClickListener.onClick(item));
        mBinding.setFromSelect(fromSelect);
        // Only the true case switches the typeface to sans-serif; false leaves the layout's own
        // typeface.
        if (fromSelect){
            mBinding.TextViewAddPaymentMethod.setTypeface(Typeface.SANS_SERIF);
        }
    }
}
