package com.selrovio.mobileapp.data;

/**
 * What the event participants screen is opened for: viewing who is registered, adding
 * participants, modifying the registration or selecting participants for a sign-up.
 */
public enum EventParticipantsScreenType {
    VIEW,
    ADD,
    MODIFY,
    SELECT
}
