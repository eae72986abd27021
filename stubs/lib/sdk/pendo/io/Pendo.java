// Stand-in for the Pendo SDK (sdk.pendo.io, in-app analytics and guides), class Pendo
// (not served by any registry here). Only the calls utils/PendoUtils makes. Analytics is plain here:
// nothing is recorded or sent.
package sdk.pendo.io;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Pendo analytics sessions. Plain stand-in: a session can be started and ended, and nothing is
 * recorded or sent.
 */
public final class Pendo {

    private Pendo() {
    }

    /**
     * Starts the analytics session of a visitor (a member) of an account (a club).
     */
    public static void startSession(@Nullable String visitorId, @Nullable String accountId,
                                    @Nullable Map<String, Object> visitorData,
                                    @Nullable Map<String, Object> accountData) {
        // plain stand-in: no analytics here
    }

    /**
     * Ends the current visitor's session; later events are anonymous.
     */
    public static void endSession() {
        // plain stand-in: no analytics here
    }
}
