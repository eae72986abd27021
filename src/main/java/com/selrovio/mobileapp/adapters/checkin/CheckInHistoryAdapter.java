/*
 * Shows check-in history records through data binding and forwards taps on each row's container to
 * an AdapterView-style item listener. The list starts empty. setData replaces it and addAll
 * refills it in place, and both trigger a full rebind.
 */
package com.selrovio.mobileapp.adapters.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInHistory;
import com.selrovio.mobileapp.databinding.ViewItemCheckInHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckInHistoryAdapter extends RecyclerView.Adapter<CheckInHistoryAdapter.ViewHolder> {

    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnClickListener;
    private List<CheckInHistory> mData;

    public CheckInHistoryAdapter(Context context,
                                 AdapterView.OnItemClickListener onItemClickListener) {
        mData = new ArrayList<>();
        this.mContext = context;
        this.mOnClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.view_item_check_in_history,
                viewGroup,
                false
        ));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(mData.get(position));
        // Position is captured at bind time and the parent argument is always null; getItemId is
        // not overridden, so it yields RecyclerView.NO_ID.
        holder.itemView.relativeLayoutContainer.setOnClickListener(v -> mOnClickListener.onItemClick(null, v, position, getItemId(position)));
    }

    public void setData(List<CheckInHistory> data) {
        // Keeps the caller's list itself, so later addAll calls clear and refill that same list.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addAll(List<CheckInHistory> checkInHistories) {
        // Clears before adding, so the result matches the argument's contents rather than
        // appending to them.
        mData.clear();
        mData.addAll(checkInHistories);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewItemCheckInHistoryBinding itemView;

        ViewHolder(ViewItemCheckInHistoryBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(CheckInHistory checkInHistory) {
            // Layout binding expressions read the record; no view is set by hand.
            itemView.setCheckInHistory(checkInHistory);
        }
    }
}
