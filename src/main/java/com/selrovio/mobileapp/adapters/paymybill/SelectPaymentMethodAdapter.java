/*
 * Backs a payment method picker in which saved credit cards come first, then bank accounts, then a
 * final entry for adding a new method. Each item reports its own view type, which selects the
 * holder: cards and bank accounts share one row layout and holder, and the add-new entry has its
 * own. setData rebuilds the list, diffs it against the current one and dispatches only the
 * changes. It also stores the selected method, which holders compare against to draw the
 * checkmark. Row taps are forwarded to the click listener with the tapped item.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.BaseViewHolder;
import com.selrovio.mobileapp.adapters.paymentmethods.NewPaymentMethodViewHolder;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.PaymentMethodsDiffCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentMethodAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    /**
     * These values must match what PaymentMethodItem.getPaymentMethodType returns, since
     * getItemViewType passes that value straight through.
     */
    private static final int TYPE_CREDIT_CARD = 0;
    private static final int TYPE_BANK_ACCOUNT = 1;
    private static final int TYPE_NEW_PAYMENT_METHOD_CARD_VIEW = 2;
    private final Context mContext;
    private final OnPaymentMethodClickListener mOnClickListener;
    private final List<PaymentMethodItem> mPaymentMethods = new ArrayList<>();
    /**
     * The currently selected method; holders read it during bind, and only setData changes it.
     */
    private PaymentMethodItem choosenItem;

    public SelectPaymentMethodAdapter(final Context context, final OnPaymentMethodClickListener listener) {

        mContext = context;
        mOnClickListener = listener;
        //Initially, list containing only Add New Payment Method item.
        mPaymentMethods.add(new AddNewPaymentMethod());
    }

    public void setData(final List<CreditCard> creditCards, final List<BankAccount> bankAccounts, final PaymentMethodItem choosenItem) {
        final List<PaymentMethodItem> payments = new ArrayList<>();
        payments.addAll(creditCards);
        payments.addAll(bankAccounts);
        payments.add(new AddNewPaymentMethod());
        // The diff is computed before the backing list is cleared because the callback receives
        // that same list as its old side; calculateDiff runs immediately, so it finishes before
        // the clear.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PaymentMethodsDiffCallback(mPaymentMethods, payments));
        // The selection is stored before changes are dispatched, so rows rebound by the dispatch
        // already see it.
        this.choosenItem = choosenItem;
        mPaymentMethods.clear();
        mPaymentMethods.addAll(payments);
        // Only rows the callback reports as changed, inserted, removed or moved are refreshed,
        // rather than the whole list.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case TYPE_CREDIT_CARD:
                // A holder must still be returned for every item, so when preferences disable
                // paying by card the row is created but its view is hidden with GONE.
                if (!AppAdapter.prefs().isPayBillWithCreaditCard()) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item,
                            parent, false);
                    view.setVisibility(View.GONE);
                    return
                            new PaymentMethodItemViewHolder(view, TYPE_CREDIT_CARD);
                }
                view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item,
                        parent, false);
                return
                        new PaymentMethodItemViewHolder(view, TYPE_CREDIT_CARD);

            case TYPE_BANK_ACCOUNT:
                // The same rule applies to bank accounts, which also use the card row layout.
                if (!AppAdapter.prefs().isPayBillWithBankAccount()) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item,
                            parent, false);
                    view.setVisibility(View.GONE);
                    return new PaymentMethodItemViewHolder(view, TYPE_BANK_ACCOUNT);
                }
                view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item,
                        parent, false);
                return new PaymentMethodItemViewHolder(view, TYPE_BANK_ACCOUNT);

            case TYPE_NEW_PAYMENT_METHOD_CARD_VIEW:
                view = LayoutInflater.from(mContext).inflate(R.layout.view_item_add_new_payment_method,
                        parent, false);

                return
                        new NewPaymentMethodViewHolder(view, false);

            default:
                // Any type outside the three constants fails here.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.bind(mPaymentMethods.get(position), position, mOnClickListener);
    }

    //Each item reports its own type: credit card, bank account or "add new payment method".
    @Override
    public int getItemViewType(int position) {
        return mPaymentMethods.get(position).getPaymentMethodType();
    }

    @Override
    public int getItemCount() {
        return mPaymentMethods.size();
    }

    public class PaymentMethodItemViewHolder extends BaseViewHolder<ChooseCreditCardRecyclerViewItemBinding, PaymentMethodItem> {

        /**
         * Fixed at creation from the view type; it decides which cast bind performs on the item.
         */
        int Type;

        PaymentMethodItemViewHolder(View itemView, int Type) {
            super(itemView);
            this.Type = Type;
        }

        @Override
        public void bind(PaymentMethodItem item, int position, OnPaymentMethodClickListener listener) {

            switch (Type) {
                case TYPE_CREDIT_CARD:
                    CreditCard card = (CreditCard) item;
                    mBinding.setIsCC(true);
                    mBinding.setNickName(card.getCardNickName());
                    mBinding.setLastDigits(card.getLastFourDigits());
                    setCreditCardIcon(card);
                    break;
                case TYPE_BANK_ACCOUNT:
                    BankAccount account = (BankAccount) item;
                    mBinding.setIsCC(false);
                    mBinding.setNickName(account.getBankNickName());
                    // Bank accounts put the checking account number into the same slot that cards
                    // use for their last four digits.
                    mBinding.setLastDigits(account.getCheckingAccountNumber());
                    setBankAccountIcon();
                    break;

            }
            // When the selection is the add-new entry, no saved method is checked; otherwise a row
            // is checked when its item equals the selection. choosenItem is dereferenced here, so
            // it must be non-null whenever card or bank rows exist.
            if (choosenItem.getPaymentMethodType() == TYPE_NEW_PAYMENT_METHOD_CARD_VIEW) {
                setChecked(false);
            } else {
                setChecked(choosenItem.equals(item));
            }
            // The tap only reports the item; the adapter does not change the selection itself, so
            // the checkmark moves only when a new selection reaches setData.
            mBinding.linearLayoutCreditCardContainer.
                    setOnClickListener(view -> listener.onClick(item));
        }

        private void setChecked(final boolean isChecked) {
            if (isChecked) {
                mBinding.imageViewCreditCardCheckmark.setVisibility(View.VISIBLE);
            } else {
                //Use INVISIBLE flag instead of GONE, so the checkmark keeps its space in the layout.
                mBinding.imageViewCreditCardCheckmark.setVisibility(View.INVISIBLE);
            }
        }

        private void setCreditCardIcon(final CreditCard card) {
            final Drawable cardIcon = card.getPaymentMethodIcon();
            // A card without an icon keeps whatever drawable the recycled row already shows.
            if (cardIcon != null) {
                mBinding.imageViewCardIcon.setImageDrawable(cardIcon);
            }
        }

        private void setBankAccountIcon() {
            Drawable bankAccountDrawable = AppAdapter.resources()
                    .getDrawable(R.drawable.ic_bank_account);
            mBinding.imageViewCardIcon.setImageDrawable(bankAccountDrawable);
        }
    }
}
