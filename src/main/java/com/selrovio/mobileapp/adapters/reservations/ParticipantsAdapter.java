/*
 * Drives a RecyclerView for editing a reservation's participants, keeping every row kind in one
 * flat list, mParticipants: numbered headers, selected participants, the search-input row, the
 * add-more row, search results and recent participants. The public mutators insert or remove items
 * in that list and send matching fine-grained notifications, so the positions reported to
 * RecyclerView must agree with the list after each step. getItemViewType maps participant items
 * onto two row types, 7 with a picture and 8 without, and onCreateViewHolder builds rows for them.
 * The search and add-more rows are shared INSTANCE objects found by indexOf, and
 * mMaxAvailableParticipants decides whether an add-more row is placed.
 */
package com.selrovio.mobileapp.adapters.reservations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.viewholder.AddMoreViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.BaseViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.HeaderViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.ParticipantViewHolder;
import com.selrovio.mobileapp.adapters.reservations.viewholder.SearchInputViewHolder;
import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationAddMore;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationHeader;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchItem;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchParticipant;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.views.textinput.ParticipantSearchWatcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ParticipantsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int SHOW_SEARCH_VIEW = 0;
    public static final int REMOVE_PARTICIPANT = 1;
    public static final int ADD_PARTICIPANT = 2;

    /**
     * Source-retained marker that lets lint restrict the click-type argument of
     * OnParticipantClickListener.onClick to the three constants above.
     */
    @IntDef({SHOW_SEARCH_VIEW, REMOVE_PARTICIPANT, ADD_PARTICIPANT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClickType {}

    /**
     * Backing list for every row; list positions are adapter positions, so each change to it is
     * paired with a notify call.
     */
    private final List<ParticipantListItem> mParticipants;
    /**
     * Full set given by setRecentParticipants; showRecentParticipants filters a copy of it, so
     * this class never trims the list itself.
     */
    private final List<ReservationRecentParticipant> mRecentParticipants;
    private final Context mContext;

    /**
     * Must be set before addSelectedParticipant reaches the search row, because that path calls
     * removeEditText on it with no null check.
     */
    private ParticipantSearchWatcher mSearchTextWatcher;
    private final OnParticipantClickListener mOnClickListener;

    /**
     * The value -1 means no limit; any other value caps how many selected participants still allow
     * an add-more row.
     */
    private int mMaxAvailableParticipants;
    private final boolean mCanAddGuests;

    public ParticipantsAdapter(Context context, int maxAvailableParticipants, boolean canAddGuests, OnParticipantClickListener listener) {
        mParticipants = new ArrayList<>();
        mRecentParticipants = new ArrayList<>();
        mContext = context;
        mMaxAvailableParticipants = maxAvailableParticipants;
        mCanAddGuests = canAddGuests;
        mOnClickListener = listener;
    }

    public void setRecentParticipants(@NonNull List<ReservationRecentParticipant> participants) {
        mRecentParticipants.clear();
        mRecentParticipants.addAll(participants);
    }

    public void setSearchTextWatcher(ParticipantSearchWatcher moneyTextWatcher) {
        mSearchTextWatcher = moneyTextWatcher;
    }

    public List<ReservationRecentParticipant> getRecentParticipants() {
        return mRecentParticipants;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header, search and add-more rows come straight from item types; participant rows arrive
        // as 7 or 8 from getItemViewType and reach the code below.
        switch (viewType) {
            case ParticipantListItem.TYPE_HEADER:
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_item_reservation_header, parent, false);
                return new HeaderViewHolder(headerView);
            case ParticipantListItem.TYPE_SEARCH_INPUT:
                View inputView = LayoutInflater.from(mContext).inflate(R.layout.view_item_reservation_search_input, parent, false);
                return new SearchInputViewHolder(inputView);
            case ParticipantListItem.TYPE_ADD_MORE:
                View addMoreView = LayoutInflater.from(mContext).inflate(R.layout.view_item_reservation_add_more, parent, false);
                return new AddMoreViewHolder(addMoreView);
        }

        // 7: participant with a picture (avatar aligned to top), 8: participant without a picture
        boolean type = viewType == 7;
        if(type || viewType == 8) {
            return createParticipantViewHolder(parent, type);
        }

        // Any other type value is unknown to this adapter and ends in an exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ParticipantListItem item = mParticipants.get(position);

        switch (getItemViewType(position)) {
            case ParticipantListItem.TYPE_HEADER:
                break;
            // The search row gets the shared watcher and the guest flag on every bind, because a
            // recycled holder may carry state from an earlier bind.
            case ParticipantListItem.TYPE_SEARCH_INPUT:
                ((SearchInputViewHolder)holder).setSearchTextWatcher((ReservationSearchItem) item, mSearchTextWatcher);
                ((SearchInputViewHolder)holder).setCanAddGuest(mCanAddGuests);
                break;
            case ParticipantListItem.TYPE_SEARCHED_PARTICIPANT:
            case ParticipantListItem.TYPE_RECENT_PARTICIPANT:
                ((ParticipantViewHolder)holder).setLastItem((mParticipants.size() - 1 == position));
                break;
        }

        // Every holder then binds its own item with the position and listener, so a click reports
        // the position from the latest bind.
        holder.bind(item, position, mOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mParticipants.size();
    }

    @Override
    public int getItemViewType(int position) {
        ParticipantListItem item = mParticipants.get(position);
        int type = item.getType();
        // Participant items are split by whether they have a picture URL: an empty URL gives 8 and
        // any other gives 7. All other kinds keep their own type value.
        if(ParticipantListItem.isParticipantType(type))
            type = TextUtil.isEmpty(((ReservationParticipant)item).getPictureUrl()) ? 8 : 7;

        return type;
    }

    /**
     * Inflates the same participant layout for both participant view types and changes only how
     * the picture container is placed: pinned to the top of the row when alignAvatarToTop is true,
     * vertically centered otherwise.
     */
    private ParticipantViewHolder createParticipantViewHolder ( ViewGroup parent, boolean alignAvatarToTop) {
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.view_item_reservation_participant, parent, false);
        RelativeLayout pictureContainer = rowView.findViewById(R.id.relativeLayoutImageContainer);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pictureContainer.getLayoutParams();
        if (alignAvatarToTop) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        pictureContainer.setLayoutParams(layoutParams);
        return new ParticipantViewHolder(rowView);
    }

    /**
     * Collects, in list order, only items typed as selected participants; search results and
     * recent entries are left out.
     */
    public List<ReservationParticipant> getSelectedParticipants() {
        List<ReservationParticipant> participantsList = new ArrayList<>();
        for (ParticipantListItem item: mParticipants) {
            if(item.getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT)
                participantsList.add(((ReservationParticipant) item));
        }
        return participantsList;
    }

    /**
     * Appends to what the list already holds: a numbered header before each given participant,
     * starting at 1, then an add-more row if the limit allows. With two participants and a limit
     * of 3, the list gains H1, P1, H2, P2, add-more.
     */
    public void setSelectedParticipant(List<ReservationParticipant> participants) {
        int index = 1;
        for (ReservationParticipant participant : participants) {
            mParticipants.add(new ReservationHeader(AppAdapter.resources().getString(R.string.add_participant_label, index)));
            mParticipants.add(participant);
            index++;
        }

        if(isCanAddMoreParticipants())
            mParticipants.add(ReservationAddMore.INSTANCE);

        notifyDataSetChanged();
    }

    /**
     * Appends the starting state with nobody chosen: header number 1 followed by the search row.
     */
    public void setNoSelectedPersonItems() {
        List<ParticipantListItem> participantsList = new ArrayList<>();
        participantsList.add(new ReservationHeader(AppAdapter.resources().getString(R.string.add_participant_label, 1)));
        participantsList.add(ReservationSearchItem.INSTANCE);

        mParticipants.addAll(participantsList);

        notifyDataSetChanged();
    }

    /**
     * Places the chosen person after the last selected participant, or in the search row's slot
     * when nobody is selected yet. It then takes the search row out and may put an add-more row
     * after the new participant.
     */
    public void addSelectedParticipant(ReservationParticipant participant) {
        int index = indexOfLastRecentParticipant();
        if(index == -1)
            index = mParticipants.indexOf(ReservationSearchItem.INSTANCE);

        // There is neither a selected participant nor a search row, so there is no anchor for the
        // new item.
        if(index == -1)
            throw new IllegalStateException("Can not place to enter the participant item");

        List<ReservationParticipant> selectedParticipantList = getSelectedParticipants();
        // Converted to the selected form so the indexOf check below finds an equal selected item.
        // An equal item skips insertion, but the search row is still closed.
        ReservationParticipant selectedParticipant = participant.toSelectedReservationParticipant();

        if(mParticipants.indexOf(selectedParticipant) == -1) {
            if(selectedParticipantList.size() != 0) {
                // Trace from [H1, P1, H2, S] with index 1: P2 goes to 2 and its header in front of
                // it, giving [H1, P1, H2', P2, H2, S]. The range inserted starts at 2, and index
                // ends at 3, on P2.
                mParticipants.add(++index, selectedParticipant);
                mParticipants.add(index, new ReservationHeader(AppAdapter.resources().getString(R.string.add_participant_label, selectedParticipantList.size() + 1)));
                index++;
                notifyItemRangeInserted(index - 1, 2);
            }else {
                // A first selection takes the search row's slot and pushes the search row down, so
                // the header already above it now labels this participant.
                mParticipants.add(index, selectedParticipant);
                notifyItemInserted(index);
            }
        }

        int tempIndex = mParticipants.indexOf(ReservationSearchItem.INSTANCE);
        if(tempIndex != -1 ) {
            // When earlier participants exist, the search row has its own header just above it,
            // which goes with it. After a first selection the item above is the participant, so
            // nothing is dropped here.
            if(mParticipants.get(tempIndex - 1).getType() == ParticipantListItem.TYPE_HEADER) {
                mParticipants.remove(tempIndex - 1);
                notifyItemRemoved(tempIndex - 1);
            }
            // The search row's state is reset and its edit field detached before it leaves the
            // list. Passing false for depend skips a change notice for a row that is about to be
            // removed.
            ReservationSearchItem.INSTANCE.setBound(false);
            toggleSearchAddGuest(false, false);
            mSearchTextWatcher.removeEditText();
            int searchIndex = mParticipants.indexOf(ReservationSearchItem.INSTANCE);
            mParticipants.remove(ReservationSearchItem.INSTANCE);
            notifyItemRemoved(searchIndex);

            // index points at the new participant, so add-more lands right after it; in the trace
            // above this gives [H1, P1, H2', P2, add-more].
            if(isCanAddMoreParticipants()) {
                mParticipants.add(++index, ReservationAddMore.INSTANCE);
                notifyItemInserted(index);
            }
        }
    }

    /**
     * When others remain, removes the participant together with the header before it. When it was
     * the only one, the header is kept, and the search row put back below may reuse it.
     */
    public void removeSelectedParticipant(ReservationParticipant participant){
        List<ReservationParticipant> participantList = getSelectedParticipants();
        int index = mParticipants.indexOf(participant);
        if(index != -1) {
            if(participantList.size() > 1) {
                mParticipants.remove(index - 1);
                mParticipants.remove(participant);
                notifyItemRangeRemoved(index - 1, 2);
            }else {
                mParticipants.remove(participant);
                notifyItemRemoved(index);
            }
        }

        // With no selected participant left, the list returns to search mode. From [H1, P1,
        // add-more]: P1 goes, add-more is dropped, and the search row is put at index 1, reported
        // as a change to the row that was add-more.
        if(index != -1 && !containsReservationParticipant()) {
            mParticipants.remove(ReservationAddMore.INSTANCE);

            if(!mParticipants.contains(ReservationSearchItem.INSTANCE)) {
                mParticipants.add(index, ReservationSearchItem.INSTANCE);
                notifyItemChanged(index);
            }else {
                if(index == 1) {
                    mParticipants.remove(index);
                    notifyItemRemoved(index);
                }
                notifyItemRemoved(index + 1);
            }
            // Recent participants are offered again for the now empty selection.
            showRecentParticipants();
        }else if (mParticipants.indexOf(ReservationAddMore.INSTANCE) == -1 && isCanAddMoreParticipants()){
            mParticipants.add(ReservationAddMore.INSTANCE);
            notifyItemInserted(mParticipants.size() - 1);
        }
    }

    /**
     * Returns true at the first item typed as a selected participant; it is the same test
     * getSelectedParticipants uses, without building a list.
     */
    private boolean containsReservationParticipant() {
        for (ParticipantListItem item: mParticipants) {
            if(item.getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT)
                return true;
        }

        return false;
    }

    public boolean containsSearchView() {
        return mParticipants.indexOf(ReservationSearchItem.INSTANCE) != -1;
    }

    /**
     * Renumbers from 1 only headers directly followed by a selected participant or the search row,
     * so the recent header keeps its title. For [H, P, H, P, H, S, recent header, R], the first
     * three headers become 1, 2 and 3.
     */
    public void recalculateTitles() {
        int index = 1;
        for (int i = 0; i < mParticipants.size(); i++){
            ParticipantListItem item = mParticipants.get(i);

            if(
                    item.getType() == ParticipantListItem.TYPE_HEADER && i != mParticipants.size() - 1 &&
                    (mParticipants.get(i + 1).getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT || mParticipants.get(i + 1).getType() == ParticipantListItem.TYPE_SEARCH_INPUT)
            ) {
                ((ReservationHeader) item).setTitle(AppAdapter.resources().getString(R.string.add_participant_label, index));
                notifyItemChanged(i);
                index++;
            }
        }
    }

    /**
     * Shows search results right below the search row, leaving out people already present as
     * selected participants. Filtering works on a copy, so the caller's list is untouched. Nothing
     * is added when the search row is absent or every result was filtered out.
     */
    public void addSearchedParticipants(List<ReservationSearchParticipant> participants) {
        List<ReservationSearchParticipant> tempList = new ArrayList<>(participants);

        for (Iterator<ReservationSearchParticipant> iterator = tempList.iterator(); iterator.hasNext(); ) {
            ReservationSearchParticipant participant = iterator.next();
            int index = mParticipants.indexOf(participant.toSelectedReservationParticipant());
            // The type check means only an equal item that is a selected participant hides a
            // result.
            if (index != -1 && mParticipants.get(index).getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT) {
                iterator.remove();
            }
        }

        int searchItemIndex = mParticipants.indexOf(ReservationSearchItem.INSTANCE);
        if(searchItemIndex == -1)
            return;

        if(!tempList.isEmpty()) {
            mParticipants.addAll(searchItemIndex + 1, tempList);
            notifyItemRangeInserted(searchItemIndex + 1, tempList.size());
        }
    }

    /**
     * Builds the recent section at the end of the list from mRecentParticipants, minus anyone
     * already selected, and returns early when nobody is left.
     */
    public void showRecentParticipants() {
        List<ReservationRecentParticipant> tempList = new ArrayList<>(mRecentParticipants);

        for (Iterator<ReservationRecentParticipant> iterator = tempList.iterator(); iterator.hasNext(); ) {
            ReservationRecentParticipant participant = iterator.next();
            int index = mParticipants.indexOf(participant.toSelectedReservationParticipant());
            if (index != -1 && mParticipants.get(index).getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT) {
                iterator.remove();
            }
        }

        if (tempList.size() == 0) return;

        boolean isRecentTitleExist = false;
        for (ParticipantListItem participant : mParticipants) {
            if (participant.getType() == ParticipantListItem.TYPE_RECENT_PARTICIPANT) {
                isRecentTitleExist = true;
                break;
            }
        }

        // On the first showing, a recent header and the entries are appended, reported as one
        // range of entry count plus one, starting at the header.
        if (!isRecentTitleExist) {
            mParticipants.add(new ReservationHeader(AppAdapter.resources().getString(R.string.recent)));
            int startPosition = mParticipants.size() - 1;
            mParticipants.addAll(tempList);
            notifyItemRangeInserted(startPosition, tempList.size() + 1);
        } else {
            // Later showings drop every old recent entry, keep the existing header and append the
            // new entries. The notices match only if the old entries were the list's tail. With 3
            // old and 2 new, start and start+1 are reported changed and start+2 removed.
            int removedItems = 0;
            for (ListIterator iterator = mParticipants.listIterator(mParticipants.size()); iterator.hasPrevious(); ) {
                ParticipantListItem participant = (ParticipantListItem) iterator.previous();
                if (participant.getType() == ParticipantListItem.TYPE_RECENT_PARTICIPANT) {
                    removedItems++;
                    iterator.remove();
                }
            }
            int startPosition = mParticipants.size();
            mParticipants.addAll(tempList);
            notifyItemRangeChanged(startPosition, Math.min(removedItems, tempList.size()));
            if (removedItems < tempList.size()) {
                notifyItemRangeInserted(
                        startPosition + removedItems,
                        tempList.size() - removedItems
                );
            } else if (removedItems > tempList.size()) {
                notifyItemRangeRemoved(
                        startPosition + tempList.size(),
                        removedItems - tempList.size()
                );
            }
        }
    }

    /**
     * Opens a search slot after the last selected participant, with a header numbered one past the
     * selected count; with two selected, the header reads 3. Does nothing if a search row is
     * already shown, and throws when nobody is selected.
     */
    public void showSearchView() {
        if(mParticipants.contains(ReservationSearchItem.INSTANCE)) return;

        int index = indexOfLastRecentParticipant();
        if(index != -1) {
            mParticipants.add(index + 1, ReservationSearchItem.INSTANCE);
            String header = AppAdapter.resources().getString(R.string.add_participant_label, getSelectedParticipants().size() + 1);
            mParticipants.add(index + 1, new ReservationHeader(header));
            notifyItemRangeInserted(index + 1, 2);
        }else
            throw new IllegalStateException("Cannot find position to insert");
    }

    /**
     * Scans backwards and returns the position of the last item typed as a selected participant,
     * or -1 when there is none. index is decremented in step with the iterator.
     */
    private int indexOfLastRecentParticipant() {
         int index = mParticipants.size() - 1;
         for(ListIterator iterator = mParticipants.listIterator(mParticipants.size()); iterator.hasPrevious();) {
             ParticipantListItem participant = (ParticipantListItem) iterator.previous();
             if(participant.getType() == ParticipantListItem.TYPE_SELECTED_PARTICIPANT) {
                 return index;
             }else
                 index--;
         }
         return -1;
    }

    public void hideAddMoreView() {
        int index = mParticipants.indexOf(ReservationAddMore.INSTANCE);
        if(index != -1) {
            mParticipants.remove(ReservationAddMore.INSTANCE);
            notifyItemRemoved(index);
        }
    }

    /**
     * With a limit of 3, two selected participants allow one more and three do not.
     */
    private boolean isCanAddMoreParticipants() {
        return mMaxAvailableParticipants == -1 || mMaxAvailableParticipants > getSelectedParticipants().size();
    }

    /**
     * Changes the search row's add-guest flag only when it differs from canAddGuest, and depend
     * decides whether the row is redrawn at once. With no search row there is no effect.
     */
    public void toggleSearchAddGuest(boolean canAddGuest, boolean depend) {
        int index = mParticipants.indexOf(ReservationSearchItem.INSTANCE);
        if(index == -1) return;

        if(ReservationSearchItem.INSTANCE.isAddGuestVisible() != canAddGuest) {
            ReservationSearchItem.INSTANCE.setAddGuestVisible(canAddGuest);
            if (depend)
                notifyItemChanged(index);
        }
    }

    /**
     * Strips every search result and reports one range from the first removed position. That range
     * is accurate when the results sit together, as addSearchedParticipants inserts them.
     */
    public void removeSearchedParticipant() {
        int oldSize = mParticipants.size();
        int index = 0;
        int first = -1;

        for(Iterator iterator = mParticipants.iterator(); iterator.hasNext(); index++) {
            ParticipantListItem item = (ParticipantListItem) iterator.next();
            if (item.getType() == ParticipantListItem.TYPE_SEARCHED_PARTICIPANT) {
                if(first == -1)
                    first = index;

                iterator.remove();
            }
        }

        if(first != -1 && oldSize - mParticipants.size() > 0) {
            notifyItemRangeRemoved(first, oldSize - mParticipants.size());
        }
    }

    /**
     * Strips every recent entry and the item just before the first of them, then redraws the whole
     * list instead of computing ranges.
     */
    public void removeRecentParticipants() {
        int oldSize = mParticipants.size();
        int index = 0;
        int first = -1;

        for(Iterator iterator = mParticipants.iterator(); iterator.hasNext(); index++) {
            ParticipantListItem item = (ParticipantListItem) iterator.next();
            if (item.getType() == ParticipantListItem.TYPE_RECENT_PARTICIPANT) {
                if(first == -1)
                    first = index;

                iterator.remove();
            }
        }

        if(first != -1) {
            // also drop the "recent" header placed right before the first recent item
            mParticipants.remove(first - 1);
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the item, its adapter position and one of the ClickType values from the bound
     * holder.
     */
    public interface OnParticipantClickListener {
        void onClick(ParticipantListItem item, int position, @ClickType int type);
    }
}
