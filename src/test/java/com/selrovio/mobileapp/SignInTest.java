package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.Test;

import clubserver.ClubServer;

/** Sign-in job: a member signs in on the guest home screen and gets the member's menu and token. */
public class SignInTest extends AppTestSupport {

    @Test
    public void memberSignsInOnTheHomeScreen() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);

        assertEquals(ClubServer.MEMBER_ID, AppAdapter.prefs().getProfileId());
        assertTrue(AppAdapter.prefs().getBearerData().getAccess_token().length() > 0);
        assertTrue(activity.getBinding().bottomNavigation.getMenu().size() > 3);
    }
}
