/*
 * Shows the details of one class occurrence and runs the sign-up, waitlist, unregister, favorite,
 * share, calendar and call actions for it. Class data loaded by a fragment-scoped ClassesViewModel
 * arrives as a resource in setClassInfoObserver. It is copied into the activity-scoped view
 * model's getClassInfo, whose observer in initViews binds the views and asks for participants.
 * Participant results are forwarded to getEventParticipants, and their observer redraws the bottom
 * bar through EventFragmentsHelper. Most network actions follow one pattern: drop this fragment's
 * observers on a LiveData, observe it again, then start the request. LOADING shows toolbar
 * progress, while ERROR and SUCCESS hide it and often reset the value to null so a later observer
 * cannot replay it. initData must run before initViews, because initViews uses the view models
 * that initData assigns, and the login event handlers run both again.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.databinding.FragmentClassInfoBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.tools.EventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ShareLinkUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassInfoFragment extends BaseToolbarFragment<FragmentClassInfoBinding> implements LifecycleObserver,
        IEventFragmentsHelper {

    /**
     * Class being shown, set from a deep link or from the getClassInfo observer; most request
     * methods dereference it without a null check.
     */
    private ClassInfo mClassInfo;
    /**
     * Latest participants state for this class, read by goToConfirmSignUpScreen to build the
     * checkout profile list.
     */
    private EventParticipants mEventParticipants;
    /**
     * Built by updateViews as "<begin time> - <class name>" and copied into the toolbar title in
     * onResume, so it stays null until the first class info is bound.
     */
    private String title;
    /**
     * Fee bound to the layout; the member fee is taken only while this is null, so a checkout
     * subtotal stored by getCheckoutFee is not overwritten by later class info emissions.
     */
    private String mFee;
    /**
     * Location resolved in updateViews from the local database by the class's location id; used
     * for the share text, the calendar entry and the call dialog.
     */
    private Location mLocation;
    /**
     * Set to true by initData and to false before pushing a child screen, so onDestroyView resets
     * the shared class info only when the user is not navigating deeper.
     */
    private boolean mShouldClearInfo;
    /**
     * Set only by the favorites DAO observer, by checking the class id against the stored list;
     * updateStarIcon draws the heart from it.
     */
    private boolean mIsFavourite;
    /**
     * True only when auth data exists and the favorites preference is on; recomputed in initData
     * and onResume.
     */
    private boolean isFavoriteEnabled;
    /**
     * Favorite class ids from the database; the favorite click changes this list in place and
     * sends it whole. While it is still null the click does nothing.
     */
    private List<Integer> mFavoriteClassesIds;
    private ClassesViewModel mClassesViewModel;
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Parses the class date string for updateClassInfo; a parse failure only prints the stack
     * trace and the reload is skipped.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);
    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Kept so the login event handlers can call initData again with the same bundle.
     */
    private Bundle savedInstanceState;
    /**
     * Set by the login event handlers and consumed by the next participants emission, which shows
     * any cannot-sign-up reason and passes the flag to updateBottomBar before clearing it.
     */
    private boolean isAfterRelogin;
    private final ClassesRepository mRepository = new ClassesRepository();
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    /**
     * Set when a post-login participants emission carried a cannot-sign-up reason; the next
     * getUnregistrationFeeData call clears it and returns without sending a request.
     */
    private boolean participantsError;
    /**
     * True from the start of updateClassInfo until the class info resource reports ERROR or
     * SUCCESS.
     */
    private boolean isInfoUpdating;

    @Override
    public boolean isInfoUpdating() {
        return isInfoUpdating;
    }

    /**
     * One-shot: clears the group result, shows the snackbar and clears the preference flag, so the
     * next class info emission does not show it again.
     */
    @Override
    public void showJoinWaitlistTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
            mClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.join_waitlist_successful_title);
            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(false);
        }
    }

    /**
     * Fetches the unregistration fee for the selected profile and then offers to remove the
     * waitlist entry; old observers are dropped first so repeated taps do not stack handlers.
     */
    @Override
    public void getRemoveWaitlistFeeData() {
        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationFeeData().observe(this, classUnregistrationFeeResponse -> {
            if (classUnregistrationFeeResponse != null) {
                switch (classUnregistrationFeeResponse.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(ClassInfoFragment.this);
                        // The value is nulled after the observer is removed, so a later observe
                        // call does not receive this stale error.
                        mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        // Messages containing the invalid access token text are not shown as a
                        // toast.
                        if (!isInvalidToken(classUnregistrationFeeResponse.errorMessage)) {
                            Toast.makeText(getContext(), classUnregistrationFeeResponse.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // A SUCCESS without an inner payload hides the progress but keeps the
                        // observer attached and the value set.
                        if (classUnregistrationFeeResponse.data != null && classUnregistrationFeeResponse.data.getData() != null) {
                            // The value is cleared and the observer removed before the dialog
                            // opens, so observing again later cannot reopen the dialog with an old
                            // fee.
                            mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                            mClassesViewModel.getClassUnregistrationFeeData().removeObservers(ClassInfoFragment.this);
                            showUnregistrationWaoitlistDialog(classUnregistrationFeeResponse.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // Sent after the observer is attached so it sees LOADING; requires mClassInfo to be set.
        mClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mShouldClearInfo = true;
        isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);

        // Both resource observers are installed here because initViews and the request methods
        // rely on their forwarding into getClassInfo and getEventParticipants.
        setClassInfoObserver();
        setClassParticipantsObserver();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initViews() {
        super.initViews();
        // The label is built from the configured class display name and shown in upper case using
        // the root locale.
        mBinding.tvClassLable.setText(getString(R.string.group_ex_details_title_dynamic,
                AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));
        mBinding.imageViewCalendar.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewShare.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.white));
        // A pending deep link takes priority and is consumed. Otherwise an already known
        // mClassInfo, for example on a re-run after login, is republished as a SUCCESS resource.
        if (mClassesViewModel.getDeepLinkClassInfo().getValue() != null) {
            processDeepLink();
        } else if (mClassInfo != null) {
            mClassesViewModel.setClassInfoData(new Resource<>(Status.SUCCESS, mClassInfo, "", null));
        }

        // For each non-null class info: keeps it, sets mFee only if unset, shows any pending
        // snackbars, requests participants, binds the views, and for logged-in users loads
        // favorites and participant state.
        mClassesViewModel.getClassInfo().removeObservers(this);
        mClassesViewModel.getClassInfo().observe(this, classInfo -> {
            // isAdded guards the view and getString access when an emission arrives while the
            // fragment is detached.
            if (isAdded()) {
                if (classInfo != null) {
                    mClassInfo = classInfo;
                    if (mFee == null) {
                        mFee = mClassInfo.getMemberFee();
                    }
                    if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
                        showRegistrationTopSnackbar();
                    }
                    if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
                        showJoinWaitlistTopSnackbar();
                    }
                    mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(),
                            mClassInfo.getClassId(), mClassInfo.getDate());
                    updateViews();
                    if (AppAdapter.prefs().getAuthData() != null) {
                        requestLoggedData();
                    }
                }
            }
        });

        mClassesViewModel.getEventParticipants().removeObservers(this);
        // Participant updates redraw the bottom bar; this is the only place where isAfterRelogin
        // is consumed and reset.
        mClassesViewModel.getEventParticipants().observe(this, eventParticipants -> {
            if (isAdded()) {
                if (eventParticipants != null) {

                    mEventParticipants = eventParticipants;
                    // Right after a login, a cannot-sign-up reason is shown once in a dialog, and
                    // participantsError makes the next unregistration fee request a no-op.
                    if (isAfterRelogin) {
                        if (eventParticipants.getCantSignupReason() != null) {
                            EventFragmentsHelper.showErrorDialog(getActivity(), eventParticipants.getCantSignupReason(),
                                    mLocation);
                            participantsError = true;
                        }
                    }
                    EventFragmentsHelper.updateBottomBar(ClassInfoFragment.this, getBaseActivity(),
                            mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
                    isAfterRelogin = false;
                }
            }
        });

        mBinding.imageViewCalendar.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_class_to_calendar);
            EventFragmentsHelper.processCalendarClick(this);
        });

        // The share text uses the location title, or an empty string when there is none, plus a
        // link built from the class id and date; a tap before class info arrives does nothing.
        mBinding.imageViewShare.setOnClickListener(v -> {
            if (mClassInfo != null) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_class);
                IntentUtil.shareEventLink(getActivity(),
                        getString(
                                R.string.class_share_link_text,
                                mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : "",
                                ShareLinkUtil.createClassShareLink(mClassInfo.getClassId(), mClassInfo.getDate())));
            }
        });

        mBinding.imageViewFavorite.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewShare.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));

        // Works only after the favorites list has loaded. The whole view tree is disabled until
        // updateFavoriteClasses gets an ERROR or SUCCESS and enables it again.
        mBinding.imageViewFavorite.setOnClickListener(v -> {
            if (mFavoriteClassesIds != null) {
                disableAllViews(false, mBinding.coordinatorLayoutRootContainer);
                // Toggles membership of this class id in the shared list, which is then sent in
                // full.
                if (mFavoriteClassesIds.contains(mClassInfo.getClassId())) {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_unfavorite_class);
                    mFavoriteClassesIds.remove(mClassInfo.getClassId());
                } else {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_class);
                    mFavoriteClassesIds.add(mClassInfo.getClassId());
                }
                updateFavoriteClasses();
            }
        });
    }

    /**
     * Observes the fragment-scoped ClassesViewModel that updateClassInfo loads into, and copies
     * successful data into the activity-scoped getClassInfo. On error it pushes null there, which
     * the initViews observer ignores.
     */
    private void setClassInfoObserver() {
        ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
        classesViewModel.getClassInfoData().removeObservers(this);
        classesViewModel.getClassInfoData().observe(this, classInfoResourceData -> {
            if (classInfoResourceData != null) {
                switch (classInfoResourceData.status) {
                    case ERROR:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        mClassesViewModel.getClassInfo().setValue(null);
                        if (!isInvalidToken(classInfoResourceData.errorMessage)) {
                            Toast.makeText(getActivity(), classInfoResourceData.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        if (classInfoResourceData.data != null) {
                            mClassesViewModel.getClassInfo().setValue(classInfoResourceData.data);
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Default participants observer: forwards the inner participants payload to
     * getEventParticipants; getClassParticipants replaces it for one request and then reinstalls
     * it.
     */
    private void setClassParticipantsObserver() {
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null) {
                switch (eventParticipantResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        // Nulling the error keeps a re-attached observer from toasting it again.
                        mClassesViewModel.getClassParticipantsData().setValue(null);
                        if (!isInvalidToken(eventParticipantResponseResource.errorMessage)) {
                            Toast.makeText(getActivity(), eventParticipantResponseResource.errorMessage,
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (eventParticipantResponseResource.data != null
                                && eventParticipantResponseResource.data.getData() != null) {
                            mClassesViewModel.getEventParticipants()
                                    .setValue(eventParticipantResponseResource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Run only for logged-in users: shows or hides the favorite button, loads favorites, and draws
     * the bottom bar from cached participants if present, otherwise fetches them.
     */
    private void requestLoggedData() {
        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(isFavoriteEnabled ? View.VISIBLE : View.GONE);
        getFavoriteClasses();
        if (mClassesViewModel.getEventParticipants().getValue() != null) {
            mEventParticipants = mClassesViewModel.getEventParticipants().getValue();
            EventFragmentsHelper.updateBottomBar(ClassInfoFragment.this, getBaseActivity(),
                    mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
        } else {
            getClassParticipants();
        }
    }

    /**
     * Registers the fragment as a lifecycle observer, takes the deep-link class info and clears
     * that one-shot value so a later initViews does not process it again, then publishes it as
     * SUCCESS.
     */
    private void processDeepLink() {
        getLifecycle().addObserver(this);
        mClassInfo = mClassesViewModel.getDeepLinkClassInfo().getValue();
        mClassesViewModel.getDeepLinkClassInfo().setValue(null);
        mClassesViewModel.setClassInfoData(new Resource<>(Status.SUCCESS, mClassInfo, "", null));
    }

    /**
     * The categories observer removes itself after the first result that is not LOADING; the fetch
     * starts after the observer is attached.
     */
    private void getCategories() {
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class)
                .getCategoriesLiveData().observe(this, listResource -> {
                    if (listResource != null && listResource.status != Status.LOADING) {
                        ViewModelProviders.of(ClassInfoFragment.this).get(EventCategoriesViewModel.class)
                                .getCategoriesLiveData().removeObservers(ClassInfoFragment.this);
                    }
                });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class)
                .getAllCategories(AppAdapter.prefs().getToken());
    }

    /**
     * Reloads class info through the fragment-scoped view model, whose result comes back through
     * setClassInfoObserver; does nothing until mClassInfo is known.
     */
    private void updateClassInfo() {
        if (mClassInfo != null) {
            try {
                isInfoUpdating = true;
                ViewModelProviders.of(this).get(ClassesViewModel.class)
                        .loadClassInfo(mClassInfo.getClassId(), DATE_FORMAT.parse(mClassInfo.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the whole favorites list for the selected profile. On ERROR or SUCCESS the value is
     * nulled and the views are enabled again, and on SUCCESS the heart is redrawn from
     * mIsFavourite.
     */
    private void updateFavoriteClasses() {
        mFavoritesViewModel.getFavoriteClassesData().removeObservers(this);
        mFavoritesViewModel.getFavoriteClassesData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                        disableAllViews(true, mBinding.coordinatorLayoutRootContainer);
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        updateStarIcon();
                        mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                        disableAllViews(true, mBinding.coordinatorLayoutRootContainer);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mFavoritesViewModel.updateFavoriteClasses(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mFavoriteClassesIds);
    }

    /**
     * Temporarily replaces the default participants observer for one request, and reinstalls it
     * once the request finishes with either result.
     */
    private void getClassParticipants() {
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, classParticipantResponseResource -> {
            if (classParticipantResponseResource != null) {
                switch (classParticipantResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        if (!isInvalidToken(classParticipantResponseResource.errorMessage)) {
                            Toast.makeText(getContext(), classParticipantResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        // The error is cleared before the default observer is reattached, because
                        // a newly attached observer receives the current value.
                        mClassesViewModel.getClassParticipantsData().setValue(null);
                        setClassParticipantsObserver();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        setClassParticipantsObserver();
                        if (classParticipantResponseResource.data != null) {
                            // Unlike the default observer, this forwards the inner payload even
                            // when it is null.
                            mClassesViewModel.getEventParticipants().setValue(classParticipantResponseResource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Does nothing when favorites are disabled. Each database emission replaces the list and
     * recomputes mIsFavourite for the current class id.
     */
    private void getFavoriteClasses() {
        if (isFavoriteEnabled) {
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                    .observe(this, favoriteClassesIds -> {
                        if (favoriteClassesIds != null) {
                            mFavoriteClassesIds = favoriteClassesIds;
                            mIsFavourite = mFavoriteClassesIds.contains(mClassInfo.getClassId());
                            updateStarIcon();
                        }
                    });
        }
    }

    /**
     * Used after a login: asks for a checkout for the stored profile id alone, takes its subtotal
     * as the displayed fee, then fetches participants. An error only hides the progress.
     */
    private void getCheckoutFee() {
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, classCheckoutResponseResource -> {
            if (classCheckoutResponseResource != null) {
                switch (classCheckoutResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        break;
                    case SUCCESS:
                        if (classCheckoutResponseResource.data != null &&
                                classCheckoutResponseResource.data.getData() != null) {
                            Checkout checkoutDataValue = classCheckoutResponseResource.data.getData();
                            if (checkoutDataValue != null) {
                                // A null subtotal still replaces mFee, so the member fee is not
                                // used again.
                                this.mFee = checkoutDataValue.getSubTotal();
                            }
                            getClassParticipants();
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });

        List<Integer> profileIds = new ArrayList<>();
        profileIds.add(AppAdapter.prefs().getProfileId());

        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), profileIds,
                mClassInfo.getClassId(), mClassInfo.getDate());

    }

    /**
     * Chooses the filled or empty heart from mIsFavourite and tints it white.
     */
    private void updateStarIcon() {
        Drawable favoriteStar = mIsFavourite ? ResourceUtil.getDrawable(R.drawable.heart_filled)
                : ResourceUtil.getDrawable(R.drawable.heart_unfilled);
        mBinding.imageViewFavorite.setImageDrawable(favoriteStar);
        mBinding.imageViewFavorite.setColorFilter(AppAdapter.resources().getColor(R.color.white));
    }

    /**
     * Recursively sets the enabled state of every descendant, passing true enables them and false
     * disables them; the group passed in is not changed.
     */
    private void disableAllViews(boolean isEnabled, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(isEnabled);
            if (child instanceof ViewGroup) {
                disableAllViews(isEnabled, (ViewGroup) child);
            }
        }
    }

    /**
     * Binds class info, fee, date, time range, location and instructors; it is called from the
     * class info observer after mClassInfo is set.
     */
    private void updateViews() {
        mBinding.setClassInfo(mClassInfo);
        mBinding.setFee(mFee);
        mBinding.linearLayoutFavoriteButtonContainer
                .setVisibility(AppAdapter.prefs().getAuthData() == null ? View.GONE : View.VISIBLE);
        updateStarIcon();

        // The begin and end times are parsed with the full date pattern, the class date with the
        // year pattern, and all three are parse errors that only print the stack trace.
        SimpleDateFormat yearDateFormat = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        // Times are shown in 12-hour form, so a begin of 18:30 and an end of 19:15 give "6:30 PM -
        // 7:15 PM".
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        Date timeBegin = null;
        Date timeEnd = null;
        Date date = null;
        try {
            timeBegin = fullDateFormat.parse(mClassInfo.getTimeBegin());
            timeEnd = fullDateFormat.parse(mClassInfo.getTimeUntil());
            date = yearDateFormat.parse(mClassInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.setDate(dateFormat.format(date));
        String timeBeginStr = timeFormat.format(timeBegin);
        String timeEndStr = timeFormat.format(timeEnd);

        mBinding.setTime(timeBeginStr + " - " + timeEndStr);

        // With a begin of 6:30 PM and a class named Yoga the title becomes "6:30 PM - Yoga".
        title = timeBeginStr + " - " + mClassInfo.getClassName();

        if (mClassInfo != null && mClassInfo.getLocationId() != null) {
            // The location is read synchronously from the local database. If none is found, the
            // previous mLocation stays and the location name binding is left unchanged.
            mLocation = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
        }
        if (mLocation != null) {
            mBinding.setLocationName(mLocation.getTitle());
        }

        List<EventInstructor> instructorsList = mClassInfo.getInstructors();
        String instructors = null;
        // One instructor shows that name, with an arrow and a click only if the instructor has
        // info. Several show the "multiple" string and open the list screen. None leaves the name
        // null with no arrow.
        if (instructorsList != null && instructorsList.size() > 0) {
            if (instructorsList.size() == 1) {
                mBinding.setShouldShowInstructorArrow(instructorsList.get(0).isHasInfo());
                if (instructorsList.get(0).isHasInfo()) {
                    mBinding.relativeLayoutInstructor.setOnClickListener(v -> {
                        openSingleInstructor(instructorsList.get(0).getId());
                    });
                }
                instructors = instructorsList.get(0).getName();
            } else {
                mBinding.setShouldShowInstructorArrow(true);
                mBinding.relativeLayoutInstructor.setOnClickListener(v -> {
                    openMultiplyInstructors();
                });
                instructors = getString(R.string.multiple);
            }
        } else {
            mBinding.setShouldShowInstructorArrow(false);
        }

        mBinding.setInstructors(instructors);
        mBinding.setIsAuthorized(!(AppAdapter.prefs().getAuthData() == null));
    }

    /**
     * Keeps the shared class info in place while the instructors list is on top.
     */
    private void openMultiplyInstructors() {
        mShouldClearInfo = false;
        mActivity.pushFragments(mActivity.mCurrentTab,
                new ClassesInstructorsListFragment(), true, true, ClassesInstructorsListFragment.class.getName());
    }

    /**
     * The request is sent before the observer is attached. Only a SUCCESS pushes the instructor
     * screen, after which the observer is removed and the value is left as it is.
     */
    private void openSingleInstructor(int id) {
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), id, mClassInfo.getClassId());
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorApiModelResource -> {
            if (instructorApiModelResource != null) {
                switch (instructorApiModelResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        if (!isInvalidToken(instructorApiModelResource.errorMessage)) {
                            Toast.makeText(getActivity(), instructorApiModelResource.errorMessage,
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab,
                                new InstructorInfoFragment(), true, true, InstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(ClassInfoFragment.this);
                        hideToolbarProgress();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_info;
    }

    @Override
    protected String getTitle() {
        // The toolbar title is set in onResume from title instead.
        return null;
    }

    @Override
    public void processClubCall() {
        // Only offers the call dialog when the location and its phone number are known.
        if (mLocation != null && mLocation.getPhone() != null) {
            showCallDialog(mLocation.getPhone());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateClassInfo();

        isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();

        if (AppAdapter.prefs().getShowReLoginPopUp()) {
            EventBus.getDefault().postSticky(new AuthErrorEvent());
            AppAdapter.prefs().setShowReLoginPopUp(false);
        }

        // The waitlist is enabled only when the preference is on and available spots is a value
        // other than "Unlimited"; null spots or a missing class turn it off.
        if (AppAdapter.prefs().isWaitListEnabled() && mClassInfo != null && mClassInfo.getAvailableSpots() != null
                && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mBinding.setIsWaitListEnabled(true);
        } else {
            mBinding.setIsWaitListEnabled(false);
        }
        getToolbarBinding().textViewTitle.setText(title);

    }

    @Override
    public void showRegistrationTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
            mClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
        }
    }

    /**
     * The phone number is the dialog title; the call button only asks for the call permission
     * through PermissionsUtil.
     */
    private void showCallDialog(String phone) {
        DialogHelper.createTwoButtonDialog(getContext(), phone, null, getString(R.string.cancel),
                getString(R.string.call), (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), phone),
                null)
                .titleGravity(GravityEnum.CENTER)
                .build().show();
    }

    @Override
    public void getUnregistrationFeeData() {
        if (participantsError) {
            participantsError = false;
            return;
        }

        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationFeeData().observe(this, unregistrationFeeResponseResource -> {
            if (unregistrationFeeResponseResource != null) {
                switch (unregistrationFeeResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        if (!isInvalidToken(unregistrationFeeResponseResource.errorMessage)) {
                            Toast.makeText(getContext(), unregistrationFeeResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (unregistrationFeeResponseResource.data != null && unregistrationFeeResponseResource.data.getData() != null) {
                            mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                            mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
                            showUnregistrationDialog(unregistrationFeeResponseResource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * On success clears the result, requests fresh participants, clears the group result, reloads
     * class info and shows the unregistered snackbar.
     */
    private void unregisterForClass() {
        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(),
                                mClassInfo.getClassId(), mClassInfo.getDate());
                        mClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();
                        ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.unregistration_successful_title);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Calls the same unregisterForClass request as unregistering, and differs only in the success
     * snackbar text.
     */
    private void removeWaitlistForClass() {
        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(),
                                mClassInfo.getClassId(), mClassInfo.getDate());
                        mClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();
                        ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.remove_waiatlist_successful_title);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType screenType) {
        mShouldClearInfo = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        bundle.putInt("KEY_EVENT_ID", mClassInfo.getClassId());
        bundle.putString("KEY_CLASS_DATE", mClassInfo.getDate());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", false);
        // Available spots must be null, "Unlimited" or a decimal integer string; the first two map
        // to Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE.
        if (mClassInfo.getAvailableSpots() != null &&
                !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(mClassInfo.getAvailableSpots()));
        } else {
            mClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }

        if (Integer.valueOf(mClassInfo.getWaitlistSpots()) != null) {
            mClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(mClassInfo.getWaitlistSpots()));
        }

        // Picks the other main tab, so if the current tab is EXPLORE then HOME is chosen,
        // otherwise EXPLORE; copies of these screens are cleared from that tab's stack first.
        String tab = mActivity.mCurrentTab.equals(MenuItem.EXPLORE.toString()) ? MenuItem.HOME.toString() : MenuItem.EXPLORE.toString();
        mActivity.clearTwinStack(ProgramConfirmSignUpFragment.class.getName(), tab);
        mActivity.clearTwinStack(EventParticipantsFragment.class.getName(), tab);

        EventParticipantsFragment participantsFragment = new EventParticipantsFragment();
        participantsFragment.setArguments(bundle);

        mActivity.pushFragments(mActivity.mCurrentTab,
                participantsFragment, true, true, "eventParticipantsFragmentTag");
    }

    @Override
    public void goToConfirmSignUpScreen() {
        mShouldClearInfo = false;
        getCheckoutData(EventFragmentsHelper.addSingleProfileToEventParticipants(
                mEventParticipants.getParticipants()));
    }

    /**
     * Requests a checkout for the user id of each participant and pushes the confirm screen once
     * it succeeds.
     */
    private void getCheckoutData(List<EventParticipant> participants) {

        List<Integer> selectedProfileIds = new ArrayList<>();
        for (EventParticipant participant : participants) {
            selectedProfileIds.add(participant.getUserId());
        }
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, classCheckoutResponseResource -> {
            if (classCheckoutResponseResource != null) {
                switch (classCheckoutResponseResource.status) {

                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getCheckoutData().setValue(null);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        // The part of the error message taken by Utils.getStringFromColon is
                        // compared against two codes that get a dedicated limit alert, which uses
                        // the shared participant count; other errors are toasted unless they are
                        // token errors.
                        if (Utils.getStringFromColon(classCheckoutResponseResource.errorMessage).equals("10") ||
                                Utils.getStringFromColon(classCheckoutResponseResource.errorMessage).equals("9")) {
                            Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(),
                                    Utils.getStringFromColon(classCheckoutResponseResource.errorMessage),
                                    mClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                        } else if (!isInvalidToken(classCheckoutResponseResource.errorMessage)) {
                            Toast.makeText(getContext(), classCheckoutResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case SUCCESS:
                        hideToolbarProgress();
                        if (classCheckoutResponseResource.data != null &&
                                classCheckoutResponseResource.data.getData() != null) {
                            // The checkout is stored for the confirm screen, but navigation
                            // happens even when the payload is null.
                            mClassesViewModel.getCheckoutValue().setValue(classCheckoutResponseResource.data.getData());
                        }
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesConfirmSignUpFragment(),
                                true, true, "classConfirmSignUpFragmentTag");

                        break;

                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(),
                selectedProfileIds, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent userReLoginEvent) {
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        initData(savedInstanceState);
        initViews();

        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserSSOLogInEvent(UserSSOLoginEvent userSSOLoginEvent) {

        EventBus.getDefault().removeStickyEvent(UserSSOLoginEvent.class);
        initData(savedInstanceState);
        initViews();

        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee();
    }

    @Override
    public void showCalendarDialog() {
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text, mClassInfo.getClassName(),
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                getString(R.string.cancel), getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addClassToCalendar(mClassInfo, mLocation, getActivity()),
                null)
                .build().show();

    }

    /**
     * A late fee of null or "no" uses the text without a fee, "classFee" the class fee text, and
     * "customFee" an HTML string flattened to plain text; any other value leaves the body empty.
     */
    private void showUnregistrationWaoitlistDialog(ClassUnregistrationFee data) {
        String bodyText = "";
        if (data.getLateFee() != null && !data.getLateFee().equals("no")) {
            switch (data.getLateFee()) {
                case "classFee":
                    bodyText = getString(R.string.remove_waitlist_text_class_fee, data.getUserName());
                    break;
                case "customFee":
                    bodyText = Html.fromHtml(getString(R.string.remove_waitlist_text_custom_fee,
                            data.getUserName(), data.getCustomFee())).toString();
                    break;
            }
        } else {
            bodyText = getString(R.string.remove_waitlist_text_without_late_fee, data.getUserName());
        }

        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.remove_waitlist), bodyText,
                getString(R.string.cancel), getString(R.string.remove),
                (dialog, which) -> removeWaitlistForClass(),
                null)
                .build().show();
    }

    /**
     * Chooses the body the same way as the waitlist dialog, with unregistration wording;
     * confirming calls unregisterForClass.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee data) {
        String bodyText = "";
        if (data.getLateFee() != null && !data.getLateFee().equals("no")) {
            switch (data.getLateFee()) {
                case "classFee":
                    bodyText = getString(R.string.unregistration_text_class_fee, data.getUserName());
                    break;
                case "customFee":
                    bodyText = Html.fromHtml(getString(R.string.unregistration_text_custom_fee,
                            data.getUserName(), data.getCustomFee())).toString();
                    break;
            }
        } else {
            bodyText = getString(R.string.unregistration_text_without_late_fee, data.getUserName());
        }

        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.confirm_unregistration_title), bodyText,
                getString(R.string.cancel), getString(R.string.unregister_title),
                (dialog, which) -> unregisterForClass(),
                null)
                .build().show();
    }

    @Override
    public void showUnregistertionOffDialog() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Shows the calendar dialog only for request code 2 with the first permission granted.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCalendarDialog();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Shared class info is reset only when the view goes away without a pushed child screen;
        // removing the activity's observers detaches activity-owned handlers from the class info
        // resource.
        if (mShouldClearInfo) {
            mClassesViewModel.resetClassInfo();
            mClassesViewModel.getClassInfoData().removeObservers(getBaseActivity());
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers sticky login events posted while the fragment was
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_details);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored re-login popup key when the fragment is destroyed.
        AppAdapter.prefs().dropShowReLoginPopupKey();
    }

    private boolean isInvalidToken(String responseMessage) {
        // Returns false when TextUtil.isEmpty reports the message empty; otherwise it checks
        // case-insensitively, in the default locale, for the invalid access token text.
        return !TextUtil.isEmpty(responseMessage) && responseMessage.toLowerCase().contains("invalid access token");
    }
}
