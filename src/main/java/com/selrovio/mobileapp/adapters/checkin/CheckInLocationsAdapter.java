/*
 * Lists check-in locations with a check icon per row and lets the user toggle them. mSelected is
 * read only at bind time to set each icon's state. A tap flips the icon on the spot and then
 * notifies the item listener, which owns any change to the selection list. No rows appear until
 * setData supplies them.
 */
package com.selrovio.mobileapp.adapters.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.databinding.ViewItemCheckinLocationBinding;

import java.util.List;

public class CheckInLocationsAdapter extends RecyclerView.Adapter<CheckInLocationsAdapter.ViewHolder> {

    private Context mContext;
    private List<CheckInLocation> mData;
    private List<CheckInLocation> mSelected;
    private AdapterView.OnItemClickListener mOnClickListener;

    public CheckInLocationsAdapter(Context context,
                                   AdapterView.OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mOnClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.view_item_checkin_location,
                viewGroup,
                false
        ));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(mData.get(position));
        // Flips the icon immediately for feedback; the listener gets the bind-time position, a
        // null parent and getItemId's default NO_ID.
        holder.itemView.relativeLayoutContainer.setOnClickListener(v -> {
            holder.itemView.imageViewCheckIcon.setSelected(!holder.itemView.imageViewCheckIcon.isSelected());
            mOnClickListener.onItemClick(null, v, position, getItemId(position));
        });
    }

    public void setData(List<CheckInLocation> data, List<CheckInLocation> selected) {
        this.mData = data;
        // Both lists are held by reference, so a later rebind shows whatever they contain at that
        // moment.
        this.mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mData stays null until setData, and this counts that as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewItemCheckinLocationBinding itemView;

        ViewHolder(ViewItemCheckinLocationBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(CheckInLocation checkInLocation) {
            itemView.setCheckInLocation(checkInLocation);
            // With no selection list the icon keeps whatever state the view already had; otherwise
            // the list's contains decides, so CheckInLocation equality sets the check mark.
            if (mSelected != null) {
                itemView.imageViewCheckIcon.setSelected(mSelected.contains(checkInLocation));
            }
        }
    }
}
