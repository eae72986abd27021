/*
 * Lists check-in history rows, binding each CheckInHistory through a view-binding layout. setData
 * keeps the caller's list, while addAll copies its argument into a new list; both replace
 * everything shown and redraw all rows. Taps are passed on in the shape of an AdapterView item
 * click.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.CheckInHistory;
import com.selrovio.mobileapp.databinding.ViewProfileCheckInHistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-ins of the profile's check-in history, one row each (where and when); a tap on a row
 * tells the listener.
 */
public class ProfileCheckInAdapter extends RecyclerView.Adapter<ProfileCheckInAdapter.ViewHolder> {

    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 until data arrives.
     */
    private List<CheckInHistory> mData = new ArrayList<>();

    public ProfileCheckInAdapter(Context context, AdapterView.OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewProfileCheckInHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
        // The handler is set again on every bind and reads the holder's position at tap time, so a
        // row that moved since binding reports where it is now.
        holder.mBinding.relativeLayoutContainer.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                // There is no AdapterView here, so the parent is null; getItemId is not overridden
                // and gives RecyclerView.NO_ID.
                mOnItemClickListener.onItemClick(null, v, adapterPosition, getItemId(adapterPosition));
            }
        });
    }

    /**
     * Shows the given check-ins instead of the current ones.
     */
    public void setData(List<CheckInHistory> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Shows the check-ins of a new answer (replacing the ones shown).
     */
    public void addAll(List<CheckInHistory> checkInHistories) {
        // Expects a non-null list; copying it first means later changes to the caller's list do
        // not reach the rows.
        List<CheckInHistory> items = new ArrayList<>(checkInHistories);
        mData = new ArrayList<>();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewProfileCheckInHistoryBinding mBinding;

        ViewHolder(ViewProfileCheckInHistoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(CheckInHistory checkInHistory) {
            mBinding.setCheckInHistory(checkInHistory);
            mBinding.executePendingBindings();
        }
    }
}
