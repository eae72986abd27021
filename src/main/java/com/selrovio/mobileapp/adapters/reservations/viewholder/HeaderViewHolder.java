/*
 * Shows a section title row in the participants list, and changes only the title's top padding
 * depending on whether the header is the recent one.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationHeader;
import com.selrovio.mobileapp.databinding.ViewItemReservationHeaderBinding;
import com.selrovio.mobileapp.general.AppAdapter;

public class HeaderViewHolder extends BaseViewHolder<ViewItemReservationHeaderBinding, ReservationHeader> {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ReservationHeader item, int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        // A recent header sits flush with zero top padding, and any other header gets gap_medium
        // in pixels. The value is set on every bind because holders are reused, and the other
        // three paddings are kept as they are.
        int mainPadding = item.isRecent() ? 0 : AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_medium);
        mBinding.title.setPadding(
                mBinding.title.getPaddingLeft(),
                mainPadding,
                mBinding.title.getPaddingRight(),
                mBinding.title.getPaddingBottom());
        mBinding.title.setText(item.getTitle());
    }
}
