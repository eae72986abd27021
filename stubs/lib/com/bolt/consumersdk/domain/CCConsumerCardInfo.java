// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.domain;

import com.bolt.consumersdk.utils.CCConsumerCardUtils;

/**
 * The card typed into the SDK's fields (they copy their values into it) before it is tokenized.
 */
public class CCConsumerCardInfo {

    private String mCardNumber = "";
    private String mExpirationDate = "";
    private String mCvv = "";

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = CCConsumerCardUtils.digitsOf(cardNumber);
    }

    /**
     * @return the expiry as MMYY.
     */
    public String getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        mExpirationDate = CCConsumerCardUtils.digitsOf(expirationDate);
    }

    public String getCvv() {
        return mCvv;
    }

    public void setCvv(String cvv) {
        mCvv = CCConsumerCardUtils.digitsOf(cvv);
    }

    /**
     * @return true when the number passes the Luhn check, the expiry is not past and the CVV has
     * 3 digits (4 for American Express).
     */
    public boolean isCardValid() {
        boolean cvvValid = CCConsumerCardUtils.isAmex(mCardNumber)
                ? mCvv.length() == 4 && CCConsumerCardUtils.isCvvValid(mCvv)
                : mCvv.length() == 3 && CCConsumerCardUtils.isCvvValid(mCvv);
        return CCConsumerCardUtils.isCardNumberValid(mCardNumber)
                && CCConsumerCardUtils.isExpirationDateValid(mExpirationDate)
                && cvvValid;
    }
}
