/*
 * Shows the signed-in user's schedule: a horizontal date timeline, a list of that day's
 * activities, and a month calendar in a bottom sheet that picks a date. Both date pickers call
 * setDate on the shared activity view model, whose activities resource is observed here and pushed
 * into the adapter. Tapping a list item starts a chain of requests chosen by event type, and each
 * chain ends by pushing a details fragment onto the current tab. Most steps observe a one-shot
 * LiveData, then remove their observer and reset the value to null, because LiveData hands its
 * latest value to every new observer.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.UserActivityAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.LockableBottomSheetBehavior;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.decorator.EventDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.MySelectorDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.OneDayDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.PrimeDayDisableDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.currentDateDeco;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

/**
 * The timeline reports picked dates and user scrolls back through OnDateSelectedListener.
 */
public class UserActivityFragment extends BaseToolbarFragment<FragmentActivityAccountBinding> implements OnDateSelectedListener {
    private UserActivityViewModel mUserActivityViewModel;
    private EventCalendarViewModel mEventCalendarViewModel;
    private UserActivityAdapter mAdapter;
    private ReservationsViewModel mReservationsViewModel;
    /**
     * Origin of the screen, read from arguments. "KEY_IS_FROM_DASHBOAD" makes the first date
     * selection use myUpcomingEventDate, after which onDateSelected resets it to empty.
     */
    private String isFrom;
    /**
     * Parsed from the arguments. Stays null when the argument is missing or does not match the
     * pattern.
     */
    private Date myUpcomingEventDate;
    /**
     * Guard so that only one class-info chain runs at a time. It is cleared on failures and in
     * onResume.
     */
    private boolean isRequestProcessing;
    private ProgramsViewModel mProgramsViewModel;
    private ScheduleClassesViewModel mClassesViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Month calendar inside the bottom sheet. initBottomSheet reassigns it each time the sheet is
     * rebuilt.
     */
    MaterialCalendarView widget;
    /**
     * Set to the class id just before class details are pushed.
     */
    public int selectedClassId;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Last day picked in the bottom-sheet calendar. While it is null, dismissing the sheet
     * rebuilds it from scratch.
     */
    private CalendarDay dateSelected = null;

    /**
     * A single instance is kept so the date listener can move its highlighted day and then
     * invalidate decorators.
     */
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    /**
     * Parses group-class dates given as year-month-day with no time part, for loadClassInfo.
     */
    private final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM", "");
            String upcomingEventDate = getArguments().getString("KEY_SELECTED_UPCOMING_EVENT_DATE", "");
            // The pattern has the shape of Date.toString output. An empty default string makes
            // parse throw, which is caught below.
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
            try {
                myUpcomingEventDate = inputFormat.parse(upcomingEventDate);
                Log.e("formated date ", "" + myUpcomingEventDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            isFrom = "";
        }
        // These view models are scoped to the host activity. Values set on them outlive this
        // fragment and reach any fragment that gets the same view model from that activity.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        mUserActivityViewModel = ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        // Each selected-user change stores that user's id, as a string, on the activity view
        // model.
        ViewModelProviders.of(getActivity()).get(UserViewModel.class).getSelectedUser()
                .observe(this, selectedUser -> {
                    if (selectedUser != null) {
                        mUserActivityViewModel.setUserId(selectedUser.getUserId() + "");
                    }
                });
        // The observers are attached first; getPaymentMethods issues its request only after its
        // own observer exists.
        getUserActivities();

        getPaymentMethods();
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.text_my_schedule);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.datePickerTimeLine.setListener(this);

        Calendar calenderDate = Calendar.getInstance();
        // mAdapter is a fragment field and outlives the view. When the view is recreated, for
        // example on return from a details screen, the existing adapter and its list are reused
        // and no date is reselected.
        if (mAdapter == null) {
            // A non-empty isFrom other than the dashboard key selects no date at all. An empty one
            // selects today.
            if (!isFrom.equals("")) {
                if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {
                    mBinding.datePickerTimeLine.selectDate(myUpcomingEventDate);
                }
            } else {
                mBinding.datePickerTimeLine.selectDate(calenderDate.getTime());
            }
            // Cancel taps go to the cancel-details flow, and row taps go to onViewClick.
            mAdapter = new UserActivityAdapter(new ArrayList<>(), getActivity(), getCancelClickListener(), activity -> onViewClick(activity));
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        getFavoriteClasses();

        // Filled by getPaymentMethods. The binding shows the expired-card state if any card is
        // expired. For cards expired, valid the loop stops at the first card and the flag is true.
        // Null options clear the flag.
        mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {
            if (paymentOptions != null) {
                boolean isExpired = false;
                for (CreditCard creditCard : paymentOptions.getCreditCards()) {
                    if (creditCard.isExpired()) {
                        isExpired = true;
                        break;
                    }
                }
                mBinding.setHasExpiredCard(isExpired);
            } else {
                mBinding.setHasExpiredCard(false);
            }
        });

        initBottomSheet();

    }

    @NonNull
    private UserActivityAdapter.OnCancelClickListener getCancelClickListener() {
        return activity -> {
            getCancelReservationDetails(activity.getEventId());
        };
    }

    /**
     * Drives the progress indicator and the list. SUCCESS without data hides progress but leaves
     * the list unchanged. ERROR empties the list and shows the empty state. A null resource only
     * hides the toolbar progress. This is called from initData and again from onResume.
     */
    private void getUserActivities() {
        mUserActivityViewModel.getUserActivities().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mBinding.setIsProgressVisible(false);
                        if (resource.data != null && resource.data.getData() != null) {
                            List<UserActivity> activities = resource.data.getData();
                            boolean isEmpty = activities.isEmpty();
                            if (mAdapter != null) {
                                mAdapter.setActivities(activities);
                                // The timeline is told to refresh after the adapter receives the
                                // new list.
                                mBinding.datePickerTimeLine.notifyAdapter();
                                mBinding.setIsDataEmpty(isEmpty);
                            }
                        }
                        hideProgressDialog();
                        break;
                    case LOADING:
                        mBinding.setIsProgressVisible(true);
                        break;
                    case ERROR:
                        mBinding.setIsProgressVisible(false);
                        mAdapter.setActivities(new ArrayList<>());
                        mBinding.setIsDataEmpty(true);
                        hideProgressDialog();
                        break;
                }
            } else {
                hideParentToolBarProgress();
            }
        });
    }
    /**
     * Previous observers are removed first so repeated calls do not stack. A successful result is
     * copied into getPaymentOptions(), which initViews observes. The raw response is then cleared
     * so it is not delivered again. LOADING is ignored.
     */
    private void getPaymentMethods() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, paymentOptionsResponseResource -> {
            if (paymentOptionsResponseResource != null) {
                switch (paymentOptionsResponseResource.status) {
                    case SUCCESS:
                        if (paymentOptionsResponseResource.data != null && paymentOptionsResponseResource.data.getData() != null) {
                            PaymentOptions paymentOptions = paymentOptionsResponseResource.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                        }
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    case ERROR:
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                }
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Fetches the cancellation terms for one reservation, then shows the confirmation dialog. The
     * observer is removed before the value is nulled, so the reset is never handled as a new
     * result.
     */
    private void getCancelReservationDetails(int reservationId) {
        mReservationsViewModel.getCancelReservationReservationDetails().observe(this, reservationInfoResponseResource -> {
            if (reservationInfoResponseResource != null) {
                switch (reservationInfoResponseResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
                        mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);
                        // A successful response without data ends the flow silently.
                        if (reservationInfoResponseResource.data != null && reservationInfoResponseResource.data.getData() != null)
                            showCancelReservationDialog(reservationInfoResponseResource.data.getData(), reservationId);
                        break;
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
                        mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);
                        Toast.makeText(getContext(), reservationInfoResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        mReservationsViewModel.getCancelReservationDetails(AppAdapter.prefs().getToken(), reservationId);
    }

    /**
     * Picks the dialog body. Outside the cancellation period the standard text is used. Inside it,
     * a no-changes fee type gets its own text and a cancellation fee type gets text including the
     * fee value. Any other fee type inside the period leaves the body empty.
     */
    private void showCancelReservationDialog(@NonNull CancelReservationInfo info, int reservationId) {
        KeyboardUtil.hideKeyboard(getActivity());

        String content = "";
        if (!info.isCancellationPeriod()) {
            content = getString(R.string.cancel_reservation_body);
        } else {
            if (info.isNoChangesFeeType()) {
                content = getString(R.string.cancel_reservation_body_no_changes);
            } else if (info.isFeeCancelationFeeType()) {
                content = getString(R.string.cancel_reservation_body_late_cancellation, info.getFeeValue());
            }
        }

        Typeface boldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface normalTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        // Any exception while building or showing the dialog is only logged, and no dialog
        // appears.
        try {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.cancel_reservation_title)
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .positiveText(R.string.yes)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .negativeText(R.string.no)
                    .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .onPositive((dialog, which) -> {
                        // The reservation is cancelled only on the positive button.
                        processReservationCancelling(reservationId);
                    })
                    .typeface(boldTypeface, normalTypeface)
                    .show();
        } catch (Exception e) {
            Log.i("Alex", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    /**
     * Cancels the reservation, and on both success and error re-requests activities so the list
     * matches the server state.
     */
    private void processReservationCancelling(int reservationId) {
        mReservationsViewModel.getCancelReservation().observe(this, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case SUCCESS:
                        mBinding.setIsProgressVisible(false);
                        mReservationsViewModel.getCancelReservation().removeObservers(this);
                        mReservationsViewModel.getCancelReservation().setValue(null);
                        mUserActivityViewModel.requestActivities();
                        break;
                    case LOADING:
                        mBinding.setIsProgressVisible(true);
                        break;
                    case ERROR:
                        mBinding.setIsProgressVisible(false);
                        mReservationsViewModel.getCancelReservation().removeObservers(this);
                        mReservationsViewModel.getCancelReservation().setValue(null);
                        Toast.makeText(getContext(), responseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        mUserActivityViewModel.requestActivities();
                        break;
                }
            }
        });

        mReservationsViewModel.cancelReservation(AppAdapter.prefs().getToken(), reservationId);
    }

    /**
     * Favourite class ids for the selected profile are pushed to the adapter each time the query
     * result changes. Null results are ignored.
     */
    private void getFavoriteClasses() {
        AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                .removeObservers(this);
        AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                .observe(this, longs -> {
                    if (longs != null) {
                        if (mAdapter != null) {
                            mAdapter.setFavoriteClassesIds(longs);
                        }
                    }
                });
    }

    @Override
    public void onDateSelected(Date date) {
        if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {
            Timber.d("myUpcomingDate" + myUpcomingEventDate);
            mBinding.datePickerTimeLine.setMonthView(myUpcomingEventDate);
            mUserActivityViewModel.setDate(myUpcomingEventDate);
            isFrom = "";
        } else {
            Timber.d("onDateSelected" + date);
            mBinding.datePickerTimeLine.setMonthView(date);
            mUserActivityViewModel.setDate(date);
        }
    }

    @Override
    public void onViewScrolledByUser() {
        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_user_change_activity_date);
    }

    /**
     * Dispatches on the event type string. The program and reservation branches log exceptions
     * thrown while starting their requests. The group branch is not wrapped, and any other type
     * shows a toast.
     */
    private void onViewClick(UserActivity userActivity) {
        switch (userActivity.getEventType()) {
            case "program":
                try {
                    Timber.d("Program Event Clicked");
                    getProgramInfo(userActivity);
                } catch (Exception e) {
                    Timber.e(String.format("onViewClick() : Program - %s", e.getLocalizedMessage()));
                }
                break;
            case "reservation":
                try {
                    Timber.d("Reservation Event Clicked");
                    getReservationInfo(userActivity.getLine1(), userActivity.getEventId(), userActivity.getDate());
                } catch (Exception e) {
                    Timber.e(String.format("onViewClick() : Reservation - %s", e.getLocalizedMessage()));
                }
                break;
            case "group":
                getClassInfo(userActivity.getEventId(), userActivity.getDate());
                break;
            default:
                Toast.makeText(getActivity(), "Event Type is unknown.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The request is issued before the observer is attached. The observer uses the activity as
     * lifecycle owner and is removed on SUCCESS and ERROR. A successful program with an item id
     * continues to getProgramCheckoutFee, and the progress dialog shown on LOADING stays up until
     * a later step hides it.
     */
    private void getProgramInfo(UserActivity userActivity) {
        String token = AppAdapter.prefs().getToken();

        mProgramsViewModel.getProgramInfo(token, userActivity.getEventId());
        mProgramsViewModel.getChosenSearchedProgram().observe(getBaseActivity(), programInfoResource -> {
            if (programInfoResource != null) {
                switch (programInfoResource.status) {
                    case SUCCESS:
                        if (programInfoResource.data == null) {
                            hideProgressDialog();
                            Toast.makeText(getActivity(), "No programs info found", Toast.LENGTH_SHORT).show();
                        } else {
                            if (programInfoResource.data.getItemId() != null) {
                                getProgramCheckoutFee(token, programInfoResource.data, userActivity.getUserId());
                            } else {
                                hideProgressDialog();
                                Toast.makeText(getActivity(), "This program has not item id or this may be removed from the system.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                        break;
                    case LOADING:
                        showProgressDialog(getResources().getString(R.string.progress_loading_text));
                        Timber.e("LOADING");
                        break;
                    case ERROR:
                        hideProgressDialog();
                        Utils.showAlertMessage(getActivity(), programInfoResource.errorMessage);
                        mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                        break;
                }
            }
        });
    }

    /**
     * Prices the program for the one user from the tapped activity. On success the checkout
     * subtotal becomes the program's member fee, and the program is republished as the chosen
     * program before navigating. On error the flow still navigates, just without a fee.
     */
    void getProgramCheckoutFee(String authData, @NonNull ProgramInfo programInfo, String userId) {

        List<Integer> userIdsList = new ArrayList<>();
        userIdsList.add(Integer.valueOf(userId));

        mProgramsViewModel.getProgramCheckout(authData, userIdsList, programInfo.getItemId());
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
            if (checkoutResponseResource != null) {
                switch (checkoutResponseResource.status) {
                    case SUCCESS:
                        // A SUCCESS without data does not navigate, but the observer is still
                        // removed and the value reset.
                        if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                            Checkout checkout = checkoutResponseResource.data.getData();
                            if (checkout != null) {
                                programInfo.setMemberFee(checkout.getSubTotal());
                                mProgramsViewModel.setChosenSearchedProgram(new Resource<>(Status.SUCCESS, programInfo, "", null));
                            }
                            navigateOnProgramDetails(authData, programInfo.getItemId());
                        }
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        navigateOnProgramDetails(authData, programInfo.getItemId());
                        break;
                }
            }
        });

    }

    /**
     * Loads the program's participants into getEventParticipants and then pushes
     * ProgramDetailsFragment onto the current tab. On error an alert is shown and no navigation
     * happens.
     */
    void navigateOnProgramDetails(String AuthToken, Integer ItemID) {
        mProgramsViewModel.getProgramParticipants(AuthToken, ItemID);
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null) {
                switch (eventParticipantResponseResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        Timber.d("SUCCESS");
                        if (eventParticipantResponseResource.data != null && eventParticipantResponseResource.data.getData() != null) {
                            mProgramsViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                        }
                        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramDetailsFragment(), true, true, ProgramDetailsFragment.class.getName());
                        break;
                    case LOADING:
                        Timber.d("LOADING");
                        break;
                    case ERROR:
                        Timber.d("ERROR");
                        hideProgressDialog();
                        Utils.showAlertMessage(getActivity(), eventParticipantResponseResource.errorMessage);
                        break;
                }
            }
        });
    }

    /**
     * Taps made while a class chain is running are ignored, because the flag is set here and only
     * cleared on failure or in onResume. If the date string fails to parse, no load is started,
     * but the observer is still attached and the flag stays set.
     */
    private void getClassInfo(int classId, String eventDate) {
        if (!isRequestProcessing) {
            isRequestProcessing = true;
            try {
                mClassesViewModel.loadClassInfo(classId, GROUP_EX_DATE.parse(eventDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mClassesViewModel.getClassInfoData().observe(this, classInfoResource -> {
                if (classInfoResource == null) {
                    return;
                }
                switch (classInfoResource.status) {
                    case SUCCESS:
                        if (classInfoResource.data != null) {
                            // The loaded ClassInfo is stored on the view model, where
                            // getCheckoutFee later adds the member fee, before participants are
                            // fetched.
                            mClassesViewModel.getClassInfoData().removeObservers(this);
                            mClassesViewModel.getClassInfo().setValue(classInfoResource.data);
                            getClassParticipants(classId, eventDate);
                        } else {
                            hideParentToolBarProgress();
                            Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_SHORT).show();
                            // Clearing the result stops the next observer from receiving this
                            // empty response.
                            mClassesViewModel.setClassInfoData(null);
                            isRequestProcessing = false;
                            hideProgressDialog();
                        }
                        mClassesViewModel.getClassInfoData().removeObservers(this);
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showParentToolBarProgress();
                        break;
                    case ERROR:
                        hideProgressDialog();
                        isRequestProcessing = false;
                        mClassesViewModel.setClassInfoData(null);
                        Toast.makeText(getActivity(), !TextUtil.isEmpty(classInfoResource.errorMessage) ? classInfoResource.errorMessage : "Unknown error", Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        }
    }

    /**
     * Ignores LOADING. Once any final status arrives, participants are stored if present. With
     * auth data the chain continues to the checkout fee, and without it the flow goes straight to
     * class details.
     */
    private void getClassParticipants(int classID, String eventDate) {
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), classID, eventDate);
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null && eventParticipantResponseResource.status != Status.LOADING) {
                if (eventParticipantResponseResource.data != null && eventParticipantResponseResource.data.getData() != null) {
                    mClassesViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                }
                mClassesViewModel.getClassParticipantsData().removeObservers(this);
                if (AppAdapter.prefs().getAuthData() != null) {
                    getCheckoutFee(classID, eventDate);
                } else {
                    hideParentToolBarProgress();
                    goToClassDetails(classID, eventDate);
                }
            }
        });
    }

    /**
     * Resets the checkout error flag, observes the checkout result, builds the participant id list
     * and only then sends the request. On SUCCESS with data, the subtotal is written into the
     * stored ClassInfo as member fee and the flow navigates. On ERROR the error flag is set to
     * true and the flow still navigates.
     */
    private void getCheckoutFee(int eventId, String eventDate) {
        mClassesViewModel.getmCheckoutValueError().setValue(false);
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
            if (checkoutResponseResource != null) {
                switch (checkoutResponseResource.status) {
                    case SUCCESS:
                        hideParentToolBarProgress();
                        mClassesViewModel.getmCheckoutValueError().setValue(false);
                        if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                            // The guard stays set while details are shown, and onResume clears it
                            // on return.
                            isRequestProcessing = true;
                            Checkout checkout = checkoutResponseResource.data.getData();
                            mClassesViewModel.getCheckoutValue().setValue(checkout);
                            ClassInfo classInfo = mClassesViewModel.getClassInfo().getValue();
                            if (checkout != null && classInfo != null) {
                                classInfo.setMemberFee(checkout.getSubTotal());
                                mClassesViewModel.getClassInfo().setValue(classInfo);
                            }
                            goToClassDetails(eventId, eventDate);

                            mClassesViewModel.getCheckoutData().removeObservers(this);
                        } else {
                            // A SUCCESS without data ends the chain here and allows a new tap.
                            isRequestProcessing = false;
                            hideProgressDialog();
                        }
                        mClassesViewModel.getCheckoutData().setValue(null);
                        break;
                    case LOADING:
                        showParentToolBarProgress();
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mClassesViewModel.getCheckoutData().setValue(null);
                        mClassesViewModel.getmCheckoutValueError().setValue(true);
                        goToClassDetails(eventId, eventDate);

                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        break;
                }
            }
        });

        // For each participant, the profile id is appended when that participant is the profile.
        // Otherwise the first participant's id is put at the front once. For ids 7 then 12 and
        // profile 12: step one puts 7 at the front giving [7], and step two appends 12 giving [7,
        // 12].
        List<Integer> participants = new ArrayList<>();
        if (mClassesViewModel.getEventParticipants().getValue() != null && mClassesViewModel.getEventParticipants().getValue().getParticipants() != null) {
            for (int i = 0; i < mClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                if (Integer.valueOf(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()) == AppAdapter.prefs().getProfileId()) {
                    participants.add(AppAdapter.prefs().getProfileId());
                } else if (!participants.contains(Integer.valueOf(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()))) {
                    participants.add(0, Integer.valueOf(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
                }
            }
        }
        // With no participants loaded, an empty list is sent.
        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), participants, eventId, eventDate);
    }

    /**
     * Passes class id and date to the details screen with the call-to-action flag false. The
     * bottom navigation is hidden only when the host is StartActivity.
     */
    private void goToClassDetails(int eventId, String eventDate) {
        selectedClassId = eventId;

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CLASS_ID", eventId);
        bundle.putString("KEY_CLASS_DATE", eventDate);
        bundle.putBoolean("KEY_IS_CTA_BTN_CLICKED", false);
        
        hideProgressDialog();
        ScheduleClassDetailsScreenFragment classDetailsFragment = new ScheduleClassDetailsScreenFragment();
        classDetailsFragment.setArguments(bundle);
        if(getActivity() != null && getActivity() instanceof  StartActivity){
            ((StartActivity)getActivity()).changeBottomNavigationVisibility(false);
        }
        mActivity.pushFragments(mActivity.mCurrentTab, classDetailsFragment, true, true, ScheduleClassDetailsScreenFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbar();
        isRequestProcessing = false;
        if (mUserActivityViewModel != null) {
            getUserActivities();
            mUserActivityViewModel.fetchUsersActivityData();
        }
    }

    /**
     * Loads reservation details for the tapped item and navigates to them. The observer is removed
     * before the value is set again with the same info, so the observer never runs twice. The
     * value is cleared after navigating.
     */
    private void getReservationInfo(String appBarTitle, int id, String date) {
        mReservationsViewModel.getReservationInfoOnHome().observe(this, info -> {
            if (info != null) {
                switch (info.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
                        if (info.data != null) {
                            mReservationsViewModel.getReservationInfoOnHome().setValue(info);
                            // The id from the tapped activity overwrites the one in the response
                            // and becomes RESERVATION_ID.
                            info.data.setId(id);
                            goToReservationDetails(appBarTitle, info.data);
                        }
                        mReservationsViewModel.getReservationInfoOnHome().setValue(null);
                        break;
                    case LOADING:
                        showProgressDialog(getResources().getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        Utils.showAlertMessage(getBaseActivity(), info.errorMessage);
                        mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
                        mReservationsViewModel.getReservationInfoOnHome().setValue(null);
                        break;
                }
            }
        });
        mReservationsViewModel.getReservationInfoOnHomeScreen(date, id, AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId());
    }

    /**
     * Without a resource title, both labels are empty strings. With one, the title is uppercased
     * into the court-type label and the room label.
     */
    public void goToReservationDetails(String appbarTitle, ReservationData reservationData) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_RESERVATION_LOCATION_VALUE", reservationData.getLocation());
        String courtRoomTypeLabel = "";
        String courtnameTypeLabel = "";
        if (reservationData.getResourceTitle() != null) {
            courtRoomTypeLabel = AppAdapter.resources().getString(R.string.reservations_court_type_label, reservationData.getResourceTitle().toUpperCase());
            courtnameTypeLabel = AppAdapter.resources().getString(R.string.reservations_specific_room_label, reservationData.getResourceTitle().toUpperCase());
        }
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_LABEL", courtRoomTypeLabel);
        bundle.putString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL", courtnameTypeLabel);
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_VALUE", reservationData.getCourtType());
        bundle.putString("EXTRA_RESERVATION_TITLE", appbarTitle);
        bundle.putInt("RESERVATION_ID", reservationData.getId());
        bundle.putBoolean("isFromHomeScreen", true);

        ReservationDetailsFragment reservationDetailsFragment = new ReservationDetailsFragment();
        reservationDetailsFragment.setArguments(bundle);

        mActivity.pushFragments(mActivity.mCurrentTab, reservationDetailsFragment, true, true, ReservationDetailsFragment.class.getName());
    }


    /**
     * Builds the month-calendar bottom sheet. It is shown from the toolbar calendar icon in
     * setToolbar, so it must exist before that icon is tapped.
     */
    private void initBottomSheet() {
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.calenderview, null);
        mBinding.executePendingBindings();
        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);

        // After setContentView, the view's parent is the sheet container that carries the
        // BottomSheetBehavior.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A lockable behavior is locked once the sheet is fully expanded.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                        ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(true);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Any drag of the sheet cancels the dialog instead of moving it.
                mBottomSheetDialog.cancel();
            }
        });

        widget = view.findViewById(R.id.calendarView);

        widget.setShowOtherDates(MaterialCalendarView.SHOW_NONE);


        final LocalDate instance = LocalDate.now();
        widget.setSelectedDate(instance);
        widget.setSelectionColor(R.color.mcv_text_date_dark);

        // The range runs from the first day of the current month a year back to the last day of
        // the same month three years ahead. In month M of year Y, max is the first of M in Y+3,
        // plus one month, minus one day.
        final LocalDate min = LocalDate.of(instance.getYear() - 1, instance.getMonth(), 1);
        final LocalDate max = LocalDate.of(instance.getYear() + 3, instance.getMonth(), 1).plusMonths(1).minusDays(1);

        widget.state().edit()
                .setMinimumDate(min)
                .setMaximumDate(max)
                .commit();

        widget.addDecorators(
                new MySelectorDecorator(getActivity()),
                new currentDateDeco(getActivity()),
                new PrimeDayDisableDecorator(),
                oneDayDecorator
        );
        // date.getDate() gives a LocalDate whose string form is ISO year-month-day, which
        // java.sql.Date.valueOf accepts. As a java.util.Date, it then moves the timeline and sets
        // the query date.
        widget.setOnDateChangedListener((widget1, date, selected) -> {
            java.sql.Date valueOf = java.sql.Date.valueOf(String.valueOf(date.getDate()));
            dateSelected = date;
            oneDayDecorator.setDate(date.getDate());
            mBinding.datePickerTimeLine.selectDate(valueOf);
            mUserActivityViewModel.setDate(valueOf);
            mBottomSheetDialog.dismiss();
            widget1.invalidateDecorators();
        });

        // Dismissing without ever picking a day rebuilds the sheet and its calendar back at today.
        // After a pick, dismissals keep the sheet as it is.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            if (dateSelected == null) {
                initBottomSheet();
            }
        });

        // The first matching state wins, so checked and pressed days use the primary colour, other
        // enabled days black, and disabled days the inactive colour.
        final int[][] states = {
                {android.R.attr.state_checked},
                {android.R.attr.state_pressed},
                {android.R.attr.state_enabled},
                {-android.R.attr.state_enabled}
        };

        final int[] colors = {
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.black),
                ResourceUtil.getColor(R.color.inactive)
        };


        widget.setDateTextAppearance(0, new ColorStateList(states, colors));
    }

    /**
     * Callback shape for reporting a tapped activity, matching onViewClick.
     */
    public interface OnActivityViewClickListener {
        void onViewClick(UserActivity userActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getToolbarBinding().setIsShowToolbarIcon3(false);
    }

    @SuppressLint("CheckResult")
    private void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_calendar_new);
        getToolbarBinding().ivRightmost1.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        getToolbarBinding().ivRightmost1.setOnClickListener(view -> {
            mBottomSheetDialog.show();
        });
        getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.text_my_schedule));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_account;
    }

    /**
     * Background task that waits two seconds and returns thirty days spaced five days apart. These
     * start two months before today and span 145 days, and the task then marks them on the
     * calendar.
     */
    private class ApiSimulator extends AsyncTask<Void, Void, List<CalendarDay>> {

        @Override
        protected List<CalendarDay> doInBackground(@NonNull Void... voids) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ArrayList<CalendarDay> dates = new ArrayList<>();
            LocalDate cal = LocalDate.now().minusMonths(2);

            for (int i = 0; i < 30; i++) {
                dates.add((CalendarDay.from(cal)));
                cal = cal.plusDays(5);
            }

            return dates;
        }

        @Override
        protected void onPostExecute(@NonNull List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);

            // The decorator is added unless an attached activity is finishing.
            if (getActivity() == null || !getActivity().isFinishing()) {
                widget.addDecorator(new EventDecorator(ResourceUtil.getColor(R.color.colorPrimary), calendarDays));
            }
        }
    }
}
