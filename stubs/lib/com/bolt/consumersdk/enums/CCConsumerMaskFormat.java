// Stand-in for the CardConnect (Bolt) consumer SDK, com.bolt.consumersdk
// (not served by any registry here). Only what the app uses.
package com.bolt.consumersdk.enums;

/**
 * How the card number field shows the number once the member leaves it.
 */
public enum CCConsumerMaskFormat {
    /** The first four and the last four digits stay visible: 4111 **** **** 1111. */
    FIRST_LAST_FOUR,
    /** Only the last four digits stay visible: **** **** **** 1111. */
    LAST_FOUR
}
