package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBinding;
import com.selrovio.mobileapp.databinding.FragmentSsoBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;

import org.junit.Test;

import clubserver.ClubServer;

/** Sign-in job: a member signs in on the guest home screen (with login and password, or through the club's single sign-on) and gets the member's menu and token. */
public class SignInTest extends AppTestSupport {

    @Test
    public void memberSignsInOnTheHomeScreen() {
        // The member's menu is taken to be a bottom navigation menu with more than three items;
        // the same threshold is used in the single sign-on test.
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);

        assertEquals(ClubServer.MEMBER_ID, AppAdapter.prefs().getProfileId());
        assertTrue(AppAdapter.prefs().getBearerData().getAccess_token().length() > 0);
        assertTrue(activity.getBinding().bottomNavigation.getMenu().size() > 3);
    }

    @Test
    public void memberSignsInThroughTheClubsSingleSignOnOnAFreshInstall() {
        // The setting is changed before the app is launched, so the first home screen already gets
        // it.
        server.setSetting("ssoEnabled", true);
        StartActivity activity = launchApp();
        FragmentHomeUnauthorizedBinding home = screen(activity, HomeUnauthorizedFragment.class);
        assertEquals(View.VISIBLE, home.buttonSSOLogin.getVisibility());
        home.buttonSSOLogin.performClick();

        // the club's sign-on page, once the member has signed in there, sends the web view to the app's callback
        WebView page = ((FragmentSsoBinding) screen(activity, SSOLoginFragment.class)).ssoWebView;
        assertEquals(server.url() + "login/sso?ssoMobileAction=true", shadowOf(page).getLastLoadedUrl());
        // Starting the callback page stands in for the sign-on page's redirect. The web view
        // client acts on the callback URL when that page starts, so no page needs to finish
        // loading.
        shadowOf(page).getWebViewClient().onPageStarted(page,
                server.url() + "login/mobile-callback?ssoUserId=" + ClubServer.MEMBER_SSO_ID + "&ssoAuth=true", null);

        screen(activity, DashboardFragment.class);
        assertEquals(ClubServer.MEMBER_ID, AppAdapter.prefs().getProfileId());
        // Unlike the password sign-in, the menu is waited for here rather than checked at once.
        waitFor("the member's menu", () -> activity.getBinding().bottomNavigation.getMenu().size() > 3);
    }
}
