// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.enums.CCConsumerMaskFormat;
import com.bolt.consumersdk.utils.CCConsumerCardUtils;

/**
 * The card number field: up to 19 digits shown in groups (4-6-5 for American Express), checked with
 * the Luhn algorithm. With a mask format set, a valid number is masked when the field loses focus
 * and shown again when it gets focus back.
 */
public class CCConsumerCreditCardNumberEditText extends CCConsumerCardEditText {

    @Nullable private CCConsumerMaskFormat mMaskFormat;

    public CCConsumerCreditCardNumberEditText(Context context) {
        this(context, null);
    }

    public CCConsumerCreditCardNumberEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 19);
    }

    public void setCCConsumerMaskFormat(@Nullable CCConsumerMaskFormat maskFormat) {
        mMaskFormat = maskFormat;
    }

    public void setCreditCardTextChangeListener(@Nullable CCConsumerTextChangeListener listener) {
        setTextChangeListener(listener);
    }

    public boolean isCardNumberValid() {
        return CCConsumerCardUtils.isCardNumberValid(getDigits());
    }

    public void setCardNumberOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setCardNumber(getDigits());
    }

    @Override
    String format(String digits) {
        int[] groups = CCConsumerCardUtils.isAmex(digits) ? new int[]{4, 6, 5} : new int[]{4, 4, 4, 4, 3};
        StringBuilder formatted = new StringBuilder();
        int index = 0;
        for (int group : groups) {
            if (index >= digits.length()) {
                break;
            }
            if (formatted.length() > 0) {
                formatted.append(' ');
            }
            int end = Math.min(digits.length(), index + group);
            formatted.append(digits, index, end);
            index = end;
        }
        return formatted.toString();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        String digits = getDigits();
        if (focused || mMaskFormat == null || !CCConsumerCardUtils.isCardNumberValid(digits)) {
            showText(format(digits));
            return;
        }
        StringBuilder masked = new StringBuilder(format(digits));
        int visibleStart = mMaskFormat == CCConsumerMaskFormat.FIRST_LAST_FOUR ? 4 : 0;
        int digitIndex = 0;
        for (int i = 0; i < masked.length(); i++) {
            if (masked.charAt(i) == ' ') {
                continue;
            }
            if (digitIndex >= visibleStart && digitIndex < digits.length() - 4) {
                masked.setCharAt(i, '*');
            }
            digitIndex++;
        }
        showText(masked.toString());
    }
}
