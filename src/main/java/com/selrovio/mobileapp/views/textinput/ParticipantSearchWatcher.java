package com.selrovio.mobileapp.views.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Watches the participant search input of the reservation screen and turns what is typed into
 * search requests: a name search once two letters are typed, a phone search once three digits are
 * typed (input starting with a digit or '('), and "wiped" when the input is emptied.
 * The same watcher is moved from one bound EditText to the next, keeping the last typed text.
 */
public class ParticipantSearchWatcher implements TextWatcher {

    private static final int MIN_NAME_LENGTH = 2;
    private static final int MIN_PHONE_DIGITS = 3;

    private final TextChangeListener mListener;
    @Nullable private EditText mEditText;
    private String mPrevious = "";

    private final View.OnFocusChangeListener mFocusChangeListener = (v, hasFocus) -> onFocusChanged(hasFocus);

    public ParticipantSearchWatcher(@NonNull TextChangeListener listener) {
        mListener = listener;
    }

    /**
     * Attaches the watcher to the given input (detaching it from the previous one).
     */
    public void setEditText(@NonNull EditText editText) {
        if (mEditText != null && mEditText != editText) {
            removeEditText();
        }
        mEditText = editText;
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(mFocusChangeListener);
        if (editText.hasFocus() && mPrevious.isEmpty()) {
            mListener.showRecentParticipants();
        }
    }

    /**
     * Detaches the watcher from its input and forgets the typed text.
     */
    public void removeEditText() {
        if (mEditText != null) {
            mEditText.removeTextChangedListener(this);
            mEditText.setOnFocusChangeListener(null);
            mEditText = null;
        }
        mPrevious = "";
    }

    /**
     * @return the last text typed into the watched input.
     */
    public String getPrevious() {
        return mPrevious;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString().trim();
        if (text.equals(mPrevious)) {
            return;
        }
        mPrevious = text;

        if (text.isEmpty()) {
            mListener.onTextWiped();
            return;
        }

        if (isPhone(text)) {
            String digits = text.replaceAll("[^0-9]", "");
            if (digits.length() >= MIN_PHONE_DIGITS) {
                mListener.onPhoneNumberAppeared(digits);
            } else {
                mListener.removeRecentParticipants();
            }
        } else if (text.length() >= MIN_NAME_LENGTH) {
            mListener.onSearchTextAppeared(text);
        } else {
            mListener.removeRecentParticipants();
        }
    }

    private void onFocusChanged(boolean hasFocus) {
        if (!mPrevious.isEmpty()) {
            return;
        }
        if (hasFocus) {
            mListener.onFocusAppeared();
        } else {
            mListener.removeRecentParticipants();
        }
    }

    private static boolean isPhone(String text) {
        char first = text.charAt(0);
        return Character.isDigit(first) || first == '(';
    }

    /**
     * Receives the search events of the watched input.
     */
    public interface TextChangeListener {

        void onSearchTextAppeared(String searchName);

        void onPhoneNumberAppeared(String searchNumber);

        void onTextWiped();

        void showRecentParticipants();

        void removeRecentParticipants();

        void onFocusAppeared();
    }
}
