package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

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
import com.selrovio.mobileapp.databinding.FragmentReservationsListBinding;
import com.selrovio.mobileapp.databinding.FragmentReservationsSearchBinding;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.databinding.ViewUserActivityItemBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsListFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Calendar;

import clubserver.ClubServer;

/** Reservation job: a signed-in member searches the tennis courts for tomorrow and reserves the first free time. */
public class ReservationTest extends AppTestSupport {

    @Test
    public void memberReservesACourt() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        int before = server.state().getAsJsonArray("reservations").size();

        openHomeFeature(activity, MenuItem.RESERVATIONS);
        FragmentReservationsSearchBinding search = screen(activity, ReservationsSearchFragment.class);

        // service: Tennis (its one location is then chosen); date: tomorrow; search
        search.viewClickCategory.performClick();
        MaterialDialog services = (MaterialDialog) ShadowDialog.getLatestDialog();
        services.onItemSelected(services, new View(activity), 0, "Tennis", false);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        search.viewClickDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Tennis", search.editTextService.getText().toString());
        search.buttonSearch.performClick();

        // the first free time → its details → reserve
        RecyclerView results = ((FragmentReservationsListBinding) screen(activity, ReservationsListFragment.class)).recyclerView;
        waitFor("a free time", () -> results.getAdapter().getItemCount() > 0);
        bindItem(results, 0).performClick();
        FragmentReservationDetailsBinding details = screen(activity, ReservationDetailsFragment.class);
        details.relativeLayoutBottom.performClick();
        String reserved = activity.getString(R.string.reserved);
        waitFor("the reservation", () -> reserved.equals(details.bottomLayoutText.getText().toString()));

        JsonArray reservations = server.state().getAsJsonArray("reservations");
        assertEquals(before + 1, reservations.size());
        JsonObject made = reservations.get(reservations.size() - 1).getAsJsonObject();
        assertEquals(ClubServer.MEMBER_ID, made.get("hostId").getAsInt());
        assertEquals(tomorrow.toString(), made.get("date").getAsString());
        // Tennis opens at 07:00 and Court 1 is its first court; the default hour is booked
        assertEquals(331, made.get("resourceId").getAsInt());
        assertEquals("07:00", made.get("startTime").getAsString());
        assertEquals(60, made.get("duration").getAsInt());
    }

    @Test
    public void memberCancelsAReservationFromTheSchedule() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        FragmentDashboardBinding home = screen(activity, DashboardFragment.class);

        // home → my schedule → the day after tomorrow: the tennis court (5001) at 18:00
        home.toolbarHeaderContainer.tvViewEvents.performClick();
        FragmentActivityAccountBinding schedule = screen(activity, UserActivityFragment.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        RecyclerView list = schedule.recyclerView;
        // a day tapped while the screen's first load (today) is under way is not fetched: the member waits for it
        UserActivityViewModel days = ViewModelProviders.of(activity).get(UserActivityViewModel.class);
        waitFor("today's schedule", () -> days.getUserActivities().getValue() != null
                && days.getUserActivities().getValue().status != Status.LOADING);
        schedule.datePickerTimeLine.selectDate(day.getTime());
        waitFor("the day's reservation", () -> reservationRow(list, 5001) != null);
        reservationRow(list, 5001).findViewById(R.id.textViewCancel).performClick();
        waitFor("the cancel question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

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
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = bindItem(list, i);
            UserActivity activity = ((ViewUserActivityItemBinding) DataBindingUtil.getBinding(row)).getUserActivity();
            if ("reservation".equals(activity.getEventType()) && activity.getEventId() == reservationId) {
                return row;
            }
        }
        return null;
    }
}
