/*
 * Drives the court-reservation screens as a signed-in member and checks what the club server
 * recorded: new reservations with their participants and guests, a waitlist entry and a
 * cancellation. searchTennis is the shared entry: it opens Reservations from home, picks the
 * Tennis service and a day, and returns the search screen. Tests then add participants or advanced
 * options before searching. reserveFirstFreeTime searches, reserves the first result and returns
 * the newest reservation, after checking that exactly one was added. Dates are relative to the
 * device clock, and reservationRow finds a reservation in the schedule by binding each row and
 * reading its data.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationParticipantsBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationsAdvancedOptionsBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationsListBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationsSearchBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationsSelectListBinding;
import com.selrovio.mobileapp.databinding.FragmentWaitlistConfimationBinding;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.databinding.ViewUserActivityItemBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationWaitlistConfirmationFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsAdvancedOptionsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsListFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSpecificRoomsFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

import clubserver.ClubServer;

/** Reservation jobs: a signed-in member reserves a tennis court (alone or with a participant), joins a court's waitlist and cancels a reservation. */
public class ReservationTest extends AppTestSupport {

    @Test
    public void memberReservesACourt() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // tomorrow follows the system clock. LocalDate.toString gives the ISO form that is
        // compared with the stored date below.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The search screen returned by searchTennis goes straight into the reserve helper.
        JsonObject made = reserveFirstFreeTime(activity, searchTennis(activity, tomorrow));

        // The signed-in member must be the host.
        assertEquals(ClubServer.MEMBER_ID, made.get("hostId").getAsInt());
        assertEquals(tomorrow.toString(), made.get("date").getAsString());
        // Tennis opens at 07:00 and Court 1 is its first court; the default hour is booked
        assertEquals(331, made.get("resourceId").getAsInt());
        assertEquals("07:00", made.get("startTime").getAsString());
        // Duration is in minutes, so 60 is the default hour the comment above mentions.
        assertEquals(60, made.get("duration").getAsInt());
    }

    @Test
    public void memberReservesACourtWithParticipants() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // The search screen's participant entry opens the participants list before any search is
        // made.
        searchTennis(activity, LocalDate.now().plusDays(1)).viewClickParticipant.performClick();

        // participants: the member types a name and taps the member found
        RecyclerView people = ((FragmentReservationParticipantsBinding) screen(activity, ReservationParticipantsFragment.class)).participantRecyclerView;
        // The input field lives in a row of the list rather than in the fragment's layout, so it
        // is looked up inside the list.
        waitFor("the search field", () -> people.findViewById(R.id.input) != null);
        ((EditText) people.findViewById(R.id.input)).setText("Priya");
        // Typing the name starts a member search, and a row with the full name appears when it
        // returns.
        waitFor("Priya Shah found", () -> rowWith(people, "Priya Shah") != null);
        clickIn(rowWith(people, "Priya Shah"));
        // then two guests through "Add more": the second fills the last place of the 4-player court
        for (String guest : new String[]{"Dana Whitfield", "Sam Ortiz"}) {
            // the member scrolls down to it: it is the list's last row
            waitFor("Add more", () -> {
                // A RecyclerView creates views only for rows in view. The list is therefore
                // scrolled to its last position on every try until the Add more row exists.
                people.scrollToPosition(people.getAdapter().getItemCount() - 1);
                return people.findViewById(R.id.addMore) != null;
            });
            // Opens a new input row for the guest.
            people.findViewById(R.id.addMore).performClick();
            waitFor("the search field", () -> people.findViewById(R.id.input) != null);
            ((EditText) people.findViewById(R.id.input)).setText(guest);
            // The save-guest button must be both present and shown before it is tapped.
            waitFor("the add guest button", () -> people.findViewById(R.id.saveGuestContainer) != null
                    && people.findViewById(R.id.saveGuestContainer).isShown());
            people.findViewById(R.id.saveGuestContainer).performClick();
            // The guest is saved once the input row has gone and a row with the guest's name
            // appears.
            waitFor(guest + " added", () -> people.findViewById(R.id.input) == null && rowWith(people, guest) != null);
        }
        // The member, Priya and two guests make 4, the court's limit, so no Add more row remains.
        assertEquals(null, people.findViewById(R.id.addMore));
        // The okay menu item confirms the participants and returns to the search screen.
        shadowOf(activity).clickMenuItem(R.id.menuOkay);

        // screen waits for the search screen again, and its binding is passed to the reserve
        // helper.
        JsonObject made = reserveFirstFreeTime(activity, screen(activity, ReservationsSearchFragment.class));
        // Only Priya, the one member added, is in participantIds; guests are kept by name in the
        // order they were added.
        assertEquals("[1101]", made.get("participantIds").toString());
        assertEquals("[\"Dana Whitfield\",\"Sam Ortiz\"]", made.get("guestNames").toString());
    }

    @Test
    public void memberJoinsTheWaitlistOfACourt() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // Court 1 is reserved at 18:00 the day after tomorrow
        LocalDate day = LocalDate.now().plusDays(2);
        // The search screen's advanced-options entry narrows the search before it runs.
        searchTennis(activity, day).viewClickAdvancedOptions.performClick();

        // advanced options: Court 1 only (no service location or court type), start times 5:30 PM to 6:00 PM
        FragmentReservationsAdvancedOptionsBinding before = screen(activity, ReservationsAdvancedOptionsFragment.class);
        // The fragment instance is kept, so the wait below can tell that the same fragment came
        // back with a new binding.
        ReservationsAdvancedOptionsFragment advanced = (ReservationsAdvancedOptionsFragment) currentFragment(activity);
        // Here the category row opens the list of specific courts.
        before.viewClickCategory.performClick();
        RecyclerView courts = ((FragmentReservationsSelectListBinding) screen(activity, ReservationsSpecificRoomsFragment.class)).recyclerView;
        waitFor("Court 1", () -> rowWith(courts, "Court 1") != null);
        clickIn(rowWith(courts, "Court 1"));
        // Confirms the chosen court and returns to the advanced options.
        shadowOf(activity).clickMenuItem(R.id.menuOkay);
        // back on the advanced options, built again with the chosen court
        waitFor("the advanced options shown again", () -> currentFragment(activity) == advanced && advanced.mBinding != before
                && advanced.mBinding.getRoot().isShown());
        // The binding is read again from the fragment, because the one captured earlier belongs to
        // the replaced views.
        FragmentReservationsAdvancedOptionsBinding options = advanced.mBinding;
        assertEquals("Court 1", options.specificResourceEditText.getText().toString());
        // The upper thumb is set before the lower one. The lower thumb's start is what
        // startTimeFrom checks below.
        options.timeIntervalSlider.getThumb(1).setValue(36);
        options.timeIntervalSlider.getThumb(0).setValue(35);
        // Saves the options and returns to the search, whose Search button then runs the query.
        shadowOf(activity).clickMenuItem(R.id.menuOkay);
        ((FragmentReservationsSearchBinding) screen(activity, ReservationsSearchFragment.class)).buttonSearch.performClick();

        // no free time: the waitlist, for the chosen day
        FragmentReservationsListBinding results = screen(activity, ReservationsListFragment.class);
        // The list binding's waitlist flag turns true when the search finds no free time.
        waitFor("the waitlist offer", results::getShowResourceWaitlistMessage);
        results.buttonJoinReservationWaitList.performClick();
        FragmentWaitlistConfimationBinding confirmation = screen(activity, ReservationWaitlistConfirmationFragment.class);
        // The confirmation shows the chosen day in English, as an abbreviated month, an unpadded
        // day and a four-digit year.
        assertEquals(day.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)), confirmation.valueDateTitle.getText().toString());
        confirmation.buttonJoinWaitList.performClick();

        // The key only exists in the server state once the first waitlist entry has been made.
        waitFor("the waitlist entry", () -> server.state().has("resourceWaitlist"));
        JsonObject entry = server.state().getAsJsonArray("resourceWaitlist").get(0).getAsJsonObject();
        assertEquals(ClubServer.MEMBER_ID, entry.get("userId").getAsInt());
        assertEquals(day.toString(), entry.get("date").getAsString());
        // Only Court 1, resource 331, is on the entry.
        assertEquals("[331]", entry.get("resourceIds").toString());
        assertEquals("17:30", entry.get("startTimeFrom").getAsString());
    }

    /** Reservations → service Tennis (its one location is then chosen) → the day; @return the search screen */
    private static FragmentReservationsSearchBinding searchTennis(StartActivity activity, LocalDate day) {
        // openHomeFeature opens the Reservations feature from the home screen.
        openHomeFeature(activity, MenuItem.RESERVATIONS);
        FragmentReservationsSearchBinding search = screen(activity, ReservationsSearchFragment.class);
        search.viewClickCategory.performClick();
        MaterialDialog services = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 0 with the label Tennis is passed straight to the picker's selection callback. As
        // the doc comment says, the service's one location is then chosen by the app.
        services.onItemSelected(services, new View(activity), 0, "Tennis", false);
        search.viewClickDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0 to 11 while LocalDate months run from 1 to 12, so
        // March (3) becomes 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button applies the chosen date to the search.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirms the Tennis choice reached the service field before the search screen is
        // returned.
        assertEquals("Tennis", search.editTextService.getText().toString());
        return search;
    }

    /** Searches, taps the first free time and reserves it; @return the reservation the stand-in then holds */
    private JsonObject reserveFirstFreeTime(StartActivity activity, FragmentReservationsSearchBinding search) {
        // The count taken before searching lets the end of the helper check that exactly one
        // reservation was added.
        int before = server.state().getAsJsonArray("reservations").size();
        search.buttonSearch.performClick();
        RecyclerView results = ((FragmentReservationsListBinding) screen(activity, ReservationsListFragment.class)).recyclerView;
        waitFor("a free time", () -> results.getAdapter().getItemCount() > 0);
        // The first result row is the first free time.
        bindItem(results, 0).performClick();
        FragmentReservationDetailsBinding details = screen(activity, ReservationDetailsFragment.class);
        // The bottom bar makes the reservation; its label changes to the reserved text once the
        // server has answered.
        details.relativeLayoutBottom.performClick();
        String reserved = activity.getString(R.string.reserved);
        waitFor("the reservation", () -> reserved.equals(details.bottomLayoutText.getText().toString()));

        JsonArray reservations = server.state().getAsJsonArray("reservations");
        assertEquals(before + 1, reservations.size());
        // The newest reservation is taken as the last element of the list.
        return reservations.get(reservations.size() - 1).getAsJsonObject();
    }

    @Test
    public void memberCancelsAReservationFromTheSchedule() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        FragmentDashboardBinding home = screen(activity, DashboardFragment.class);

        // home → my schedule → the day after tomorrow: the tennis court (5001) at 18:00
        home.toolbarHeaderContainer.tvViewEvents.performClick();
        // The schedule opens from the view-events link in the home header, tapped above.
        FragmentActivityAccountBinding schedule = screen(activity, UserActivityFragment.class);
        // Two days ahead on the device clock, the day the reservation 5001 falls on.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        RecyclerView list = schedule.recyclerView;
        // a day tapped while the screen's first load (today) is under way is not fetched: the member waits for it
        UserActivityViewModel days = ViewModelProviders.of(activity).get(UserActivityViewModel.class);
        // The value is null-checked first, because the live data has no value until the first load
        // begins.
        waitFor("today's schedule", () -> days.getUserActivities().getValue() != null
                && days.getUserActivities().getValue().status != Status.LOADING);
        // Selecting the day in the timeline starts that day's fetch.
        schedule.datePickerTimeLine.selectDate(day.getTime());
        // On every try reservationRow binds the rows again, until one for 5001 appears.
        waitFor("the day's reservation", () -> reservationRow(list, 5001) != null);
        // The row's cancel link opens a confirmation dialog.
        reservationRow(list, 5001).findViewById(R.id.textViewCancel).performClick();
        // The latest dialog is checked to be a MaterialDialog before the cast below.
        waitFor("the cancel question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The cancellation has happened once no reservation with id 5001 is left in the server
        // state.
        waitFor("the cancellation", () -> {
            for (com.google.gson.JsonElement r : server.state().getAsJsonArray("reservations")) {
                if (r.getAsJsonObject().get("id").getAsInt() == 5001) {
                    return false;
                }
            }
            return true;
        });
    }

    /** @return the schedule's row of this reservation, bound as the list binds it, or null */
    private static View reservationRow(RecyclerView list, int reservationId) {
        // The adapter null check in the loop condition makes a list with no adapter return null
        // rather than fail.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = bindItem(list, i);
            // DataBindingUtil.getBinding gives the binding attached to the row, and its
            // UserActivity is the item bound at that position.
            UserActivity activity = ((ViewUserActivityItemBinding) DataBindingUtil.getBinding(row)).getUserActivity();
            // Both the event type and the id must match, since events of another type could have
            // the same id.
            if ("reservation".equals(activity.getEventType()) && activity.getEventId() == reservationId) {
                return row;
            }
        }
        return null;
    }
}
