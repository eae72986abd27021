// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk;

/**
 * Entry point of the SDK.
 */
public final class CCConsumer {

    private static final CCConsumer INSTANCE = new CCConsumer();

    private final CCConsumerApi mApi = new CCConsumerApi();

    private CCConsumer() {
    }

    public static CCConsumer getInstance() {
        return INSTANCE;
    }

    public CCConsumerApi getApi() {
        return mApi;
    }
}
