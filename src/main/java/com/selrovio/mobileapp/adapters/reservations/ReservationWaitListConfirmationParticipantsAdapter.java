/*
 * Binds a list of reservation participants to waitlist confirmation rows. Each row's data-binding
 * layout gets the participant and its 1-based position as a string. The adapter keeps the list it
 * is given and has no method to replace it, so the items are whatever that list holds when
 * RecyclerView asks for them.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.databinding.ViewItemReservationWaitlistParticipantBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReservationWaitListConfirmationParticipantsAdapter extends RecyclerView.Adapter<ReservationWaitListConfirmationParticipantsAdapter.ViewHolder> {

    private final List<ReservationParticipant> mData;
    private final Context mContext;

    public ReservationWaitListConfirmationParticipantsAdapter(Context context, List<ReservationParticipant> data) {
        mContext = context;
        mData = data;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        ViewItemReservationWaitlistParticipantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_item_reservation_waitlist_participant, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ReservationWaitListConfirmationParticipantsAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewItemReservationWaitlistParticipantBinding itemView;

        ViewHolder(ViewItemReservationWaitlistParticipantBinding binding) {
            super(binding.getRoot());
            this.itemView = binding;
        }

        public void bind(final int position) {
            ReservationParticipant participant = mData.get(position);
            // The index is 1-based, so position 0 is shown as "1".
            itemView.setIndex(String.valueOf(position + 1));
            itemView.setParticipant(participant);
        }
    }
}
