// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.domain;

/**
 * A tokenized card: the token to charge it with and what may be shown of it.
 */
public class CCConsumerAccount {

    private final String mToken;
    private final String mAccountType;
    private final String mLast4;
    private final String mExpirationDate;

    public CCConsumerAccount(String token, String accountType, String last4, String expirationDate) {
        mToken = token;
        mAccountType = accountType;
        mLast4 = last4;
        mExpirationDate = expirationDate;
    }

    public String getToken() {
        return mToken;
    }

    /**
     * @return the card network: VISA, MC, AMEX, DISC or UNKNOWN.
     */
    public String getAccountType() {
        return mAccountType;
    }

    public String getLast4() {
        return mLast4;
    }

    /**
     * @return the expiry as MMYY.
     */
    public String getExpirationDate() {
        return mExpirationDate;
    }
}
