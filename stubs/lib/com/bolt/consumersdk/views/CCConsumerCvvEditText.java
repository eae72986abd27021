// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.utils.CCConsumerCardUtils;

/**
 * The CVV field: 3 or 4 digits, hidden as they are typed.
 */
public class CCConsumerCvvEditText extends CCConsumerCardEditText {

    public CCConsumerCvvEditText(Context context) {
        this(context, null);
    }

    public CCConsumerCvvEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 4);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setCvvTextChangeListener(@Nullable CCConsumerTextChangeListener listener) {
        setTextChangeListener(listener);
    }

    public boolean isCvvCodeValid() {
        return CCConsumerCardUtils.isCvvValid(getDigits());
    }

    public void setCvvCodeOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setCvv(getDigits());
    }

    @Override
    String format(String digits) {
        return digits;
    }
}
