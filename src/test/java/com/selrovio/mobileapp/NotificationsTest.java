package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.databinding.FragmentNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationItemDetails;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import clubserver.ClubServer;

/** Notifications job: a member opens the list from the home screen, opens one (read) and swipes one away (deleted). */
// a tall screen, so that every row of the list is laid out
@Config(qualifiers = "w411dp-h2000dp")
public class NotificationsTest extends AppTestSupport {

    @Test
    public void memberReadsAndDeletesNotifications() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // Added after sign-in. Its id is kept so the read flag can be checked on the server once
        // the notification has been opened.
        int poolId = server.addNotification(ClubServer.MEMBER_ID, "Pool reopens", "The outdoor pool is open again");

        waitFor("the member's home screen", () -> currentFragment(activity) instanceof DashboardFragment
                && ((DashboardFragment) currentFragment(activity)).mBinding != null);
        ((FragmentDashboardBinding) ((DashboardFragment) currentFragment(activity)).mBinding)
                .whatsHappeningContainer.tvViewAll.performClick();
        // The row count is part of the wait because the binding exists before the rows arrive.
        // Reading the titles earlier could see a partial list.
        waitFor("the notifications", () -> currentFragment(activity) instanceof NotificationsFragment
                && ((NotificationsFragment) currentFragment(activity)).mBinding != null && titles(list(activity)).size() == 4);
        NotificationsFragment notifications = (NotificationsFragment) currentFragment(activity);
        // the account's notifications (the spouse's too)
        List<String> shown = titles(list(activity));
        // Only the set of titles is checked, not the order on screen, so they are sorted before
        // comparing.
        Collections.sort(shown);
        assertEquals("[Court maintenance, Pool reopens, Welcome to the app, Your statement is ready]", shown.toString());

        // Opening the notification is what the read flag checked below depends on.
        row(list(activity), "Pool reopens").itemView.performClick();
        waitFor("the notification's page", () -> currentFragment(activity) instanceof NotificationItemDetails
                && ((NotificationItemDetails) currentFragment(activity)).mBinding != null);
        assertEquals("The outdoor pool is open again", ((NotificationItemDetails) currentFragment(activity))
                .mBinding.notificationContent.getText().toString().trim());
        // The binding before leaving. A different binding object afterwards shows the list view
        // was built again, so its rows are the new ones.
        Object shownBefore = notifications.mBinding;
        activity.onBackPressed();
        // the list is built again: its notifications are loaded anew
        waitFor("the list again", () -> currentFragment(activity) == notifications && notifications.mBinding != shownBefore
                && AppAdapter.database().notificationsListDao().getAllNotificationList().size() == 4);

        // The row is taken from the rebuilt list. A holder from the old view would carry a stale
        // adapter position.
        RecyclerView.ViewHolder court = row(list(activity), "Court maintenance");
        // The swipe callback is called directly with the row's position rather than performing a
        // drag gesture.
        notifications.onSwiped(court, ItemTouchHelper.LEFT, court.getAdapterPosition());
        // The refresh reloads the list. The wait below needs both server flags: read for the
        // opened one, deleted for the swiped one.
        notifications.onRefresh();
        // The test relies on 4002 being the server id of "Court maintenance", the row swiped
        // above.
        waitFor("the status sent", () -> notification(poolId).get("isRead").getAsBoolean()
                && notification(4002).get("isDeleted").getAsBoolean());
        // Four rows less the swiped one.
        waitFor("the list reloaded", () -> titles(list(activity)).size() == 3);
        assertFalse(titles(list(activity)).contains("Court maintenance"));
        // Only the swiped notification is deleted; its neighbour 4001 keeps its flag.
        assertFalse(notification(4001).get("isDeleted").getAsBoolean());
        assertTrue(titles(list(activity)).contains("Pool reopens"));
    }

    @Test
    public void toolbarBadgeShowsTheUnreadCountOnceSignedIn() throws Exception {
        // Added before launch, so the server already holds it when the first count is fetched.
        server.addNotification(ClubServer.MEMBER_ID, "Pool reopens", "The outdoor pool is open again");
        StartActivity activity = launchApp();
        TextView badge = activity.getToolbarBinding().notificationBadge;
        // Hidden before sign-in, even though the server holds unread notifications.
        assertEquals(View.GONE, badge.getVisibility());
        signIn(activity, ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // the account's unread notifications on the stand-in: the two of the seed and the new one
        waitFor("the unread count on the badge", () -> badge.getVisibility() == View.VISIBLE && "3".contentEquals(badge.getText()));
        // the count is kept up to date from now on
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("PUSH_LOCATION_WORK_TAG").get().size());
    }

    /**
     * Reads the server state on every call, so repeated polls see later changes. An unknown id
     * fails with an AssertionError.
     */
    private JsonObject notification(int id) {
        for (JsonElement item : server.state().getAsJsonArray("notifications")) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no notification " + id);
    }

    /**
     * Looks up the current fragment each time, so after a rebuild it returns the new RecyclerView.
     * It fails with a ClassCastException if another screen is current.
     */
    private static RecyclerView list(StartActivity activity) {
        return ((FragmentNotificationsBinding) ((NotificationsFragment) currentFragment(activity)).mBinding)
                .notificationsRecyclerView;
    }

    /**
     * Only laid-out children are searched, which is why the class asks for a tall screen. A row
     * outside the viewport is reported as missing.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildViewHolder(list.getChildAt(i));
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The titles of the rows on the screen. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // A row still laid out but with its foreground view not VISIBLE is not counted as
            // shown.
            if (title != null && list.getChildAt(i).findViewById(R.id.viewForeground).getVisibility() == View.VISIBLE) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
