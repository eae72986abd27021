/*
 * Base TextWatcher for phone-number fields that wraps a CaTextField. Its three TextWatcher
 * callbacks do nothing, leaving subclasses to override them. Subclasses can then use the
 * package-private setText, setSelection and setMaxLength helpers and the protected getText helper
 * on the wrapped field. The constructor also installs a focus listener that checks the text length
 * when the field loses focus.
 */
package com.selrovio.mobileapp.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.views.textinput.CaTextField;

abstract class BasePhoneNumberFormatTextWatcher implements TextWatcher {

	private final CaTextField mEditText;


	BasePhoneNumberFormatTextWatcher(CaTextField editText) {
		mEditText = editText;
		final BasePhoneNumberFormatTextWatcher watcher = this;
		editText.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
			if (!hasFocus) {
				// When focus is lost, a field holding 1 to 13 characters shows the invalid-phone
				// error. An empty field, or one of 14 or more characters, has its error cleared.
				if (watcher.mEditText.getEditText().getText().length() < 14 && watcher.mEditText.getEditText().getText().length() > 0) {
					watcher.setError(AppAdapter.resources().getString(R.string.error_invalid_phone));
				} else {
					watcher.clearError();
				}
			}
		});
	}

	@Override
	public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
		// nothing to do
	}

	@Override
	public void onTextChanged(final CharSequence s, int start, int before, int count) {
		// nothing to do
	}

	@Override
	public void afterTextChanged(final Editable s) {
		// nothing to do
	}

	void setText(final String text) {
		if (mEditText != null) {
			mEditText.setText(text);
		}
	}

	void setSelection(final int position) {
		if (mEditText != null) {
			mEditText.getEditText().setSelection(position);
		}
	}

	protected String getText() {
		if (mEditText != null) {
			return mEditText.getEditText().getText().toString();
		}
		return "";
	}

	void setMaxLength(int maxLength) {
		if (mEditText != null) {
			// Replaces every existing input filter on the field with this single length filter.
			InputFilter[] FilterArray = new InputFilter[1];
			FilterArray[0] = new InputFilter.LengthFilter(maxLength);
			mEditText.getEditText().setFilters(FilterArray);
		}
	}

	private void setError(String message) {
		if (mEditText != null) {
			mEditText.setError(message);
		}
	}

	private void clearError() {
		if (mEditText != null) {
			mEditText.clearError();
		}
	}

}
