/*
 * Binds a participant row: data binding fills the fields, ResourceUtil loads the picture, and the
 * click target depends on whether the participant is already selected. The divider reads
 * isLastItem, so the adapter must call setLastItem before bind for the current row to get the
 * right divider.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.databinding.ViewItemReservationParticipantBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

public class ParticipantViewHolder extends BaseViewHolder<ViewItemReservationParticipantBinding, ReservationParticipant> {

    private boolean isLastItem;

    public ParticipantViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ReservationParticipant item, int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        mBinding.setParticipant(item);

        // No image load starts when the participant has no picture URL; otherwise the stored URL
        // is unescaped before loading.
        String picturePath = item.getPictureUrl() != null ? TextUtil.unescapeString(item.getPictureUrl()) : null;

        if (picturePath != null) {
            ResourceUtil.loadImgWithGlide(mBinding.participantImage, picturePath, R.drawable.ic_person, true);
        }

        // A selected participant responds only to the remove button, with code 1, and any other
        // participant only to a row tap, with code 2. The opposite listener is cleared because a
        // reused holder may still carry it from an earlier row.
        if (item.getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT) {
            mBinding.removeParticipant.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onClick(item, position, 1);
                }
            });
            mBinding.relativeLayoutContainer.setOnClickListener(null);
        } else {
            mBinding.removeParticipant.setOnClickListener(null);
            mBinding.relativeLayoutContainer.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onClick(item, position, 2);
                }
            });
        }

        mBinding.setIsDividerVisible(!isLastItem);
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }
}
