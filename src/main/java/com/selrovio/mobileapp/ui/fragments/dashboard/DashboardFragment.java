/*
 * Builds the signed-in member's home screen from sections, each with its own source. Upcoming
 * events come from the activity-scoped UserActivityViewModel and features from prefs, refreshed
 * through LoginViewModel. Reserve-again and announcements come from LoginRepository requests, and
 * favorites from the local database. initViews wires every section once, and onResume calls
 * refreshData, which asks for all data again on each visit. Four of the sections set a has-flag
 * and call updateEmptyState, which either shows the get-started block, sized by
 * GetStartedLayoutListener, or shows only the sections with content. A repeated request first
 * drops the observers of its previous LiveData, so an older answer cannot overwrite a newer one.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.home.CoreFeaturesAdapter;
import com.selrovio.mobileapp.adapters.home.FavouritesAdapter;
import com.selrovio.mobileapp.adapters.home.ReserveAgainAdapter;
import com.selrovio.mobileapp.adapters.home.WhatsHappeningAdapter;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainAPIResponse;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.explore.WebIntegrationFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.whatHappening.WhatHappeningDetails;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The home screen of a signed-in member: a greeting with the next event of the member's schedule,
 * the club's features ("what are you looking for"), the classes and reservations to book again, the
 * club's announcements ("what's happening") and the favorite classes. A member without any of these
 * sees a "get started" invitation instead.
 */
public class DashboardFragment extends BaseToolbarFragment<FragmentDashboardBinding> {

    /**
     * Both formats use Locale.ENGLISH, so server dates always parse the same, and the header
     * always shows English short weekday and month names followed by the day of month.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static final SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);
    /**
     * Only the first page, with at most this many announcements, is requested.
     */
    private static final int ANNOUNCEMENTS_PAGE_SIZE = 10;
    /**
     * The eventType value that marks a reserve-again item as a class. Any other type opens the
     * reservations search.
     */
    private static final String RESERVE_AGAIN_CLASS_TYPE = "group";

    /**
     * Each repository call returns a new LiveData, which is why the latest one is kept in the
     * fields below.
     */
    private final LoginRepository mLoginRepository = new LoginRepository();
    private LoginViewModel mLoginViewModel;
    private UserActivityViewModel mUserActivityViewModel;

    private CoreFeaturesAdapter mCoreFeaturesAdapter;
    private ReserveAgainAdapter mReserveAgainAdapter;
    private WhatsHappeningAdapter mWhatsHappeningAdapter;
    private FavouritesAdapter mFavouritesAdapter;

    /**
     * Kept only so the next refresh can remove its observers before requesting again.
     */
    private LiveData<Resource<ReserveAgainAPIResponse>> mReserveAgainRequest;
    private LiveData<Resource<ClubAnnouncementAPIResponse>> mAnnouncementsRequest;
    private LiveData<List<FavoriteClass>> mFavoriteClasses;
    /**
     * Attached at most once while the page is empty, and detached in onDestroyView.
     */
    private GetStartedLayoutListener mGetStartedLayoutListener;

    /**
     * Each flag starts false, so a section that has not answered yet counts as empty. Until all
     * sections answer, the get-started block may show briefly.
     */
    private boolean hasUpcomingEvent;
    private boolean hasReserveAgain;
    private boolean hasAnnouncements;
    private boolean hasFavorites;
    /**
     * Read by the header card's click, which opens the schedule on this event's date.
     */
    private UserActivity mUpcomingEvent;

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    public boolean shouldHideNavigationIcon() {
        return true;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // LoginViewModel is scoped to this fragment. UserActivityViewModel is scoped to the
        // activity and shared with other screens.
        mLoginViewModel = new ViewModelProvider(this, new ViewModelFactory(getBaseActivity(), this)).get(LoginViewModel.class);
        mUserActivityViewModel = ViewModelProviders.of(getBaseActivity()).get(UserActivityViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        enableToolbar(false);
        // Starts false so the get-started block stays hidden before any section answers.
        mBinding.setIsAllDataEmpty(false);

        initHeader();
        initCoreFeatures();
        initReserveAgain();
        initWhatsHappening();
        initFavourites();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.btGetStarted);
        // Zero class and location ids mean the schedule opens without either filter.
        mBinding.btGetStarted.setOnClickListener(v -> openSchedule(0, 0));
    }

    // ---- header: greeting and the next event ----

    private void initHeader() {
        ResourceUtil.applyPrimaryColorTintToView(mBinding.toolbarHeaderContainer.ivFeatureBackground);
        mBinding.toolbarHeaderContainer.tvViewEvents.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // "View events" always opens the schedule without a date. The card does the same while no
        // upcoming event is known.
        mBinding.toolbarHeaderContainer.tvViewEvents.setOnClickListener(v -> openMySchedule(null));
        mBinding.toolbarHeaderContainer.cardView.setOnClickListener(v -> openMySchedule(mUpcomingEvent));

        mUserActivityViewModel.getUserUpcomingEvents().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // LOADING only starts the placeholder. Any other status stops it, and an ERROR is
            // shown like an empty list.
            if (resource.status == Status.LOADING) {
                startShimmer(mBinding.toolbarHeaderContainer.shimmerFrameLayout);
                return;
            }
            stopShimmer(mBinding.toolbarHeaderContainer.shimmerFrameLayout);
            List<UserActivity> activities = resource.status == Status.SUCCESS && resource.data != null
                    && resource.data.getData() != null ? resource.data.getData() : new ArrayList<>();
            showUpcomingEvent(findNextEvent(activities));
        });
    }

    private void updateGreeting() {
        // A missing profile or first name leaves the name blank, while the greeting text is still
        // set.
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        String name = profileInfo != null && profileInfo.getFirstName() != null ? profileInfo.getFirstName() : "";
        mBinding.toolbarHeaderContainer.userName.setText(name);
        mBinding.toolbarHeaderContainer.welcomeText.setText(getGreeting());
    }

    /**
     * Picks the text by the local hour: 0–11 is morning, 12–17 afternoon and 18–23 evening. For
     * example, hour 17 fails < 12 but passes < 18, so it is afternoon.
     */
    private String getGreeting() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return getString(R.string.dashboard_good_morning);
        } else if (hour < 18) {
            return getString(R.string.dashboard_good_afternoon);
        }
        return getString(R.string.dashboard_good_evening);
    }

    @Nullable
    private UserActivity findNextEvent(List<UserActivity> activities) {
        // Sorts a copy so the view model's list keeps its order. The key is the date text followed
        // by the start time text, compared as strings. A missing part becomes an empty string and
        // sorts first, so an event without a date comes before any dated one. The earliest key is
        // returned, or null for an empty list.
        List<UserActivity> sorted = new ArrayList<>(activities);
        Collections.sort(sorted, (left, right) -> {
            String leftKey = (left.getDate() != null ? left.getDate() : "") + (left.getStartTime() != null ? left.getStartTime() : "");
            String rightKey = (right.getDate() != null ? right.getDate() : "") + (right.getStartTime() != null ? right.getStartTime() : "");
            return leftKey.compareTo(rightKey);
        });
        return sorted.isEmpty() ? null : sorted.get(0);
    }

    private void showUpcomingEvent(@Nullable UserActivity event) {
        mUpcomingEvent = event;
        hasUpcomingEvent = event != null;
        mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(event == null);
        if (event != null) {
            mBinding.toolbarHeaderContainer.setEventName(event.getItemName());
            Date date = parseServerDate(event.getDate());
            // A date that does not parse is shown as the raw server text. The start time is
            // appended after a space when present.
            String dateText = date != null ? EVENT_DATE_FORMAT.format(date) : event.getDate();
            mBinding.toolbarHeaderContainer.setEventDate(event.getStartTime() != null
                    ? dateText + " " + event.getStartTime() : dateText);
        } else {
            mBinding.toolbarHeaderContainer.setEventName(null);
            mBinding.toolbarHeaderContainer.setEventDate(null);
        }
        updateEmptyState();
    }

    private void requestUpcomingEvents() {
        mUserActivityViewModel.setUserId(String.valueOf(AppAdapter.prefs().getSelectedProfileId()));
        // The start date is truncated to local midnight, so the range covers the whole of today
        // rather than starting at the current moment.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        mUserActivityViewModel.setUpcomingEventsStartDate(today.getTime());
        mUserActivityViewModel.fetchUpcomingUsersActivity();
    }

    // ---- what are you looking for ----

    private void initCoreFeatures() {
        mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Starts empty and is filled by showCoreFeatures from the items kept in prefs.
        mCoreFeaturesAdapter = new CoreFeaturesAdapter(new ArrayList<>(), getBaseActivity(), this::onFeatureClicked);
        mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setAdapter(mCoreFeaturesAdapter);
        mBinding.whatAreYouLookingForContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Switches the bottom navigation to the explore tab instead of pushing a screen.
        mBinding.whatAreYouLookingForContainer.tvViewAll.setOnClickListener(v ->
                mActivity.updateNavigationCheckedItem(MenuItem.EXPLORE.getId()));

        mLoginViewModel.getmAppIntegration().observe(this, resource -> {
            // Any finished result, success or error, shows whatever items prefs hold. Resetting
            // the value to null, which this check skips, keeps the same result from being handled
            // again when the observer is attached anew.
            if (resource != null && resource.status != Status.LOADING) {
                mLoginViewModel.getmAppIntegration().setValue(null);
                showCoreFeatures();
            }
        });
    }

    private void showCoreFeatures() {
        ArrayList<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();
        stopShimmer(mBinding.whatAreYouLookingForContainer.shimmerFrameLayout);
        mCoreFeaturesAdapter.setFeaturesList(items);
        // The whole section is hidden when prefs hold no items.
        mBinding.whatAreYouLookingForContainer.getRoot().setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onFeatureClicked(AppIntegration item) {
        // Items with a core-feature drawable are built-in features, mapped by id. CLASSES switches
        // the navigation tab rather than pushing a screen, and an unknown id does nothing. Other
        // items are links: "web" opens inside the app when the URL is valid, and "mobile" opens
        // another app. Any other link type is ignored.
        if (item.getCoreFeatureDrawableID() != 0) {
            int featureId = item.getCoreFeatureID();
            if (featureId == MenuItem.CLASSES.getId()) {
                mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
            } else if (featureId == MenuItem.PROGRAMS.getId()) {
                mActivity.pushFragments(mActivity.mCurrentTab, new ProgramsSearchFragment(), true, true, "programSearchFragmentTag");
            } else if (featureId == MenuItem.PACKAGES.getId()) {
                mActivity.pushFragments(mActivity.mCurrentTab, new PackageListFragment(), true, true, "packageListFragmentTag");
            } else if (featureId == MenuItem.RESERVATIONS.getId()) {
                mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true, "reservationsSearchFragmentTag");
            }
        } else if ("web".equals(item.getLinkType())) {
            if (item.getWebLink() != null && ViewsUtil.isValidUrl(item.getWebLink(), false)) {
                mActivity.pushFragments(mActivity.mCurrentTab, new WebIntegrationFragment(item), true, true, "webAppIntegrationTag");
            } else {
                showIntegrationError(item);
            }
        } else if ("mobile".equals(item.getLinkType())) {
            openAppLink(item);
        }
    }

    private void openAppLink(AppIntegration item) {
        if (item.getAndroidLink() == null || !ViewsUtil.isValidUrl(item.getAndroidLink(), true)) {
            showIntegrationError(item);
            return;
        }
        // the package name is the last "=" separated part of the link
        String[] parts = item.getAndroidLink().split("=");
        // The launch intent is null when no installed app has that package name. The link is then
        // opened as a plain view intent.
        Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage(parts[parts.length - 1]);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAndroidLink()));
        }
        // Also applies when an intent was found for an installed app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception error) {
            // A failure to start anything, such as no app handling the link, is shown in an alert
            // instead of crashing.
            DialogHelper.createAlert(getBaseActivity(), error.getLocalizedMessage()).show();
        }
    }

    private void showIntegrationError(AppIntegration item) {
        ViewsUtil.showAppIntegrationError(getBaseActivity(),
                item.getDisplayName() != null ? item.getDisplayName() : getString(R.string.error));
    }

    // ---- reserve again ----

    private void initReserveAgain() {
        mBinding.reserveAgainContainer.rvReserveAgain.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mReserveAgainAdapter = new ReserveAgainAdapter(new ArrayList<>(), getBaseActivity(), this::onReserveAgainClicked);
        mBinding.reserveAgainContainer.rvReserveAgain.setAdapter(mReserveAgainAdapter);
        mBinding.reserveAgainContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.reserveAgainContainer.tvViewAll.setOnClickListener(v -> openMySchedule(null));
    }

    private void requestReserveAgain() {
        // Drops the observer of the previous request, so its late answer cannot overwrite this
        // one.
        if (mReserveAgainRequest != null) {
            mReserveAgainRequest.removeObservers(this);
        }
        startShimmer(mBinding.reserveAgainContainer.shimmerFrameLayout);
        mReserveAgainRequest = mLoginRepository.getClubReserveAgainData(AppAdapter.prefs().getSelectedProfileId(),
                AppAdapter.prefs().getToken());
        mReserveAgainRequest.observe(this, resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            stopShimmer(mBinding.reserveAgainContainer.shimmerFrameLayout);
            List<ReserveAgainData> items = resource.status == Status.SUCCESS && resource.data != null
                    && resource.data.getData() != null ? resource.data.getData() : new ArrayList<>();
            mReserveAgainAdapter.setReserveAgainList(items);
            hasReserveAgain = !items.isEmpty();
            mBinding.reserveAgainContainer.setIsReserveAgainListEmpty(items.isEmpty());
            updateEmptyState();
        });
    }

    private void onReserveAgainClicked(ReserveAgainData item) {
        if (RESERVE_AGAIN_CLASS_TYPE.equals(item.getEventType())) {
            // parseId returns 0 for a missing or non-numeric id, and the schedule then opens
            // without a class filter.
            openSchedule(parseId(item.getClassId()), 0);
        } else {
            mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true,
                    "reservationsSearchFragmentTag");
        }
    }

    // ---- what's happening ----

    private void initWhatsHappening() {
        mBinding.whatsHappeningContainer.rvWhatsHappening.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mWhatsHappeningAdapter = new WhatsHappeningAdapter(new ArrayList<>(), getBaseActivity(), this::openAnnouncement);
        mBinding.whatsHappeningContainer.rvWhatsHappening.setAdapter(mWhatsHappeningAdapter);
        mBinding.whatsHappeningContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.whatsHappeningContainer.tvViewAll.setOnClickListener(v ->
                mActivity.pushFragments(mActivity.mCurrentTab, new NotificationsFragment(), true, true,
                        NotificationsFragment.class.getName()));
    }

    private void requestAnnouncements() {
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        // A missing profile or non-numeric entity id gives 0. With no club the section is emptied
        // without a request.
        int clubId = profileInfo != null ? parseId(profileInfo.getEntityId()) : 0;
        if (clubId == 0) {
            showAnnouncements(new ArrayList<>());
            return;
        }
        if (mAnnouncementsRequest != null) {
            mAnnouncementsRequest.removeObservers(this);
        }
        startShimmer(mBinding.whatsHappeningContainer.shimmerFrameLayout);
        mAnnouncementsRequest = mLoginRepository.getClubAnnouncementData(clubId, ANNOUNCEMENTS_PAGE_SIZE, 1);
        mAnnouncementsRequest.observe(this, resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            // Always a fresh list for the adapter. A failed or empty answer leaves it empty, which
            // clears hasAnnouncements.
            List<ClubAnnouncementAPIData> announcements = new ArrayList<>();
            if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getAnnouncements() != null
                    && resource.data.getAnnouncements().getAnnouncements() != null) {
                announcements.addAll(resource.data.getAnnouncements().getAnnouncements());
            }
            showAnnouncements(announcements);
        });
    }

    private void showAnnouncements(List<ClubAnnouncementAPIData> announcements) {
        // Also reached on the no-club path, where no placeholder was started. Stopping it there is
        // harmless.
        stopShimmer(mBinding.whatsHappeningContainer.shimmerFrameLayout);
        mWhatsHappeningAdapter.setFeaturesList(announcements);
        hasAnnouncements = !announcements.isEmpty();
        updateEmptyState();
    }

    private void openAnnouncement(ClubAnnouncementAPIData announcement) {
        Bundle bundle = new Bundle();
        // The title is stored under the "KEY_ANNOUNCEMENT_DATA" key. These keys must match what
        // WhatHappeningDetails reads. Image and video fall back to empty strings, never null.
        bundle.putSerializable("KEY_ANNOUNCEMENT_DATA", announcement.getTitle());
        bundle.putSerializable("KEY_ANNOUNCEMENT_CONTENT", announcement.getContent());
        bundle.putSerializable("KEY_ANNOUNCEMENT_DATE", announcement.getTimeFrom());
        bundle.putSerializable("KEY_ANNOUNCEMENT_IMAGE", announcement.getImage() != null ? announcement.getImage() : "");
        bundle.putSerializable("KEY_ANNOUNCEMENT_VIDEO", announcement.getVideoLink() != null ? announcement.getVideoLink() : "");
        WhatHappeningDetails fragment = new WhatHappeningDetails();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, WhatHappeningDetails.class.getName());
    }

    // ---- your favourites ----

    private void initFavourites() {
        mBinding.favouriteContainer.rvYourFavourite.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A favorite without a location passes 0, so the schedule opens filtered by class only.
        mFavouritesAdapter = new FavouritesAdapter(new ArrayList<>(), getBaseActivity(), favoriteClass ->
                openSchedule(favoriteClass.getClassId(),
                        favoriteClass.getLocationId() != null ? favoriteClass.getLocationId() : 0));
        mBinding.favouriteContainer.rvYourFavourite.setAdapter(mFavouritesAdapter);
        mBinding.favouriteContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.favouriteContainer.tvViewAll.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_FAVORITES_IS_FROM_MAIN_MENU", true);
            FavoritesListFragment fragment = new FavoritesListFragment();
            fragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, FavoritesListFragment.class.getName());
        });
    }

    private void observeFavourites() {
        // Each refresh asks the database for a new LiveData and stops observing the old one.
        if (mFavoriteClasses != null) {
            mFavoriteClasses.removeObservers(this);
        }
        mFavoriteClasses = AppAdapter.database().favoriteClassDao().getFavoriteClasses(AppAdapter.prefs().getSelectedProfileId());
        mFavoriteClasses.observe(this, favoriteClasses -> {
            stopShimmer(mBinding.favouriteContainer.shimmerFrameLayout);
            List<FavoriteClass> items = favoriteClasses != null ? favoriteClasses : new ArrayList<>();
            mFavouritesAdapter.setFeaturesList(items);
            // With favorites disabled in prefs the section counts as empty even when favorites are
            // stored, so updateEmptyState hides it.
            hasFavorites = AppAdapter.prefs().isFavoritesEnabled() && !items.isEmpty();
            updateEmptyState();
        });
    }

    // ---- the page as a whole ----

    /** Shows the "get started" invitation when the member has nothing to show yet, the sections otherwise. */
    private void updateEmptyState() {
        // The page counts as empty only when all four flags are false. For example, no upcoming
        // event, no reserve-again items, no announcements and favorites disabled give true, and
        // the get-started block shows.
        boolean isAllDataEmpty = !hasUpcomingEvent && !hasReserveAgain && !hasAnnouncements && !hasFavorites;
        mBinding.setIsAllDataEmpty(isAllDataEmpty);
        // Applies the bound visibility now rather than on the next frame, before the layout
        // listener measures the block.
        mBinding.executePendingBindings();
        if (isAllDataEmpty) {
            // Added once and kept until onDestroyView, although it detaches itself from the tree
            // two seconds after a layout. While the field stays set, it is not attached again.
            if (mGetStartedLayoutListener == null) {
                mGetStartedLayoutListener = new GetStartedLayoutListener(this);
                mBinding.getStartedCtn.getViewTreeObserver().addOnGlobalLayoutListener(mGetStartedLayoutListener);
            }
        } else {
            // Only the non-empty path toggles the individual sections, each shown only when its
            // flag is set.
            mBinding.reserveAgainContainer.getRoot().setVisibility(hasReserveAgain ? View.VISIBLE : View.GONE);
            mBinding.whatsHappeningContainer.getRoot().setVisibility(hasAnnouncements ? View.VISIBLE : View.GONE);
            mBinding.favouriteContainer.getRoot().setVisibility(hasFavorites ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshData() {
        // The greeting and the cached features show at once. Features are fetched again only when
        // prefs hold none, and the result comes back through the observer set up in
        // initCoreFeatures. The four flagged sections are then requested anew.
        updateGreeting();
        showCoreFeatures();
        if (!AppAdapter.prefs().hasAppIntegrationItems()) {
            startShimmer(mBinding.whatAreYouLookingForContainer.shimmerFrameLayout);
            mLoginViewModel.getAppIntegration();
        }
        requestUpcomingEvents();
        requestReserveAgain();
        requestAnnouncements();
        observeFavourites();
    }

    private void openMySchedule(@Nullable UserActivity event) {
        UserActivityFragment fragment = new UserActivityFragment();
        if (event != null) {
            // An event whose date does not parse opens the schedule without arguments, the same as
            // a null event.
            Date date = parseServerDate(event.getDate());
            if (date != null) {
                Bundle bundle = new Bundle();
                bundle.putString("IS_FROM", "KEY_IS_FROM_DASHBOAD");
                // the screen reads the date in Date.toString() form
                bundle.putString("KEY_SELECTED_UPCOMING_EVENT_DATE", date.toString());
                fragment.setArguments(bundle);
            }
        }
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, "userActivityFragmentTag");
    }

    /**
     * Zero means "none": an id of 0 is left out of the arguments instead of being passed.
     */
    private void openSchedule(int classId, int locationId) {
        Bundle bundle = new Bundle();
        if (classId != 0) {
            bundle.putInt("KEY_CLASS_ID", classId);
        }
        if (locationId != 0) {
            bundle.putInt("KEY_LOCATION_ID", locationId);
        }
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, ScheduleFragment.class.getName());
    }

    private static void startShimmer(com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
    }

    private static void stopShimmer(com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    @Nullable
    private static Date parseServerDate(@Nullable String date) {
        // A null, empty or unparseable text gives null. parse reads from the start of the text and
        // ignores anything after a valid date.
        if (TextUtil.isEmpty(date)) {
            return null;
        }
        try {
            return SERVER_DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Surrounding whitespace is trimmed, so " 42 " gives 42. Empty, non-numeric or int-overflowing
     * text gives 0, which callers treat as "no id".
     */
    private static int parseId(@Nullable String id) {
        if (TextUtil.isEmpty(id)) {
            return 0;
        }
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden again on every resume, not only when the view is built.
        enableToolbar(false);
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.white));
        }
        // also called after a new login, to show the data of the member now signed in
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener before the view goes away, and clears the field so a new view can
        // attach a fresh one.
        if (mGetStartedLayoutListener != null) {
            mBinding.getStartedCtn.getViewTreeObserver().removeOnGlobalLayoutListener(mGetStartedLayoutListener);
            mGetStartedLayoutListener = null;
        }
        // The toolbar is turned back on as this screen's view goes away.
        enableToolbar(true);
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_dashboard);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    /**
     * Static, holding the fragment in a field, and reading the fragment's binding directly.
     */
    static class GetStartedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        final DashboardFragment fragment;

        GetStartedLayoutListener(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGlobalLayout() {
            // calculate the layout based on the screen size
            WindowManager wm = (WindowManager) fragment.requireActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The display size is in pixels, the same unit as getY and the dimensions subtracted
            // below.
            int screenHeight = size.y;

            // get navigation bar height
            int navigationBarHeight = 0;
            Resources resources = fragment.requireActivity().getResources();
            // Looks up the platform's navigation bar dimension by name. When it is absent, the id
            // is 0 and no height is subtracted for the bar.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId);
            }

            // set height
            int currentHeight = (int) (screenHeight - (fragment.mBinding.getStartedCtn.getY() + navigationBarHeight +
                    AppAdapter.resources().getDimensionPixelSize(R.dimen.bottom_navigation_height)));
            ViewGroup.LayoutParams layoutParams = fragment.mBinding.getStartedCtn.getLayoutParams();
            layoutParams.height = currentHeight;
            // requestLayout triggers another layout pass, which calls this method again and posts
            // another removal.
            fragment.mBinding.getStartedCtn.requestLayout();

            // stop listening to resizing events after two seconds
            final GetStartedLayoutListener layoutListener = this;
            Handler handler = new Handler(Looper.getMainLooper());
            // Each call posts its own removal after 2000 ms, so the listener keeps resizing during
            // layout changes and detaches about two seconds after a call.
            handler.postDelayed(() -> {
                fragment.mBinding.getStartedCtn.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }, 2000L);
        }
    }
}
