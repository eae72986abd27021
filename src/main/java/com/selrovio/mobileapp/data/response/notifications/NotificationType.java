package com.selrovio.mobileapp.data.response.notifications;

/**
 * The kinds of push notification the app handles apart from plain messages, by the
 * {@code notificationType} number the server gives them.
 */
public enum NotificationType {

    /** A place opened up on a waitlist: the member accepts or declines it. */
    ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION(2);

    private final int mValue;

    NotificationType(int value) {
        mValue = value;
    }

    /**
     * @return the number the server uses for this kind
     */
    public int toInt() {
        return mValue;
    }
}
