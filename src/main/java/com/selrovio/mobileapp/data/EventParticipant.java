package com.selrovio.mobileapp.data;

/**
 * A profile of the member's account as a participant of an event: whether it is registered
 * or on the waitlist, and its status text ("registered", "On Waitlist"...).
 */
public class EventParticipant {

    private Integer userId;
    private String userName;
    private String userStatus;
    private boolean registered;
    private boolean waitlisted;

    /**
     * true for the account's primary profile
     */
    private boolean primary;

    /**
     * true for a secondary profile of the account
     */
    private boolean secondary;

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isWaitlisted() {
        return waitlisted;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }
}
