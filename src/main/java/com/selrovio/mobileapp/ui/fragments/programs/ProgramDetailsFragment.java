/*
 * Shows one program's details, held in the activity-scoped ProgramsViewModel, and lets the user
 * sign up, join a waitlist, see participants, meetings or instructors. A program result in
 * getChosenSearchedProgram fills the views through updateViews and, for a logged-in user, starts a
 * participants request whose result is forwarded into getEventParticipants, where
 * EventFragmentsHelper rebuilds the bottom bar and calls back through the IEventFragmentsHelper
 * methods. Each one-shot request here observes its LiveData, sends the request, and removes the
 * observer on success or error. mShouldClearInfo decides whether shared participant state is wiped
 * when the view is destroyed, and isReturning makes each resume after the first reload the
 * program.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.DayOfWeek;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBinding;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.ui.tools.EventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The details of the program chosen in {@link ProgramsViewModel#getChosenSearchedProgram()}: dates, days,
 * time, fees, instructors and meetings, with a bottom bar to sign up, join the waitlist or see the
 * registrations, driven by {@link EventFragmentsHelper} from the program's participants.
 */
public class ProgramDetailsFragment extends BaseToolbarFragment<FragmentProgramDetailsBinding>
        implements IEventFragmentsHelper {

    /**
     * Both view models are taken from the activity, so their LiveData outlives this fragment and
     * is shared with the screens it opens.
     */
    private ProgramsViewModel mProgramsViewModel;
    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Last program received with data on SUCCESS; null until then, and most actions below return
     * early while it is null.
     */
    private ProgramInfo mProgramInfo;
    /**
     * Latest participants handed to the bottom bar; goToConfirmSignUpScreen builds the sign-up
     * list from it.
     */
    private EventParticipants mEventParticipants;
    /**
     * Read from the local database in updateViews; null when the program has no location id or the
     * lookup returns null, and then dialogs and share text go without club name and phone.
     */
    private Location mLocation;
    private String mTitle;
    /**
     * True from updateProgramInfo until the chosen program observer sees SUCCESS or ERROR;
     * reported to EventFragmentsHelper through isInfoUpdating().
     */
    private boolean isInfoUpdating;
    /**
     * When true, onDestroyView wipes the shared participants; set false just before opening a
     * child screen, and set true again in initData and onResume.
     */
    private boolean mShouldClearInfo;
    /**
     * False only until the first onResume, so the first display sends no reload.
     */
    private boolean isReturning;

    @Override
    protected String getTitle() {
        // Null until updateViews stores the program name.
        return mTitle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts true so leaving before any child screen is opened clears the shared state.
        mShouldClearInfo = true;
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Upper-cased with Locale.ROOT so the label does not change with the device language.
        mBinding.tvProgramLabel.setText(getString(R.string.group_ex_details_title_dynamic,
                AppAdapter.prefs().getProgramDisplayName()).toUpperCase(Locale.ROOT));
        mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewShare.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewCalendar.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewShare.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        // Logged-in state comes from stored auth data; updateViews sets it again and a re-login
        // event forces it true.
        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);

        // The deep-link program is consumed: the LiveData is cleared before the request, so
        // recreating this view does not request the same program again.
        if (mProgramsViewModel.getDeepLinkProgramInfo().getValue() != null) {
            ProgramInfo deepLinkProgram = mProgramsViewModel.getDeepLinkProgramInfo().getValue();
            mProgramsViewModel.getDeepLinkProgramInfo().setValue(null);
            mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), deepLinkProgram.getItemId());
        }

        mProgramsViewModel.getChosenSearchedProgram().observe(this, resource -> {
            // Results arriving while the fragment is not added are dropped, so no view or toast is
            // touched then.
            if (resource == null || !isAdded()) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case ERROR:
                    isInfoUpdating = false;
                    hideToolbarProgress();
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case SUCCESS:
                    isInfoUpdating = false;
                    hideToolbarProgress();
                    if (resource.data != null) {
                        mProgramInfo = resource.data;
                        updateViews();
                        // Participants are requested only for a logged-in user, so for a guest
                        // this path never fills the bottom bar.
                        if (AppAdapter.prefs().getAuthData() != null) {
                            getProgramParticipants();
                        }
                    }
                    break;
            }
        });

        mProgramsViewModel.getEventParticipants().observe(this, eventParticipants -> {
            // Fed by getProgramParticipants; each non-null value rebuilds the bottom bar, and the
            // null set in onDestroyView is skipped.
            if (eventParticipants != null && isAdded()) {
                mEventParticipants = eventParticipants;
                EventFragmentsHelper.updateBottomBar(this, getBaseActivity(), eventParticipants,
                        mBinding.relativeLayoutBottom, false);
            }
        });

        mBinding.imageViewCalendar.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_program_to_calendar);
            EventFragmentsHelper.processCalendarClick(this);
        });

        mBinding.imageViewShare.setOnClickListener(v -> {
            // Sharing is ignored until a program has loaded; a missing name or location title
            // becomes an empty string in the text.
            if (mProgramInfo != null) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_program);
                IntentUtil.shareEventLink(getActivity(), getString(R.string.program_share_text,
                        mProgramInfo.getItemName() != null ? mProgramInfo.getItemName() : "",
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""));
            }
        });

        mBinding.relativeLayoutMeetings.setOnClickListener(v -> openMeetings());
    }

    /**
     * Called only after a SUCCESS with data, so mProgramInfo is non-null throughout.
     */
    private void updateViews() {
        mBinding.setProgram(mProgramInfo);
        mBinding.setFee(mProgramInfo.getMemberFee());
        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        mBinding.setDaysOfWeek(getDaysOfWeek());
        mBinding.setTime(getTimeLine());
        mTitle = mProgramInfo.getItemName();
        // The toolbar title is set at once only when this screen is shown; otherwise onResume sets
        // it from mTitle.
        if (getToolbarBinding() != null && !isHidden()) {
            getToolbarBinding().textViewTitle.setText(mTitle);
        }

        // A synchronous database read; it runs on the main thread because LiveData observers do.
        mLocation = mProgramInfo.getLocationId() != null
                ? AppAdapter.database().locationDao().findLocationByIdSync(mProgramInfo.getLocationId()) : null;
        mBinding.setLocationName(mLocation != null ? mLocation.getTitle() : null);

        Integer meetings = mProgramInfo.getNumberOfClasses();
        // A null count shows blank text, and the chevron appears only above zero: 0 shows "0"
        // without a chevron, 3 shows "3" with one.
        mBinding.textViewNumberOfMeetings.setText(meetings != null ? String.valueOf(meetings) : "");
        mBinding.imageViewMeetingsShevron.setVisibility(meetings != null && meetings > 0 ? View.VISIBLE : View.GONE);

        List<EventInstructor> instructorsList = mProgramInfo.getInstructors();
        String instructors = null;
        // One instructor shows the name; two or more show the "multiple" string; none or a null
        // list leave the text null with no arrow.
        if (instructorsList != null && !instructorsList.isEmpty()) {
            if (instructorsList.size() == 1) {
                EventInstructor instructor = instructorsList.get(0);
                instructors = instructor.getName();
                mBinding.setShouldShowInstructorArrow(instructor.isHasInfo());
                // Clickable only when the instructor has info and a non-null id; otherwise the
                // listener is set to null so a handler from an earlier update does not remain.
                mBinding.relativeLayoutInstructor.setOnClickListener(instructor.isHasInfo() && instructor.getId() != null
                        ? v -> openSingleInstructor(instructor.getId()) : null);
            } else {
                instructors = getString(R.string.multiple);
                mBinding.setShouldShowInstructorArrow(true);
                // With several instructors the arrow always shows and the row opens the list
                // screen, whatever each instructor's info flag is.
                mBinding.relativeLayoutInstructor.setOnClickListener(v -> openMultipleInstructors());
            }
        } else {
            mBinding.setShouldShowInstructorArrow(false);
            mBinding.relativeLayoutInstructor.setOnClickListener(null);
        }
        mBinding.setInstructors(instructors);
        // Applies the pending binding values now instead of at the next frame.
        mBinding.executePendingBindings();
    }

    /**
     * Joins day codes with ", ", using the full name where DayOfWeek knows one and the code as
     * given otherwise; a null or empty list gives null, which leaves the days empty.
     */
    private String getDaysOfWeek() {
        List<String> days = mProgramInfo.getDayOfWeek();
        if (days == null || days.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String day : days) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            String fullName = DayOfWeek.getFullNameByShort(day);
            builder.append(fullName != null ? fullName : day);
        }
        return builder.toString();
    }

    private String getTimeLine() {
        String start = mProgramInfo.getStartTime();
        String end = mProgramInfo.getEndTime();
        // Null only when both are empty; otherwise the dash always appears, e.g. start "9:00" and
        // end null give "9:00 - ", and start "" with end "10:00" gives " - 10:00".
        if (TextUtil.isEmpty(start) && TextUtil.isEmpty(end)) {
            return null;
        }
        return (start != null ? start : "") + " - " + (end != null ? end : "");
    }

    private void getProgramParticipants() {
        // Old observers are removed first so repeated calls, one per program SUCCESS, never stack
        // handlers; observing before the request lets LOADING reach the toolbar.
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                    // Reset to null so a later observe does not replay this finished result, since
                    // LiveData hands its current value to each new observer.
                    mProgramsViewModel.getProgramParticipantsData().setValue(null);
                    if (resource.data != null && resource.data.getData() != null) {
                        // Forwarded to getEventParticipants, whose observer in initViews updates
                        // the bottom bar; a response without data changes nothing.
                        mProgramsViewModel.getEventParticipants().setValue(resource.data.getData());
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                    mProgramsViewModel.getProgramParticipantsData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mProgramsViewModel.getProgramParticipants(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());
    }

    private void updateProgramInfo() {
        // Does nothing before a program has loaded or when it has no id; otherwise the reload is
        // flagged so the helper can see it in progress.
        if (mProgramInfo != null && mProgramInfo.getItemId() != null) {
            isInfoUpdating = true;
            mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());
        }
    }

    private void openMeetings() {
        if (mProgramInfo == null || mProgramInfo.getItemId() == null) {
            return;
        }
        // Keeps shared participants alive while the meetings list is on top; the class list is set
        // to null before the request so no earlier value stays in it.
        mShouldClearInfo = false;
        mProgramsViewModel.getProgramClassListData().setValue(null);
        mProgramsViewModel.getProgramClassList(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());
        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramClassListFragment(), true, true,
                ProgramClassListFragment.class.getName());
    }

    private void openMultipleInstructors() {
        // The instructors list needs no request here; only the shared state is kept.
        mShouldClearInfo = false;
        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramInstructorsListFragment(), true, true,
                ProgramInstructorsListFragment.class.getName());
    }

    private void openSingleInstructor(int instructorId) {
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        // The new screen is pushed only after the instructor info arrives, with the program id
        // sent alongside the instructor id.
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                    // On SUCCESS only the observer is removed and the value stays in the LiveData,
                    // while ERROR also resets it to null.
                    mShouldClearInfo = false;
                    mActivity.pushFragments(mActivity.mCurrentTab, new InstructorInfoFragment(), true, true,
                            InstructorInfoFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                    mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mProgramInfo.getItemId());
    }

    // ---- IEventFragmentsHelper ----

    @Override
    public boolean isInfoUpdating() {
        return isInfoUpdating;
    }

    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType screenType) {
        // Without a loaded program nothing happens and mShouldClearInfo stays as it was.
        if (mProgramInfo == null) {
            return;
        }
        mShouldClearInfo = false;
        Integer availableSpots = mProgramInfo.getAvailableSpots();
        // Null or negative spot counts become Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE: 5 stays
        // 5, 0 stays 0, -1 or null is replaced.
        mProgramsViewModel.getAvailableSpots().setValue(availableSpots != null && availableSpots >= 0
                ? availableSpots : Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        bundle.putInt("KEY_EVENT_ID", mProgramInfo.getItemId());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", true);

        // clearTwinStack gets the other tab: HOME when the current tab is EXPLORE, EXPLORE from
        // any other tab.
        String tab = mActivity.mCurrentTab.equals(MenuItem.EXPLORE.toString()) ? MenuItem.HOME.toString() : MenuItem.EXPLORE.toString();
        mActivity.clearTwinStack(ProgramConfirmSignUpFragment.class.getName(), tab);
        mActivity.clearTwinStack(EventParticipantsFragment.class.getName(), tab);

        EventParticipantsFragment participantsFragment = new EventParticipantsFragment();
        participantsFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, participantsFragment, true, true, "eventParticipantsFragmentTag");
    }

    @Override
    public void goToConfirmSignUpScreen() {
        // Needs both a program and a loaded participants list; otherwise returns without changing
        // state.
        if (mProgramInfo == null || mEventParticipants == null || mEventParticipants.getParticipants() == null) {
            return;
        }
        mShouldClearInfo = false;
        // The list returned by the helper, not the original, is what gets stored and sent for
        // checkout.
        List<EventParticipant> participants = EventFragmentsHelper.addSingleProfileToEventParticipants(
                mEventParticipants.getParticipants());
        List<Integer> profileIds = new ArrayList<>();
        for (EventParticipant participant : participants) {
            // Each user id goes through its string form into an Integer for the checkout request.
            profileIds.add(Integer.parseInt(String.valueOf(participant.getUserId())));
        }
        mProgramsViewModel.getChosenParticipants().setValue(participants);
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        // Cleared before observing, so a checkout SUCCESS from an earlier sign-up is not replayed
        // and does not push the confirm screen at once.
        mProgramsViewModel.getCheckoutData().setValue(null);
        mProgramsViewModel.getCheckoutData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    if (resource.data != null && resource.data.getData() != null) {
                        mProgramsViewModel.getCheckoutValue().setValue(resource.data.getData());
                    }
                    // The confirm screen is pushed on any SUCCESS, even one without data, in which
                    // case getCheckoutValue keeps its earlier value.
                    mActivity.pushFragments(mActivity.mCurrentTab, new ProgramConfirmSignUpFragment(), true, true,
                            ProgramConfirmSignUpFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    mProgramsViewModel.getCheckoutData().setValue(null);
                    if (!isInvalidToken(resource.errorMessage)) {
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mProgramsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(), profileIds, mProgramInfo.getItemId());
    }

    @Override
    public void getUnregistrationFeeData() {
        // a program registration is changed by the club only
        showUnregistertionOffDialog();
    }

    /**
     * Leaving the waitlist goes through the same club dialog; no fee data is requested.
     */
    @Override
    public void getRemoveWaitlistFeeData() {
        showUnregistertionOffDialog();
    }

    @Override
    public void showUnregistertionOffDialog() {
        // With a location phone the message names the club and its phone; otherwise a general
        // club-only text is shown.
        String message = mLocation != null && mLocation.getPhone() != null
                ? getString(R.string.please_contact_club_for_assistance, mLocation.getTitle(), mLocation.getPhone())
                : getString(R.string.program_unregistration_by_club);
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.confirm_unregistration_title), message,
                getString(R.string.cancel), getString(R.string.call),
                (dialog, which) -> processClubCall(), null)
                .build().show();
    }

    @Override
    public void processClubCall() {
        // Does nothing unless the location and its phone are known; the second dialog titles
        // itself with the number before asking for call permission.
        if (mLocation != null && mLocation.getPhone() != null) {
            String phone = mLocation.getPhone();
            DialogHelper.createTwoButtonDialog(getContext(), phone, null, getString(R.string.cancel),
                    getString(R.string.call), (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), phone),
                    null)
                    .titleGravity(GravityEnum.CENTER)
                    .build().show();
        }
    }

    @Override
    public void showCalendarDialog() {
        // Both the confirm text and the calendar entry use the current program and location.
        if (mProgramInfo == null) {
            return;
        }
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text, mProgramInfo.getItemName(),
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                getString(R.string.cancel), getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addProgramToCalendar(mProgramInfo, mLocation, getActivity()),
                null)
                .build().show();
    }

    @Override
    public void showRegistrationTopSnackbar() {
        // A one-shot flag in prefs: it is cleared right after the snackbar shows, so a later
        // resume does not show it again.
        if (AppAdapter.prefs().isNeedToShowProgramRegistrationSnackbar()) {
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(false);
        }
    }

    @Override
    public void showJoinWaitlistTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.join_waitlist_successful_title);
            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2 with its first permission granted reopens the calendar dialog; a
        // denial or an empty result does nothing.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCalendarDialog();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent userReLoginEvent) {
        // The sticky event is removed on receipt so it is handled once, not again on the next
        // register.
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        mBinding.setIsAuthorized(true);
        updateProgramInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop; a sticky re-login event posted while stopped
        // is delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on top, so leaving from here clears shared state again unless another child screen
        // is opened first.
        mShouldClearInfo = true;
        getToolbarBinding().textViewTitle.setText(mTitle);
        showRegistrationTopSnackbar();
        showJoinWaitlistTopSnackbar();
        if (isReturning) {
            // registrations may have changed on the screens opened from here
            updateProgramInfo();
        }
        isReturning = true;
    }

    @Override
    public void onDestroyView() {
        // Skipped when a child screen was opened, since those screens read the same
        // activity-scoped participants.
        if (mShouldClearInfo) {
            mProgramsViewModel.getEventParticipants().setValue(null);
            mProgramsViewModel.getChosenParticipants().setValue(null);
        }
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_program_details);
    }

    private boolean isInvalidToken(String responseMessage) {
        // A case-insensitive substring match; callers show no toast for such errors, and an empty
        // or null message never matches.
        return !TextUtil.isEmpty(responseMessage) && responseMessage.toLowerCase().contains("invalid access token");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_details;
    }
}
