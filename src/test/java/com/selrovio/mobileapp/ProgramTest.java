/*
 * Walks a program sign-up from the Explore tab through to payment, then checks the programs and
 * statement items the club server recorded. Each step acts on a screen's binding and waits for
 * data the screen loads asynchronously before the next tap. That data covers the favourite
 * locations and categories, the search results, the sign-up bar, the account's profiles, the
 * payment options and the saved card. A second test opens Explore without signing in and only
 * checks that four features are laid out.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBinding;
import com.selrovio.mobileapp.databinding.FragmentExploreBinding;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBinding;
import com.selrovio.mobileapp.databinding.FragmentProgramConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBinding;
import com.selrovio.mobileapp.databinding.FragmentProgramsBinding;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsListFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import clubserver.ClubServer;

/**
 * Program job: a signed-in member opens Explore → Programs, searches the Aquatics programs of their favourite
 * locations, opens Adult Swim Fundamentals, signs themself up and pays the member fee with the saved card.
 */
public class ProgramTest extends AppTestSupport {

    @Test
    public void memberSignsUpForAProgramFromExplore() {
        // The member signs in first, so the favourite locations, profiles and saved card belong to
        // this account.
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);

        // Explore tab → the Programs feature
        tapBottomItem(activity, "Explore");
        // screen waits for the Explore screen and hands back its binding, whose integration list
        // holds the feature tiles.
        RecyclerView features = ((FragmentExploreBinding) screen(activity, ExploreFragment.class))
                .exploreAppIntegrationContainer.rvAppIntegration;
        // The tiles come from the integration items stored in the app's preferences, and an item's
        // index in that list is used as the adapter position.
        List<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();
        int programs = -1;
        for (int i = 0; i < items.size(); i++) {
            // Keeps the index of the last item whose core feature id equals the Programs id; if no
            // item matches, programs stays -1.
            programs = items.get(i).getCoreFeatureID() == com.selrovio.mobileapp.data.MenuItem.PROGRAMS.getId() ? i : programs;
        }
        // Equal sizes are what make an index in the preference list usable as an adapter position.
        assertEquals(items.size(), features.getAdapter().getItemCount());
        bindItem(features, programs).performClick();

        // the search: the favourite locations (Downtown, Northgate) come in; the member picks Aquatics
        FragmentProgramsBinding search = screen(activity, ProgramsSearchFragment.class);
        String multiple = activity.getString(R.string.programs_screen_multiple_locations);
        // The location field shows the multiple-locations text once both favourites have loaded.
        // The category picker also needs the categories in the local database, which is read
        // synchronously here.
        waitFor("the favourite locations and the categories", () -> multiple.contentEquals(search.editTextProgramsLocation.getText())
                && !AppAdapter.database().categoryDao().getAllSync().isEmpty());
        search.viewClickProgramsCategory.performClick();
        // The category picker is the latest dialog. The item is chosen by calling its selection
        // callback directly with its index and label.
        MaterialDialog categories = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Looked up by label, so the test does not depend on the order of the categories.
        int aquatics = categories.getItems().indexOf("Aquatics");
        categories.onItemSelected(categories, new View(activity), aquatics, "Aquatics", false);
        // Sends the search with the favourite locations and the Aquatics category.
        search.buttonProgramsSend.performClick();

        // the one Aquatics program there → its details → sign up
        RecyclerView found = ((FragmentFavoriteClassesListBinding) screen(activity, ProgramsListFragment.class)).recyclerViewClassesList;
        waitFor("the programs found", () -> found.getAdapter().getItemCount() > 0);
        // Once at least one row has appeared, exactly one must be there.
        assertEquals(1, found.getAdapter().getItemCount());
        // The click goes to the container view inside the row, not to the row itself.
        bindItem(found, 0).findViewById(R.id.relativeLayoutProgramsContainer).performClick();
        FragmentProgramDetailsBinding details = screen(activity, ProgramDetailsFragment.class);
        String signUp = activity.getString(R.string.sign_up);
        // Both the Sign up label and a click listener on the bar are required, since a click
        // before the listener is set would do nothing.
        waitFor("the sign-up bar", () -> signUp.contentEquals(details.bottomLayoutText.getText()) && details.relativeLayoutBottom.hasOnClickListeners());
        details.relativeLayoutBottom.performClick();

        // three profiles on the account: the member picks their own
        FragmentScheduleEventParticipantsBinding people = screen(activity, EventParticipantsFragment.class);
        // The account has three profiles, and all of them must be listed before one is picked.
        waitFor("the account's profiles", () -> people.recyclerView.getAdapter().getItemCount() == 3);
        // Position 0 is taken as the member's own profile.
        bindItem(people.recyclerView, 0).findViewById(R.id.relativeLayoutProgramParticipantContainer).performClick();
        people.buttonDone.performClick();

        FragmentProgramConfirmSignUpBinding confirm = screen(activity, ProgramConfirmSignUpFragment.class);
        // The confirm button turns enabled once the payment options have loaded.
        waitFor("the payment options", () -> confirm.buttonConfirm.isEnabled());
        confirm.buttonConfirm.performClick();

        // a paid program: the checkout, paid with the saved (primary) card
        screen(activity, CheckoutFragment.class);
        // The checkout holds the payment screen as a child fragment, found by its container id.
        CheckoutFragment checkout = (CheckoutFragment) currentFragment(activity);
        // The child fragment and its binding may both be missing for a while, so each is
        // null-checked before the pay button's state is read.
        waitFor("the saved card", () -> {
            CheckoutPaymentFragment payment = (CheckoutPaymentFragment) checkout.getChildFragmentManager().findFragmentById(R.id.paymentFragment);
            return payment != null && payment.mBinding != null && ((FragmentCheckoutPaymentBinding) payment.mBinding).buttonCheckoutPay.isEnabled();
        });
        ((FragmentCheckoutPaymentBinding) ((CheckoutPaymentFragment) checkout.getChildFragmentManager()
                .findFragmentById(R.id.paymentFragment)).mBinding).buttonCheckoutPay.performClick();
        // After payment the app returns to the program's details, which marks the checkout as
        // finished.
        screen(activity, ProgramDetailsFragment.class);

        JsonObject swim = null;
        // Keeps the last program with id 203; if none is there, swim stays null.
        for (JsonElement program : server.state().getAsJsonArray("programs")) {
            swim = program.getAsJsonObject().get("id").getAsInt() == 203 ? program.getAsJsonObject() : swim;
        }
        // The member must be the program's only registration.
        assertEquals("[" + ClubServer.MEMBER_ID + "]", swim.getAsJsonArray("registrations").toString());
        // the member fee, $75.00, with the club's 7% tax
        String statement = server.state().getAsJsonArray("statementItems").toString();
        // Worked total: 75.00 plus 7% tax is 75 × 1.07 = 80.25. The check matches raw JSON text,
        // so it relies on the field order userId, date and description, amount, type; the
        // statement itself is the failure message.
        assertTrue(statement, statement.contains("\"userId\":" + ClubServer.MEMBER_ID + ",\"date\"")
                && statement.contains("\"description\":\"Adult Swim Fundamentals\",\"amount\":80.25,\"type\":\"charge\""));
    }

    @Test
    public void guestOpensExploreBeforeTheClubsLinksCome() {
        // launchApp without signIn, so Explore is opened as a guest.
        StartActivity activity = launchApp();
        tapBottomItem(activity, "Explore");
        RecyclerView features = ((FragmentExploreBinding) screen(activity, ExploreFragment.class))
                .exploreAppIntegrationContainer.rvAppIntegration;
        // no sign-in, so no club links: the app's own features (classes, programs, packages, reservations)
        waitFor("the features laid out", () -> features.getChildCount() == 4);
    }
}
