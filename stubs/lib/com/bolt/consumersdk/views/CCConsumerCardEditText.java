// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). The common part of the SDK's card fields.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bolt.consumersdk.utils.CCConsumerCardUtils;

/**
 * A numeric card field: keeps the typed digits (up to a maximum), shows them in the field's own
 * format, and tells its listener after each change made by the member.
 */
abstract class CCConsumerCardEditText extends AppCompatEditText {

    private final int mMaxDigits;
    private String mDigits = "";
    private boolean mSelfChange;
    @Nullable private CCConsumerTextChangeListener mTextChangeListener;

    CCConsumerCardEditText(Context context, @Nullable AttributeSet attrs, int maxDigits) {
        super(context, attrs);
        mMaxDigits = maxDigits;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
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
                if (mSelfChange) {
                    return;
                }
                String digits = CCConsumerCardUtils.digitsOf(s);
                if (digits.length() > mMaxDigits) {
                    digits = digits.substring(0, mMaxDigits);
                }
                mDigits = digits;
                showText(format(digits));
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged();
                }
            }
        });
    }

    /**
     * @return the digits in the form the field shows while it is being edited.
     */
    abstract String format(String digits);

    /**
     * @return the typed digits, without formatting.
     */
    String getDigits() {
        return mDigits;
    }

    void setTextChangeListener(@Nullable CCConsumerTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    /**
     * Shows the text without treating it as typed by the member.
     */
    void showText(String text) {
        Editable current = getText();
        if (current != null && text.contentEquals(current)) {
            return;
        }
        mSelfChange = true;
        setText(text);
        setSelection(text.length());
        mSelfChange = false;
    }
}
