/*
 * Lists specific rooms sorted by name, each with a check icon whose selected state marks a chosen
 * room. setData must run before the list is shown, since getItemCount reads the data list that
 * only setData assigns. Tapping a row flips its icon and passes the icon view and position to an
 * AdapterView listener with a null parent. Tapping the title sends the room's full name to the
 * description listener, but only when the name is longer than the title's current text.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.databinding.ViewItemSpecificRoomBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.Collections;
import java.util.List;

public class SpecificRoomsAdapter extends RecyclerView.Adapter<SpecificRoomsAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Null until setData is called.
     */
    private List<ReservationResource> mData;
    /**
     * Used only when binding. A tap flips the icon but does not change this list, so the next bind
     * sets the icon again from it.
     */
    private List<ReservationResource> mSelected;
    private AdapterView.OnItemClickListener mOnClickListener;
    private IOnShortDescriptionClickListener mTextClickListener;

    public SpecificRoomsAdapter(Context context, AdapterView.OnItemClickListener onClickListener, IOnShortDescriptionClickListener listener) {
        mContext = context;
        mOnClickListener = onClickListener;
        mTextClickListener = listener;
    }

    @Override
    public SpecificRoomsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemSpecificRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_specific_room, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ReservationResource data = mData.get(position);

        holder.bind(data);

        // The name is compared with the title text as it is after bind. The full-name click is
        // attached only when the name is longer, and is cleared otherwise so that a recycled row
        // drops the old handler.
        String shortDescription = holder.itemView.textViewSpecificRoomTitle.getText().toString();
        final String fullDescription = data.getName();

        if (!TextUtil.isEmpty(fullDescription) && fullDescription.length() > shortDescription.length()) {
            holder.itemView.textViewSpecificRoomTitle.setOnClickListener((View v) -> mTextClickListener.onShortDescriptionClicked(fullDescription));
        } else {
            holder.itemView.textViewSpecificRoomTitle.setOnClickListener(null);
        }

        holder.itemView.relativeLayoutContainer.setOnClickListener((View v) -> {
            holder.itemView.imageViewCheckIcon.setSelected(!holder.itemView.imageViewCheckIcon.isSelected());
            // The position comes from the bind call. getItemId is not overridden here, so
            // RecyclerView's default NO_ID is passed.
            mOnClickListener.onItemClick(null, holder.itemView.imageViewCheckIcon, position, getItemId(position));
        });
    }

    public void setData(List<ReservationResource> data, List<ReservationResource> selected) {
        mData = data;
        // Sorts the caller's list in place by String.compareTo on the names. That order is
        // case-sensitive, so "Zeta" comes before "alpha".
        Collections.sort(mData, (ReservationResource resource1, ReservationResource resource2) -> resource1.getName().compareTo(resource2.getName()));

        mSelected = selected;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewItemSpecificRoomBinding itemView;

        ViewHolder(ViewItemSpecificRoomBinding binding) {
            super(binding.getRoot());
            this.itemView = binding;
        }

        public void bind(ReservationResource specificRoom) {
            // The tint is applied on every bind, so each recycled icon gets it too.
            ResourceUtil.applyPrimaryColorToCircularTick(itemView.imageViewCheckIcon);
            itemView.setSpecificRoom(specificRoom);

            // When no selection list is set, the icon keeps whatever selected state it already
            // had.
            if (mSelected != null) {
                itemView.imageViewCheckIcon.setSelected(mSelected.contains(specificRoom));
            }
        }
    }

    public interface IOnShortDescriptionClickListener {
        void onShortDescriptionClicked(String fullDescription);
    }
}
