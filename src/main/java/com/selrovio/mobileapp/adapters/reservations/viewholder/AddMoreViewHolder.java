/*
 * Binds the add-more row of the participants list. Its only job is to hook the button, so that a
 * click reports the row's item and position to the adapter listener with action code 0.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationAddMore;
import com.selrovio.mobileapp.databinding.ViewItemReservationAddMoreBinding;

public class AddMoreViewHolder extends BaseViewHolder<ViewItemReservationAddMoreBinding, ReservationAddMore> {

    public AddMoreViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ReservationAddMore item, int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        mBinding.addMore.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClick(item, position, 0);
            }
        });
    }
}
