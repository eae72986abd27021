/*
 * Diffs two payment method lists for RecyclerView's DiffUtil. DiffUtil first asks areItemsTheSame
 * to pair old and new rows, then calls areContentsTheSame only on matched pairs to decide whether
 * a row must be rebound. Cards and bank accounts are matched by id. The "add new" row matches any
 * other "add new" row.
 */
package com.selrovio.mobileapp.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of payment methods (cards, bank accounts and the "add new" row) so that a
 * payment methods list animates only what changed.
 */
public class PaymentMethodsDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference, so they must not change while DiffUtil is computing the
     * diff.
     */
    private final List<PaymentMethodItem> mOldItems;
    private final List<PaymentMethodItem> mNewItems;

    public PaymentMethodsDiffCallback(List<PaymentMethodItem> oldItems, List<PaymentMethodItem> newItems) {
        mOldItems = oldItems;
        mNewItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return mOldItems.size();
    }

    @Override
    public int getNewListSize() {
        return mNewItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PaymentMethodItem oldItem = mOldItems.get(oldItemPosition);
        PaymentMethodItem newItem = mNewItems.get(newItemPosition);
        // Both the payment method type and the runtime class must match, so the casts below are to
        // the same class on both sides.
        if (oldItem.getPaymentMethodType() != newItem.getPaymentMethodType()
                || oldItem.getClass() != newItem.getClass()) {
            return false;
        }
        // Ids are compared with Objects.equals, so two cards that both have a null id count as the
        // same item.
        if (oldItem instanceof CreditCard) {
            return Objects.equals(((CreditCard) oldItem).getId(), ((CreditCard) newItem).getId());
        }
        if (oldItem instanceof BankAccount) {
            return Objects.equals(((BankAccount) oldItem).getId(), ((BankAccount) newItem).getId());
        }
        // there is one "add new payment method" row
        return oldItem instanceof AddNewPaymentMethod;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PaymentMethodItem oldItem = mOldItems.get(oldItemPosition);
        PaymentMethodItem newItem = mNewItems.get(newItemPosition);
        // Only the fields compared here trigger a rebind; a change to any other field of a card or
        // account leaves its row as it was drawn.
        if (oldItem instanceof CreditCard && newItem instanceof CreditCard) {
            CreditCard oldCard = (CreditCard) oldItem;
            CreditCard newCard = (CreditCard) newItem;
            return Objects.equals(oldCard.getCardNickName(), newCard.getCardNickName())
                    && Objects.equals(oldCard.getFormattedCardNumber(), newCard.getFormattedCardNumber())
                    && Objects.equals(oldCard.getExpiration(), newCard.getExpiration())
                    && Objects.equals(oldCard.getType(), newCard.getType())
                    && oldCard.isExpired() == newCard.isExpired();
        }
        if (oldItem instanceof BankAccount && newItem instanceof BankAccount) {
            BankAccount oldAccount = (BankAccount) oldItem;
            BankAccount newAccount = (BankAccount) newItem;
            return Objects.equals(oldAccount.getBankNickName(), newAccount.getBankNickName())
                    && Objects.equals(oldAccount.getBankName(), newAccount.getBankName())
                    && Objects.equals(oldAccount.getTypeLabel(), newAccount.getTypeLabel())
                    && Objects.equals(oldAccount.getCheckingAccountNumber(), newAccount.getCheckingAccountNumber())
                    && Objects.equals(oldAccount.getRoutingNumber(), newAccount.getRoutingNumber());
        }
        // Any other pair, such as two "add new" rows, has no contents to compare, so it is
        // unchanged exactly when it is the same item.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
