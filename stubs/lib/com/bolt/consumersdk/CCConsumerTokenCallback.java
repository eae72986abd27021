// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerError;

/**
 * Receives the outcome of a tokenization, on the main thread.
 */
public interface CCConsumerTokenCallback {

    void onCCConsumerTokenResponseError(CCConsumerError error);

    void onCCConsumerTokenResponse(CCConsumerAccount account);
}
