// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.utils.CCConsumerCardUtils;

/**
 * The expiry field: four digits shown as MM/YY, valid for a real month that has not passed.
 */
public class CCConsumerExpirationDateEditText extends CCConsumerCardEditText {

    public CCConsumerExpirationDateEditText(Context context) {
        this(context, null);
    }

    public CCConsumerExpirationDateEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 4);
    }

    public void setExpirationDateTextChangeListener(@Nullable CCConsumerTextChangeListener listener) {
        setTextChangeListener(listener);
    }

    public boolean isExpirationDateValid() {
        return CCConsumerCardUtils.isExpirationDateValid(getDigits());
    }

    /**
     * Copies the expiry into the card as MMYY.
     */
    public void setExpirationDateOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setExpirationDate(getDigits());
    }

    @Override
    String format(String digits) {
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }
}
