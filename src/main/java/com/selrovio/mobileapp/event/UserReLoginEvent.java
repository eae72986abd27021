package com.selrovio.mobileapp.event;

/**
 * EventBus event (posted sticky) telling that the user has logged in again
 * through the re-login dialog.
 */
public class UserReLoginEvent {
}
