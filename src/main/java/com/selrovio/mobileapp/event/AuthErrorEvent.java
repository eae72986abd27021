package com.selrovio.mobileapp.event;

/**
 * EventBus event (posted sticky) telling that a request failed because the user's
 * authorization is missing or has expired, so the user has to log in again.
 */
public class AuthErrorEvent {
}
