/*
 * Lists account balance entries. Each row shows a formatted time stamp with an optional user name,
 * a description, a running balance and an amount coloured by entry type. When the list is empty
 * the adapter reports a single placeholder row of view type 1 instead of items. setData swaps in a
 * new list and, unless told otherwise, refreshes everything; an empty list also arms a one-shot
 * flag that makes the next placeholder bind show its message. Tapping an item row passes that item
 * to the description listener.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.ViewItemBalanceActivityBinding;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class AccountBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yy h:mma",
            Locale.ENGLISH);
    private static final String CHARGE = "charge";
    private static final String PAYMENT = "payment";
    private static final String NEUTRAL = "neutral";
    /**
     * Reassigned by the constructor and setData without copying, so the adapter reads the caller's
     * list directly.
     */
    private List<StatementItem> mStatementItemList = new ArrayList<>();
    private final Context mContext;
    private final IOnViewDescriptionClickListener mListener;
    /**
     * One-shot: set only by setData on an empty list, and cleared by the first placeholder bind
     * that consumes it.
     */
    private boolean isEmpty;

    public AccountBalanceAdapter(final Context context, List<StatementItem> billingItemList, IOnViewDescriptionClickListener listener) {
        mContext = context;
        mListener = listener;
        mStatementItemList = billingItemList;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // View type 1 is the placeholder; every other type inflates a data-bound item row.
        if (viewType == 1) {
            final View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_item_empty_list, parent, false);
            return new EmptyListViewHolder(emptyView);
        }
        final ViewItemBalanceActivityBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_item_balance_activity, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {

            case 0:

                final StatementItem item = mStatementItemList.get(position);

                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.bindItem(item);

                itemHolder.mBinding.itemBalanceActivity.setOnClickListener(view ->
                        mListener.onViewDescriptionClicked(item));
                break;
            case 1:

                final EmptyListViewHolder emptyHolder = (EmptyListViewHolder) holder;
                // The message shows only when the empty list came through setData; an empty list
                // passed to the constructor, or a second bind of the placeholder, hides it.
                if (isEmpty) {
                    emptyHolder.setVisible(true);
                    isEmpty = false;
                } else {
                    emptyHolder.setVisible(false);
                }
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position: an empty list gives
        // one placeholder row, otherwise every row is an item.
        if (mStatementItemList.isEmpty())
            return 1;
        else
            return 0;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so that the placeholder can be displayed.
        if (mStatementItemList.size() == 0) {
            return 1;
        } else
            return mStatementItemList.size();
    }

    /**
     * Indexes the list directly; while the list is empty, position 0 is the placeholder and has no
     * matching item.
     */
    public StatementItem getStatementItemAtPosition(int position) {
        return mStatementItemList.get(position);
    }

    /**
     * When isPrivatePlay is true no change is notified, so the caller must trigger a refresh for
     * the new list to appear.
     */
    public void setData(List<StatementItem> billingItemList, boolean isPrivatePlay) {
        mStatementItemList = billingItemList;
        if (mStatementItemList.isEmpty()) {
            isEmpty = true;
        }
        if (!isPrivatePlay) {
            notifyDataSetChanged();
        }
    }

    static class EmptyListViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;

        EmptyListViewHolder(@NonNull View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.emptyListTextView);
        }

        private void setVisible(boolean isVisible) {
            if (isVisible) this.myTextView.setVisibility(View.VISIBLE);
            else this.myTextView.setVisibility(View.GONE);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemBalanceActivityBinding mBinding;

        ItemViewHolder(ViewItemBalanceActivityBinding binding) {

            super(binding.getRoot());
            mBinding = binding;
        }

        void bindItem(StatementItem item) {

            // Stays empty if the server stamp cannot be parsed, so the row then shows only the
            // user-name part, if any.
            String clientDate = "";
            try {
                Date date = SERVER_DATE_FORMAT.parse(item.getDateTime());
                // The time part is printed with pattern h:mma and then lowercased, so 14:05:00
                // becomes 2:05PM and then 2:05pm.
                clientDate = CLIENT_DATE_FORMAT.format(date);
                clientDate = clientDate.toLowerCase();
            } catch (ParseException e) {
                Timber.e(e);
            }

            if (!TextUtil.isEmpty(item.getUserName())) {
                clientDate += " - " + item.getUserName();
            }
            mBinding.setUpperLeft(clientDate);
            mBinding.setBottomLeft(item.getDescription());
            mBinding.setUpperRight(item.getRunningBalance());
            mBinding.setBottomRight(item.getItemValue());
            // Type is compared case-insensitively: charge, neutral and unknown types keep black
            // text, while payments use the positive colour.
            final String type = item.getType().toLowerCase();

            switch (type) {
                case CHARGE:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
                case PAYMENT:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.positive));
                    break;
                case NEUTRAL:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    // Neutral entries replace the bound amount text with a fixed marker instead of
                    // a value.
                    mBinding.textViewBottomRight.setText(" \uFF0D ");
                    break;
                default:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
            }
        }
    }

}
