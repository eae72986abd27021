/*
 * Runs five UI flows around a class's details screen and the favourites screens, each starting
 * from launchApp and most of them signed in as the member, and checks each outcome in the server's
 * JSON state. Hearting a class is checked in the member's favoriteClasses and on the favourite
 * classes page. Choosing clubs is checked in favoriteLocations, and leaving before a heart's
 * answer arrives is followed by a second heart. Unregistering is checked both in the class's
 * registrations and in the unchanged count of statement items, and a guest's sign-up is checked
 * after signing in from the dialog. The favourites tests read a tab's page through page, which
 * returns it only once its binding exists, while the server checks go through member for the first
 * user and yoga for class 101.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBinding;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBinding;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBinding;
import com.selrovio.mobileapp.databinding.FragmentFavoritesListBinding;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsListFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsSelectFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

import clubserver.ClubServer;

/** A class's extras on its details screen: the member's favourite heart and unregistering; a guest's sign-up through the sign-in dialog; the member's favourite clubs. */
public class ClassExtrasTest extends AppTestSupport {

    @Test
    public void memberMarksAClassAsFavouriteAndFindsItInTheFavourites() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // Tomorrow's HIIT Express; its heart is favCtn on the details binding.
        ScheduleClassDetailsScreenFragment details = openClass(activity, LocalDate.now().plusDays(1), "HIIT Express");
        details.mBinding.favCtn.performClick();
        // Compared as an exact string: the favourite already held, 101, stays first and 103 is
        // appended.
        waitFor("the favourite on the server", () -> member().getAsJsonArray("favoriteClasses").toString().equals("[101,103]"));

        // home → your favourites: view all → the classes page lists it
        tapBottomItem(activity, "Home");
        // Opened through the bottom navigation, so the home screen loads again.
        FragmentDashboardBinding home = screen(activity, DashboardFragment.class);
        // The favourites section becomes visible only once its data is there.
        waitFor("your favourites", () -> home.favouriteContainer.getRoot().getVisibility() == View.VISIBLE);
        home.favouriteContainer.tvViewAll.performClick();
        FragmentFavoritesListBinding favorites = screen(activity, FavoritesListFragment.class);
        // Tab index 1 is taken as the classes page.
        favorites.tabLayout.getTabAt(1).select();
        waitFor("the favourite classes page", () -> page(activity, FavoriteClassesListFragment.class) != null);
        // The page's binding is cast to the favourite classes layout to reach its list.
        RecyclerView list = ((FragmentFavoriteClassesListBinding) page(activity, FavoriteClassesListFragment.class).mBinding).recyclerViewClassesList;
        // Two favourites, 101 and 103, and HIIT Express may be in either row, so both rows are
        // checked.
        waitFor("HIIT Express in the favourites", () -> list.getAdapter().getItemCount() == 2
                && (hasText(bindItem(list, 0), "HIIT Express") || hasText(bindItem(list, 1), "HIIT Express")));
    }

    @Test
    public void memberChoosesFavouriteClubs() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        FragmentDashboardBinding home = screen(activity, DashboardFragment.class);
        waitFor("your favourites", () -> home.favouriteContainer.getRoot().getVisibility() == View.VISIBLE);
        home.favouriteContainer.tvViewAll.performClick();
        screen(activity, FavoritesListFragment.class);
        // The plus item is added to the toolbar menu after the screen opens, so the test waits for
        // it.
        waitFor("the plus button", () -> activity.getToolbar().getMenu().findItem(R.id.menuPlus) != null);
        activity.getToolbar().getMenu().performIdentifierAction(R.id.menuPlus, 0);
        FragmentLocationsListBinding choice = screen(activity, FavoriteClubsSelectFragment.class);
        // the clubs by name: Downtown Club, Northgate Studio (a favourite), Riverside Club
        waitFor("the clubs", () -> choice.scrLocationsList.getAdapter() != null && choice.scrLocationsList.getAdapter().getItemCount() == 3);
        // Row 1 is Northgate Studio in the name order above; its icon's selected state shows that
        // the club is chosen.
        View northgate = bindItem(choice.scrLocationsList, 1).findViewById(R.id.locationsListRowIcon);
        waitFor("Northgate chosen", northgate::isSelected);
        // Selects Riverside Club at row 2, then deselects Northgate with a second tap.
        bindItem(choice.scrLocationsList, 2).findViewById(R.id.locationsListRowIcon).performClick();
        northgate.performClick();
        waitFor("the okay button", () -> activity.getToolbar().getMenu().findItem(R.id.menuOkay) != null);
        // The okay item saves the choice and closes the selection screen.
        activity.getToolbar().getMenu().performIdentifierAction(R.id.menuOkay, 0);

        // the choice closes itself: the favourites list the chosen clubs
        waitFor("the favourite clubs page", () -> currentFragment(activity) instanceof FavoritesListFragment && page(activity, FavoriteClubsListFragment.class) != null);
        RecyclerView clubs = ((FragmentFavoriteClubsListBinding) page(activity, FavoriteClubsListFragment.class).mBinding).recyclerViewClubsList;
        // getChildCount counts only the rows laid out, so exactly two rows have to be on screen.
        waitFor("Downtown and Riverside", () -> clubs.getChildCount() == 2 && rowWith(clubs, "Downtown Club") != null && rowWith(clubs, "Riverside Club") != null);
        // Exact JSON order, read after the page shows the two clubs.
        assertEquals("[1,2]", member().getAsJsonArray("favoriteLocations").toString());
    }

    @Test
    public void memberHeartsASecondClassInTheSameSession() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // a day with a second class besides HIIT Express: Power Cycle (Mon, Wed, Fri) or Aqua Fit (Tue, Thu, Sat)
        LocalDate day = LocalDate.now().plusDays(LocalDate.now().plusDays(1).getDayOfWeek() == DayOfWeek.SUNDAY ? 2 : 1);
        // getValue runs from Monday 1 to Sunday 7, so an odd value means Mon, Wed or Fri (Power
        // Cycle) and an even one Tue, Thu or Sat (Aqua Fit); Sunday (7) never comes up because the
        // day skips to Monday.
        String second = day.getDayOfWeek().getValue() % 2 == 1 ? "Power Cycle" : "Aqua Fit";
        openClass(activity, day, "HIIT Express").mBinding.favCtn.performClick();
        // Waits for the server to store the first heart before the test leaves the screen.
        waitFor("the first favourite on the server", () -> member().getAsJsonArray("favoriteClasses").toString().equals("[101,103]"));
        // the member leaves before the heart's answer has come; the app takes it all the same
        activity.onBackPressed();
        // Scoped to the activity, so its data outlives the details fragment that was just left.
        FavoritesViewModel favorites = ViewModelProviders.of(activity).get(FavoritesViewModel.class);
        // A null value in the favourite-classes data, once the schedule is back, is taken as the
        // first heart's answer having been handled.
        waitFor("the first heart's answer", () -> currentFragment(activity) instanceof ScheduleFragment
                && favorites.getFavoriteClassesData().getValue() == null);
        // The second class is tapped on the same day's schedule.
        tapClass(activity, second).mBinding.favCtn.performClick();
        // The second class's id is appended after 101 and 103: 102 for Power Cycle, 104 for Aqua
        // Fit.
        waitFor("both favourites on the server", () -> member().getAsJsonArray("favoriteClasses").toString()
                .equals(second.equals("Power Cycle") ? "[101,103,102]" : "[101,103,104]"));
    }

    @Test
    public void memberUnregistersFromAClass() {
        StartActivity activity = signIn(launchApp(), ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD);
        // Number of statement lines before unregistering, compared at the end to show that none
        // was added.
        int lines = server.state().getAsJsonArray("statementItems").size();
        LocalDate day = LocalDate.now().plusDays(3);
        ScheduleClassDetailsScreenFragment details = openClass(activity, day, "Sunrise Yoga");
        // linked profiles on the account: the member edits the registrations and takes their own off
        waitFor("the edit registration button", () -> activity.getString(R.string.edit_registrations_class)
                .contentEquals(details.mBinding.bottomLayoutText.getText()));
        // The button reads edit registrations because the member is already registered for that
        // day; pressing it opens the participants sheet.
        details.mBinding.bottomLayoutText.performClick();
        waitFor("the participants sheet", () -> details.getChildFragmentManager()
                .findFragmentByTag(ScheduleEventParticipantsFragment.class.getName()) != null);
        RecyclerView people = ((ScheduleEventParticipantsFragment) details.getChildFragmentManager()
                .findFragmentByTag(ScheduleEventParticipantsFragment.class.getName())).requireView().findViewById(R.id.recyclerView);
        waitFor("the member's profile", () -> rowWith(people, "Alex") != null);
        // Tapping a profile that is already registered asks whether to unregister it.
        rowWith(people, "Alex").findViewById(R.id.relativeLayoutProgramParticipantContainer).performClick();
        // The question is a MaterialDialog, caught as the latest dialog shown.
        waitFor("the unregister question", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog question = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unregister Alex Morgan?", question.getContentView().getText().toString());
        // Confirms the unregistration with the positive button.
        question.getActionButton(DialogAction.POSITIVE).performClick();

        // Waits until no registration for the member on that day is left.
        waitFor("the unregistration", () -> !yoga().getAsJsonArray("registrations").toString()
                .contains("{\"userId\":" + ClubServer.MEMBER_ID + ",\"date\":\"" + day + "\""));
        // three days ahead: no late fee (and the class is free: nothing to refund)
        assertEquals(lines, server.state().getAsJsonArray("statementItems").size());
    }

    @Test
    public void guestSignsUpForAClassThroughTheSignInDialog() {
        // Not signed in: the guest starts from the launcher alone.
        StartActivity activity = launchApp();
        LocalDate day = LocalDate.now().plusDays(2);
        ScheduleClassDetailsScreenFragment details = openClass(activity, day, "Sunrise Yoga");
        // A guest sees the plain sign-up label on the bottom button.
        assertEquals(activity.getString(R.string.sign_up), details.mBinding.bottomLayoutText.getText().toString());
        details.mBinding.bottomLayoutText.performClick();

        // a single-profile member signs in in the dialog and goes on to the sign-up's confirmation
        signInInDialog(activity, "priya.shah", "Priya#2024");
        // After the dialog sign-in the sign-up goes on without the participants sheet, because the
        // account has one profile.
        waitFor("the confirmation", () -> details.mBottomSheetConfirmDialog != null && details.mBottomSheetConfirmDialog.isShowing());
        details.mBottomSheetConfirmDialog.findViewById(R.id.buttonDone_confirm).performClick();
        waitFor("the success screen", () -> currentFragment(activity) instanceof SuccessScreenFragment);
        // The registration is stored under the other member's id for that day.
        assertTrue(yoga().getAsJsonArray("registrations").toString()
                .contains("{\"userId\":" + ClubServer.OTHER_MEMBER_ID + ",\"date\":\"" + day + "\""));
    }

    /**
     * Searches the child fragments of the current screen, the tabs' pages, and returns the first
     * of the given kind whose binding is set; returns null otherwise, including while the page's
     * view is not yet created.
     */
    private static BaseFragment<?> page(StartActivity activity, Class<? extends BaseFragment<?>> kind) {
        for (androidx.fragment.app.Fragment page : currentFragment(activity).getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && ((BaseFragment<?>) page).mBinding != null) {
                return (BaseFragment<?>) page;
            }
        }
        return null;
    }

    /**
     * The first user in the state, which these tests treat as the signed-in member.
     */
    private JsonObject member() {
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Linear search for class 101; returns null if it is absent.
     */
    private JsonObject yoga() {
        for (JsonElement c : server.state().getAsJsonArray("classes")) {
            if (c.getAsJsonObject().get("id").getAsInt() == 101) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }
}
