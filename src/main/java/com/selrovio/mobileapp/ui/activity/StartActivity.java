/*
 * Keeps one stack of screens per bottom-navigation tab and makes the fragment manager follow those
 * stacks. Every push, pop or clear only edits the stacks and calls scheduleRender, which posts a
 * single renderFragments on the main looper; that render then adds, shows, hides and removes
 * fragments in one transaction. Screens that fragments open through the
 * replaceFragment/addFragment overloads go onto the tab shown. If they ask for the back stack,
 * they also get an empty, named back-stack entry, and onBackStackChanged turns that entry's pop
 * into a stack pop. Fragments that other code adds straight to the container are treated as
 * foreign: a screen pushed over them records them as covered, and they are shown again once it is
 * dropped. The menu follows the login state and the stored menu settings through LiveData
 * observers and bus events, and back presses unwind foreign screens, then the tab stack, then
 * return home before finishing.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ActivityStartBinding;
import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.notification.NotificationCountSyncService;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.dialogs.SSOErrorDialogFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationItemDetails;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationsFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ContactInfo.ContactInfoFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.BuyPackageCheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFiltersFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.tools.ReLoginHelper;
import com.selrovio.mobileapp.utils.Interfaces.FilterInterface;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import timber.log.Timber;

/**
 * The app's main screen: the toolbar, the fragment container and the bottom navigation.
 * <p>
 * Each tab of the bottom navigation (home, schedule, explore, the favorites when the club puts them in
 * the main menu, and the member's profile) keeps its own stack of screens in {@link #mStacks}; the tab
 * shown is {@link #mCurrentTab} (the {@link MenuItem#toString()} name of the tab). Screens open a screen
 * with {@link #pushFragments(String, Fragment, boolean, boolean, String)} and go back with
 * {@link #popFragment(String)} / {@link #popFrag(String, String)}. The stacks are the truth: the fragment
 * manager is brought in line with them after each change (the top of the current tab shown, every other
 * screen kept added but hidden), so screens below the top can still be called; a screen that comes back to
 * the top takes up what the screens above it chose (see comeBack: kept, refreshed or built again).
 * <p>
 * A visitor gets the guest menu ({@link #initGuestMenu(boolean)}, the login screen at home), a member the
 * member menu ({@link #initUserMenu(boolean)}, the dashboard at home and the profile item showing the
 * profile picture or the member's initials). The menu follows the login state by itself.
 */
public class StartActivity extends BaseToolbarActivity<ActivityStartBinding> implements FilterInterface {

    /**
     * Parcelable extras of a shared class or program link; handleIntent reads them and removes
     * them once a case has run.
     */
    private static final String EXTRA_CLASS_INFO = "EXTRA_CLASS_INFO";
    private static final String EXTRA_PROGRAM_INFO = "EXTRA_PROGRAM_INFO";

    // extras of the push notifications (NotifyFirebaseMessagingService)
    private static final String EXTRA_NOTIFICATION_MESSAGE = "NotificationMessage";
    /**
     * Only the presence of these keys matters (hasExtra); their values are never read, except the
     * wait list bundle, which is copied into the details screen's arguments.
     */
    private static final String EXTRA_HOMEPAGE = "HOMEPAGE";
    private static final String EXTRA_LOGIN_PAGE = "LOGINPAGE";
    private static final String EXTRA_WAITLIST_BUNDLE = "WAITLIST_BUNDLE";
    private static final String EXTRA_NOTIFICATION_DETAIL = "notificationDetail";
    /**
     * Key under which the parsed intent action is added to the copy of the wait list bundle handed
     * to NotificationItemDetails.
     */
    private static final String KEY_NOTIFICATION_ACTION = "NOTIFICATION_ACTION";
    /**
     * Set to true only on the favorites tab's root screen, in pushRootFragment.
     */
    private static final String KEY_FAVORITES_IS_FROM_MAIN_MENU = "EXTRA_FAVORITES_IS_FROM_MAIN_MENU";

    /** Id of the profile item of the bottom navigation (ProfileIconTarget finds it by this id). */
    static final int PROFILE_ITEM_ID = 15;
    /** Id of the favorites item of the bottom navigation. */
    private static final int FAVORITES_ITEM_ID = 16;
    /** Name of the favorites tab's stack. */
    private static final String FAVORITES_TAB = "FAVORITES";

    /**
     * Tag of the member's home root; every other root is tagged with its class name, which is what
     * popFrag and clearTwinStack usually match.
     */
    private static final String DASHBOARD_TAG = "dashboardFragmentTag";
    /** Name prefix of the back-stack entries of the screens opened with a back step. */
    private static final String BACK_STEP = "backStep:";
    /**
     * Width of the ring around the selected profile picture, converted to pixels with the display
     * density: 2 dp at density 3 gives 6 px.
     */
    private static final int PROFILE_BORDER_DP = 2;
    /** Request codes above this belong to the fragments' own result launchers. */
    private static final int MAX_PLAIN_REQUEST_CODE = 0xFFFF;

    /** The screens of each tab, bottom to top, by tab name. */
    public HashMap<String, Stack<Fragment>> mStacks = new HashMap<>();
    /** The tab shown. */
    public String mCurrentTab = MenuItem.HOME.toString();

    /** Id of the checked item of the bottom navigation. */
    int mSelectedMenuItemId = MenuItem.HOME.getId();
    /** The profile item's picture (or initials) without the border of the selected state. */
    Bitmap profileImageBitmap;

    /**
     * Fragment tag of each stacked screen, used by transaction.add and by matches(); drop removes
     * the entry, so the map holds only screens still on a stack.
     */
    private final Map<Fragment, String> mTags = new HashMap<>();
    /** Fragments this activity has put into the container. */
    private final Set<Fragment> mManaged = new HashSet<>();
    /** For a pushed screen: the screens it covers that were not opened through the stacks. */
    private final Map<Fragment, List<Fragment>> mCovered = new HashMap<>();
    /** Screens not opened through the stacks that are uncovered again. */
    private final Set<Fragment> mUncovered = new HashSet<>();
    /** Screens that come back to the top of their tab: taken up (comeBack) when next shown. */
    private final Set<Fragment> mRebuild = new HashSet<>();
    /**
     * The toolbar as each hidden screen left it (the container's top padding, the title's and the divider's visibility,
     * the third icon): hidden screens stay resumed, so a screen shown again gets it back (switchToolbarState).
     */
    private final Map<Fragment, int[]> mToolbarStates = new HashMap<>();
    /** The screen whose toolbar state is shown. */
    private Fragment mToolbarOwner;
    /**
     * Screens opened with a back step (replaceFragment(…, true)): each has an entry of its own on the fragment
     * manager's back stack while its tab is shown, so that the screen's popBackStack() closes it.
     */
    private final Set<Fragment> mBackSteps = new HashSet<>();
    /** The entries of those screens that the fragment manager has held. */
    private final Set<String> mHeldBackSteps = new HashSet<>();

    /**
     * All renders are posted here, so they run after the current call returns and outside any
     * running transaction; onDestroy clears the queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so a pending render can be recognised and is never posted twice.
     */
    private final Runnable mRenderRunnable = this::renderFragments;
    /**
     * True from posting until the render starts; many stack edits in one turn of the looper
     * collapse into one transaction.
     */
    private boolean mRenderScheduled;
    /**
     * Set when a render met a saved state; onResumeFragments schedules the render again.
     */
    private boolean mRenderPending;
    /**
     * Or-ed in pushFragments, so a later push without animation in the same turn keeps an earlier
     * request; each render clears it.
     */
    private boolean mAnimateNext;

    /**
     * Which menu is built; initUserMenu and initGuestMenu read the old value to tell a login or
     * logout from a rebuild of the same menu.
     */
    private boolean mIsUserMenu;
    /**
     * Mutes the navigation listeners while this code changes the menu or its checked item, so
     * those changes do not run tabsClickHandler or popToRoot again.
     */
    private boolean mIsBuildingMenu;

    /**
     * Enabled from the start and never disabled, so every back event the dispatcher delivers while
     * this activity is started ends in navigateBack.
     */
    private final OnBackPressedCallback mBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            navigateBack();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the tab stacks live in memory only: start from the home screen instead of restoring fragments
        // that no stack knows
        super.onCreate(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    /**
     * The id isMainContainer compares against: only requests aimed at this container are turned
     * into tab stack pushes.
     */
    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_container;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().viewToolbar.toolbar;
    }

    /**
     * Returns null while the binding is not yet set; enableViews and switchToolbarState check for
     * that.
     */
    @Override
    public ViewToolbarBinding getToolbarBinding() {
        return getBinding() != null ? getBinding().viewToolbar : null;
    }

    @Override
    void initViews() {
        super.initViews();
        // Lets the binding's LiveData expressions update with this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        getBinding().setIsFragmentFullScreen(false);

        // The toolbar acts as the action bar so that changeBackButton's up arrow and the
        // android.R.id.home click in onOptionsItemSelected work; the built-in title is hidden and
        // the binding's own title view is used instead.
        setSupportActionBar(getToolbar());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        getToolbarBinding().setIsVisible(true);
        getToolbarBinding().setIsProgressVisible(false);

        // Set up before the first menu build, because the listeners it installs check
        // mIsBuildingMenu, which buildMenu sets while it adds items.
        initBottomNavigation();

        // Added with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, mBackCallback);
        // Watches the fragment manager's back stack, so a screen's own popBackStack() of its
        // back-step entry is carried over to the tab stack.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);
        getLifecycle().addObserver(new ReLoginHelper(this));

        // The first menu follows the stored login: a member starts on the dashboard and a visitor
        // on the login screen, both with the home tab shown.
        if (AppAdapter.prefs().getAuthData() != null) {
            initUserMenu(true);
        } else {
            initGuestMenu(true);
        }

        // Logout arrives here: once the auth data goes to null while the member menu is up, the
        // guest menu replaces it and keeps the tab shown if it can. Login is handled by the users
        // observer below instead.
        AppAdapter.prefs().getAuthLiveData().observe(this, authData -> {
            if (authData == null && mIsUserMenu) {
                initGuestMenu(false);
            }
        });
        // A change of the stored menu settings can add or remove the favorites tab; rebuildMenu
        // returns at once when the item ids stay the same.
        AppAdapter.prefs().getMenuItems().observe(this, menuItems -> rebuildMenu());
        // the toolbar's badge: the member's stored unread notifications count, hidden at none
        AppAdapter.database().getInvalidationTracker().createLiveData(new String[]{"notification_data"}, false,
                () -> AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId()))
                .observe(this, count -> {
                    // A visitor always gets 0, and so no badge, even when notification rows are
                    // stored.
                    int unread = count != null && AppAdapter.prefs().getAuthData() != null ? count.getUnreadNotifications() : 0;
                    getToolbarBinding().notificationBadge.setText(String.valueOf(unread));
                    getToolbarBinding().notificationBadge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                });
        // the account's profiles, as the event screens ask for them (ScheduleEventFragmentsHelper.hasLinkedProfiles);
        // a sign-in stores them last: the member's menu (and its profile item) comes once they are stored
        UserViewModel userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        AppAdapter.database().userDao().getAllUsers().observe(this, users -> {
            userViewModel.setAllUsers(users);
            // Switches to the member menu only while the guest menu is up and there is auth data
            // plus at least one stored user; later changes only reach the view model.
            if (users != null && !users.isEmpty() && AppAdapter.prefs().getAuthData() != null && !mIsUserMenu) {
                initUserMenu(false);
            }
        });

        // The launching intent is handled after the first menu build, so showTab and pushFragments
        // find their tabs.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the newest intent, so the extras that handleIntent
        // removes are removed from the intent that a recreation would use again.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because EventBus refuses to register a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Bus events posted while the activity is stopped are not received here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // A render that met a saved state is run again here, once the fragment manager can commit.
        if (mRenderPending) {
            mRenderPending = false;
            scheduleRender();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a posted render, so it cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------------------
    // Events
    // ---------------------------------------------------------------------------------------------

    /** After a login through the re-login dialog: the member (and so the profile item) may have changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserReLoginEvent(UserReLoginEvent event) {
        refreshMember();
    }

    /** After a login through single sign-on. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSSOLoginEvent(UserSSOLoginEvent event) {
        refreshMember();
    }

    /**
     * Without auth data nothing changes. A guest menu becomes the member menu and keeps the tab
     * shown; an existing member menu only reloads the profile icon and the expired-card badge,
     * since the member may have changed.
     */
    private void refreshMember() {
        if (AppAdapter.prefs().getAuthData() == null) {
            return;
        }
        if (!mIsUserMenu) {
            initUserMenu(false);
        } else {
            setProfileItemIcon();
            updateExpiredCardBadge();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Intents: deep links and push notifications
    // ---------------------------------------------------------------------------------------------

    private void handleIntent(@Nullable Intent intent) {
        // An intent without extras, such as a plain launcher start, leaves the screens as they
        // are.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        ClassInfo classInfo = intent.getParcelableExtra(EXTRA_CLASS_INFO);
        ProgramInfo programInfo = intent.getParcelableExtra(EXTRA_PROGRAM_INFO);
        Bundle waitlistBundle = intent.getBundleExtra(EXTRA_WAITLIST_BUNDLE);
        // Only the first matching case runs, so a class or program link wins over notification
        // extras. The member-only cases are skipped for a visitor and fall through to the return.
        boolean isMember = AppAdapter.prefs().getAuthData() != null;

        if (classInfo != null) {
            // a shared class link: its details screen, on top of the home screen
            showTab(MenuItem.HOME.toString());
            // The class is handed over through the activity-scoped ClassesViewModel; the details
            // screen is pushed right after without arguments.
            ViewModelProviders.of(this).get(ClassesViewModel.class).getDeepLinkClassInfo().setValue(classInfo);
            pushFragments(mCurrentTab, new ClassInfoFragment(), true, true, ClassInfoFragment.class.getName());
        } else if (programInfo != null) {
            showTab(MenuItem.HOME.toString());
            ViewModelProviders.of(this).get(ProgramsViewModel.class).getDeepLinkProgramInfo().setValue(programInfo);
            pushFragments(mCurrentTab, new ProgramDetailsFragment(), true, true, ProgramDetailsFragment.class.getName());
        } else if (intent.hasExtra(EXTRA_LOGIN_PAGE) && !isMember) {
            // A visitor sent to the login page gets the guest menu with the home tab reset to its
            // first screen; a member's intent with only this extra matches no case.
            initGuestMenu(true);
        } else if (waitlistBundle != null && intent.hasExtra(EXTRA_NOTIFICATION_DETAIL) && isMember) {
            // a wait list offer: opened (action 0), accepted (1) or declined (2) from the notification
            Bundle args = new Bundle(waitlistBundle);
            // A missing or non-numeric action counts as 0, so a plain tap on the notification
            // opens the details.
            args.putInt(KEY_NOTIFICATION_ACTION, parseNotificationAction(intent.getAction()));
            NotificationItemDetails details = new NotificationItemDetails();
            details.setArguments(args);
            showTab(MenuItem.HOME.toString());
            pushFragments(mCurrentTab, details, true, true, NotificationItemDetails.class.getName());
        } else if (intent.hasExtra(EXTRA_HOMEPAGE) && isMember) {
            // For a member, every home screen is closed, so showTab creates a fresh dashboard as
            // the tab's only screen.
            removeAllFrag(MenuItem.HOME.toString());
            showTab(MenuItem.HOME.toString());
        } else if (intent.hasExtra(EXTRA_NOTIFICATION_MESSAGE) && isMember) {
            showTab(MenuItem.HOME.toString());
            pushFragments(mCurrentTab, new NotificationsFragment(), true, true, NotificationsFragment.class.getName());
        } else {
            // No case applies: the extras stay on the intent.
            return;
        }
        // handled once: not again when the activity is recreated with the same intent
        intent.removeExtra(EXTRA_CLASS_INFO);
        intent.removeExtra(EXTRA_PROGRAM_INFO);
        intent.removeExtra(EXTRA_LOGIN_PAGE);
        intent.removeExtra(EXTRA_WAITLIST_BUNDLE);
        intent.removeExtra(EXTRA_HOMEPAGE);
        intent.removeExtra(EXTRA_NOTIFICATION_MESSAGE);
    }

    /**
     * Maps the intent action to a notification action code: a numeric string is parsed as is ("2"
     * gives 2), and null or text that is not a number gives 0.
     */
    private static int parseNotificationAction(@Nullable String action) {
        if (action == null) {
            return 0;
        }
        try {
            return Integer.parseInt(action);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Bottom navigation
    // ---------------------------------------------------------------------------------------------

    private void initBottomNavigation() {
        // The bottom navigation's appearance and listeners; the items themselves are added later
        // by buildMenu.
        BottomNavigationView navigation = getBinding().bottomNavigation;
        navigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        // the icons are tinted one by one: the profile picture must keep its colours
        navigation.setItemIconTintList(null);
        navigation.setItemTextColor(itemColors());
        // Returning true lets the item become checked; during a menu build the check changes but
        // no screens change.
        navigation.setOnItemSelectedListener(item -> {
            if (!mIsBuildingMenu) {
                tabsClickHandler(item.getItemId());
            }
            return true;
        });
        // Tapping the tab shown once more takes it back to its first screen.
        navigation.setOnItemReselectedListener(item -> {
            if (!mIsBuildingMenu) {
                popToRoot(tabForMenuItemId(item.getItemId()));
            }
        });
    }

    /**
     * Checked items take colorPrimary and every other state takes inactive; the empty state set
     * matches anything, so it must stay last.
     */
    private ColorStateList itemColors() {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{ResourceUtil.getColor(R.color.colorPrimary), ResourceUtil.getColor(R.color.inactive)});
    }

    /**
     * Builds the menu of a visitor who is not logged in: home (the login screen), schedule and explore.
     *
     * @param openHome true to show the home tab's first screen (the login screen) at once; otherwise the
     *                 tab shown stays, unless the guest menu has no such tab
     */
    public void initGuestMenu(boolean openHome) {
        // True only when leaving the member menu after the auth data is gone; a guest menu built
        // in any other case keeps the existing stacks.
        boolean loggedOut = mIsUserMenu && AppAdapter.prefs().getAuthData() == null;
        mIsUserMenu = false;
        if (loggedOut) {
            // the member's screens go with the member
            for (String tab : new ArrayList<>(mStacks.keySet())) {
                removeAllFrag(tab);
            }
        }
        // The member's picture goes, so the profile ring code cannot reuse it.
        profileImageBitmap = null;
        buildMenu();
        if (openHome) {
            // leaves an unfinished single sign-on for the login screen
            for (String tab : new ArrayList<>(mStacks.keySet())) {
                clearTwinStack(SSOLoginFragment.class.getName(), tab);
            }
            // The home stack is emptied so that showTab creates a new HomeUnauthorizedFragment as
            // its root.
            removeAllFrag(MenuItem.HOME.toString());
            showTab(MenuItem.HOME.toString());
        } else {
            // Keeps the tab shown if the guest menu still has it and its stack holds screens;
            // otherwise home is shown.
            showCurrentTabOrHome();
        }
    }

    /**
     * Builds the menu of a logged-in member: home (the dashboard), schedule, explore, the favorites when
     * the club puts them in the main menu, and the profile, whose item shows the profile picture.
     *
     * @param openHome true to show the home tab's first screen (the dashboard) at once; otherwise the tab
     *                 shown stays
     */
    public void initUserMenu(boolean openHome) {
        // True when the guest menu was up (or at the first build); decides the login-time work
        // below.
        boolean loggedIn = !mIsUserMenu;
        mIsUserMenu = true;
        // Applies only when the member menu comes up without going home while another tab is
        // shown: the home stack is emptied, so the home tab gets a dashboard the next time it is
        // shown.
        if (loggedIn && !openHome && !MenuItem.HOME.toString().equals(mCurrentTab)
                && stackContains(MenuItem.HOME.toString(), HomeUnauthorizedFragment.class)) {
            // the login screen of the visitor is no member's home
            removeAllFrag(MenuItem.HOME.toString());
        }
        buildMenu();
        // Both the icon and the badge look up PROFILE_ITEM_ID, so they need the items built first.
        setProfileItemIcon();
        updateExpiredCardBadge();
        if (loggedIn) {
            // keeps the unread count stored; each run enqueues the next
            WorkManager.getInstance(this).enqueueUniqueWork("PUSH_LOCATION_WORK_TAG", ExistingWorkPolicy.REPLACE,
                    new OneTimeWorkRequest.Builder(NotificationCountSyncService.class).build());
        }
        // With openHome, home restarts from a new dashboard; without it, the current tab stays if
        // the menu has it and it has screens.
        if (openHome) {
            removeAllFrag(MenuItem.HOME.toString());
            showTab(MenuItem.HOME.toString());
        } else {
            showCurrentTabOrHome();
        }
    }

    private void rebuildMenu() {
        // Skipped before the first build (empty menu).
        if (getBinding() == null || getBinding().bottomNavigation.getMenu().size() == 0) {
            return;
        }
        List<String> before = menuTabs();
        // Skipped when the computed tabs match the items in number and order, so a repeated
        // settings value does not reset the icons or stacks. The size check comes first, because
        // menuMatches walks only the new list and would read past a shorter menu.
        if (before.size() == getBinding().bottomNavigation.getMenu().size() && menuMatches(before)) {
            return;
        }
        // Icons are set again by the build, so the member's profile icon and badge are reloaded
        // after it.
        buildMenu();
        if (mIsUserMenu) {
            setProfileItemIcon();
            updateExpiredCardBadge();
        }
        showCurrentTabOrHome();
    }

    /**
     * Compares item ids position by position: the same tabs in a different order count as a
     * change.
     */
    private boolean menuMatches(List<String> tabs) {
        Menu menu = getBinding().bottomNavigation.getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            if (menu.getItem(i).getItemId() != navigationIdForTab(tabs.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The tabs of the menu of the moment, in their order. */
    private List<String> menuTabs() {
        // A visitor gets home, schedule and explore (3 items); a member also gets favorites when
        // enabled and the profile (4 or 5 items).
        List<String> tabs = new ArrayList<>();
        tabs.add(MenuItem.HOME.toString());
        tabs.add(MenuItem.SCHEDULE.toString());
        tabs.add(MenuItem.EXPLORE.toString());
        if (mIsUserMenu) {
            MenuItems menuItems = AppAdapter.prefs().getMenuItems().getValue();
            // Favorites get their own tab only when the stored menu settings put them in the main
            // menu and the feature is on; missing settings mean no tab.
            if (menuItems != null && menuItems.isFavoritesInMainMenu() && AppAdapter.prefs().isFavoritesEnabled()) {
                tabs.add(FAVORITES_TAB);
            }
            tabs.add(MenuItem.PROFILE.toString());
        }
        return tabs;
    }

    private void buildMenu() {
        Menu menu = getBinding().bottomNavigation.getMenu();
        List<String> tabs = menuTabs();
        // While this is set, the listeners ignore the checks that clear, add and setChecked cause.
        mIsBuildingMenu = true;
        try {
            menu.clear();
            for (int i = 0; i < tabs.size(); i++) {
                // The item id is the tab's navigation id and the order is its index, so
                // menuMatches and tabForMenuItemId can map items back to tabs.
                menu.add(Menu.NONE, navigationIdForTab(tabs.get(i)), i, tabTitle(tabs.get(i)));
            }
            // the icons once all items are there: each item added builds the item views again, from recycled
            // ones, and a recycled view clears the tint of the icon it showed (the icons are tinted one by one)
            for (int i = 0; i < tabs.size(); i++) {
                // The items are looked up by position, which matches the order given to add.
                menu.getItem(i).setIcon(tintedIcon(tabIcon(tabs.get(i))));
            }
            // tabs that the menu no longer has lose their screens
            for (String tab : new ArrayList<>(mStacks.keySet())) {
                if (!tabs.contains(tab)) {
                    // The tab's screens are dropped and its map entry removed, so
                    // showCurrentTabOrHome cannot pick a tab the menu has lost.
                    removeAllFrag(tab);
                    mStacks.remove(tab);
                }
            }
            // If the tab shown is gone (for example favorites switched off), nothing is checked
            // here, and the caller's showCurrentTabOrHome moves to home.
            android.view.MenuItem current = menu.findItem(navigationIdForTab(mCurrentTab));
            if (current != null) {
                current.setChecked(true);
                mSelectedMenuItemId = current.getItemId();
            }
        } finally {
            // Reset in finally, so the listeners are never left muted if building throws.
            mIsBuildingMenu = false;
        }
    }

    private String tabTitle(String tab) {
        // FAVORITES_TAB is handled before MenuItem.valueOf, because that tab has no MenuItem;
        // every other tab name goes back through valueOf.
        if (FAVORITES_TAB.equals(tab)) {
            return getString(R.string.favorites);
        }
        MenuItem menuItem = MenuItem.valueOf(tab);
        return menuItem.getLabel();
    }

    /**
     * Same split as tabTitle: favorites use their own resource, the other tabs their MenuItem
     * icon.
     */
    @DrawableRes
    private int tabIcon(String tab) {
        if (FAVORITES_TAB.equals(tab)) {
            return R.drawable.heart_unfilled;
        }
        return MenuItem.valueOf(tab).getIconResId();
    }

    @Nullable
    private Drawable tintedIcon(@DrawableRes int iconId) {
        Drawable icon = ContextCompat.getDrawable(this, iconId);
        if (icon == null) {
            return null;
        }
        // mutate() gives this icon a state of its own, so tinting it does not tint other users of
        // the same resource. The wrapped icon follows the item's checked state through itemColors;
        // without the resource the item gets no icon.
        Drawable tinted = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTintList(tinted, itemColors());
        return tinted;
    }

    /**
     * Looks the tab up by its navigation id, so it works for both menus.
     */
    private boolean isTabInMenu(String tab) {
        return getBinding().bottomNavigation.getMenu().findItem(navigationIdForTab(tab)) != null;
    }

    private void showCurrentTabOrHome() {
        // The current tab stays only if the menu still has it and its stack holds screens;
        // otherwise home, whose root is created when it is missing.
        if (isTabInMenu(mCurrentTab) && !stackOf(mCurrentTab).isEmpty()) {
            showTab(mCurrentTab);
        } else {
            showTab(MenuItem.HOME.toString());
        }
    }

    /**
     * Takes the same path as a tap; tabsClickHandler checks the item without firing the listeners.
     */
    private void showTab(String tab) {
        tabsClickHandler(navigationIdForTab(tab));
    }

    /**
     * Shows a tab: its top screen, or its first screen when it has none yet.
     *
     * @param menuItemId the tab's {@link MenuItem#getId()} or the id of its bottom navigation item
     */
    public void tabsClickHandler(int menuItemId) {
        String tab = tabForMenuItemId(menuItemId);
        // Ids that belong to no tab are ignored.
        if (tab == null) {
            return;
        }
        KeyboardUtil.hideKeyboard(this);
        // On a real tab switch, the fragment manager's back stack is emptied (back-step entries
        // and foreign entries alike). The back-step entries of the new tab's screens are then
        // added again from the bottom up, so a screen's popBackStack() works in the tab it lives
        // in.
        if (!tab.equals(mCurrentTab)) {
            clearFragmentManagerBackStack();
            mCurrentTab = tab;
            for (Fragment fragment : stackOf(tab)) {
                if (mBackSteps.contains(fragment)) {
                    addBackStep(fragment);
                }
            }
        }
        // A tab shown for the first time, or emptied, gets its root screen here.
        if (stackOf(tab).isEmpty()) {
            pushRootFragment(tab);
        }
        int navigationId = navigationIdForTab(tab);
        android.view.MenuItem item = getBinding().bottomNavigation.getMenu().findItem(navigationId);
        if (item != null && !item.isChecked()) {
            // The check set in code is guarded, so the selection listener does not call back into
            // this method.
            mIsBuildingMenu = true;
            item.setChecked(true);
            mIsBuildingMenu = false;
        }
        // Moves the ring on the profile icon when the checked item goes to or from the profile.
        onSelectedMenuItemChanged(navigationId);
        shouldDisplayHomeUp();
        // The screens change in the posted render, not here.
        scheduleRender();
    }

    /**
     * Checks the bottom navigation item of a tab, which shows the tab.
     *
     * @param menuItemId the tab's {@link MenuItem#getId()} or the id of its bottom navigation item
     */
    public void updateNavigationCheckedItem(int menuItemId) {
        // Accepts MenuItem ids as well as navigation ids; an unknown id or a tab the menu lacks
        // does nothing.
        String tab = tabForMenuItemId(menuItemId);
        if (tab == null) {
            return;
        }
        int navigationId = navigationIdForTab(tab);
        BottomNavigationView navigation = getBinding().bottomNavigation;
        if (navigation.getMenu().findItem(navigationId) == null) {
            return;
        }
        // For a different item, setSelectedItemId fires the selection listener, which runs
        // tabsClickHandler. For the item already checked, the tab is shown directly, but only when
        // it is not current or has no screens.
        if (navigation.getSelectedItemId() != navigationId) {
            navigation.setSelectedItemId(navigationId);
        } else if (!tab.equals(mCurrentTab) || stackOf(tab).isEmpty()) {
            tabsClickHandler(navigationId);
        }
    }

    /** Selects the bottom navigation item at this position (0: home). */
    public void selectHomeMenuItem(int position) {
        Menu menu = getBinding().bottomNavigation.getMenu();
        // Positions outside the menu are ignored, for example 4 in the three-item guest menu.
        if (position >= 0 && position < menu.size()) {
            updateNavigationCheckedItem(menu.getItem(position).getItemId());
        }
    }

    public void changeBottomNavigationVisibility(boolean visible) {
        getBinding().bottomNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Marks the profile item: the member's card on file has expired. */
    public void showBadge() {
        // The guest menu has no profile item; nothing is marked then.
        if (getBinding().bottomNavigation.getMenu().findItem(PROFILE_ITEM_ID) == null) {
            return;
        }
        BadgeDrawable badge = getBinding().bottomNavigation.getOrCreateBadge(PROFILE_ITEM_ID);
        // With no number the badge is a plain dot.
        badge.clearNumber();
        badge.setVisible(true);
    }

    public void removeBadge() {
        getBinding().bottomNavigation.removeBadge(PROFILE_ITEM_ID);
    }

    private void updateExpiredCardBadge() {
        ProfileInfo member = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        // Shown only for a logged-in member whose stored card-expired flag is set and whose stored
        // profile is primary; every other case, including no stored profile, removes the badge.
        if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().getHasCardExpired()
                && member != null && member.isPrimary()) {
            showBadge();
        } else {
            removeBadge();
        }
    }

    /**
     * The profile has two ids (its MenuItem id and PROFILE_ITEM_ID), favorites only
     * FAVORITES_ITEM_ID, and home, schedule and explore use their MenuItem ids as item ids. Any
     * other id gives null.
     */
    @Nullable
    private String tabForMenuItemId(int menuItemId) {
        if (menuItemId == PROFILE_ITEM_ID || menuItemId == MenuItem.PROFILE.getId()) {
            return MenuItem.PROFILE.toString();
        }
        if (menuItemId == FAVORITES_ITEM_ID) {
            return FAVORITES_TAB;
        }
        if (menuItemId == MenuItem.HOME.getId()) {
            return MenuItem.HOME.toString();
        }
        if (menuItemId == MenuItem.SCHEDULE.getId()) {
            return MenuItem.SCHEDULE.toString();
        }
        if (menuItemId == MenuItem.EXPLORE.getId()) {
            return MenuItem.EXPLORE.toString();
        }
        return null;
    }

    /**
     * The item id of a tab; any tab name not listed, null included, maps to the home id.
     */
    private int navigationIdForTab(String tab) {
        if (MenuItem.PROFILE.toString().equals(tab)) {
            return PROFILE_ITEM_ID;
        }
        if (FAVORITES_TAB.equals(tab)) {
            return FAVORITES_ITEM_ID;
        }
        if (MenuItem.SCHEDULE.toString().equals(tab)) {
            return MenuItem.SCHEDULE.getId();
        }
        if (MenuItem.EXPLORE.toString().equals(tab)) {
            return MenuItem.EXPLORE.getId();
        }
        return MenuItem.HOME.getId();
    }

    // ---------------------------------------------------------------------------------------------
    // Profile item
    // ---------------------------------------------------------------------------------------------

    /** Shows the selected profile's picture on the profile item, or the profile's initials without one. */
    public void setProfileItemIcon() {
        // Skipped for the guest menu, a destroyed or finishing activity, or a menu without the
        // profile item.
        if (!mIsUserMenu || isDestroyed() || isFinishing()
                || getBinding().bottomNavigation.getMenu().findItem(PROFILE_ITEM_ID) == null) {
            return;
        }
        // Cleared first, so until the new load ends onSelectedMenuItemChanged rings the item's
        // current icon rather than a previous member's picture.
        profileImageBitmap = null;
        ProfileInfo user = selectedUser();
        String url = null;
        if (user != null) {
            // The mobile picture comes first; the other picture is used when it is empty.
            url = !TextUtil.isEmpty(user.getMobileUserPic()) ? user.getMobileUserPic() : user.getUserpic();
        }
        // An empty url is passed to the load as null rather than as text; the result goes to a
        // ProfileIconTarget built on this activity.
        GlideApp.with(this).asBitmap().load(TextUtil.isEmpty(url) ? null : url).into(new ProfileIconTarget(this));
    }

    /**
     * The selected profile, which can differ from the logged-in profile (getProfileId) used for
     * the badge and the unread count.
     */
    @Nullable
    private ProfileInfo selectedUser() {
        return AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
    }

    /** @return the initials of the selected profile's first and last name ("" when there is none) */
    String getSelectedUserInitials() {
        ProfileInfo user = selectedUser();
        if (user == null) {
            return "";
        }
        StringBuilder initials = new StringBuilder();
        if (!TextUtil.isEmpty(user.getFirstName())) {
            // Trimmed before charAt, so leading spaces do not become the initial: first name "ann"
            // and last name " lee" give "AL".
            initials.append(user.getFirstName().trim().charAt(0));
        }
        if (!TextUtil.isEmpty(user.getLastName())) {
            initials.append(user.getLastName().trim().charAt(0));
        }
        // Upper-cased in the device's default locale.
        return initials.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * @return a round icon of the bottom navigation's icon size: the drawable, with the text written in its
     * middle
     */
    BitmapDrawable writeOnDrawable(@DrawableRes int drawableId, String text) {
        // Draws into a square bitmap of icon size: first the drawable, clipped to the inscribed
        // circle, then the text in white bold, centred.
        int size = iconSize();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path circle = new Path();
        circle.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
        // The clip is saved and restored around the background only, so the text is drawn without
        // it.
        canvas.save();
        canvas.clipPath(circle);
        Drawable background = ContextCompat.getDrawable(this, drawableId);
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        } else {
            // Without the resource, the circle is filled with the inactive colour.
            canvas.drawColor(ResourceUtil.getColor(R.color.inactive));
        }
        canvas.restore();

        if (!TextUtil.isEmpty(text)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            // Two or more letters use 42% of the size and one letter 50%: at a 72 px icon, "AL"
            // gets a text size of 30.24 px and "A" 36 px.
            paint.setTextSize(size * (text.length() > 1 ? 0.42f : 0.5f));
            // The ascent is negative and the descent positive, so subtracting their mean from the
            // centre centres the glyphs vertically: with ascent -28 and descent 8 at size 72, the
            // baseline is 36 + 10 = 46.
            float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, size / 2f, baseline, paint);
        }
        return new BitmapDrawable(getResources(), bitmap);
    }

    /** Shows the picture on the profile item, round, with the ring of the selected item around it. */
    void addBorderToProfileIcon(Bitmap bitmap) {
        android.view.MenuItem item = getBinding().bottomNavigation.getMenu().findItem(PROFILE_ITEM_ID);
        if (item == null || bitmap == null) {
            return;
        }
        // The unringed picture is kept, so the plain round icon can be shown again when another
        // tab is chosen.
        profileImageBitmap = bitmap;
        int size = iconSize();
        // At density 3 the border is 6 px; a 72 px icon then gets a 72 px disc in the primary
        // colour with the picture scaled to 60 px inside it, leaving a 6 px ring.
        int border = Math.round(PROFILE_BORDER_DP * getResources().getDisplayMetrics().density);
        Bitmap framed = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);

        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setColor(ResourceUtil.getColor(R.color.colorPrimary));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, ring);

        // At least 1 px, because createScaledBitmap rejects a size of 0, which a border of half
        // the icon would give.
        int inner = Math.max(1, size - 2 * border);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, inner, inner, true);
        Paint picture = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The scaled picture becomes the shader, so drawing a circle paints the picture cropped
        // round with smooth edges; CLAMP only matters outside the bitmap, which the circle never
        // reaches.
        picture.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Moves the origin to (border, border); the shader moves with it, so the picture lines up
        // with the inner circle.
        canvas.translate(border, border);
        canvas.drawCircle(inner / 2f, inner / 2f, inner / 2f, picture);

        item.setIcon(new BitmapDrawable(getResources(), framed));
    }

    private void onSelectedMenuItemChanged(int navigationId) {
        int previous = mSelectedMenuItemId;
        mSelectedMenuItemId = navigationId;
        // Runs on every tab show, but only redraws when the checked item actually changes.
        if (previous == navigationId) {
            return;
        }
        android.view.MenuItem item = getBinding().bottomNavigation.getMenu().findItem(PROFILE_ITEM_ID);
        if (item == null) {
            return;
        }
        // Entering the profile tab: the stored plain picture, or the current icon drawn into a
        // bitmap (such as the initials), gets the ring.
        if (navigationId == PROFILE_ITEM_ID) {
            Bitmap plain = profileImageBitmap != null ? profileImageBitmap : drawableToBitmap(item.getIcon());
            addBorderToProfileIcon(plain);
        } else if (previous == PROFILE_ITEM_ID && profileImageBitmap != null) {
            // Leaving the profile tab with a stored picture: the ring comes off by showing that
            // picture as a circle at icon size.
            int size = iconSize();
            RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(getResources(),
                    Bitmap.createScaledBitmap(profileImageBitmap, size, size, true));
            round.setCircular(true);
            item.setIcon(round);
        }
    }

    @Nullable
    private Bitmap drawableToBitmap(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is returned at its own size; any other drawable is drawn
        // onto a new icon-size bitmap, which also changes its bounds.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int size = iconSize();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    private int iconSize() {
        int size = getBinding().bottomNavigation.getItemIconSize();
        // The navigation's icon size in pixels, or 24 dp when it reports 0 or less (72 px at
        // density 3).
        return size > 0 ? size : Math.round(24 * getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------------------------------------
    // Toolbar
    // ---------------------------------------------------------------------------------------------

    /** Shows or hides the toolbar's back arrow. */
    public void changeBackButton(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible);
            actionBar.setHomeButtonEnabled(visible);
        }
    }

    /** Shows the toolbar, with the back arrow when enabled, for a screen opened from another one. */
    public void enableViews(boolean enable) {
        // Shows the toolbar even when the arrow stays off.
        if (getToolbarBinding() != null) {
            getToolbarBinding().setIsVisible(true);
        }
        changeBackButton(enable);
    }

    /** Takes away the back arrow that the single sign-on screen showed. */
    public void hideBackButtonFronSSOLogin() {
        changeBackButton(false);
        // Clears the toolbar's navigation icon as well as the action bar's up setting.
        getToolbar().setNavigationIcon(null);
    }

    /** Shows the back arrow when the tab has a screen to go back to. */
    public void shouldDisplayHomeUp() {
        // The arrow shows when the tab holds more than its root, or when the fragment manager
        // holds an entry that no back step made; back-step entries alone do not count, since each
        // belongs to a screen already on the stack.
        changeBackButton(stackOf(mCurrentTab).size() > 1 || hasForeignBackStack());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        // The toolbar's up arrow goes through the same back handling as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** @return the height of the display cutout at the top of the screen, 0 without one */
    public int getNotchHeight() {
        // Display cutouts exist in the platform from Android 9 (P); the root insets are null
        // before the window's view is attached, which gives 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    return cutout.getSafeInsetTop();
                }
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------------------------------------
    // Tab stacks
    // ---------------------------------------------------------------------------------------------

    private Stack<Fragment> stackOf(String tab) {
        // An unknown tab gets an empty stack that is also stored, so callers never get null, and
        // asking about a tab registers it in mStacks.
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack == null) {
            stack = new Stack<>();
            mStacks.put(tab, stack);
        }
        return stack;
    }

    private void pushRootFragment(String tab) {
        Fragment root;
        String tag;
        // Home depends on the menu built: the dashboard for a member, the login screen for a
        // visitor. A tab name not listed here gets no root.
        if (MenuItem.HOME.toString().equals(tab)) {
            if (mIsUserMenu) {
                root = new DashboardFragment();
                tag = DASHBOARD_TAG;
            } else {
                root = new HomeUnauthorizedFragment();
                tag = HomeUnauthorizedFragment.class.getName();
            }
        } else if (MenuItem.SCHEDULE.toString().equals(tab)) {
            root = new ScheduleFragment();
            tag = ScheduleFragment.class.getName();
        } else if (MenuItem.EXPLORE.toString().equals(tab)) {
            root = new ExploreFragment();
            tag = ExploreFragment.class.getName();
        } else if (MenuItem.PROFILE.toString().equals(tab)) {
            root = ProfileFragment.newInstance();
            tag = ProfileFragment.class.getName();
        } else if (FAVORITES_TAB.equals(tab)) {
            FavoritesListFragment favorites = new FavoritesListFragment();
            Bundle args = new Bundle();
            args.putBoolean(KEY_FAVORITES_IS_FROM_MAIN_MENU, true);
            favorites.setArguments(args);
            root = favorites;
            tag = FavoritesListFragment.class.getName();
        } else {
            return;
        }
        // Without animation, and on top: callers only reach this with an empty stack, so nothing
        // is replaced.
        pushFragments(tab, root, false, true, tag);
    }

    /**
     * Opens a screen in a tab.
     *
     * @param tab           the tab ({@link MenuItem#toString()})
     * @param fragment      the screen
     * @param shouldAnimate true to fade the screen in
     * @param shouldAdd     true to put it on top of the tab's screens, false to put it in the place of the
     *                      tab's top screen
     * @param tag           the screen's fragment tag
     */
    public void pushFragments(String tab, Fragment fragment, boolean shouldAnimate, boolean shouldAdd, String tag) {
        if (tab == null || fragment == null) {
            return;
        }
        Stack<Fragment> stack = stackOf(tab);
        // A screen already on the stack moves to the top instead of being stacked twice. Otherwise
        // shouldAdd false drops the old top, which the next render removes.
        if (stack.contains(fragment)) {
            stack.remove(fragment);
        } else if (!shouldAdd && !stack.isEmpty()) {
            drop(stack.pop());
        }
        // Only for the tab shown: the foreign screens visible now are recorded as covered by this
        // screen. The render hides them, and they are shown again once this screen is dropped.
        if (tab.equals(mCurrentTab)) {
            List<Fragment> covered = visibleForeignFragments();
            if (!covered.isEmpty()) {
                mCovered.put(fragment, covered);
            }
        }
        stack.push(fragment);
        // A null tag falls back to the class name, which matches() also compares against.
        mTags.put(fragment, tag != null ? tag : fragment.getClass().getName());
        // A fade is asked for only when the screen goes to the tab shown; a push into a hidden tab
        // is simply added hidden.
        mAnimateNext = mAnimateNext || (shouldAnimate && tab.equals(mCurrentTab));
        scheduleRender();
    }

    /** Goes back one screen in the tab (its first screen stays). */
    public void popFragment(String tab) {
        // The root is never popped: a tab with one screen stays as it is.
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack == null || stack.size() <= 1) {
            return;
        }
        drop(stack.pop());
        // Marks the uncovered screen, so the render runs comeBack on it after the popped screen is
        // removed.
        mRebuild.add(stack.peek());
        scheduleRender();
    }

    /**
     * Goes back in the tab to the screen of this tag or class name (the last one of the name); without such
     * a screen, goes back one screen.
     */
    public void popFrag(String tab, String fragmentName) {
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack == null || stack.isEmpty()) {
            return;
        }
        // Searched from the top, so the upper of two screens with the name is kept: [A, B, C, B,
        // D] with "B" leaves [A, B, C, B].
        int index = lastIndexOf(stack, fragmentName);
        if (index < 0) {
            popFragment(tab);
            return;
        }
        // Pops until the found screen is the top; with the found screen already on top, nothing is
        // popped and it is only marked for comeBack.
        while (stack.size() > index + 1) {
            drop(stack.pop());
        }
        mRebuild.add(stack.peek());
        scheduleRender();
    }

    /** Closes every screen of the tab. */
    public void removeAllFrag(String tab) {
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack == null || stack.isEmpty()) {
            return;
        }
        while (!stack.isEmpty()) {
            drop(stack.pop());
        }
        // No new root is made here; the tab gets one the next time tabsClickHandler shows it.
        scheduleRender();
    }

    /**
     * Closes, in a tab that is not shown, the screen of this tag or class name and the screens above it (a
     * feature open in two tabs shares its view models).
     */
    public void clearTwinStack(String fragmentName, String tab) {
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack == null || stack.isEmpty()) {
            return;
        }
        // Searched from the bottom: the first screen of the name goes, with everything above it.
        // [Explore, SSOLogin, X] with "SSOLogin" leaves [Explore].
        int index = firstIndexOf(stack, fragmentName);
        if (index < 0) {
            return;
        }
        truncate(tab, stack, index);
    }

    /**
     * Closes, in a tab, the screens of one feature (from the first of them up): the classes, programs,
     * packages or reservations, named by the feature's menu title.
     */
    public void clearTwinFragment(int featureNameId, String tab) {
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack == null || stack.isEmpty()) {
            return;
        }
        String[] prefixes = featureScreens(featureNameId);
        // Starts at 1, so the tab's root never matches. Class names are compared by prefix, for
        // example any screen in the classes package for the classes menu.
        for (int i = 1; i < stack.size(); i++) {
            String name = stack.get(i).getClass().getName();
            for (String prefix : prefixes) {
                if (name.startsWith(prefix)) {
                    // Cuts from the first matching screen and stops looking.
                    truncate(tab, stack, i);
                    return;
                }
            }
        }
    }

    /**
     * The package prefixes end with a dot, so a sibling package whose name only begins the same
     * does not match.
     */
    private String[] featureScreens(int featureNameId) {
        String fragments = "com.selrovio.mobileapp.ui.fragments.";
        if (featureNameId == R.string.menu_classes) {
            return new String[]{fragments + "classes.", ScheduleClassDetailsScreenFragment.class.getName()};
        } else if (featureNameId == R.string.menu_programs) {
            return new String[]{fragments + "programs."};
        } else if (featureNameId == R.string.menu_packages) {
            return new String[]{fragments + "user.packages.", PackageLocationListFragment.class.getName()};
        } else if (featureNameId == R.string.menu_reservation) {
            return new String[]{fragments + "reservations."};
        }
        // An unknown feature id gives no prefixes, so clearTwinFragment removes nothing.
        return new String[0];
    }

    private void truncate(String tab, Stack<Fragment> stack, int fromIndex) {
        while (stack.size() > fromIndex) {
            drop(stack.pop());
        }
        // Only the tab shown gets a new root here; a hidden tab can stay empty until it is next
        // shown.
        if (stack.isEmpty() && tab.equals(mCurrentTab)) {
            pushRootFragment(tab);
        }
        scheduleRender();
    }

    /**
     * A null tab, or a tab with only its root, is left as it is.
     */
    private void popToRoot(@Nullable String tab) {
        Stack<Fragment> stack = tab != null ? mStacks.get(tab) : null;
        if (stack == null || stack.size() <= 1) {
            return;
        }
        while (stack.size() > 1) {
            drop(stack.pop());
        }
        // Updates the arrow at once rather than waiting for the render.
        shouldDisplayHomeUp();
        scheduleRender();
    }

    private int lastIndexOf(Stack<Fragment> stack, String fragmentName) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (matches(stack.get(i), fragmentName)) {
                return i;
            }
        }
        return -1;
    }

    private int firstIndexOf(Stack<Fragment> stack, String fragmentName) {
        for (int i = 0; i < stack.size(); i++) {
            if (matches(stack.get(i), fragmentName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A name matches by full class name, stored tag or simple class name; a null name matches
     * nothing.
     */
    private boolean matches(Fragment fragment, String fragmentName) {
        return fragmentName != null && (fragmentName.equals(fragment.getClass().getName())
                || fragmentName.equals(mTags.get(fragment))
                || fragmentName.equals(fragment.getClass().getSimpleName()));
    }

    /**
     * isInstance also counts subclasses of the class.
     */
    private boolean stackContains(String tab, Class<? extends Fragment> fragmentClass) {
        Stack<Fragment> stack = mStacks.get(tab);
        if (stack != null) {
            for (Fragment fragment : stack) {
                if (fragmentClass.isInstance(fragment)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Forgets a screen taken off a stack; the next rendering removes it from the container. */
    private void drop(Fragment fragment) {
        // Dropping the rebuild mark keeps a screen that has gone from being taken up later.
        mTags.remove(fragment);
        mRebuild.remove(fragment);
        // Its back-step entry, with any entries above it, is popped when the state allows. After a
        // state save the entry stays; onBackStackChanged ignores it once the screen has left
        // mBackSteps, and hasForeignBackStack ignores it by its name.
        if (mBackSteps.remove(fragment) && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStack(backStepOf(fragment), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // The screens this one covered count as uncovered, and the next render shows them if they
        // are hidden.
        List<Fragment> covered = mCovered.remove(fragment);
        if (covered != null) {
            mUncovered.addAll(covered);
        }
    }

    /** @return the screen on top of the tab shown, or null */
    @Nullable
    public Fragment getCurrentVisibleFragment() {
        // A visible foreign screen that the tab does not cover counts as on top, ahead of the
        // tab's own top.
        Fragment foreign = topVisibleForeignFragment();
        if (foreign != null) {
            return foreign;
        }
        Stack<Fragment> stack = mStacks.get(mCurrentTab);
        return stack == null || stack.isEmpty() ? null : stack.peek();
    }

    /** @return the n-th screen of the tab shown, counted from the top (1: the top one), or null */
    @Nullable
    public Fragment getNthFragmentFromTop(int n) {
        return getNthFragmentFromTopInTab(mCurrentTab, n);
    }

    /** @return the n-th screen of the tab, counted from the top (1: the top one), or null */
    @Nullable
    public Fragment getNthFragmentFromTopInTab(String tab, int n) {
        Stack<Fragment> stack = mStacks.get(tab);
        // n outside 1..size gives null: in [A, B, C], n = 1 gives C and n = 3 gives A.
        if (stack == null || n < 1 || n > stack.size()) {
            return null;
        }
        return stack.get(stack.size() - n);
    }

    @Override
    Fragment getCurrentFragment() {
        // Falls back to the base class's choice when the tab shown has no screen.
        Fragment current = getCurrentVisibleFragment();
        return current != null ? current : super.getCurrentFragment();
    }

    // ---------------------------------------------------------------------------------------------
    // Screens opened through the fragment listener go onto the tab shown
    // ---------------------------------------------------------------------------------------------

    @Override
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack) {
        // A screen for the main container goes onto the tab shown instead of being swapped in; a
        // name that cannot be created is logged and ignored.
        Fragment fragment = createFragment(fragmentName, bundle);
        if (fragment != null) {
            pushWithBackStep(fragment, fragmentName, addToBackStack);
        }
    }

    @Override
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, boolean clearBackStack) {
        // Empties the tab first, so the new screen becomes its only screen and no root stays below
        // it.
        if (clearBackStack) {
            removeAllFrag(mCurrentTab);
        }
        replaceFragment(fragmentName, bundle, addToBackStack);
    }

    @Override
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, int fragmentContainerId) {
        // Other container ids, such as containers inside a screen, keep the base class's own
        // fragment transaction.
        if (isMainContainer(fragmentContainerId)) {
            replaceFragment(fragmentName, bundle, addToBackStack);
        } else {
            super.replaceFragment(fragmentName, bundle, addToBackStack, fragmentContainerId);
        }
    }

    @Override
    public void replaceFragment(String fragmentName, Bundle bundle, boolean addToBackStack, int fragmentContainerId,
                                int enterAnimation, int exitAnimation) {
        // The animations given are not used for the main container; the render's fade applies
        // instead.
        if (isMainContainer(fragmentContainerId)) {
            replaceFragment(fragmentName, bundle, addToBackStack);
        } else {
            super.replaceFragment(fragmentName, bundle, addToBackStack, fragmentContainerId, enterAnimation, exitAnimation);
        }
    }

    @Override
    public void replaceFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle,
                                int animation, boolean addToBackStack) {
        if (isMainContainer(fragmentContainerId)) {
            // A given instance gets the bundle as or into its arguments; without one the screen is
            // created by name.
            Fragment target = fragment != null ? withArguments(fragment, bundle) : createFragment(fragmentName, bundle);
            if (target != null) {
                pushWithBackStep(target, fragmentName, addToBackStack);
            }
        } else {
            super.replaceFragment(fragmentName, fragment, fragmentContainerId, bundle, animation, addToBackStack);
        }
    }

    @Override
    public void addFragment(String fragmentName, Fragment fragment, int fragmentContainerId, Bundle bundle,
                            boolean addToBackStack) {
        // Container id 0 counts as the main container. addToBackStack is not used here: the screen
        // always goes on top, without a back-step entry.
        if (fragmentContainerId == 0 || isMainContainer(fragmentContainerId)) {
            Fragment target = fragment != null ? withArguments(fragment, bundle) : createFragment(fragmentName, bundle);
            if (target != null) {
                pushFragments(mCurrentTab, target, true, true, fragmentName);
            }
        } else {
            super.addFragment(fragmentName, fragment, fragmentContainerId, bundle, addToBackStack);
        }
    }

    /**
     * addToBackStack picks both the push mode and the back step: true puts the screen on top with
     * an entry of its own, false puts it in place of the tab's top screen without an entry.
     */
    private void pushWithBackStep(Fragment fragment, String fragmentName, boolean addToBackStack) {
        pushFragments(mCurrentTab, fragment, true, addToBackStack, fragmentName);
        if (addToBackStack) {
            mBackSteps.add(fragment);
            addBackStep(fragment);
        }
    }

    /**
     * Named by identity hash, which does not change during the fragment's life, so drop and
     * onBackStackChanged can rebuild the name.
     */
    private static String backStepOf(Fragment fragment) {
        return BACK_STEP + System.identityHashCode(fragment);
    }

    private void addBackStep(Fragment fragment) {
        // An empty transaction that only adds a named back-stack entry, so it changes no
        // fragments. It is skipped after a state save, where committing would throw.
        if (!getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().beginTransaction().addToBackStack(backStepOf(fragment)).commit();
        }
    }

    /** A screen's back step was taken (its popBackStack()): the tab goes back to the screen below it. */
    private void onBackStackChanged() {
        // Only entries the manager held at the previous call and no longer holds count as taken;
        // an entry just added by addBackStep is not yet in mHeldBackSteps, so it is not mistaken
        // for one.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Set<String> held = new HashSet<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            held.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        Stack<Fragment> stack = stackOf(mCurrentTab);
        // From index 1, so the root is never cut. A screen whose entry is gone is dropped with
        // everything above it: [A, B, C] with B's entry gone leaves [A].
        for (int i = 1; i < stack.size(); i++) {
            String backStep = backStepOf(stack.get(i));
            if (mBackSteps.contains(stack.get(i)) && mHeldBackSteps.contains(backStep) && !held.contains(backStep)) {
                while (stack.size() > i) {
                    drop(stack.pop());
                }
                mRebuild.add(stack.peek());
            }
        }
        // The held set is renewed on every call for the next comparison.
        mHeldBackSteps.clear();
        mHeldBackSteps.addAll(held);
        scheduleRender();
    }

    /** @return true if the fragment manager's back stack holds an entry of a screen opened over the tabs */
    private boolean hasForeignBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            String name = fragmentManager.getBackStackEntryAt(i).getName();
            // Entries without a name also count as foreign.
            if (name == null || !name.startsWith(BACK_STEP)) {
                return true;
            }
        }
        return false;
    }

    private boolean isMainContainer(int containerId) {
        return containerId == getFragmentContainerId();
    }

    @Nullable
    private Fragment createFragment(String fragmentName, @Nullable Bundle bundle) {
        try {
            // The activity's FragmentFactory creates the screen by class name; a name that cannot
            // be loaded or is not a fragment lands in the catch and gives null.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
            return withArguments(fragment, bundle);
        } catch (Fragment.InstantiationException e) {
            Timber.e(e, "Cannot create fragment %s", fragmentName);
            return null;
        }
    }

    private static Fragment withArguments(Fragment fragment, @Nullable Bundle bundle) {
        if (bundle != null) {
            // setArguments throws on a fragment whose state is saved, so the bundle is merged into
            // its existing arguments instead, or left out when it has none.
            if (fragment.isStateSaved()) {
                if (fragment.getArguments() != null) {
                    fragment.getArguments().putAll(bundle);
                }
            } else {
                fragment.setArguments(bundle);
            }
        }
        return fragment;
    }

    // ---------------------------------------------------------------------------------------------
    // Back navigation
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        if (isSSOErrorShown()) {
            // the single sign-on failed: back to the login screen
            initGuestMenu(true);
            return;
        }
        Fragment top = getCurrentVisibleFragment();
        // These screens get the base class's back handling, provided the fragment manager holds at
        // least one fragment.
        if (top != null && handlesBackItself(top) && !getSupportFragmentManager().getFragments().isEmpty()) {
            // the screens whose back step BaseFragmentActivity knows
            super.onBackPressed();
            return;
        }
        // The keyboard is closed before the screens change.
        KeyboardUtil.hideKeyboard(this);
        navigateBack();
    }

    private boolean handlesBackItself(Fragment fragment) {
        return fragment instanceof SuccessScreenFragment
                || fragment instanceof SSOLoginFragment
                || fragment instanceof PackageListFiltersFragment
                || fragment instanceof PackageLocationListFragment
                || fragment instanceof PackageCategoryListFragment
                || fragment instanceof BuyPackageCheckoutFragment;
    }

    private boolean isSSOErrorShown() {
        // Only the activity's own fragment manager is searched; dialogs shown by a child manager
        // are not seen.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SSOErrorDialogFragment) {
                return true;
            }
        }
        return false;
    }

    /** One step back: a screen opened over the tab, the tab's top screen, the home tab, then leaving. */
    private void navigateBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // First a visible foreign screen on top: popping the fragment manager's last entry closes
        // it.
        if (hasForeignBackStack() && topVisibleForeignFragment() != null) {
            fragmentManager.popBackStack();
            return;
        }
        // Then the tab's own top screen, which marks the one below it for comeBack.
        if (stackOf(mCurrentTab).size() > 1) {
            popFragment(mCurrentTab);
            return;
        }
        // Then a foreign entry left behind a screen that is no longer visible.
        if (hasForeignBackStack()) {
            fragmentManager.popBackStack();
            return;
        }
        // Then from another tab back to home when the menu has it; only with home's single screen,
        // or no home item, does the activity finish.
        if (!MenuItem.HOME.toString().equals(mCurrentTab) && isTabInMenu(MenuItem.HOME.toString())) {
            updateNavigationCheckedItem(MenuItem.HOME.getId());
            return;
        }
        finish();
    }

    private void clearFragmentManagerBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops every entry, back steps included; skipped after a state save, where popBackStack
        // would throw.
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Results
    // ---------------------------------------------------------------------------------------------

    /** Results of requests made with the activity (Google Pay's) go to the screen shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 0 to 65535 are forwarded: 1001 reaches the screen shown, while 70000 is left
        // alone.
        if (requestCode < 0 || requestCode > MAX_PLAIN_REQUEST_CODE) {
            return;
        }
        Fragment current = getCurrentVisibleFragment();
        if (current != null) {
            dispatchActivityResult(current, requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("deprecation")
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, @Nullable Intent data) {
        // Depth first: the screen itself, then each child of an added screen, at every level;
        // dialogs and their children are skipped.
        fragment.onActivityResult(requestCode, resultCode, data);
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child != null && !(child instanceof DialogFragment)) {
                    dispatchActivityResult(child, requestCode, resultCode, data);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // FilterInterface: the package filters apply to the packages list below them
    // ---------------------------------------------------------------------------------------------

    @Override
    public void filter(Fragment fragment, String type, String amountOfSessions, String sessionDuration,
                       String participantCount, boolean isShowResults) {
        // The filter screens sit above the packages list in the tab shown; the list nearest the
        // top gets the values, and nothing happens without one.
        PackageListFragment packageList = findPackageList(fragment);
        if (packageList != null) {
            packageList.filter(fragment, type, amountOfSessions, sessionDuration, participantCount, isShowResults);
        }
    }

    @Override
    public void filterPackage(Fragment fragment, List<Location> locations, List<EventCalendars> categories) {
        // The list also gets the logged-in profile id.
        PackageListFragment packageList = findPackageList(fragment);
        if (packageList != null) {
            packageList.filterPackage(fragment, locations, categories, AppAdapter.prefs().getProfileId());
        }
    }

    @Nullable
    private PackageListFragment findPackageList(Fragment from) {
        // A list passed in is used itself; otherwise the current tab is searched from the top
        // down.
        if (from instanceof PackageListFragment) {
            return (PackageListFragment) from;
        }
        Stack<Fragment> stack = mStacks.get(mCurrentTab);
        if (stack != null) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i) instanceof PackageListFragment) {
                    return (PackageListFragment) stack.get(i);
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Bringing the fragment manager in line with the stacks
    // ---------------------------------------------------------------------------------------------

    private void scheduleRender() {
        // At most one render waits at a time; it picks up every edit made before it runs.
        if (!mRenderScheduled) {
            mRenderScheduled = true;
            mHandler.post(mRenderRunnable);
        }
    }

    /**
     * Shows the top screen of the current tab and hides every other screen of the stacks, adds the screens
     * pushed since and removes the ones taken off. Runs from the main looper, never inside a transaction, so
     * the fragment manager's state is up to date when it is read.
     */
    private void renderFragments() {
        // Cleared first, so an edit made during this render schedules a new one.
        mRenderScheduled = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isDestroyed() || isDestroyed()) {
            return;
        }
        // After a state save a commit would throw; onResumeFragments runs the render again.
        if (fragmentManager.isStateSaved()) {
            mRenderPending = true;
            return;
        }
        try {
            // Runs the transactions screens have queued (their own adds, back-stack pops), so
            // isAdded and isHidden below are up to date. If that throws, for example while another
            // transaction runs, the render is posted again.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            scheduleRender();
            return;
        }

        int containerId = getFragmentContainerId();
        // Read once: it decides below whether untracked screens wait for a foreign entry to bring
        // them back.
        boolean hasBackStack = hasForeignBackStack();
        Set<Fragment> inStacks = new HashSet<>();
        for (Stack<Fragment> stack : mStacks.values()) {
            inStacks.addAll(stack);
        }
        Stack<Fragment> current = mStacks.get(mCurrentTab);
        Fragment top = current == null || current.isEmpty() ? null : current.peek();
        // comeBack applies only to a marked top still added to this manager; the mark is used up
        // here either way.
        boolean comesBack = top != null && mRebuild.remove(top) && top.isAdded() && top.getFragmentManager() == fragmentManager;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        boolean changed = false;

        // A screen this activity added that is no longer stacked is removed while added or
        // detached. One that is neither is forgotten, unless a foreign entry could still bring it
        // back.
        Iterator<Fragment> managed = mManaged.iterator();
        while (managed.hasNext()) {
            Fragment fragment = managed.next();
            if (inStacks.contains(fragment)) {
                continue;
            }
            if (fragment.isAdded() || fragment.isDetached()) {
                transaction.remove(fragment);
                changed = true;
                managed.remove();
            } else if (!hasBackStack) {
                managed.remove();
            }
        }

        // The fade only applies to a top that this transaction adds; a top that is already added
        // is just shown.
        if (mAnimateNext && top != null && !top.isAdded()) {
            transaction.setCustomAnimations(android.R.anim.fade_in, 0);
        }
        mAnimateNext = false;

        // Every stacked screen of every tab is added once and kept: the current top shown, all
        // others hidden, so hidden tabs keep their views and state.
        for (Stack<Fragment> stack : mStacks.values()) {
            for (Fragment fragment : stack) {
                boolean isTop = fragment == top;
                if (!fragment.isAdded()) {
                    if (mManaged.contains(fragment) && hasBackStack) {
                        // taken out by a screen opened over the tab: it comes back with that screen's back step
                        continue;
                    }
                    // A fragment that belongs to another fragment manager cannot be added here and
                    // is skipped.
                    if (fragment.getFragmentManager() != null && fragment.getFragmentManager() != fragmentManager) {
                        continue;
                    }
                    // The stored tag, so the fragment manager can also find the screen by tag.
                    transaction.add(containerId, fragment, mTags.get(fragment));
                    mManaged.add(fragment);
                    if (isTop) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragment);
                    }
                    changed = true;
                } else if (isTop && fragment.isHidden()) {
                    transaction.show(fragment);
                    changed = true;
                } else if (!isTop && !fragment.isHidden()) {
                    transaction.hide(fragment);
                    changed = true;
                }
            }
        }

        // Foreign screens are hidden while a screen of the tab shown covers them and shown again
        // once they are uncovered; covering recorded in other tabs is not checked here.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!isForeign(fragment, containerId, inStacks)) {
                continue;
            }
            if (isCoveredInCurrentTab(fragment)) {
                if (!fragment.isHidden()) {
                    transaction.hide(fragment);
                    changed = true;
                }
            } else if (mUncovered.contains(fragment) && fragment.isHidden()) {
                transaction.show(fragment);
                changed = true;
            }
        }
        // The uncovered set is used by one render only.
        mUncovered.clear();

        // Nothing is committed when the fragment manager already matches the stacks, and the
        // toolbar and arrow stay as they are.
        if (changed) {
            switchToolbarState(top);
            // before the transaction: a screen that starts in it may still take the arrow away
            shouldDisplayHomeUp();
            // commitNow applies the changes before it returns, so comeBack below sees the screens
            // above the top already gone.
            transaction.commitNow();
        }
        if (comesBack) {
            // after the screens above it are gone (a screen leaving sets its own title)
            comeBack(top);
        }
    }

    /**
     * Keeps the toolbar state of the screen that leaves the top and gives the new top its own; a screen not shown
     * before starts from the toolbar that a screen leaves behind when its view goes (onDestroyView): below the
     * toolbar, with its title and divider, without the third icon.
     */
    private void switchToolbarState(@Nullable Fragment top) {
        // Nothing to do while the same screen stays on top.
        if (top == mToolbarOwner || getToolbarBinding() == null) {
            return;
        }
        ViewToolbarBinding toolbar = getToolbarBinding();
        FrameLayout container = getBinding().flContainer;
        // The leaving screen's state is saved only while this activity still manages it; a removed
        // screen keeps none.
        if (mToolbarOwner != null && mManaged.contains(mToolbarOwner)) {
            // Packed as [top padding, title visibility, divider visibility, third icon as 1 or 0].
            mToolbarStates.put(mToolbarOwner, new int[]{container.getPaddingTop(), toolbar.textViewTitle.getVisibility(),
                    toolbar.toolbarView.getVisibility(), toolbar.getIsShowToolbarIcon3() ? 1 : 0});
        }
        // Entries of screens no longer managed are dropped, so the map does not keep them.
        mToolbarStates.keySet().retainAll(mManaged);
        int[] state = mToolbarStates.get(top);
        if (state == null) {
            // A toolbar height of 168 px gives [168, VISIBLE, VISIBLE, 0].
            state = new int[]{ViewsUtil.getToolbarHeight(this), View.VISIBLE, View.VISIBLE, 0};
        }
        container.setPadding(0, state[0], 0, 0);
        toolbar.textViewTitle.setVisibility(state[1]);
        toolbar.toolbarView.setVisibility(state[2]);
        toolbar.setIsShowToolbarIcon3(state[3] == 1);
        mToolbarOwner = top;
    }

    /**
     * The screen that comes back to the top takes up what the screens above it chose: the packages list and its
     * filters were handed it (onActivityResult) and stay as they are, a screen with a refreshPage() refreshes
     * through it, any other screen builds its data and views again. Each is resumed again (its title, its toolbar).
     */
    private void comeBack(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // These screens keep their views and reload through refreshPage(); afterwards they are
        // paused and resumed below.
        if (fragment instanceof PaymentMethodsFragment) {
            ((PaymentMethodsFragment) fragment).refreshPage();
        } else if (fragment instanceof PayMyBillFragment) {
            ((PayMyBillFragment) fragment).refreshPage();
        } else if (fragment instanceof CheckoutFragment) {
            ((CheckoutFragment) fragment).refreshPage();
        } else if (fragment instanceof ScheduleFragment) {
            ((ScheduleFragment) fragment).refreshPage();
        } else if (fragment instanceof ClassesSearchFragment) {
            ((ClassesSearchFragment) fragment).refreshPage();
        } else if (fragment instanceof ProgramsSearchFragment) {
            ((ProgramsSearchFragment) fragment).refreshPage();
        } else if (fragment instanceof ContactInfoFragment) {
            ((ContactInfoFragment) fragment).refreshPage();
        } else if (!(fragment instanceof PackageListFragment || fragment instanceof PackageListFiltersFragment)) {
            // Any other screen is detached and attached again, which destroys and re-creates its
            // view; the return skips the lifecycle steps below, since attaching brings it up
            // again.
            fragmentManager.beginTransaction().detach(fragment).commitNow();
            fragmentManager.beginTransaction().attach(fragment).commitNow();
            return;
        }
        // Capping at STARTED pauses a resumed screen, and lifting the cap to RESUMED resumes it,
        // so its onResume runs again.
        fragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        fragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
    }

    /** A screen in the container that was not opened through the stacks (a fragment transaction of its own). */
    private boolean isForeign(Fragment fragment, int containerId, Set<Fragment> inStacks) {
        // In this container, on no stack, never added by this activity, and not a dialog.
        return fragment != null && fragment.getId() == containerId && !inStacks.contains(fragment)
                && !mManaged.contains(fragment) && !(fragment instanceof DialogFragment);
    }

    /**
     * Kept in the fragment manager's order, so the last entry is taken as the one on top.
     */
    private List<Fragment> visibleForeignFragments() {
        List<Fragment> visible = new ArrayList<>();
        Set<Fragment> inStacks = new HashSet<>();
        for (Stack<Fragment> stack : mStacks.values()) {
            inStacks.addAll(stack);
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (isForeign(fragment, getFragmentContainerId(), inStacks) && !fragment.isHidden()) {
                visible.add(fragment);
            }
        }
        return visible;
    }

    @Nullable
    private Fragment topVisibleForeignFragment() {
        // Searched from the last, skipping screens that the tab shown covers.
        List<Fragment> visible = visibleForeignFragments();
        for (int i = visible.size() - 1; i >= 0; i--) {
            if (!isCoveredInCurrentTab(visible.get(i))) {
                return visible.get(i);
            }
        }
        return null;
    }

    /**
     * A foreign screen counts as covered when any screen of the tab shown recorded it at its push;
     * drop() removes that record.
     */
    private boolean isCoveredInCurrentTab(Fragment foreign) {
        Stack<Fragment> stack = mStacks.get(mCurrentTab);
        if (stack == null) {
            return false;
        }
        for (Fragment fragment : stack) {
            List<Fragment> covered = mCovered.get(fragment);
            if (covered != null && covered.contains(foreign)) {
                return true;
            }
        }
        return false;
    }
}
