/*
 * Shows one row per participant fee in a RecyclerView, each row a data-binding layout whose fee
 * variable is set on bind. The adapter keeps the list reference passed to its constructor, and
 * setData clears and refills that same list before redrawing every row.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipantFee;
import com.selrovio.mobileapp.databinding.ViewItemReservationFeeBinding;

import java.util.List;

public class ReservationFeeAdapter extends RecyclerView.Adapter<ReservationFeeAdapter.ViewHolder> {
	
	private Context mContext;
	/**
	 * Same object the caller passed in, so it must be mutable, and changes made by setData are
	 * visible to the caller.
	 */
	private List<PreReservationParticipantFee> mData;

	public ReservationFeeAdapter(Context context, List<PreReservationParticipantFee> data) {
		mContext = context;
		mData = data;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewItemReservationFeeBinding itemView = DataBindingUtil.inflate(
				LayoutInflater.from(mContext),
				R.layout.view_item_reservation_fee,
				parent,
				false
		);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bind(mData.get(position));
	}

	public void setData(List<PreReservationParticipantFee> data) {
		mData.clear();
		mData.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	/**
	 * Keeps the generated binding, so bind only has to hand the fee to the layout.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		ViewItemReservationFeeBinding itemView;

		ViewHolder(@NonNull ViewItemReservationFeeBinding itemView) {
			super(itemView.getRoot());
			this.itemView = itemView;
		}

		public void bind(PreReservationParticipantFee data) {
			itemView.setFee(data);
		}
	}
}
