/*
 * Lists check-in locations as rows whose checkmark shows whether each one is in the selected list.
 * setData keeps both caller lists by reference. A tap flips the checkmark on screen and reports
 * the position through an AdapterView item click, leaving mSelected to the caller. The next bind
 * sets the checkmark from mSelected again, so a selection survives scrolling or a redraw only if
 * the caller updated that list.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.databinding.ViewItemProfileCheckInLocationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in locations to filter the profile's check-in history by; the chosen ones carry a
 * checkmark, and a tap flips the checkmark and tells the listener which location it was.
 */
public class ProfileCheckInLocationsAdapter extends RecyclerView.Adapter<ProfileCheckInLocationsAdapter.ViewHolder> {

    private final Context mContext;
    private final AdapterView.OnItemClickListener mOnItemClickListener;
    private List<CheckInLocation> mData = new ArrayList<>();
    /**
     * Never written by this adapter after setData; only read in bind.
     */
    private List<CheckInLocation> mSelected = new ArrayList<>();

    public ProfileCheckInLocationsAdapter(Context context, AdapterView.OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewItemProfileCheckInLocationBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
        holder.mBinding.relativeLayoutContainer.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // Only the view's selected state flips here; mSelected is untouched, so this state
            // lasts until the row is bound again.
            holder.mBinding.imageViewCheckIcon.setSelected(!holder.mBinding.imageViewCheckIcon.isSelected());
            if (mOnItemClickListener != null) {
                // The parent is null and getItemId, not overridden, gives RecyclerView.NO_ID; the
                // position is read at tap time, so a moved row reports its current place.
                mOnItemClickListener.onItemClick(null, v, adapterPosition, getItemId(adapterPosition));
            }
        });
    }

    /**
     * @param data     the locations to show
     * @param selected the chosen locations (the caller's list, which it keeps up to date)
     */
    public void setData(List<CheckInLocation> data, List<CheckInLocation> selected) {
        mData = data != null ? data : new ArrayList<>();
        mSelected = selected != null ? selected : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ViewItemProfileCheckInLocationBinding mBinding;

        ViewHolder(ViewItemProfileCheckInLocationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(CheckInLocation checkInLocation) {
            mBinding.setCheckInLocation(checkInLocation);
            // Membership is decided by CheckInLocation equality through List.contains.
            mBinding.imageViewCheckIcon.setSelected(mSelected.contains(checkInLocation));
            mBinding.executePendingBindings();
        }
    }
}
