/*
 * Scripted scenarios drive the real screens by clicking bound views, then check what the app shows
 * and what the ClubServer in server recorded in its state() and outbox(). Each test starts with
 * launchApp, members first go through signIn, and each step that needs data loaded waits on a
 * condition through waitFor. Two tests stay on the guest side; the other three reach the feedback
 * form through openFeedbackForm, and two of them call server.expireTokens so that signInInDialog
 * must supply a new token before a send is stored.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBinding;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBinding;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBinding;
import com.selrovio.mobileapp.databinding.FragmentPasswordRecoveryBinding;
import com.selrovio.mobileapp.databinding.FragmentSuccessBinding;
import com.selrovio.mobileapp.databinding.FragmentTryUsBinding;
import com.selrovio.mobileapp.databinding.SettingsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.login.PasswordRecoveryFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import clubserver.ClubServer;

/** What a visitor does on the guest home screen (asks to try the club, recovers a forgotten password); a member's app feedback, also
 * after the server refused the member's token (the re-login dialog). */
public class GuestTest extends AppTestSupport {

    @Test
    public void visitorAsksToTryTheClub() {
        StartActivity activity = launchApp();
        FragmentHomeUnauthorizedBinding home = screen(activity, HomeUnauthorizedFragment.class);
        home.buttonTryUs.performClick();
        FragmentTryUsBinding form = screen(activity, TryUsFragment.class);
        // The name and phone typed here come back joined in the stored request's customerName, as
        // first name, last name and the phone in parentheses, so changing either input means
        // changing that assertion too.
        form.caTextFieldTryUsFirstName.setText("Dana");
        form.caTextFieldTryUsLastName.setText("Lee");
        form.caTextFieldTryUsEmail.setText("dana.lee@mail.example");
        form.caTextFieldTryUsPhone.setText("555 123 4567");

        // the club's locations have loaded once the picker lists them; the visitor picks the second
        waitFor("the location picker", () -> {
            // The tap sits inside the condition, so every check of it taps the location field
            // again; the condition holds only once the newest dialog exists and is showing.
            form.viewClickTryUsLocation.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing();
        });
        RecyclerView locations = ShadowDialog.getLatestDialog().findViewById(R.id.rv_users_location);
        // bindItem binds adapter position 1, the second location, and the tap goes to that row's
        // item container rather than to the row view itself.
        bindItem(locations, 1).findViewById(R.id.linearLayoutItemContainer).performClick();
        // Choosing the row writes the location's name into the form field; the same choice later
        // shows up as locationId 2 and the Riverside representative's address in the stored
        // request.
        assertEquals("Riverside Club", form.caTextFieldTryUsLocation.getValue());
        form.buttonTryUsSend.performClick();

        FragmentSuccessBinding success = screen(activity, SuccessScreenFragment.class);
        assertEquals(activity.getString(R.string.try_us_success_title), success.getTitle());
        JsonArray requests = server.state().getAsJsonArray("tryUs");
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals(2, request.get("locationId").getAsInt());
        assertEquals("Dana Lee (555 123 4567)", request.get("customerName").getAsString());
        assertEquals("dana.lee@mail.example", request.get("customerEmail").getAsString());
        assertEquals("riverside@selrovio.example", request.get("clubRepEmail").getAsString());
    }

    @Test
    public void visitorRecoversTheForgottenPassword() {
        StartActivity activity = launchApp();
        FragmentHomeUnauthorizedBinding home = screen(activity, HomeUnauthorizedFragment.class);
        home.textViewForgotPassword.performClick();
        FragmentPasswordRecoveryBinding recovery = screen(activity, PasswordRecoveryFragment.class);

        // an address no member has is refused, with the server's reason under the field
        recovery.scrPasswordRecoveryEmail.setText("nobody@mail.example");
        recovery.scrPasswordRecoverySubmit.performClick();
        // Child 2 of the email field is read as the error text, so this relies on the field's
        // child order; a different layout breaks the cast or the index.
        TextView error = (TextView) recovery.scrPasswordRecoveryEmail.getChildAt(2);
        waitFor("the error", () -> error.getText().toString().contains("not found"));
        assertEquals(0, server.outbox().size());

        recovery.scrPasswordRecoveryEmail.setText(ClubServer.MEMBER_EMAIL);
        recovery.scrPasswordRecoverySubmit.performClick();
        FragmentSuccessBinding success = screen(activity, SuccessScreenFragment.class);
        assertEquals(activity.getString(R.string.success_password_recover_title), success.getTitle());
        JsonArray outbox = server.outbox();
        assertEquals(1, outbox.size());
        assertEquals(ClubServer.MEMBER_EMAIL, outbox.get(0).getAsJsonObject().get("to").getAsString());
        assertTrue(outbox.get(0).getAsJsonObject().get("body").getAsString().contains("reset-password"));
    }

    @Test
    public void memberReportsAProblem() {
        // signIn takes the freshly launched activity through the login with the member's
        // credentials and returns it for the next steps.
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        FragmentAppFeedbackDetailsBinding details = openFeedbackForm(activity);
        details.message.setText("The schedule does not scroll");
        details.buttonSendFeedback.performClick();

        screen(activity, SuccessScreenFragment.class);
        JsonArray sent = server.state().getAsJsonArray("feedback");
        assertEquals(1, sent.size());
        JsonObject item = sent.get(0).getAsJsonObject();
        assertEquals("reportAProblem", item.get("feedbackType").getAsString());
        assertEquals("The schedule does not scroll", item.get("feedbackMessage").getAsString());
        // userId, reporterName and reporterEmail are never typed on the form; they come from the
        // signed-in member, so these checks prove the app fills them in.
        assertEquals(ClubServer.MEMBER_ID, item.get("userId").getAsInt());
        assertEquals("Alex Morgan", item.get("reporterName").getAsString());
        assertEquals(ClubServer.MEMBER_EMAIL, item.get("reporterEmail").getAsString());
    }

    @Test
    public void memberSignsInAgainWhenTheServerRefusesTheToken() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        FragmentAppFeedbackDetailsBinding details = openFeedbackForm(activity);
        details.message.setText("The schedule does not scroll");
        // The token is kept before expiry so the check after signing in again can prove that a
        // different one replaced it.
        String refused = AppAdapter.prefs().getToken();
        server.expireTokens();
        // With the tokens expired this send is refused, and that refusal is what opens the sign-in
        // dialog handled next.
        details.buttonSendFeedback.performClick();

        signInInDialog(activity, ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        assertNotEquals(refused, AppAdapter.prefs().getToken());
        // Send is tapped again by hand after the new sign-in; since exactly one stored item is
        // expected, this also shows the dialog's sign-in did not resend the message on its own.
        details.buttonSendFeedback.performClick();
        screen(activity, SuccessScreenFragment.class);
        // the refused send stored nothing; the one after the new sign-in did
        assertEquals(1, server.state().getAsJsonArray("feedback").size());
    }

    @Test
    public void signingInAgainOnAnotherScreenStartsNoSignUpOnAnOpenClass() {
        StartActivity activity = signIn(launchApp(), "priya.shah", "Priya#2024");
        // The class details fragment instance is kept so the later wait can check that this very
        // instance is back on top.
        ScheduleClassDetailsScreenFragment details = openClass(activity, LocalDate.now().plusDays(2), "Sunrise Yoga");
        // Leaving for the Home tab puts the open class on another tab while the refused send and
        // the new sign-in happen.
        tapBottomItem(activity, "Home");
        FragmentAppFeedbackDetailsBinding feedback = openFeedbackForm(activity);
        feedback.message.setText("The schedule does not scroll");
        server.expireTokens();
        feedback.buttonSendFeedback.performClick();
        signInInDialog(activity, "priya.shah", "Priya#2024");

        // back on the class, loaded again for the new sign-in: no sign-up was asked for there
        tapBottomItem(activity, "Schedule");
        // The wait ends only when the kept class fragment is current, is no longer updating its
        // info and the toolbar progress is hidden, so the reload after the new sign-in has
        // finished before the dialog is checked.
        waitFor("the class's answers", () -> currentFragment(activity) == details && !details.isInfoUpdating()
                && !activity.getToolbarBinding().getIsProgressVisible());
        assertTrue(details.mBottomSheetConfirmDialog == null || !details.mBottomSheetConfirmDialog.isShowing());
    }

    /** From the dashboard: profile tab → settings → app feedback → report a problem. */
    private static FragmentAppFeedbackDetailsBinding openFeedbackForm(StartActivity activity) {
        waitFor("the dashboard", () -> currentFragment(activity) instanceof DashboardFragment);
        // The bottom-navigation item is chosen by its id; the next step requires ProfileFragment
        // to be the screen that opens.
        activity.getBinding().bottomNavigation.setSelectedItemId(15);
        screen(activity, ProfileFragment.class);
        activity.getToolbarBinding().ivRightmost1.performClick();
        SettingsBinding settings = screen(activity, SettingsFragment.class);
        // The settings actions arrive in the list after the screen appears, so the row with the
        // app feedback label is waited for before clickIn taps it.
        waitFor("the app feedback action", () -> rowWith(settings.recycleViewUserActionsSettings,
                activity.getString(R.string.user_app_feedback)) != null);
        clickIn(rowWith(settings.recycleViewUserActionsSettings,
                activity.getString(R.string.user_app_feedback)));
        FragmentAppFeedbackBinding feedback = screen(activity, AppFeedbackFragment.class);
        // Tapping this container on the feedback screen opens the details form whose binding is
        // returned.
        feedback.relativeLayoutTermsContainer.performClick();
        return screen(activity, AppFeedbackDetailsFragment.class);
    }
}
