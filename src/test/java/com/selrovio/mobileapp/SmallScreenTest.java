/*
 * Walks the first screens on a 360 by 740 dp configuration with dispatched touch events instead of
 * performClick. Each control is checked by assertReachable before it is used. touch() itself calls
 * assertReachable, then dispatches a down and an up event at the view's centre through the root
 * view. touchTarget re-creates how dispatch picks the receiving view, and isWithin accepts the
 * view itself, one of its children or one of its ancestors. The test goes guest home, Try us with
 * its location sheet, Explore, back to Home, sign-in, dashboard, Explore, Schedule and class
 * details, then Profile and payment methods.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.databinding.FragmentExploreBinding;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBinding;
import com.selrovio.mobileapp.databinding.FragmentTryUsBinding;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import clubserver.ClubServer;

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: each control that the screens' code uses has a size,
 * lies on the screen and is the view that a touch at its middle reaches (not covered by another, nor under a bar).
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallScreenTest extends AppTestSupport {

    @Test
    public void memberReachesEachScreenNearTheStartByTouch() {
        StartActivity activity = launchApp();
        FragmentHomeUnauthorizedBinding home = screen(activity, HomeUnauthorizedFragment.class);
        // Checks every guest control first, before any touch changes the screen.
        assertReachable(home.textFieldLogin, home.textFieldPassword, home.textViewForgotPassword, home.buttonLogin,
                home.buttonTryUs, home.tvRegisterNow, home.textViewTerms, home.textViewPrivacy);

        touch(home.buttonTryUs);
        FragmentTryUsBinding tryUs = screen(activity, TryUsFragment.class);
        assertReachable(tryUs.caTextFieldTryUsFirstName, tryUs.caTextFieldTryUsLastName, tryUs.caTextFieldTryUsEmail,
                tryUs.caTextFieldTryUsPhone, tryUs.viewClickTryUsLocation, tryUs.buttonTryUsSend);
        // the location picker, a bottom sheet: a touch on a location picks it and closes the sheet
        waitFor("the location picker", () -> {
            touch(tryUs.viewClickTryUsLocation);
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing();
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView locations = sheet.findViewById(R.id.rv_users_location);
        // Waits for at least two rows, because the second row, at index 1, is the one touched.
        waitFor("the locations", () -> locations.getChildCount() > 1);
        touch(locations.getChildAt(1).findViewById(R.id.linearLayoutItemContainer));
        // The picked location shows up as a non-empty value in the location field.
        waitFor("the picked location", () -> !tryUs.caTextFieldTryUsLocation.getValue().isEmpty());
        activity.onBackPressed();
        // the guest looks at Explore before signing in
        touch(tab(activity, "Explore"));
        screen(activity, ExploreFragment.class);
        touch(tab(activity, "Home"));

        // the guest home screen is built again
        waitFor("the guest home screen again", () -> ((FragmentHomeUnauthorizedBinding) screen(activity, HomeUnauthorizedFragment.class))
                .buttonLogin.isShown());
        // The binding is read again because the screen that was built again has a new one.
        home = screen(activity, HomeUnauthorizedFragment.class);
        home.textFieldLogin.setText(ClubServer.MEMBER_LOGIN);
        home.textFieldPassword.setText(ClubServer.MEMBER_PASSWORD);
        touch(home.buttonLogin);
        FragmentDashboardBinding dashboard = screen(activity, DashboardFragment.class);
        RecyclerView features = dashboard.whatAreYouLookingForContainer.rvWhatAreLookingFor;
        RecyclerView reserveAgain = dashboard.reserveAgainContainer.rvReserveAgain;
        // Waits for both dashboard lists to have rows and for the event name to have text, since
        // the asserts below touch their first rows.
        waitFor("the home screen's lists", () -> features.getChildCount() > 0 && reserveAgain.getChildCount() > 0
                && dashboard.toolbarHeaderContainer.eventName.length() > 0);
        assertReachable(dashboard.toolbarHeaderContainer.cardView, dashboard.toolbarHeaderContainer.tvViewEvents,
                features.getChildAt(0), dashboard.whatAreYouLookingForContainer.tvViewAll,
                reserveAgain.getChildAt(0).findViewById(R.id.cv_reserve_again), dashboard.whatsHappeningContainer.tvViewAll);

        // a tab made before the home screen took the toolbar away lies below the toolbar again
        touch(tab(activity, "Explore"));
        RecyclerView explore = ((FragmentExploreBinding) screen(activity, ExploreFragment.class)).exploreAppIntegrationContainer.rvAppIntegration;
        waitFor("the explore features", () -> explore.getChildCount() > 0);
        assertReachable(explore.getChildAt(0));
        // The first Explore row's top edge must be at or below the toolbar's bottom edge.
        assertBelowToolbar(activity, explore.getChildAt(0));

        touch(tab(activity, "Schedule"));
        waitFor("the schedule", () -> currentFragment(activity) instanceof ScheduleFragment
                && !currentFragment(activity).getChildFragmentManager().getFragments().isEmpty());
        RecyclerView classes = ((FragmentActivityAccountBinding) ((ScheduleClassesListFragment) currentFragment(activity)
                .getChildFragmentManager().getFragments().get(0)).mBinding).recyclerView;
        // today's last class with a sign-up button
        View[] row = new View[1];
        waitFor("the day's classes", () -> {
            for (int i = 0; i < classes.getChildCount(); i++) {
                // Later rows overwrite earlier ones, so the last laid-out row whose btnCta is
                // shown is kept.
                row[0] = classes.getChildAt(i).findViewById(R.id.btnCta).isShown() ? classes.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        assertReachable(row[0], row[0].findViewById(R.id.btnCta));
        touch(row[0]);
        // Waits for the details screen's bottom layout to become visible, which this code takes as
        // the end of loading.
        waitFor("the class details", () -> currentFragment(activity) instanceof ScheduleClassDetailsScreenFragment
                && ((ScheduleClassDetailsScreenFragment) currentFragment(activity)).mBinding.relativeLayoutBottom.getVisibility() == View.VISIBLE);
        assertReachable(((ScheduleClassDetailsScreenFragment) currentFragment(activity)).mBinding.relativeLayoutBottom);
        activity.onBackPressed();
        // Waits until the Profile tab's view is shown again after leaving the details screen.
        waitFor("the schedule again, with the bottom navigation", () -> currentFragment(activity) instanceof ScheduleFragment
                && tab(activity, "Profile").isShown());

        touch(tab(activity, "Profile"));
        ProfileFragmentBinding profile = screen(activity, ProfileFragment.class);
        // Polls until a laid-out row of the actions list shows "Payment methods".
        waitFor("the profile's actions", () -> rowWith(profile.recycleViewUserActions, "Payment methods") != null);
        View paymentMethods = rowWith(profile.recycleViewUserActions, "Payment methods");
        assertReachable(paymentMethods);
        touch(paymentMethods);
        screen(activity, PaymentMethodsFragment.class);
        // the profile screen hides the toolbar's title for itself only
        assertTrue("the title is hidden", activity.getToolbarBinding().textViewTitle.isShown());
    }

    /** Each view, scrolled into sight, has a size, lies inside its window and is what a touch at its middle reaches. */
    private static void assertReachable(View... views) {
        for (View view : views) {
            // A view that is not shown fails at once, before any scrolling.
            assertTrue(describe(view) + " is not shown", view.isShown());
            // Asks the ancestors to scroll the whole view into sight immediately; idling
            // afterwards lets the resulting layout pass run before positions are read.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            View root = view.getRootView();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String where = describe(view) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
            assertTrue(where + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // The whole rectangle must fit in the root view; for example, a view at 20,700 that is
            // 48 px tall in a 740 px root ends at 748 and fails.
            assertTrue(where + " is off the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
            // Probes the centre; for example, a 320x48 view at 20,100 is probed at 180,124.
            View reached = touchTarget(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            // Either the probed view is inside the checked view, such as a clickable child of a
            // row, or it contains the checked view, such as a clickable container of a text.
            // Anything else counts as covered.
            assertTrue(where + " is covered by " + describe(reached), reached != null && (isWithin(reached, view) || isWithin(view, reached)));
        }
    }

    private static void assertBelowToolbar(StartActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View toolbar = activity.getToolbarBinding().toolbar;
        assertTrue(describe(view) + " is under the toolbar", at[1] >= toolbar.getBottom());
    }

    /** Touches the view at its middle, as a finger does, once it is reachable. */
    private static void touch(View view) {
        // Checks reachability first, which also scrolls the view into sight, so the position read
        // below is the one the touch uses.
        assertReachable(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share the same down time, and the up event comes 50 ms later, so they form a
        // single tap.
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the events posted on the main looper, such as the click handler, before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at this point of the window: the topmost one that listens to touches, as dispatch finds it. */
    private static View touchTarget(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Points outside the view's window rectangle, and views that are not VISIBLE, take no
        // touch; the right and bottom edges are excluded.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Children are tried from last to first, because later children are drawn above earlier
        // ones; a non-group starts at -1 and skips the loop.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View target = touchTarget(((ViewGroup) view).getChildAt(i), x, y);
            if (target != null) {
                return target;
            }
        }
        // With no child taking the point, the view takes it only when it is clickable,
        // long-clickable or has a click listener; otherwise null lets the parent try.
        return view.isClickable() || view.isLongClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        // Walks up through getParent until the parent is not a View, which ends the walk at the
        // top of the hierarchy.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        if (view == null) {
            // A null view, as touchTarget returns when no view takes the touch, is reported as
            // "nothing" in assertion messages.
            return "nothing";
        }
        // ids of the app's resources, not the menu's item ids
        return view.getClass().getSimpleName() + (view.getId() >>> 24 == 0x7f ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
    }
}
