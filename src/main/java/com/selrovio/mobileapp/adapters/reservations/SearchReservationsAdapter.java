/*
 * Shows reservation search results and passes the reservation of a tapped row to the listener.
 * setReservations fills the list given to the constructor in place and stores the selected
 * locations, so getReservations returns that same list. For each row, isRoomTypeVisible uses those
 * locations to decide whether the room type is shown.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.databinding.ViewReservationItemBinding;

import java.util.List;

public class SearchReservationsAdapter extends RecyclerView.Adapter<SearchReservationsAdapter.SearchReservationVH> {

    private final Context mContext;

    private List<ReservationLocation> mSelectedLocations;
    private List<SearchReservation> mReservations;

    private OnItemClickListener mOnItemClickListener;

    public SearchReservationsAdapter(Context context, List<SearchReservation> reservations, OnItemClickListener listener) {
        mContext = context;
        mReservations = reservations;
        mOnItemClickListener = listener;
    }

    public void setReservations(List<SearchReservation> reservations, List<ReservationLocation> locations) {
        // The list object from the constructor is emptied and refilled rather than replaced, so it
        // must support clear and addAll.
        mReservations.clear();
        mReservations.addAll(reservations);
        // Null or empty locations mean every row shows its room type.
        mSelectedLocations = locations;

        notifyDataSetChanged();
    }

    public List<SearchReservation> getReservations() {
        return mReservations;
    }

    @Override
    public SearchReservationVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewReservationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_reservation_item, parent, false);
        return new SearchReservationVH(binding);
    }

    @Override
    public void onBindViewHolder(final SearchReservationVH holder, int position) {
        final SearchReservation reservation = mReservations.get(position);

        holder.bind(reservation);
        // The click listener is set again on each bind so that it captures this row's reservation.
        holder.itemView.getRoot().setOnClickListener((View v) -> mOnItemClickListener.onItemClicked(reservation));
    }

    @Override
    public int getItemCount() {
        return mReservations.size();
    }

    public class SearchReservationVH extends RecyclerView.ViewHolder {

        final ViewReservationItemBinding itemView;

        SearchReservationVH(ViewReservationItemBinding binding) {
            super(binding.getRoot());
            this.itemView = binding;
        }

        public void bind(SearchReservation reservation) {
            itemView.setReservation(reservation);
            itemView.setShowRoomType(isRoomTypeVisible(reservation));
            // Applies the pending binding values at once, so the row has its final content before
            // RecyclerView measures it.
            itemView.executePendingBindings();
        }

        /**
         * The first selected location with the same id as the reservation's location decides,
         * through its resource-type flag. With no reservation location, no selection or no match,
         * the room type is shown. Example: selected location 5 with the flag false hides it for a
         * reservation in 5 and shows it for one in 7.
         */
        private boolean isRoomTypeVisible(SearchReservation reservation) {
            if (reservation.getLocation() == null || mSelectedLocations == null || mSelectedLocations.isEmpty()) {
                return true;
            }
            for (ReservationLocation location : mSelectedLocations) {
                if (location.getId() == reservation.getLocation().getId()) {
                    return location.isViewReservationTimesByResourceType();
                }
            }

            return true;
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(SearchReservation item);
    }
}
