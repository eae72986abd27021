/*
 * Base holder for payment method rows: it looks up the data binding of an already inflated row
 * view once, and each subclass fills that binding with one kind of PaymentMethodItem in bind.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public abstract class BaseViewHolder<T extends ViewDataBinding, M extends PaymentMethodItem> extends RecyclerView.ViewHolder {

    protected T mBinding;

    protected BaseViewHolder(View itemView) {
        super(itemView);
        // The inflated view must come from a data binding layout of type T.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public abstract void bind(M item, int position, OnPaymentMethodClickListener onPaymentMethodClickListener);
}
