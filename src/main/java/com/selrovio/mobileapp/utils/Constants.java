package com.selrovio.mobileapp.utils;

/**
 * App-wide constants and shared values.
 */
public final class Constants {

    /**
     * The number of available spots set for events whose capacity is unlimited: a negative count, which the
     * participants screen shows as "unlimited" (and stays negative as participants are chosen).
     */
    public static final int UNLIMITED_AVAILABLE_SPOTS_VALUE = -1;

    /** The auto-renew text of the package being bought, shown on the checkout screen. */
    public static String autoRenewText;

    private Constants() {
    }
}
