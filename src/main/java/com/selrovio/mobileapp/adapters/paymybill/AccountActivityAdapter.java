/*
 * Shows one expandable card per month, titled in "MMMM yyyy" form, whose statement lines are
 * loaded on demand. The first tap on a month with no loaded items asks the month listener to fetch
 * them. The caller hands them back through setStatementItems, which stores them by adapter
 * position and rebinds that row expanded. After that, taps only toggle the nested list held by
 * each view holder. Expansion state is kept per position so that recycled holders can restore it
 * on bind.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.ViewItemMonthActivityBinding;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountActivityAdapter extends RecyclerView.Adapter<AccountActivityAdapter.MonthActivityViewHolder> {

    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH);

    private final static SimpleDateFormat MONTH_DATE_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
    private IOnViewDescriptionClickListener mChildListener;
    private List<Date> mMonthList;
    private IOnMonthActivityClickListener mListener;
    private Context mContext;
    /**
     * Loaded statement items keyed by adapter position; a missing key means that month has not
     * been fetched yet.
     */
    private SparseArray<List<StatementItem>> MonthActivity;
    /**
     * Expanded flag per position; SparseBooleanArray.get returns false for absent keys, so unset
     * positions bind as collapsed.
     */
    private SparseBooleanArray ExpandedItems;
    /**
     * Set by setStatementItems and cleared by the very next bind, whichever position that bind is
     * for.
     */
    private boolean needToUpd;

    public AccountActivityAdapter(Context context, List<Date> list, IOnMonthActivityClickListener listener, IOnViewDescriptionClickListener childListener) {
        mContext = context;
        mListener = listener;
        mChildListener = childListener;
        mMonthList = new ArrayList<>();
        // Months are copied into a private list, so later changes to the caller's list do not
        // alter the item count.
        mMonthList.addAll(list);
        MonthActivity = new SparseArray<>();
        ExpandedItems = new SparseBooleanArray();
        initExppandedList();
    }

    /**
     * Precondition: position must be the index the month was requested for, because items are
     * stored under it and only that row is rebound.
     */
    public void setStatementItems(int position, List<StatementItem> statementItems) {
        MonthActivity.put(position, statementItems);
        needToUpd = true;
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MonthActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewItemMonthActivityBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_item_month_activity, parent, false);
        return new MonthActivityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthActivityViewHolder holder, int position) {
        final Date date = mMonthList.get(position);
        holder.bindMonthActivity(date);

        // The flag is flipped on every tap, including a first tap that only requests data, so the
        // row is already marked expanded when its items arrive.
        holder.mBinding.monthActivityCard.setOnClickListener(view -> {
            boolean expanded = holder.mBinding.getIsExpanded();
            if (MonthActivity.get(position) == null) {
                mListener.onMonthActivityClicked(position, date);
            } else {
                if (!expanded)
                    holder.setItems(MonthActivity.get(position));
                else
                    holder.removeItems();
            }
            ExpandedItems.put(position, !expanded);
            holder.mBinding.setIsExpanded(!expanded);
        });

        // A pending update forces the row open when items exist for it; for example, after a fetch
        // for position 3, the rebind of row 3 shows the list and records it as expanded.
        if (needToUpd) {
            if (MonthActivity.get(position) != null) {
                holder.setItems(MonthActivity.get(position));
                holder.mBinding.setIsExpanded(true);
                ExpandedItems.put(position, true);
            }
            needToUpd = false;
        } else {
            // With no pending update the stored flag decides; a row flagged expanded but with no
            // items yet keeps the holder's current state.
            if (ExpandedItems.get(position)) {
                if (MonthActivity.get(position) != null) {
                    holder.mBinding.setIsExpanded(true);
                    holder.setItems(MonthActivity.get(position));
                }
            } else if (!ExpandedItems.get(position)) {
                holder.mBinding.setIsExpanded(false);
                holder.removeItems();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMonthList.size();
    }

    /**
     * Every month starts collapsed.
     */
    private void initExppandedList() {
        for (int i = 0; i < mMonthList.size(); i++) {
            ExpandedItems.put(i, false);
        }
    }

    class MonthActivityViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemMonthActivityBinding mBinding;
        private StatementItemsAdapter mAdapter;

        /**
         * Each holder owns its own nested adapter, which starts empty and is wired to the
         * description click listener, so rows never share item lists.
         */
        MonthActivityViewHolder(ViewItemMonthActivityBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            mBinding.expandedActivities.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new StatementItemsAdapter(mContext, new ArrayList<>(), mChildListener);
            mBinding.expandedActivities.setAdapter(mAdapter);
        }

        void bindMonthActivity(Date date) {
            String formattedDate = MONTH_DATE_FORMAT.format(date);
            mBinding.setDate(formattedDate);
        }

        void setItems(List<StatementItem> list) {
            mAdapter.setStatementItems(list);
        }

        void removeItems() {
            mAdapter.removeStatementItems();
        }

    }

    public interface IOnMonthActivityClickListener {
        void onMonthActivityClicked(int position, Date date);
    }

}
