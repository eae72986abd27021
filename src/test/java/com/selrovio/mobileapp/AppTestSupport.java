package com.selrovio.mobileapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBinding;
import com.selrovio.mobileapp.databinding.ProfileFragmentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import clubserver.ClubServer;

/**
 * Starts the backend stand-in for each test, points the app's custom-server setting at it (as
 * CustomServerDialogFragment sets it) and starts the app as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected ClubServer server;
    /**
     * Set by launchApp and null in tests that never launch the app; stopServer pauses and stops it
     * only when it is set.
     */
    private ActivityController<StartActivity> mStartActivity;

    @Before
    public void startServer() {
        server = ClubServer.start();
        AppAdapter.prefs().setIsCustomServer(true);
        AppAdapter.prefs().setCustomUrl(server.url());
        AppAdapter.prefs().setCustomClientId(ClubServer.CLIENT_ID);
        AppAdapter.prefs().setCustomSecret(ClubServer.CLIENT_SECRET);
        AppAdapter.reinitApi();
    }

    @After
    public void stopServer() {
        // the app leaves the screen: its screens stop listening to the app's events (the next test's sign-in...)
        if (mStartActivity != null) {
            mStartActivity.pause().stop();
        }
        server.stop();
    }

    /** Runs the main looper (with its clock) until the condition holds; fails after 20 s of real time. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        // The deadline is in wall-clock time, not looper time, because idleFor below moves the
        // looper clock 200 ms per round whether or not real time passes.
        long end = System.currentTimeMillis() + 20_000;
        try {
            // Boolean.TRUE.equals treats a null result the same as false, so a condition may
            // return null while the thing it checks does not exist yet.
            while (!Boolean.TRUE.equals(condition.call())) {
                // The deadline is checked only while the condition is still false, so a condition
                // that already holds returns at once, even past the deadline.
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                // Moves the main looper's clock on by 200 ms and runs every task that falls due in
                // that span, which fires delayed posts and animations.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            // Assertion failures, including the timeout, and runtime exceptions thrown by the
            // condition propagate unchanged.
            throw e;
        } catch (Exception e) {
            // Checked exceptions from Callable.call are wrapped, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Launches SplashActivity as the launcher does and returns the StartActivity it opens. */
    protected StartActivity launchApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // A one-element array, because the lambda can only write to an effectively final variable;
        // it carries the captured intent out of waitFor.
        Intent[] next = new Intent[1];
        // The splash screen starts StartActivity asynchronously, so its next started intent is
        // polled until it exists; the same intent then builds StartActivity.
        waitFor("StartActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Keeping the controller in mStartActivity is what lets stopServer pause and stop the
        // activity after the test.
        ActivityController<StartActivity> controller = mStartActivity = Robolectric.buildActivity(StartActivity.class, next[0]).setup();
        // A non-empty bottom-navigation menu is taken as the sign that StartActivity has finished
        // building its screen.
        waitFor("the bottom navigation", () -> controller.get().getBinding().bottomNavigation.getMenu().size() > 0);
        return controller.get();
    }

    /** Signs in on the guest home screen, as a member types and taps, and waits for the member's menu. */
    protected StartActivity signIn(StartActivity activity, String login, String password) {
        waitFor("the guest home screen", () -> currentFragment(activity) instanceof HomeUnauthorizedFragment);
        // Reads the binding from the fragment's mBinding field and casts it to the guest home
        // screen's binding type.
        FragmentHomeUnauthorizedBinding home =
                (FragmentHomeUnauthorizedBinding) ((HomeUnauthorizedFragment) currentFragment(activity)).mBinding;
        home.textFieldLogin.setText(login);
        home.textFieldPassword.setText(password);
        // Clicking the button runs the screen's own login handler with the texts just set.
        home.buttonLogin.performClick();
        // Waits for the bottom menu to grow past three items, which this code takes as the
        // member's menu.
        waitFor("the member's menu", () -> activity.getBinding().bottomNavigation.getMenu().size() > 3);
        // the sign-in ends when the member's home screen takes the place of the guest's
        waitFor("the member's home screen", () -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof HomeUnauthorizedFragment));
        // Waits until the local database holds at least one user row, so tests that follow can
        // rely on stored profiles.
        waitFor("the member's profiles", () -> !AppAdapter.database().userDao().getUsers().isEmpty());
        return activity;
    }

    /** Signs in in the re-login dialog once it shows, as a member types and taps, and waits for it to close. */
    protected static void signInInDialog(StartActivity activity, String login, String password) {
        // reLoginDialog returns null both while no fragment has the tag and while the fragment has
        // no view yet, so this waits for both.
        waitFor("the re-login dialog", () -> reLoginDialog(activity) != null);
        View dialog = reLoginDialog(activity);
        ((CaTextField) dialog.findViewById(R.id.textFieldLogin)).setText(login);
        ((CaTextField) dialog.findViewById(R.id.textFieldPassword)).setText(password);
        dialog.findViewById(R.id.buttonLogin).performClick();
        // Closing is detected the same way: the tagged fragment is gone or its view is null.
        waitFor("the re-login dialog to close", () -> reLoginDialog(activity) == null);
    }

    private static View reLoginDialog(StartActivity activity) {
        // Looks the dialog up by fragment tag, not by type.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("RE_LOGIN_DIALOG_TAG");
        return dialog == null ? null : dialog.getView();
    }

    protected static Fragment currentFragment(StartActivity activity) {
        return activity.getCurrentVisibleFragment();
    }

    /** On the member's home screen, taps the "what are you looking for" item of this feature (as the stand-in's app integrations list it). */
    protected static void openHomeFeature(StartActivity activity, MenuItem feature) {
        // The mBinding check matters because the fragment can be current before its view binding
        // exists.
        waitFor("the home screen", () -> currentFragment(activity) instanceof DashboardFragment
                && ((DashboardFragment) currentFragment(activity)).mBinding != null);
        RecyclerView featureList = ((FragmentDashboardBinding) ((DashboardFragment) currentFragment(activity)).mBinding)
                .whatAreYouLookingForContainer.rvWhatAreLookingFor;
        // Holds the feature's adapter position, or -1 while no integration matches.
        int[] position = {-1};
        waitFor("the " + feature + " feature", () -> {
            List<AppIntegration> features = AppAdapter.prefs().getAppIntegrationItems();
            for (int i = 0; i < features.size(); i++) {
                // Keeps the last matching index. For example, integrations with core ids 3 and 7
                // and a feature id of 7 give position 1; with no match the value stays -1.
                position[0] = features.get(i).getCoreFeatureID() == feature.getId() ? i : position[0];
            }
            // The click needs both a match in the stored integrations and an adapter that already
            // holds at least position + 1 items.
            return position[0] >= 0 && featureList.getAdapter().getItemCount() > position[0];
        });
        // bindItem is used instead of a laid-out child, so the item can be tapped even when it is
        // not on screen.
        bindItem(featureList, position[0]).performClick();
    }

    /** Binds the list's item as the list does and @return its view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View bindItem(RecyclerView list, int position) {
        // Raw types, because the adapter's view-holder type is not known here.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a new holder outside the list's layout, so any adapter position works, not only
        // the rows that are shown.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // Binding runs the adapter's onBindViewHolder, which sets the texts and click listeners on
        // holder.itemView.
        adapter.bindViewHolder(holder, position);
        // The returned view is not one of the list's children; clicking it runs the listeners the
        // bind set.
        return holder.itemView;
    }

    /** Waits for the screen to show and @return its binding */
    @SuppressWarnings("unchecked")
    protected static <B> B screen(StartActivity activity, Class<? extends BaseFragment<?>> screen) {
        // Waits for a fragment of this class to be current and for its mBinding to be non-null.
        waitFor(screen.getSimpleName(), () -> screen.isInstance(currentFragment(activity))
                && ((BaseFragment<?>) currentFragment(activity)).mBinding != null);
        // Unchecked cast: the caller's variable type picks B, and a wrong choice fails with
        // ClassCastException where the result is assigned.
        return (B) ((BaseFragment<?>) currentFragment(activity)).mBinding;
    }

    /** Taps the bottom navigation's item of this title. */
    protected static void tapBottomItem(StartActivity activity, String title) {
        tab(activity, title).performClick();
    }

    /** @return the bottom navigation's item of this title */
    protected static View tab(StartActivity activity, String title) {
        for (int i = 0; i < activity.getBinding().bottomNavigation.getMenu().size(); i++) {
            android.view.MenuItem item = activity.getBinding().bottomNavigation.getMenu().getItem(i);
            // contentEquals compares against the item's CharSequence title without converting it
            // to a String first.
            if (title.contentEquals(item.getTitle())) {
                // Looks the item's view up by its menu item id inside the bottom navigation.
                return activity.getBinding().bottomNavigation.findViewById(item.getItemId());
            }
        }
        // A missing title is an assertion failure, not a null result.
        throw new AssertionError("no " + title + " item");
    }

    /** Once the sign-in has ended on the dashboard, taps the profile tab, then the action of this title. */
    protected static void openProfileAction(StartActivity activity, String title) {
        waitFor("the dashboard", () -> currentFragment(activity) instanceof DashboardFragment);
        activity.getBinding().bottomNavigation.setSelectedItemId(15);
        // Polled as a whole: each round checks that the profile screen has a view, looks for the
        // row, and scrolls when the row is missing.
        waitFor("the profile action " + title, () -> {
            Fragment profile = currentFragment(activity);
            if (!(profile instanceof ProfileFragment) || profile.getView() == null) {
                return false;
            }
            RecyclerView actions = ((ProfileFragmentBinding) ((ProfileFragment) profile).mBinding).recycleViewUserActions;
            View row = rowWith(actions, title);
            if (row == null && actions.getAdapter() != null) {
                // When the row is not among the laid-out children, the list is scrolled to its
                // last item, so a later round can find rows further down.
                actions.scrollToPosition(actions.getAdapter().getItemCount() - 1);
            }
            // Stops waiting only once clickIn found a view with a click listener in the row and
            // its performClick returned true.
            return row != null && clickIn(row);
        });
    }

    /** Schedule tab → the day (once the first day's classes have come) → the class's details, loaded. */
    protected static ScheduleClassDetailsScreenFragment openClass(StartActivity activity, LocalDate day, String name) {
        tapBottomItem(activity, "Schedule");
        // Waits until the schedule fragment is attached and its child fragment manager holds the
        // classes list, which is read as the first child.
        waitFor("the schedule", () -> currentFragment(activity) instanceof ScheduleFragment && currentFragment(activity).isAdded()
                && !currentFragment(activity).getChildFragmentManager().getFragments().isEmpty());
        ScheduleClassesListFragment list = (ScheduleClassesListFragment)
                currentFragment(activity).getChildFragmentManager().getFragments().get(0);
        FragmentActivityAccountBinding listBinding = (FragmentActivityAccountBinding) list.mBinding;
        // The activity-scoped ScheduleClassesViewModel, whose result LiveData this method watches
        // for loading to finish.
        ScheduleClassesViewModel days = ViewModelProviders.of(activity).get(ScheduleClassesViewModel.class);
        // Waits until the first result exists and is no longer LOADING.
        waitFor("today's classes", () -> days.getGroupsExResult().getValue() != null
                && days.getGroupsExResult().getValue().status != Status.LOADING);
        if (!day.equals(LocalDate.now())) {
            // Keeps the current result object, so the wait below can tell a new value by
            // reference.
            Object today = days.getGroupsExResult().getValue();
            // Converts the day to a Date at midnight in the device's default time zone before
            // handing it to the date picker.
            listBinding.datePickerTimeLine.selectDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            // Needs both a value other than the one kept before the pick and a SUCCESS status, so
            // the previous day's finished result does not end the wait.
            waitFor("the day's classes", () -> days.getGroupsExResult().getValue() != today
                    && days.getGroupsExResult().getValue().status == Status.SUCCESS);
        }
        return tapClass(activity, name);
    }

    /** On the schedule's day, taps the class of this name and waits for its details, loaded. */
    protected static ScheduleClassDetailsScreenFragment tapClass(StartActivity activity, String name) {
        // Finds the classes list again through the current schedule fragment's first child
        // fragment.
        RecyclerView classes = ((FragmentActivityAccountBinding) ((ScheduleClassesListFragment) currentFragment(activity)
                .getChildFragmentManager().getFragments().get(0)).mBinding).recyclerView;
        // the list shows the rows that fit on the screen: it is scrolled on (from the top again at its end) till the class shows
        waitFor(name + " in the list", () -> rowWith(classes, name) != null || scrollOn(classes));
        // The row is looked up again because the lambda's result is a boolean, not the row.
        rowWith(classes, name).performClick();
        waitFor("the class details", () -> currentFragment(activity) instanceof ScheduleClassDetailsScreenFragment);
        ScheduleClassDetailsScreenFragment details = (ScheduleClassDetailsScreenFragment) currentFragment(activity);
        // Waits for the bottom layout to become visible, which this code takes as the point when
        // the class's participants have loaded.
        waitFor("the class's participants", () -> details.mBinding != null
                && details.mBinding.relativeLayoutBottom.getVisibility() == View.VISIBLE);
        return details;
    }

    /** Scrolls the list on by half its height, or back to its top at its end; @return false */
    private static boolean scrollOn(RecyclerView list) {
        // canScrollVertically(1) is true while content is left below; each round then scrolls down
        // by half the list's height.
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        } else {
            // At the end the list jumps back to its first item, so a slow load that adds the class
            // earlier still gets found.
            list.scrollToPosition(0);
        }
        return false;
    }

    /** @return the list row showing this text, or null */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Substring match against all shown texts of the child; for example, "Yoga" also
            // matches a row showing "Yoga Flow".
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static String texts(View view) {
        // Only TextViews that are shown contribute their text, each followed by a newline;
        // ViewGroups are walked depth-first in child order.
        StringBuilder all = new StringBuilder(view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the view of the row that listens to taps. */
    protected static boolean clickIn(View view) {
        // Returns the result of the first view with a click listener in depth-first order; its
        // children are not searched.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickIn(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** @return true if the view or one of its children shows a text containing this one (shown or not) */
    protected static boolean hasText(View view, String text) {
        // Unlike texts, this ignores visibility, so hidden TextViews also count.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
