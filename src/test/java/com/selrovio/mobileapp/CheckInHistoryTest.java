package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInHistoryBinding;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory.ProfileCheckInHistory;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Check-in history job: the member opens Profile, then "Check-in history", and sees the club's record of visits. */
public class CheckInHistoryTest extends AppTestSupport {

    @Test
    public void memberSeesTheCheckInHistory() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        Menu menu = activity.getBinding().bottomNavigation.getMenu();
        // Selects the last item of the member's menu by its id.
        activity.getBinding().bottomNavigation.setSelectedItemId(menu.getItem(menu.size() - 1).getItemId());
        // Waits for the profile's actions list to have laid-out children, so rowWith below can
        // find the row.
        waitFor("the profile screen", () -> currentFragment(activity) instanceof ProfileFragment
                && ((ProfileFragment) currentFragment(activity)).mBinding != null
                && ((ProfileFragmentBinding) ((ProfileFragment) currentFragment(activity)).mBinding)
                .recycleViewUserActions.getChildCount() > 0);
        RecyclerView actions = ((ProfileFragmentBinding) ((ProfileFragment) currentFragment(activity)).mBinding)
                .recycleViewUserActions;
        // rowWith returns null when the row is not laid out, in which case this call throws
        // NullPointerException.
        rowWith(actions, "Check-in history").performClick();
        waitFor("the check-ins", () -> currentFragment(activity) instanceof ProfileCheckInHistory
                && ((ProfileCheckInHistory) currentFragment(activity)).mBinding != null
                && ((ProfileCheckInHistory) currentFragment(activity)).mBinding.recyclerView.getChildCount() > 0);

        RecyclerView list = ((FragmentProfileCheckInHistoryBinding) ((ProfileCheckInHistory) currentFragment(activity))
                .mBinding).recyclerView;
        List<String> shown = new ArrayList<>();
        // Every adapter position is bound with bindItem, so rows beyond the visible part of the
        // list are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bindItem(list, i);
            // The title and date TextViews are joined with one space; the shown date text must
            // therefore hold the stored date and time as "date time".
            shown.add(((TextView) row.findViewById(R.id.textViewTitle)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textViewDate)).getText());
        }
        JsonObject state = server.state();
        List<String> expected = new ArrayList<>();
        for (JsonElement element : state.getAsJsonArray("checkIns")) {
            JsonObject checkIn = element.getAsJsonObject();
            // Only check-ins of the signed-in member are expected; other users' check-ins must not
            // appear on the screen.
            if (checkIn.get("userId").getAsInt() == ClubServer.MEMBER_ID) {
                // Each expected line is the location's title, then the stored date and time,
                // joined with single spaces.
                expected.add(locationTitle(state, checkIn.get("locationId").getAsInt()) + " "
                        + checkIn.get("date").getAsString() + " " + checkIn.get("time").getAsString());
            }
        }
        // Sorting both lists makes the comparison independent of the order the screen uses.
        Collections.sort(shown);
        Collections.sort(expected);
        assertEquals(3, expected.size());
        assertEquals(expected, shown);
    }

    private static String locationTitle(JsonObject state, int id) {
        for (JsonElement location : state.getAsJsonArray("locations")) {
            if (location.getAsJsonObject().get("id").getAsInt() == id) {
                return location.getAsJsonObject().get("title").getAsString();
            }
        }
        // An unknown location id fails the test instead of producing a line with a missing title.
        throw new AssertionError("no location " + id);
    }
}
