package com.selrovio.mobileapp.event;

/**
 * EventBus event (posted sticky) telling that the user has logged in through single sign-on.
 */
public class UserSSOLoginEvent {
}
