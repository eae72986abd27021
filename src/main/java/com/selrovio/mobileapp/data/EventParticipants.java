package com.selrovio.mobileapp.data;

import java.util.ArrayList;

/**
 * The member's profiles as participants of an event, with the registration status of the event
 * ("signUp", "registered", "full"...) and of its waitlist ("Available", "Full", "Closed", "On Waitlist").
 */
public class EventParticipants {

    private ArrayList<EventParticipant> participants;
    private String status;
    private String waitlist;

    /**
     * true when the registration can still be cancelled
     */
    private boolean canUnregister;

    /**
     * why the member cannot sign up for the event, null when he can
     */
    private String cantSignupReason;

    public ArrayList<EventParticipant> getParticipants() {
        return participants;
    }

    public String getStatus() {
        return status;
    }

    public String getWaitlist() {
        return waitlist;
    }

    public boolean isCanUnregister() {
        return canUnregister;
    }

    public String getCantSignupReason() {
        return cantSignupReason;
    }
}
