/*
 * Drives the search field row of the participants list. It shows a save-guest button when guests
 * are allowed and the typed text does not look like a phone number, and turns a tap on that button
 * into a new guest participant sent with code 2. The adapter passes in a search watcher through
 * setSearchTextWatcher, which either clears the field the first time the item is bound or restores
 * the watcher's previous text.
 */
package com.selrovio.mobileapp.adapters.reservations.viewholder;

import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationGuestParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationSearchItem;
import com.selrovio.mobileapp.databinding.ViewItemReservationSearchInputBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.views.textinput.ParticipantSearchWatcher;

public class SearchInputViewHolder extends BaseViewHolder<ViewItemReservationSearchInputBinding, ReservationSearchItem> {

    private View.OnClickListener mOnSaveGuestClickListener;
    private ParticipantSearchWatcher mTextWatcher;
    /**
     * Set by setCanAddGuest and read only in bind, so it must be set before bind to take effect.
     */
    private boolean mCanAddGuest;

    public SearchInputViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(ReservationSearchItem item, int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        boolean addGuestButtonVisible = mCanAddGuest && item.isAddGuestVisible() && !isTypedTextPhone();
        mBinding.saveGuestContainer.setVisibility(addGuestButtonVisible ? View.VISIBLE : View.GONE);
        if (addGuestButtonVisible) {
            mBinding.addGuest.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black, R.color.checkMarkTint));
            ResourceUtil.applyPrimaryColorTintToView(mBinding.addGuest);
        }
        mBinding.input.setBackgroundTintList(null);
        mBinding.input.setBackgroundTintList(ResourceUtil.primaryColorStateList());

        // The listener is built on the first bind only, so it keeps the position and listener
        // passed then, and later binds reuse it.
        if (mOnSaveGuestClickListener == null) {
            mOnSaveGuestClickListener = initSaveGuestListener(position, listener);
            mBinding.saveGuestContainer.setOnClickListener(mOnSaveGuestClickListener);
        }
    }

    private View.OnClickListener initSaveGuestListener(int position, ParticipantsAdapter.OnParticipantClickListener listener) {
        return (v) -> {
            // The guest name is taken from the field at click time, not at bind time.
            if (listener != null && mBinding.input.getText() != null) {
                ReservationGuestParticipant guestParticipant = new ReservationGuestParticipant(mBinding.input.getText().toString());
                listener.onClick(guestParticipant, position, 2);
            }
        };
    }

    private void clearSearchInput(ReservationSearchItem item) {
        // The watcher is removed as a text listener before the field is cleared, so setText("")
        // does not reach it. The item is then marked bound, so later calls restore the text
        // instead of clearing it.
        if (mTextWatcher != null) {
            mTextWatcher.removeEditText();
            mBinding.input.removeTextChangedListener(mTextWatcher);
        }
        mBinding.input.setText("");
        item.setBound(true);
    }

    public void setSearchTextWatcher(ReservationSearchItem item, ParticipantSearchWatcher searchWatcher) {
        if (searchWatcher != null) {
            mTextWatcher = searchWatcher;

            // A null watcher leaves the field untouched; when text is restored, the cursor is put
            // after the last character.
            if (!item.isBound()) {
                clearSearchInput(item);
            } else {
                mBinding.input.setText(mTextWatcher.getPrevious());
                mBinding.input.setSelection(mBinding.input.length());
            }
            mTextWatcher.setEditText(mBinding.input);
        }
    }

    private boolean isTypedTextPhone() {
        // Text counts as a phone number when its first character is a digit or '(': "(55" hides
        // the save button, "Ann" does not, and empty text never counts.
        return !TextUtil.isEmpty(mBinding.input.getText()) &&
                (Character.isDigit(mBinding.input.getText().charAt(0)) || mBinding.input.getText().charAt(0) == '(');
    }

    public void setCanAddGuest(boolean canAddGuest) {
        mCanAddGuest = canAddGuest;
    }
}
