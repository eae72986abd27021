// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.views;

/**
 * Told each time the member changes the text of one of the SDK's card fields.
 */
public interface CCConsumerTextChangeListener {

    void onTextChanged();
}
