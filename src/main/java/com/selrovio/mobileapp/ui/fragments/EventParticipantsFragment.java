/*
 * Lists the member's linked profiles for a class or a program and turns the chosen ones into a
 * checkout. initData reads the screen type, event id, class date and program flag from the
 * arguments and takes the spot counts from the activity-scoped ClassesViewModel or
 * ProgramsViewModel; initViews builds the adapter and observes the participants of whichever view
 * model applies. The spots counter and the Done button both read the chosen participants that this
 * same view model holds. Done requests a checkout, stores it in the view model and pushes the
 * matching confirm sign up screen; onDestroy forgets the choice unless Done started that checkout.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.EventParticipantsAdapter;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramConfirmSignUpFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The member's linked profiles for a class or a program: to choose who signs up (ADD, SELECT), to see
 * who is registered (VIEW) or to change the registrations (MODIFY). Opened from the class details
 * ({@link com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment}) with the screen type, the event
 * id, the class date and whether the event is a program in its arguments. The chosen profiles go to the
 * confirm sign up screen through the checkout of the event.
 */
public class EventParticipantsFragment extends BaseToolbarFragment<FragmentScheduleEventParticipantsBinding> {

    /**
     * Argument keys; updateScreenType writes the screen type back under the first key, so a
     * recreated fragment reads the latest type in initData.
     */
    private static final String KEY_EVENT_PARTICIPANTS_SCREEN_TYPE = "KEY_EVENT_PARTICIPANTS_SCREEN_TYPE";
    private static final String KEY_EVENT_ID = "KEY_EVENT_ID";
    private static final String KEY_CLASS_DATE = "KEY_CLASS_DATE";
    private static final String KEY_IS_FROM_PROGRAM = "KEY_IS_FROM_PROGRAM";

    private EventParticipantsAdapter mAdapter;
    private EventParticipantsScreenType mScreenType;
    private boolean isFromProgram;
    private int mEventId;
    private String mClassDate;
    /**
     * Spots the choice may fill: the sentinel UNLIMITED_AVAILABLE_SPOTS_VALUE means no limit, and
     * for a full class with an enabled waitlist it holds the waitlist spots instead.
     */
    private int mAvailableSpots = Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE;
    private int mWaitlistSpots;
    /**
     * True once Done has started a checkout, so onDestroy keeps the chosen participants for the
     * confirm screen; cleared again on a checkout error and on resume.
     */
    private boolean isNextClicked;

    private ClassesViewModel mClassesViewModel;
    private ProgramsViewModel mProgramsViewModel;

    @Override
    protected String getTitle() {
        return getTitleDependsOnType(mScreenType);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mScreenType = (EventParticipantsScreenType) getArguments().getSerializable(KEY_EVENT_PARTICIPANTS_SCREEN_TYPE);
            mEventId = getArguments().getInt(KEY_EVENT_ID);
            mClassDate = getArguments().getString(KEY_CLASS_DATE);
            isFromProgram = getArguments().getBoolean(KEY_IS_FROM_PROGRAM);
        }
        // Both view models are scoped to the activity, so they are the same instances that the
        // event details and confirm screens use.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);

        Integer availableSpots = isFromProgram ? mProgramsViewModel.getAvailableSpots().getValue()
                : mClassesViewModel.getAvailableSpots().getValue();
        // A missing value counts as unlimited.
        mAvailableSpots = availableSpots != null ? availableSpots : Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE;
        if (!isFromProgram) {
            Integer waitlistSpots = mClassesViewModel.getWaitlistSpots().getValue();
            mWaitlistSpots = waitlistSpots != null ? waitlistSpots : 0;
            // A full class falls back to its waitlist: 0 available, 3 waitlist spots and the
            // waitlist enabled give mAvailableSpots 3, so the chooser counts down waitlist places.
            // Programs never take this branch and keep mWaitlistSpots at 0.
            if (mAvailableSpots == 0 && mWaitlistSpots > 0 && AppAdapter.prefs().isWaitListEnabled()) {
                mAvailableSpots = mWaitlistSpots;
            }
        }
        isNextClicked = false;
    }

    @Override
    protected void initViews() {
        super.initViews();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);
        mBinding.ivBack.setOnClickListener(v -> getBaseActivity().onBackPressed());
        mBinding.buttonDone.setOnClickListener(v -> onDoneClicked());

        // The adapter starts empty and is filled by processParticipantsData; it gets the remaining
        // spots as counted at this moment.
        mAdapter = new EventParticipantsAdapter(new ArrayList<>(), getBaseActivity(), this, isFromProgram,
                mScreenType, countRemainingSpots(), mWaitlistSpots);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        updateHeader();

        if (isFromProgram) {
            mProgramsViewModel.getEventParticipants().observe(this, this::processParticipantsData);
        } else {
            mClassesViewModel.getEventParticipants().observe(this, this::processParticipantsData);
        }
    }

    private void updateHeader() {
        mBinding.tvHeadingParticipants.setText(getTitleDependsOnType(mScreenType));
        // VIEW is read-only: the button only closes the screen, and the list type and spot count
        // are hidden.
        if (mScreenType == EventParticipantsScreenType.VIEW) {
            mBinding.buttonDone.setText(getString(R.string.ok));
            mBinding.tvParticipantsListType.setVisibility(View.GONE);
            mBinding.tvSpotsRemaining.setVisibility(View.GONE);
        } else {
            mBinding.buttonDone.setText(getString(R.string.done));
            mBinding.tvParticipantsListType.setVisibility(View.VISIBLE);
            mBinding.tvParticipantsListType.setText(isWaitlistSignUp() ? getString(R.string.add_participants_to_waitlist)
                    : getString(R.string.add_participants_title));
            updateSpotsRemaining(countRemainingSpots());
        }
    }

    private void updateSpotsRemaining(int remainingSpots) {
        // The unlimited sentinel is matched before any count, so it is never printed as a number.
        if (remainingSpots == Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE) {
            mBinding.tvSpotsRemaining.setText(getString(R.string.Unlimited_spots_remaining));
        } else if (isWaitlistSignUp()) {
            // The number is joined directly to the resource text, singular for exactly 1: 1 takes
            // the singular waitlist text, 2 or 0 the plural.
            mBinding.tvSpotsRemaining.setText(remainingSpots + getString(remainingSpots == 1
                    ? R.string.waitlist_spot_remaining : R.string.waitlist_spots_remaining));
        } else {
            mBinding.tvSpotsRemaining.setText(remainingSpots + getString(remainingSpots == 1
                    ? R.string.available_spot_remaining : R.string.available_spots_remaining));
        }
    }

    /**
     * True for a class sign up that goes to the waitlist: waitlist enabled, the view model's raw
     * available spots exactly 0 and waitlist spots left. It reads the view model rather than
     * mAvailableSpots, because initData may have replaced that field with the waitlist count.
     */
    private boolean isWaitlistSignUp() {
        if (isFromProgram || !AppAdapter.prefs().isWaitListEnabled()) {
            return false;
        }
        Integer availableSpots = mClassesViewModel.getAvailableSpots().getValue();
        return availableSpots != null && availableSpots == 0 && mWaitlistSpots > 0;
    }

    /**
     * Spots left after the current choice, never below 0: 3 spots and 2 chosen give 1, 3 spots and
     * 5 chosen give 0. The unlimited sentinel and a null choice return mAvailableSpots unchanged.
     */
    private int countRemainingSpots() {
        List<EventParticipant> chosen = getChosenParticipants();
        if (mAvailableSpots != Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE && chosen != null) {
            return Math.max(0, mAvailableSpots - chosen.size());
        }
        return mAvailableSpots;
    }

    private List<EventParticipant> getChosenParticipants() {
        return isFromProgram ? mProgramsViewModel.getChosenParticipants().getValue()
                : mClassesViewModel.getChosenParticipants().getValue();
    }

    /**
     * Ignores null results. Each participant's primary and secondary flags come from the local
     * profile with the same user id, read synchronously from the database on this thread; a
     * participant with no local profile keeps the flags it arrived with.
     */
    private void processParticipantsData(EventParticipants result) {
        if (result == null || result.getParticipants() == null) {
            return;
        }
        List<EventParticipant> list = new ArrayList<>();
        for (EventParticipant participant : result.getParticipants()) {
            ProfileInfo profileInfo = AppAdapter.database().userDao()
                    .findUserByIdSync(Integer.parseInt(String.valueOf(participant.getUserId())));
            if (profileInfo != null) {
                participant.setPrimary(profileInfo.isPrimary());
                participant.setSecondary(profileInfo.isSecondary());
            }
            list.add(participant);
        }
        // the primary profile first, then the secondary ones, then the others
        Collections.sort(list, (o1, o2) -> Boolean.compare(o2.isSecondary(), o1.isSecondary()));
        // Collections.sort is stable, so this second pass keeps the secondary-first order among
        // entries with equal primary flags: [other, primary, secondary] becomes [secondary, other,
        // primary] after the first pass and [primary, secondary, other] after this one.
        Collections.sort(list, (o1, o2) -> Boolean.compare(o2.isPrimary(), o1.isPrimary()));
        // The unregister permission comes with the result and goes to the adapter along with the
        // sorted list.
        mAdapter.setParticipants(list, result.isCanUnregister());
    }

    /**
     * VIEW only goes back. Otherwise at least one participant must be chosen, else a snackbar asks
     * for a choice; the user ids are deduplicated, so a profile chosen twice is sent once.
     */
    private void onDoneClicked() {
        if (mScreenType == EventParticipantsScreenType.VIEW) {
            getBaseActivity().onBackPressed();
            return;
        }
        List<EventParticipant> chosen = getChosenParticipants();
        if (chosen == null || chosen.isEmpty()) {
            showTopSnackBar(R.string.select_participants_title);
            return;
        }
        List<Integer> participantsIds = new ArrayList<>();
        for (EventParticipant participant : chosen) {
            participantsIds.add(Integer.parseInt(String.valueOf(participant.getUserId())));
        }
        participantsIds = Utils.removeDuplicates(participantsIds);
        // Set before the request, so that if this fragment is destroyed while moving on to the
        // confirm screen, onDestroy keeps the choice.
        isNextClicked = true;
        if (isFromProgram) {
            getProgramCheckout(participantsIds);
        } else {
            getClassCheckout(participantsIds);
        }
    }

    /**
     * Old observers are removed and the value reset to null first: LiveData hands its current
     * value to a new observer, so a SUCCESS or ERROR left by an earlier attempt would otherwise
     * fire at once; the null check below skips that reset value.
     */
    private void getClassCheckout(List<Integer> participantsIds) {
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().setValue(null);
        mClassesViewModel.getCheckoutData().observe(this, checkoutData -> {
            if (checkoutData == null) {
                return;
            }
            switch (checkoutData.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mClassesViewModel.getCheckoutData().removeObservers(this);
                    // The checkout body goes to getCheckoutValue, where
                    // ClassesConfirmSignUpFragment reads it to build its rows.
                    if (checkoutData.data != null && checkoutData.data.getData() != null) {
                        mClassesViewModel.getCheckoutValue().setValue(checkoutData.data.getData());
                    }
                    mActivity.pushFragments(mActivity.mCurrentTab, new ClassesConfirmSignUpFragment(), true, true,
                            "classConfirmSignUpFragmentTag");
                    break;
                case ERROR:
                    hideToolbarProgress();
                    // On error the choice is no longer tied to a pending checkout, so leaving now
                    // clears it; the data is reset so the next attempt starts clean.
                    isNextClicked = false;
                    mClassesViewModel.getCheckoutData().removeObservers(this);
                    mClassesViewModel.getCheckoutData().setValue(null);
                    // The text that Utils.getStringFromColon picks out of the error message is
                    // compared to codes 10 and 9, then 11, and each match gets its own alert with
                    // the number of participants sent; any other code shows the raw message.
                    String code = Utils.getStringFromColon(checkoutData.errorMessage);
                    if (code.equals("10") || code.equals("9")) {
                        Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), code, participantsIds.size());
                    } else if (code.equals("11")) {
                        Utils.showClassRegisterLimitAlertMessage(getActivity(), code, participantsIds.size());
                    } else {
                        Toast.makeText(getContext(), checkoutData.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        // Requested after the observer is attached, so the LOADING state reaches it.
        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), participantsIds, mEventId, mClassDate);
    }

    /**
     * Same flow as getClassCheckout for a program, without a class date and without the coded
     * error alerts.
     */
    private void getProgramCheckout(List<Integer> participantsIds) {
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().setValue(null);
        mProgramsViewModel.getCheckoutData().observe(this, checkoutData -> {
            if (checkoutData == null) {
                return;
            }
            switch (checkoutData.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    if (checkoutData.data != null && checkoutData.data.getData() != null) {
                        mProgramsViewModel.getCheckoutValue().setValue(checkoutData.data.getData());
                    }
                    mActivity.pushFragments(mActivity.mCurrentTab, new ProgramConfirmSignUpFragment(), true, true,
                            ProgramConfirmSignUpFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    isNextClicked = false;
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    mProgramsViewModel.getCheckoutData().setValue(null);
                    Toast.makeText(getContext(), checkoutData.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        mProgramsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(), participantsIds, mEventId);
    }

    private String getTitleDependsOnType(EventParticipantsScreenType screenType) {
        // Empty when there is no type or the fragment is not attached, because getString needs an
        // attached fragment; SELECT and any unlisted type share the select title.
        if (screenType == null || !isAdded()) {
            return "";
        }
        switch (screenType) {
            case ADD:
                return getString(R.string.add_participants_title);
            case VIEW:
                return getString(R.string.view_participants_title);
            case MODIFY:
                return getString(R.string.modify_participants_title);
            case SELECT:
            default:
                return getString(R.string.select_participants_title);
        }
    }

    /** Called by the participants list when, after an unregistration, nobody is left to unregister. */
    public void updateScreenType(EventParticipantsScreenType screenType) {
        mScreenType = screenType;
        // The arguments are updated too, so a fragment recreated later starts in the new type; the
        // header and the toolbar are refreshed only if their views exist.
        if (getArguments() != null) {
            getArguments().putSerializable(KEY_EVENT_PARTICIPANTS_SCREEN_TYPE, screenType);
        }
        if (mBinding != null) {
            updateHeader();
        }
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    public void showTopSnackBar(int stringID) {
        if (mBinding != null) {
            ViewsUtil.showTopSnackbar(mBinding.constraintLayout, stringID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on this screen, for example after leaving the confirm screen, no checkout is
        // pending any more, so leaving again clears the choice.
        isNextClicked = false;
        // The title is set again because updateScreenType may have changed the type since the
        // toolbar was built.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isNextClicked) {
            // leaving without signing up forgets the choice
            if (isFromProgram) {
                mProgramsViewModel.getChosenParticipants().setValue(null);
                // The available spots go back to the unlimited sentinel as well, so the next
                // participants screen reads no stale limit in initData unless one is set again.
                mProgramsViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            } else {
                mClassesViewModel.getChosenParticipants().setValue(null);
                mClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            }
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_event_participants);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_event_participants;
    }
}
