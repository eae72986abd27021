/*
 * Common base for the participant list's view holders. It ties each holder to a generated binding
 * type T and an item type M, and gives the adapter a single bind call.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;

public abstract class BaseViewHolder<T extends ViewDataBinding, M extends ParticipantListItem> extends RecyclerView.ViewHolder {

    protected T mBinding;

    BaseViewHolder(View itemView) {
        super(itemView);
        // Binds the already inflated row view, so subclasses reach its child views through
        // mBinding.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public abstract void bind(M item, int position, ParticipantsAdapter.OnParticipantClickListener listener);
}
