/*
 * Lists billing statement items in a RecyclerView. Each item gets a row of view type 0, and an
 * empty list gets a single placeholder row of view type 1, so getItemCount never returns zero.
 * Callers push new data through setStatementItems or removeStatementItems. Both change the list
 * object handed to the constructor and then redraw every row. The isEmpty flag links
 * setStatementItems to onBindViewHolder and decides whether the placeholder shows its message.
 * Each item row formats a server timestamp, picks an amount colour by item type and reports clicks
 * to the listener.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StatementItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String PAYMENT = "payment";
    private static final String NEUTRAL = "neutral";

    /**
     * Output pattern for row dates, applied only to a value parsed with SERVER_DATE_FORMAT;
     * bindItem lowercases the result, so a server time of 14:07:00 shows as 2:07pm.
     */
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yy h:mma", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private Context mContext;

    private IOnViewDescriptionClickListener mListener;

    private List<StatementItem> mStatementItemList;

    /**
     * Raised only when setStatementItems receives an empty list, and cleared once the placeholder
     * row has been bound with its message visible.
     */
    private boolean isEmpty;

    public StatementItemsAdapter(Context context, List<StatementItem> statementItems, IOnViewDescriptionClickListener listener) {
        mContext = context;
        mListener = listener;
        mStatementItemList = statementItems;
    }

    /**
     * Clears and refills the existing list rather than replacing it, so the list passed to the
     * constructor changes too. An empty input raises isEmpty so the next placeholder bind shows
     * its message; a non-empty input leaves the flag as it was.
     */
    public void setStatementItems(List<StatementItem> statementItems) {
        mStatementItemList.clear();
        mStatementItemList.addAll(statementItems);
        if (statementItems.isEmpty()) {
            this.isEmpty = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears without raising isEmpty, so the placeholder row that then appears is bound with its
     * message hidden.
     */
    public void removeStatementItems(){
        mStatementItemList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the empty-list layout; type 0 and any other value inflate a data-bound
        // balance-activity row.
        switch (viewType) {
            case 1: {
                final View v = LayoutInflater.from(mContext).inflate(R.layout.view_item_empty_list, parent, false);
                return new EmptyListViewHolder(v);
            }
            case 0: {
                final ViewItemBalanceActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_balance_activity, parent, false);
                return new ItemViewHolder(binding);
            }
            default: {
                final ViewItemBalanceActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_balance_activity, parent, false);
                return new ItemViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {

            case 0: {
                final StatementItem statementItem = mStatementItemList.get(position);
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bindItem(statementItem);

                // The listener is reattached on every bind, so a recycled row reports the item now
                // at its position and not the one it showed before.
                itemViewHolder.mBinding.itemBalanceActivity.setOnClickListener(v -> mListener.onViewDescriptionClicked(statementItem));
                break;
            }
            // The flag is used up here: the first bind after an empty setStatementItems shows the
            // message and resets the flag, so any later rebind of the placeholder hides the
            // message again.
            case 1: {
                final EmptyListViewHolder holder1 = (EmptyListViewHolder) holder;
                if (isEmpty) {
                    holder1.setVisible(true);
                    isEmpty = false;
                } else {
                    holder1.setVisible(false);
                }
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both this method and getItemCount depend only on emptiness, so with no items the one
        // position 0 maps to the placeholder type and no item row is requested.
        if (mStatementItemList.isEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (mStatementItemList.isEmpty()) {
            return 1;
        } else {
            return mStatementItemList.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemBalanceActivityBinding mBinding;

        ItemViewHolder(ViewItemBalanceActivityBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bindItem(StatementItem statementItem) {
            String date = "";
            try {
                // If parsing fails the error is logged and date stays empty, so the upper-left
                // text keeps only the separator and user name, or becomes empty.
                Date dateFromServer = SERVER_DATE_FORMAT.parse(statementItem.getDateTime());
                date = CLIENT_DATE_FORMAT.format(dateFromServer);
                date = date.toLowerCase();
            } catch (ParseException e) {
                Timber.e(e);
            }

            String upperLeft;
            // With a user name the line reads the formatted date, then " - ", then the name;
            // without one it is the date alone.
            if (!TextUtil.isEmpty(statementItem.getUserName())) {
                upperLeft = date + " - " + statementItem.getUserName();
            } else {
                upperLeft = date;
            }

            mBinding.setUpperLeft(upperLeft);
            mBinding.setBottomLeft(statementItem.getDescription());
            mBinding.setUpperRight(statementItem.getRunningBalance());
            mBinding.setBottomRight(statementItem.getItemValue());

            // Type matching ignores case. Payments get the positive colour. Neutral items are
            // black and have their bottom-right text replaced by a fullwidth dash. Every other
            // type is black and keeps the item value set above.
            switch (statementItem.getType().toLowerCase()) {
                case PAYMENT:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.positive));
                    break;
                case NEUTRAL:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    mBinding.textViewBottomRight.setText(" \uff0d ");
                    break;
                default:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
            }

        }
    }

    /**
     * Holds the single placeholder row; setVisible switches only its message view between VISIBLE
     * and GONE, and the row itself stays in the list.
     */
    class EmptyListViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        public EmptyListViewHolder(@NonNull View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.emptyListTextView);
        }
        private void setVisible(boolean value) {
            if (value) {
                myTextView.setVisibility(View.VISIBLE);
            } else {
                myTextView.setVisibility(View.GONE);
            }
        }
    }

}
