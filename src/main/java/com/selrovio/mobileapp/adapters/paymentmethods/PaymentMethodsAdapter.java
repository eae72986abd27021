/*
 * Lists the user's credit cards, then bank accounts, then one add-new entry, choosing a holder
 * class by each item's payment method type. Before setData runs, the list holds only the add-new
 * entry, so one row shows. setData builds the new list, diffs it against the current one with
 * DiffUtil, swaps the contents, then sends only the changed rows to the RecyclerView.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.PaymentMethodsDiffCallback;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Owned by the adapter; updates replace its contents, never the list object.
     */
    private final List<PaymentMethodItem> mPaymentMethods = new ArrayList<>();
    private final Context mContext;
    private final OnPaymentMethodClickListener mOnClickListener;

    public PaymentMethodsAdapter(Context context, OnPaymentMethodClickListener onClickListener) {
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        mPaymentMethods.add(new AddNewPaymentMethod());
    }

    public void setData(List<CreditCard> creditCards, List<BankAccount> bankAccounts) {
        List<PaymentMethodItem> newItems = new ArrayList<>();
        newItems.addAll(creditCards);
        newItems.addAll(bankAccounts);
        newItems.add(new AddNewPaymentMethod());

        // The difference must be computed before the clear below, since the callback is given this
        // same list object and reads it as the old list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PaymentMethodsDiffCallback(mPaymentMethods, newItems));

        mPaymentMethods.clear();
        mPaymentMethods.addAll(newItems);

        // Dispatched after the swap so positions refer to the new list; for 2 cards and 1 account,
        // the cards sit at 0 and 1, the account at 2 and add-new at 3.
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // The number comes from getItemViewType; any value outside 0 to 2 falls through to the
        // exception.
        switch (viewType) {
            case 0: // credit card
                view = LayoutInflater.from(mContext).inflate(R.layout.view_item_credit_card, viewGroup, false);
                return new CreditCardViewHolder(view);
            case 1: // bank account
                view = LayoutInflater.from(mContext).inflate(R.layout.view_item_bank_account, viewGroup, false);
                return new BankAccountViewHolder(view);
            case 2: // add new payment method
                view = LayoutInflater.from(mContext).inflate(R.layout.view_item_add_new_payment_method, viewGroup, false);
                return new NewPaymentMethodViewHolder(view, false);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        PaymentMethodItem paymentMethod = mPaymentMethods.get(position);
        // The raw holder type lets any item reach bind, so each item's type number must select the
        // holder made for its class.
        viewHolder.bind(paymentMethod, position, mOnClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        return mPaymentMethods.get(position).getPaymentMethodType();
    }

    @Override
    public int getItemCount() {
        return mPaymentMethods.size();
    }
}
