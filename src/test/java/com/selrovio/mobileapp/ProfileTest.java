/*
 * Robolectric tests that sign a member in, drive the profile screens by clicking real views, and
 * then check what the test club server recorded in `server.state()` or what the app stored in its
 * preferences. Screens load asynchronously, so each step polls with `waitFor` until the expected
 * view, data or started component appears before acting on it. `openProfile` holds the sign-in and
 * navigation path shared by the first three tests. `member` pulls the member's stored record out
 * of the server state.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentChangePasswordBinding;
import com.selrovio.mobileapp.databinding.FragmentContactinfoProfileBinding;
import com.selrovio.mobileapp.databinding.FragmentEditContactinfoProfileBinding;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.databinding.ProfileHeaderLayoutBinding;
import com.selrovio.mobileapp.databinding.SettingsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.notification.BindingIntentService;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.Profile.ContactInfo.EditContactInfo;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ContactInfo.ContactInfoFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.user.ChangePasswordFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import clubserver.ClubServer;

/**
 * Profile jobs: the member changes the password (settings, login information), edits the contact information and
 * registers the device for push notifications (settings, notifications).
 */
public class ProfileTest extends AppTestSupport {

    @Test
    public void memberChangesPassword() {
        StartActivity activity = openProfile();
        // On the profile screen the rightmost toolbar icon leads to the settings screen that the
        // next line expects.
        activity.getToolbarBinding().ivRightmost1.performClick();
        SettingsBinding settings = screen(activity, SettingsFragment.class);
        String loginInfo = activity.getString(R.string.user_action_login_info);
        // The settings list fills in later, so the lambda both finds the row by its localized text
        // and clicks it, and it is retried until `rowWith` finds the row and `clickIn` returns
        // true.
        waitFor("the login information row", () -> rowWith(settings.recycleViewUserActionsSettings, loginInfo) != null
                && clickIn(rowWith(settings.recycleViewUserActionsSettings, loginInfo)));
        FragmentChangePasswordBinding form = screen(activity, ChangePasswordFragment.class);
        // The login is filled in when the form has its data, so waiting for it keeps the passwords
        // from being typed into a form that is still loading.
        waitFor("the member's login on the form", () -> ClubServer.MEMBER_LOGIN.equals(form.textFieldLogin.getValue()));
        form.textFieldCurrentPassword.setText(ClubServer.MEMBER_PASSWORD);
        form.textFieldNewPassword.setText("Squash#2025");
        // The token is read before submitting so that the final assertion can show a fresh sign-in
        // replaced it.
        String oldToken = AppAdapter.prefs().getToken();
        form.cta.performClick();
        // Reaching the success screen means the request finished, so the server state read below
        // already holds the change.
        screen(activity, SuccessScreenFragment.class);

        // The check reads the server's stored record, not the form, so it proves the new password
        // was actually saved.
        assertEquals("Squash#2025", member().get("password").getAsString());
        // the app signed in again with the new password: a new token
        assertNotEquals(oldToken, AppAdapter.prefs().getToken());
    }

    @Test
    public void memberEditsContactInformation() {
        StartActivity activity = openProfile();
        ((ProfileFragmentBinding) ((ProfileFragment) currentFragment(activity)).mBinding).profileHeader.tvProfileInfo.performClick();
        FragmentContactinfoProfileBinding info = screen(activity, ContactInfoFragment.class);
        // the screen refreshes the profiles from the server; the edit form must not meet that refresh
        LoginViewModel profiles = ViewModelProviders.of(activity).get(LoginViewModel.class);
        waitFor("the member's contact information", () -> info.getUser() != null
                && profiles.getProfilesLiveData().getValue().status == Status.SUCCESS);
        activity.getToolbarBinding().ivRightmost1.performClick();
        FragmentEditContactinfoProfileBinding form = screen(activity, EditContactInfo.class);
        // Pending bindings would run later and write the loaded values back into the fields, so
        // the typed city and phone could be overwritten if the test did not wait for them to
        // settle.
        waitFor("the member's details on the form", () -> "Springfield".equals(form.textFieldCity.getValue()) && !form.hasPendingBindings());
        form.textFieldCity.setText("Chicago");
        // The phone is typed formatted, and the assertion expects it stored as digits only: "(312)
        // 555-0199" becomes 3125550199.
        form.textFieldCellPhone.setText("(312) 555-0199");
        // The done item appears in the toolbar menu only once the edit screen sets it up, so it is
        // waited for before `performIdentifierAction` fires it as a tap would.
        waitFor("the done button", () -> activity.getToolbar().getMenu().findItem(R.id.menuDone) != null);
        activity.getToolbar().getMenu().performIdentifierAction(R.id.menuDone, 0);
        // Returning to the contact information screen marks the save as finished.
        screen(activity, ContactInfoFragment.class);

        // Joining both fields with a slash lets one assertion show the city and the phone together
        // when it fails.
        assertEquals("Chicago/3125550199", member().get("city").getAsString() + "/" + member().get("cellPhone").getAsString());
    }

    @Test
    public void memberRegistersTheDeviceForPushNotifications() {
        // Firebase's provider of the manifest, which Android starts with the app's process (Robolectric on request)
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.selrovio.mobileapp.firebaseinitprovider");
        StartActivity activity = openProfile();
        activity.getToolbarBinding().ivRightmost1.performClick();
        SettingsBinding settings = screen(activity, SettingsFragment.class);
        waitFor("the notifications row", () -> rowWith(settings.recycleViewUserActionsSettings, "Notifications") != null
                && clickIn(rowWith(settings.recycleViewUserActionsSettings, "Notifications")));
        // notifications are allowed: the screen starts the registration of the member's identity
        Intent[] started = new Intent[1];
        // The array carries the captured intent out of the lambda, which cannot assign a local
        // variable directly.
        waitFor("the registration started", () -> (started[0] = shadowOf(activity).getNextStartedService()) != null);
        // no Play services under Robolectric to give an FCM token: the registration sends the one Firebase has stored
        FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .edit().putString("|T|" + activity.getString(R.string.gcm_defaultSenderId) + "|*", "fcm-token-42").commit();
        // Robolectric does not run a started service by itself, so the captured intent is handed
        // to the service and handled here on the test thread.
        Robolectric.buildIntentService(BindingIntentService.class, started[0]).create().handleIntent();

        // The endpoint is saved to preferences at the end of registration, so once it appears the
        // server's bindings are in place.
        waitFor("the endpoint kept", () -> AppAdapter.prefs().getTwilioEndpoint() != null);
        // The first recorded binding must carry the member's identity, the stored token as its
        // address, and the same endpoint the app kept.
        JsonObject binding = server.state().getAsJsonArray("bindings").get(0).getAsJsonObject();
        assertEquals("member-1001", binding.get("identity").getAsString());
        assertEquals("fcm-token-42", binding.get("address").getAsString());
        assertEquals(binding.get("endpoint").getAsString(), AppAdapter.prefs().getTwilioEndpoint());
    }

    @Test
    public void memberSwitchesToAProfileWithoutAFirstName() {
        // Sign-in is done inline instead of through `openProfile`, because the dependent's record
        // must be changed after sign-in but before the profile screen reads it.
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        waitFor("the dashboard", () -> currentFragment(activity) instanceof DashboardFragment);
        // a linked profile that the club keeps under its last name only
        ProfileInfo dependent = AppAdapter.database().userDao().findUserByIdSync(ClubServer.DEPENDENT_ID);
        // An empty first name is the edge case under test; saving the record back puts it in the
        // local database the profile header reads from.
        dependent.setFirstName("");
        AppAdapter.database().userDao().saveUser(dependent);
        tapBottomItem(activity, "Profile");
        ProfileHeaderLayoutBinding header = ((ProfileFragmentBinding) screen(activity, ProfileFragment.class)).profileHeader;
        waitFor("the member's name", () -> "Alex Morgan".equals(header.tvSelectedProfile.getText().toString()));
        header.imageDownArrow.performClick();
        RecyclerView profiles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_users);
        // The dialog list is expected to hold three profiles, and the third row is the one picked.
        waitFor("the profiles", () -> profiles.getChildCount() == 3 && clickIn(profiles.getChildAt(2)));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDone).performClick();

        // With an empty first name the header shows only the last name, "Morgan", with no leading
        // space, and the initials fall back to that name's first letter, "M".
        assertEquals("Morgan/M", header.tvSelectedProfile.getText() + "/" + header.nameInitials.getText());
    }

    /**
     * Signs in with the member's credentials, waits for the dashboard, taps the Profile bottom
     * item and waits for the profile screen before returning the activity.
     */
    private StartActivity openProfile() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        waitFor("the dashboard", () -> currentFragment(activity) instanceof DashboardFragment);
        tapBottomItem(activity, "Profile");
        screen(activity, ProfileFragment.class);
        return activity;
    }

    /**
     * Scans the server's users for `userId` 1001; a missing record fails the test with an
     * `AssertionError` instead of returning null.
     */
    private JsonObject member() {
        for (JsonElement user : server.state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsInt() == 1001) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no member 1001");
    }
}
