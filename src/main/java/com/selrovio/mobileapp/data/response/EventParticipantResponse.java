package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventParticipants;

/**
 * The answer to the participants request of a class or program: its status and the member's profiles with their registrations.
 */
public class EventParticipantResponse extends BaseResponse {

    private EventParticipants data;

    public EventParticipants getData() {
        return data;
    }
}
