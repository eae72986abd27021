package com.selrovio.mobileapp.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for forms that re-check their required fields: only {@link #afterTextChanged(Editable)}
 * is left to implement, so one watcher can be shared by all the fields of a form.
 */
public abstract class EmptyFieldTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the final text matters
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only the final text matters
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
