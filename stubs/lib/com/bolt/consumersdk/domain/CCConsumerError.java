// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.domain;

/**
 * Why a card could not be tokenized.
 */
public class CCConsumerError {

    private final String mResponseMessage;

    public CCConsumerError(String responseMessage) {
        mResponseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }
}
