/*
 * Lists the user's unexpired payment cards for picking one, followed by a single "add new payment
 * method" row at the end. setCreditCards drops expired cards, restores the checkmark on the given
 * selected card and redraws. Tapping a card reports it through Callback and moves the checkmark to
 * it. checkedPosition is the state shared by setCreditCards, the row click listener and
 * onBindViewHolder, which shows the checkmark only on the row whose position equals it. Cards of
 * type "chargetoaccount" appear as a house-account option without a card number or icon.
 */
package com.selrovio.mobileapp.adapters.checkout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.BaseViewHolder;
import com.selrovio.mobileapp.adapters.paymentmethods.ScheduleNewPaymentMethodViewHolder;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.ScheduleChooseCreditCardViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSelectPaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CreditCard> mCreditCards;
    private final Callback mCallback;
    private final Context mContext;
    /**
     * Index into mCreditCards of the checked card; -1 means no row shows a checkmark, since no
     * bound position is negative.
     */
    private int checkedPosition = -1;
    private String isFrom;

    private OnPaymentMethodClickListener mOnClickListener;
    private AddNewPaymentMethod mNewPaymetMethodItem;

    public ScheduleSelectPaymentCardAdapter(List<CreditCard> creditCards, String isFrom, Context context, Callback callback,
                                            OnPaymentMethodClickListener onClickListener) {
        // The list given here is used as it is, without the expiry filter that setCreditCards
        // applies.
        mCreditCards = creditCards;
        mContext = context;
        mCallback = callback;
        mOnClickListener = onClickListener;
        mNewPaymetMethodItem = new AddNewPaymentMethod();
        this.isFrom = isFrom;
    }

    /**
     * Builds a new list instead of editing the caller's, so the caller's list still holds its
     * expired cards afterwards.
     */
    public void setCreditCards(List<CreditCard> creditCards, CreditCard selectedCard) {
        List<CreditCard> activeCards = new ArrayList<>();
        for (CreditCard creditCard: creditCards) {
            if (!creditCard.isExpired()) {
                activeCards.add(creditCard);
            }
        }
        mCreditCards = activeCards;
        initCheckedCard(selectedCard);
        notifyDataSetChanged();
    }

    /**
     * Matches by equals, so another instance that equals the card still counts; when no card
     * matches, checkedPosition keeps its previous value.
     */
    private void initCheckedCard(CreditCard selectedCard) {
        for (CreditCard creditCard : mCreditCards) {
            if (creditCard.equals(selectedCard)) {
                checkedPosition = mCreditCards.indexOf(selectedCard);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets a card row and 2 the add-new row, matching getItemViewType; any other
        // type throws.
        switch (viewType) {
            case 0:
                ScheduleChooseCreditCardViewItemBinding creditCardViewBinding = ScheduleChooseCreditCardViewItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                return new CreditCardViewHolder(creditCardViewBinding);
            case 2:
                View newPaymentMethodView = LayoutInflater.from(mContext).inflate(R.layout.schedule_add_new_payment_method_view_item, parent, false);
                return new ScheduleNewPaymentMethodViewHolder(newPaymentMethodView, true);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Sets the background to white on each bind, then fills in the card and shows or hides its
        // checkmark.
        if (holder instanceof CreditCardViewHolder) {
            CreditCardViewHolder creditCardViewHolder = (CreditCardViewHolder) holder;
            creditCardViewHolder.itemView.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
            creditCardViewHolder.bind(mCreditCards.get(position));
            creditCardViewHolder.setChecked(checkedPosition == position);
        } else {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            // The add-new row is bound with the single AddNewPaymentMethod item made in the
            // constructor and the click listener passed there.
            baseViewHolder.bind(mNewPaymetMethodItem, position, mOnClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 0: credit card row, 2: trailing "add new payment method" row
        return position < mCreditCards.size()
                ? 0
                : 2;
    }

    /**
     * One more than the card count for the trailing add-new row; for example three cards give four
     * rows, and position 3 gets view type 2.
     */
    @Override
    public int getItemCount() {
        return mCreditCards.size() + 1;
    }

    class CreditCardViewHolder extends RecyclerView.ViewHolder {

        final ScheduleChooseCreditCardViewItemBinding itemBinding;

        CreditCardViewHolder(ScheduleChooseCreditCardViewItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;

        }

        public void bind(CreditCard creditCard) {
            ResourceUtil.applyPrimaryColorTintToImage(itemBinding.imageViewCreditCardCheckmark);

            // Compares the type against a literal by calling equals on it, so getType must not
            // return null here.
            if (!creditCard.getType().equals("chargetoaccount")) {
                itemBinding.setIsCC(true);
                itemBinding.setNickName(creditCard.getCardNickName());
                itemBinding.setLastDigits(creditCard.getLastFourDigits());
                setCreditCardIcon(creditCard);
                itemBinding.textViewCardNumber.setVisibility(View.VISIBLE);
                itemBinding.imageViewCardIcon.setVisibility(View.VISIBLE);

            } else {
                // Hides the number and icon views because this option has neither; setIsCC is not
                // called in this branch, so the binding keeps whatever value it already held.
                itemBinding.setNickName("Charge My House Account");
                itemBinding.textViewCardNumber.setVisibility(View.GONE);
                itemBinding.imageViewCardIcon.setVisibility(View.GONE);
            }

            // A tap first tells the caller, then recomputes checkedPosition from the tapped card
            // and redraws every row so the old checkmark disappears and the new one appears.
            itemBinding.rlCreditCardContainer.setOnClickListener(v -> {
                mCallback.cardIsChosen(creditCard);
                initCheckedCard(creditCard);
                notifyDataSetChanged();
            });
            // Applies the binding variables at once so the row shows this card's data before
            // RecyclerView measures it.
            itemBinding.executePendingBindings();
        }

        private void setCreditCardIcon(CreditCard creditCard) {
            Drawable icon = creditCard.getPaymentMethodIcon();
            if (icon != null)
                itemBinding.imageViewCardIcon.setImageDrawable(icon);
        }

        /**
         * INVISIBLE rather than GONE keeps the checkmark's space, so the row layout does not shift
         * when the selection moves.
         */
        private void setChecked(boolean checked) {
            if (checked)
                itemBinding.imageViewCreditCardCheckmark.setVisibility(View.VISIBLE);
            else
                itemBinding.imageViewCreditCardCheckmark.setVisibility(View.INVISIBLE);
        }

    }

    public interface Callback {
        void cardIsChosen(CreditCard creditCard);
    }
}
