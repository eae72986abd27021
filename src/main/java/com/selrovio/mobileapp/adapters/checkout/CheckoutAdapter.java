/*
 * Shows one row per registrant of a Checkout in a RecyclerView, using data-binding rows that
 * display each registrant's item name, user name, item info and price. setData swaps the whole
 * Checkout and redraws every row, and a Checkout whose registrant list is null yields an empty
 * list.
 */
package com.selrovio.mobileapp.adapters.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.databinding.CheckoutEventItemBinding;

public class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by setData; must not be null, because getItemCount and onBindViewHolder read its
     * registrants without checking the Checkout itself.
     */
    private Checkout mCheckout;
    private final Context mContext;

    public CheckoutAdapter(Checkout checkout, Context context) {
        mCheckout = checkout;
        mContext = context;
    }

    /**
     * Redraws all rows, since no per-item difference is worked out between the old and new
     * registrant lists.
     */
    public void setData(Checkout checkout) {
        mCheckout = checkout;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckoutEventItemBinding itemBinding = CheckoutEventItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new CheckoutItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckoutItemViewHolder checkoutItemViewHolder = (CheckoutItemViewHolder) holder;
        if (mCheckout.getRegistrants() != null) {
            checkoutItemViewHolder.bind(mCheckout.getRegistrants().get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null registrant list counts as zero rows, so onBindViewHolder is then never asked to
        // bind a position.
        return mCheckout.getRegistrants() != null
                ? mCheckout.getRegistrants().size()
                : 0;
    }

    class CheckoutItemViewHolder extends RecyclerView.ViewHolder {

        final CheckoutEventItemBinding mCheckoutEventItemBinding;

        CheckoutItemViewHolder(CheckoutEventItemBinding binding) {
            super(binding.getRoot());
            mCheckoutEventItemBinding = binding;
        }

        /**
         * Copies the four registrant fields into the binding's variables; the layout decides how
         * each one is shown.
         */
        public void bind(EventRegistrant registrant) {
            mCheckoutEventItemBinding.setEventName(registrant.getItemName());
            mCheckoutEventItemBinding.setUserName(registrant.getUserName());
            mCheckoutEventItemBinding.setInformation(registrant.getItemInfo());
            mCheckoutEventItemBinding.setPrice(registrant.getPrice());
        }

    }

}
