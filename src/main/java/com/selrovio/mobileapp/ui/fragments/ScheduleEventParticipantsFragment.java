/*
 * A bottom-anchored dialog that lets the user view or pick participants for a scheduled class or a
 * program event. initData reads the screen type, event id, class date and the program flag from
 * the arguments, and takes spot counts from activity-scoped view models: ProgramsViewModel for
 * programs, ScheduleClassesViewModel otherwise. initViews then builds the adapter and fills it
 * from that view model's participant list. Done stores the selection and requests a checkout; for
 * classes the dialog closes once the checkout value arrives. Back, cancel and checkout results are
 * reported to the host fragment, and onDestroy resets the shared spot state unless Done sent a
 * selection.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ScheduleEventParticipantsAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleEventParticipantsFragment extends DialogFragment {

    FragmentScheduleEventParticipantsBinding mBinding;
    private ScheduleEventParticipantsAdapter mAdapter;
    private EventParticipantsScreenType mScreenType;
    /**
     * Spot count this dialog offers. For a full class with a known waitlist count and waitlist
     * enabled, it holds the waitlist count instead.
     */
    private Integer mAvailableSpots;
    private boolean isFromProgram;
    private Integer mEventId;
    private String mClassDate;
    /**
     * Set when Done sends a non-empty selection, so onDestroy keeps the shared view-model state.
     * onResume clears it again.
     */
    private boolean isNextClicked;

    /**
     * Host that receives the callbacks. Every callback casts it to
     * ScheduleClassDetailsScreenFragment, so any other host type throws ClassCastException.
     */
    private Fragment mFragment;
    private Integer mWaitlistSpots;

    /**
     * Used when the framework re-creates the dialog. In that case mFragment stays null until
     * onCreate takes the parent fragment.
     */
    public ScheduleEventParticipantsFragment() {
    }

    public ScheduleEventParticipantsFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mFragment == null) {
            mFragment = getParentFragment();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_event_participants, container, false);

        // Width matches the parent, then the height is overridden with a fixed 558 dp converted to
        // pixels, and the window is pinned to the screen bottom.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow().getAttributes());
        params.height = WindowScreenSize.dpToPx(getContext(), 558);

        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        // Must run before onViewCreated, because initViews reads mScreenType, mAvailableSpots and
        // mWaitlistSpots, which are set here.
        initData();

        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);

        // VIEW mode only shows the list, so it uses an OK button and hides the list-type label and
        // the spot counter.
        if (mScreenType == EventParticipantsScreenType.VIEW) {
            mBinding.buttonDone.setText(AppAdapter.resources().getString(R.string.ok));
            mBinding.tvHeadingParticipants.setText(AppAdapter.resources().getString(R.string.view_participants_title));
            mBinding.tvParticipantsListType.setVisibility(View.GONE);
            mBinding.tvSpotsRemaining.setVisibility(View.GONE);
        } else {
            mBinding.buttonDone.setText(AppAdapter.resources().getString(R.string.done));
            mBinding.tvHeadingParticipants.setText(AppAdapter.resources().getString(R.string.select_participants_title));
            mBinding.tvParticipantsListType.setVisibility(View.VISIBLE);
            mBinding.tvSpotsRemaining.setVisibility(View.VISIBLE);
        }

        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScreenType == EventParticipantsScreenType.VIEW) {
                    dismiss();
                } else {
                    // The selection is written to ScheduleClassesViewModel whichever source is
                    // active. Checkout then uses the user ids from this same list.
                    List<EventParticipant> participants = getEventParticipants();
                    // With no selection, the host recalculates its fee and closes its confirmation
                    // dialog, then this dialog is dismissed without a checkout.
                    if (participants != null && !participants.isEmpty()) {
                        isNextClicked = true;
                        ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getChosenParticipants().setValue(participants);
                        getCheckoutData(participants);
                    } else {
                        ((ScheduleClassDetailsScreenFragment) mFragment).getFeeOnDismiss(mScreenType);
                        ((ScheduleClassDetailsScreenFragment) mFragment).dismissConfirmationDialog();
                        dismiss();
                    }
                }
            }
        });


        // Back always asks the host to recalculate its fee. It closes the host's confirmation
        // dialog only if the adapter recorded a change that left the selection empty.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScheduleClassDetailsScreenFragment) mFragment).getFeeOnDismiss(mScreenType);
                List<EventParticipant> participants = getEventParticipants();

                if (mAdapter.isActionPerformed) {
                    if (participants.isEmpty()) {
                        ((ScheduleClassDetailsScreenFragment) mFragment).dismissConfirmationDialog();
                    }
                }

                dismiss();
            }
        });

        // Cancel, from tapping outside or the system back key, does the same empty-selection
        // check. It skips the fee recalculation.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                List<EventParticipant> participants = getEventParticipants();

                if (mAdapter.isActionPerformed) {
                    if (participants.isEmpty()) {
                        ((ScheduleClassDetailsScreenFragment) mFragment).dismissConfirmationDialog();
                    }
                }
            }
        });


    }

    /**
     * Bundle.getInt returns 0 when KEY_EVENT_ID is absent, and getBoolean returns false, so a
     * missing flag takes the class path.
     */
    protected void initData() {
        if (getArguments() != null) {
            mScreenType = (EventParticipantsScreenType) getArguments().getSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE");
            isFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
        }

        if (isFromProgram) {
            mAvailableSpots = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getAvailableSpots().getValue();
            mWaitlistSpots = 0;
        } else {
            mAvailableSpots = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getAvailableSpots().getValue();
            mWaitlistSpots = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getWaitlistSpots().getValue();
            // A full class is switched to waitlist spots. For example, 0 available and 5 waitlist
            // spots with waitlist enabled gives mAvailableSpots = 5.
            if (mWaitlistSpots != null && mAvailableSpots == 0 && AppAdapter.prefs().isWaitListEnabled()) {
                mAvailableSpots = mWaitlistSpots;
            }
        }

        isNextClicked = false;

    }

    /**
     * Sets the title and spot counter first, then creates the adapter with the remaining spots,
     * then loads the participants into it.
     */
    public void initViews() {
        updateParticipantTypeTitle(mScreenType, getRegisterType());

        updateAvalibleCountWithType(countRemainingSpots(), getRegisterType());

        mAdapter = new ScheduleEventParticipantsAdapter(new ArrayList<>(), getActivity(), this, isFromProgram, mScreenType, countRemainingSpots(), mWaitlistSpots);


        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        if (isFromProgram)
            processParticipantsData(ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getEventParticipants().getValue());
        else
            processParticipantsData(ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getEventParticipants().getValue());

    }

    /**
     * Subtracts participants already chosen in the view model. For example, 10 spots with 3 chosen
     * gives 7. A count of 0 is returned unchanged even when participants are chosen.
     */
    private Integer countRemainingSpots() {
        List<EventParticipant> participants;
        if (isFromProgram)
            participants = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getChosenParticipants().getValue();
        else
            participants = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getChosenParticipants().getValue();
        Integer availableSpots = mAvailableSpots;
        if (participants != null && !participants.isEmpty() && availableSpots != 0)
            return availableSpots - participants.size();

        return availableSpots;
    }

    /**
     * The new type is also written into the arguments, so initData reads it again if the dialog is
     * re-created.
     */
    public void updateScreenType(EventParticipantsScreenType screenType) {
        mScreenType = screenType;
        if (getArguments() != null) {
            getArguments().putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        }
    }


    /**
     * Always reads ScheduleClassesViewModel, even for programs. It returns "waitlist" only when no
     * spots are available, a waitlist value exists and waitlist is enabled.
     */
    public String getRegisterType() {
        ScheduleClassesViewModel model = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class);
        String registerType;
        if (model.getWaitlistSpots().getValue() != null && model.getAvailableSpots().getValue() == 0 && AppAdapter.prefs().isWaitListEnabled()) {
            registerType = "waitlist";
        } else {
            registerType = "register";
        }
        return registerType;

    }


    /**
     * Picks one of four labels. If the class is full, waitlist is enabled and no waitlist spots
     * remain, it shows "on the waitlist" when participants are only waitlisted, or a plain label
     * when some are also registered. Any other full class with a waitlist gets the add-to-waitlist
     * label, and every other case gets the default.
     */
    public void updateParticipantTypeTitle(EventParticipantsScreenType screenType, String registerType) {
        ScheduleClassesViewModel model = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class);

        if (model.getWaitlistSpots().getValue() != null && model.getAvailableSpots().getValue() != null && model.getAvailableSpots().getValue() == 0 && AppAdapter.prefs().isWaitListEnabled()
                && model.getWaitlistSpots().getValue() == 0
                && isAnyParticipantIsWaitlisted(model.getEventParticipants().getValue().getParticipants()) && !isAnyParticipantIsRegistered(model.getEventParticipants().getValue().getParticipants())) {
            mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.participants_on_the_waitlist));
        } else if (model.getAvailableSpots().getValue() != null && model.getWaitlistSpots().getValue() != null &&
                model.getAvailableSpots().getValue() == 0 && AppAdapter.prefs().isWaitListEnabled() && model.getWaitlistSpots().getValue() == 0
                && isAnyParticipantIsWaitlisted(model.getEventParticipants().getValue().getParticipants()) && isAnyParticipantIsRegistered(model.getEventParticipants().getValue().getParticipants())) {
            mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.participants));
        } else if (model.getWaitlistSpots().getValue() != null && model.getAvailableSpots().getValue() == 0 && AppAdapter.prefs().isWaitListEnabled()) {
            mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.add_participants_to_waitlist));
        } else
            mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.add_participants_title));
    }

    /**
     * Returns on the first waitlisted participant. An empty list gives false.
     */
    public static boolean isAnyParticipantIsWaitlisted(ArrayList<EventParticipant> result) {
        for (EventParticipant eventParticipant : result) {
            if (eventParticipant.isWaitlisted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns on the first registered participant. An empty list gives false.
     */
    public static boolean isAnyParticipantIsRegistered(ArrayList<EventParticipant> result) {
        for (EventParticipant eventParticipant : result) {
            if (eventParticipant.isRegistered()) {
                return true;
            }
        }
        return false;
    }

    public void updateAvalibleCount(Integer availableSpots) {
        updateAvalibleCountWithType(availableSpots, getRegisterType());
    }

    /**
     * In register mode, 1 gives "1" plus the singular text, and other values at or below 1 except
     * 0 (negative ones) show the unlimited text. 0 and anything above 1 get the plural text. In
     * waitlist mode, negatives and 1 use the singular suffix and the rest use the plural.
     */
    public void updateAvalibleCountWithType(Integer availableSpots, String registerType) {
        if (registerType.equals("register")) {
            if (availableSpots.intValue() <= 1 && availableSpots.intValue() != 0) {
                if (availableSpots.intValue() == 1) {
                    mBinding.tvSpotsRemaining.setText(availableSpots + AppAdapter.resources().getString(R.string.available_spot_remaining));
                } else {
                    mBinding.tvSpotsRemaining.setText(AppAdapter.resources().getString(R.string.Unlimited_spots_remaining));
                }
            } else {
                mBinding.tvSpotsRemaining.setText(availableSpots + AppAdapter.resources().getString(R.string.available_spots_remaining));
            }
        } else {
            if (availableSpots.intValue() <= 1 && availableSpots.intValue() != 0) {
                mBinding.tvSpotsRemaining.setText(availableSpots + AppAdapter.resources().getString(R.string.waitlist_spot_remaining));
            } else {
                mBinding.tvSpotsRemaining.setText(availableSpots + AppAdapter.resources().getString(R.string.waitlist_spots_remaining));
            }
        }

    }

    /**
     * Returns an empty string for a null type or one not matched by the switch.
     */
    private String getTitleDependsOnType(EventParticipantsScreenType screenType) {
        String title = "";

        if (screenType != null) {
            switch (screenType) {
                case ADD:
                    title = getString(R.string.add_participants_title);
                    break;
                case VIEW:
                    title = getString(R.string.view_participants_title);
                    break;
                case MODIFY:
                    title = getString(R.string.modify_participants_title);
                    break;
                case SELECT:
                    title = getString(R.string.select_participants_title);
                    break;
            }
        }

        return title;
    }

    /**
     * Collects the chosen user ids and removes duplicates, so a user listed twice is sent once to
     * checkout.
     */
    private void getCheckoutData(List<EventParticipant> result) {
        List<Integer> participantsIds = new ArrayList<>();
        for (EventParticipant eventParticipant : result) {
            participantsIds.add(eventParticipant.getUserId());
        }
        participantsIds = Utils.removeDuplicates(participantsIds);

        if (isFromProgram) {
            ProgramsViewModel model = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class);
            // Old observers are dropped and the value is cleared first, so a response left from an
            // earlier checkout is not delivered to the new observer.
            model.getCheckoutData().removeObservers(this);
            model.getCheckoutData().setValue(null);

            model.getCheckoutData().observe(this, (Resource<CheckoutResponse> checkoutData) -> {

                if (checkoutData != null)
                    switch (checkoutData.status) {
                        case LOADING:
                            break;

                        case SUCCESS:
                            if (checkoutData.data != null && checkoutData.data.getData() != null) {

                                // A program checkout only stores the value and stops observing. It
                                // does not dismiss the dialog.
                                model.getCheckoutValue().setValue(checkoutData.data.getData());
                                model.getCheckoutData().removeObservers(this);
                            }

                            break;
                        case ERROR:
                            // On error the message is shown, then the observer and value are reset
                            // so the next Done starts clean.
                            Toast.makeText(getActivity(), checkoutData.errorMessage, Toast.LENGTH_SHORT).show();
                            model.getCheckoutData().removeObservers(this);
                            model.getCheckoutData().setValue(null);
                            break;
                    }
            });


            model.getProgramCheckout(AppAdapter.prefs().getToken(), participantsIds, mEventId);
        } else {
            ScheduleClassesViewModel model = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class);
            model.getCheckoutData().removeObservers(this);
            model.getCheckoutData().setValue(null);


            // Clears the error flag before the new request. The ERROR branch sets it to true
            // again.
            model.getmCheckoutValueError().setValue(false);


            // Here the request starts before the observer is added. LiveData hands the current
            // value to a new active observer, so a result already posted is still received.
            model.getClassCheckout(AppAdapter.prefs().getToken(), participantsIds, mEventId, mClassDate);

            model.getCheckoutData().observe(this, (Resource<CheckoutResponse> checkoutData) -> {

                if (checkoutData != null)
                    switch (checkoutData.status) {
                        case LOADING:
                            // LOADING is consumed by resetting the value to null, which the null
                            // check above ignores.
                            model.getCheckoutData().setValue(null);
                            break;

                        case SUCCESS:
                            if (checkoutData.data != null && checkoutData.data.getData() != null) {

                                model.getCheckoutValue().setValue(checkoutData.data.getData());

                                // Observing right after setValue fires at once with the stored
                                // checkout. The observer detaches itself, asks the host to refresh
                                // its confirmation dialog, and dismisses.
                                model.getCheckoutValue().observe(this, new Observer<Checkout>() {
                                    @Override
                                    public void onChanged(Checkout checkout) {
                                        model.getCheckoutValue().removeObservers(ScheduleEventParticipantsFragment.this);

                                        ((ScheduleClassDetailsScreenFragment) mFragment).updateParticipantsOnConfirmDialog(mScreenType);
                                        dismiss();
                                    }
                                });
                            }
                            // Runs whether or not the success payload had data, so the checkout
                            // stream is always detached and cleared after a result.
                            model.getCheckoutData().removeObservers(this);
                            model.getCheckoutData().setValue(null);
                            break;
                        case ERROR:
                            model.getCheckoutData().removeObservers(this);
                            model.getCheckoutData().setValue(null);
                            // The code after the colon in the error message chooses the alert.
                            // "10" or "9" gives the double-limit alert and "11" the limit alert,
                            // both given the event's participant count. Any other code shows the
                            // raw message.
                            if (Utils.getStringFromColon(checkoutData.errorMessage).equals("10") ||
                                    Utils.getStringFromColon(checkoutData.errorMessage).equals("9")) {
                                Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), Utils.getStringFromColon(checkoutData.errorMessage),
                                        model.getEventParticipants().getValue().getParticipants().size());
                            } else if (Utils.getStringFromColon(checkoutData.errorMessage).equals("11")) {
                                Utils.showClassRegisterLimitAlertMessage(getActivity(), Utils.getStringFromColon(checkoutData.errorMessage),
                                        model.getEventParticipants().getValue().getParticipants().size());
                            } else {
                                DialogHelper.createPositiveButtonDialog(
                                        getActivity(),
                                        null,
                                        checkoutData.errorMessage,
                                        AppAdapter.resources().getString(R.string.okay),
                                        null
                                ).build().show();
                            }
                            // Set only after the alert is built, so observers of the flag learn
                            // that this checkout failed.
                            model.getmCheckoutValueError().setValue(true);

                            break;
                    }
            });
        }
    }


    private void processParticipantsData(EventParticipants result) {

        if (result != null && result.getParticipants() != null) {
            /*
             * Using list to create new array list because
             * without this the collection will be modified.
             *
             * Because we need to sort our data, but intentionally not affect model data in liveData
             * */
            List<EventParticipant> list = new ArrayList<>();

            for (EventParticipant eventParticipant : result.getParticipants()) {
                // In SELECT mode, registered participants are left out. Every participant still
                // has its primary and secondary flags refreshed from the local user table by user
                // id.
                if (!eventParticipant.isRegistered() || mScreenType.equals(EventParticipantsScreenType.VIEW) || mScreenType.equals(EventParticipantsScreenType.MODIFY) || mScreenType.equals(EventParticipantsScreenType.ADD))
                    list.add(eventParticipant);

                ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(eventParticipant.getUserId());
                if (profileInfo != null) {
                    eventParticipant.setPrimary(profileInfo.isPrimary());
                    eventParticipant.setSecondary(profileInfo.isSecondary());
                }
            }

            // sorting for secondary users
            // this operation need to be done before sorting for primary users
            // because primary sorting should have priority over secondary
            Collections.sort(list, (o1, o2) -> Boolean.compare(o2.isSecondary(), o1.isSecondary()));


            // sorting for primary users
            Collections.sort(list, (o1, o2) -> Boolean.compare(o2.isPrimary(), o1.isPrimary()));

            // The adapter receives the sorted copy together with the event's unregister
            // permission.
            mAdapter.setParticipants(list, result.isCanUnregister());
        }
    }

    /**
     * For programs the list comes from the view model and may be null. For classes it is the
     * adapter's own chosen list.
     */
    private List<EventParticipant> getEventParticipants() {
        List<EventParticipant> participants;

        if (isFromProgram) {
            participants = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getChosenParticipants().getValue();
        } else {
            participants = mAdapter.mChosenParticipants;
        }
        return participants;
    }

    /**
     * The snackbar is anchored to the dialog's constraint layout, so it appears inside the dialog.
     */
    public void showTopSnackBar(int stringID) {
        ViewsUtil.showTopSnackbar(mBinding.constraintLayout, stringID);
    }

    /**
     * Without Done, the spot count is reset to the unlimited value. Programs also have their
     * chosen participants cleared, but class selections are kept. After Done, only the program
     * checkout observers are removed, because the class path removes its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!isNextClicked) {
            if (isFromProgram) {
                ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getChosenParticipants().setValue(null);

                ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            } else {
                ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            }
        } else {
            ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getCheckoutData().removeObservers(ScheduleEventParticipantsFragment.this);
        }
    }

    /**
     * Clears the flag on each resume, so only a Done pressed after the latest resume counts in
     * onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        isNextClicked = false;
    }

    /**
     * Asks the host to refresh its class details page, passing false.
     */
    public void classInfoUpdate() {
        ((ScheduleClassDetailsScreenFragment) mFragment).updateScheduleClassDetailsPageInfo(false);
    }
}
