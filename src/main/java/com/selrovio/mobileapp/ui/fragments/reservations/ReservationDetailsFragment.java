/*
 * Shows one reservation's details and fees and lets the user book it or add it to the calendar.
 * initData takes the details selected in the shared ReservationsViewModel. initViews relies on
 * that view model for the booking case, but when the screen is opened from the home screen it
 * instead builds the details from the reservation stored in the local database. It then binds
 * labels, the host fee list and the participant list. The bottom bar either books the selected
 * search reservation through the view model and observes the result, or shows the reserved state.
 * Expanding the host fee list animates its height and rotates an arrow.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ReservationFeeAdapter;
import com.selrovio.mobileapp.adapters.reservations.ReservationParticipantFeeAdapter;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IAddToCalendarHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.tools.EventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

public class ReservationDetailsFragment extends BaseToolbarFragment<FragmentReservationDetailsBinding> implements IAddToCalendarHelper {

    private String mLocation;
    private String mRoomTypeValue;
    private ReservationsViewModel mReservationsViewModel;
    /**
     * Guards the bottom bar: while true, a tap starts no new request. It is set when a request
     * starts and by updateBottomBar(true), and cleared when a result arrives; success then sets it
     * again through updateBottomBar(true).
     */
    private boolean isProcessing;
    private String mRoomTypeLabel;
    private String mSpecificTypeLabel;
    private PreReservationDetails mReservationDetails;
    private String mToolbarTitle = "";
    private boolean mIsFromHomeScreen;
    private String mReservationTitleText;
    /**
     * True while the host fee list is open; it is flipped only when an expand or collapse
     * animation ends, so a tap during an animation acts on the old state.
     */
    private boolean isExpand;
    /**
     * Arrow angle in degrees: expanding turns it from 90 to -90 and collapsing from -90 back to
     * 90.
     */
    private final float mBottomRotation = 90.0f;
    /**
     * Length of both height animations, in milliseconds.
     */
    private final int ANIMATION_DURATION = 800;
    /**
     * Passed to the calendar entry; stays 0 when the arguments are missing or lack RESERVATION_ID.
     */
    private int mReservationId = 0;

    private void initHostRecycler() {
        // The fee list and its arrow are set up only when the host total is present, non-empty and
        // not the exact text "$0.00"; otherwise the container gets no click listener, so nothing
        // can expand.
        if (mReservationDetails.getHostTotalFee() != null && !mReservationDetails.getHostTotalFee().isEmpty() && !mReservationDetails.getHostTotalFee().equals("$0.00")) {
            mBinding.imageViewHostFeeExpandable.setVisibility(View.VISIBLE);
            ReservationFeeAdapter adapter = new ReservationFeeAdapter(getContext(), mReservationDetails.getHost().getFees());
            mBinding.recyclerViewHostFee.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewHostFee.setAdapter(adapter);
            mBinding.relativeLayoutHostFeeValueContainer.setOnClickListener(view -> {
                if (isExpand) {
                    collapse(mBinding.recyclerViewHostFee);
                } else {
                    expand(mBinding.recyclerViewHostFee);
                }
            });
        }
    }

    private void initParticipantsRecycler() {
        // Without participants the list gets no adapter and shows nothing.
        if (mReservationDetails.getParticipants() != null) {
            ReservationParticipantFeeAdapter adapter = new ReservationParticipantFeeAdapter(getContext(), mReservationDetails.getParticipants());
            mBinding.recyclerViewParticipants.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewParticipants.setAdapter(adapter);
        }
    }

    @Override
    protected String getTitle() {
        // Empty until initViews builds the title from the reservation's start time and location.
        return mToolbarTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_details;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Missing arguments leave the location and labels null, the home-screen flag false and the
        // id 0.
        if (getArguments() != null) {
            mLocation = getArguments().getString("EXTRA_RESERVATION_LOCATION_VALUE");
            mRoomTypeValue = getArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_VALUE");
            mRoomTypeLabel = getArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_LABEL");
            mSpecificTypeLabel = getArguments().getString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL");
            mIsFromHomeScreen = getArguments().getBoolean("isFromHomeScreen", false);
            mReservationTitleText = getArguments().getString("EXTRA_RESERVATION_TITLE");
            mReservationId = getArguments().getInt("RESERVATION_ID");
        }

        mBinding.setIsFromHomeScreen(mIsFromHomeScreen);
        // From the home screen the details are rebuilt from the single locally stored reservation,
        // read synchronously on the calling thread, replacing whatever initData took from the view
        // model.
        if (mIsFromHomeScreen) {
            mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
            mReservationDetails = new PreReservationDetails();
            ReservationData mReservation = AppAdapter.database().reservationsDao().getReservationInfoSync();
            PreReservationParticipant preReservationParticipant = new PreReservationParticipant();
            preReservationParticipant.setName(mReservation.getHost());
            preReservationParticipant.setTotalFee(mReservation.getTotalFee());
            preReservationParticipant.setFees(mReservation.getHostFee());
            mReservationDetails.setHost(preReservationParticipant);
            // The time is split on "-" into start and end, each joined to the date: date "05/12"
            // and time "10:00-11:00" give "05/12 10:00" and "05/12 11:00"; without a date or a
            // dash both stay empty.
            if (mReservation.getDate() != null && mReservation.getTime().contains("-")) {
                mReservationDetails.setStartDate(mReservation.getDate() + " " + mReservation.getTime().split("-")[0]);
                mReservationDetails.setEndDate(mReservation.getDate() + " " + mReservation.getTime().split("-")[1]);
            } else {
                mReservationDetails.setStartDate("");
                mReservationDetails.setEndDate("");
            }
            mReservationDetails.setDate(mReservation.getDate());
            mReservationDetails.setTotalFee(mReservation.getTotalAmount());
            mReservationDetails.setLocationName(mReservation.getServiceLocation());
            mReservationDetails.setResourceName(mReservation.getCourtType());
            mReservationDetails.setParticipants(mReservation.getParticipants());
            mBinding.setReservationLabelTitle(mReservationTitleText);
            // Only home-screen reservations get a calendar action; the analytics event is logged
            // before EventFragmentsHelper handles the click.
            mBinding.imageViewCalendar.setOnClickListener(view -> {
                AnalyticsUtil.logSimpleEvent(getBaseActivity(), R.string.analytics_event_add_reservation_to_calendar);
                EventFragmentsHelper.processCalendarClick(this);
            });
        }

        if (mReservationDetails != null) {
            if (getActivity() != null) {
                // The title is built and the activity title set only while attached; onResume
                // later copies mToolbarTitle into the toolbar.
                mToolbarTitle = getString(R.string.reservation_details_title, mReservationDetails.getStartTime(), mReservationDetails.getLocationName());
                getActivity().setTitle(mToolbarTitle);
            }
            mBinding.setReservation(mReservationDetails);
        }
        mBinding.setLocationName(mLocation);
        mBinding.setRoomTypeLabel(mRoomTypeLabel);
        mBinding.setSpecificTypeLabel(mSpecificTypeLabel);
        mBinding.setRoomTypeValue(mRoomTypeValue);

        initHostRecycler();
        initParticipantsRecycler();

        // A search reservation shows as reserved once the view model holds no clicked search
        // reservation, which a successful booking clears; home-screen reservations always show as
        // reserved.
        if (!mIsFromHomeScreen) {
            updateBottomBar(mReservationsViewModel.getClickedSearchReservation().getValue() == null);
            // The listener is attached even when reserved; reserveEvent then ignores the tap
            // because updateBottomBar(true) set isProcessing.
            mBinding.relativeLayoutBottom.setOnClickListener(view -> reserveEvent());
        } else {
            updateBottomBar(true);
        }
    }

    @Override
    protected void initData(Bundle args) {
        super.initData(args);
        // Scoped to the activity, so the selected reservation and the booking result are shared
        // with other fragments of the same activity.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mReservationDetails = mReservationsViewModel.getClickedReservationDetails().getValue();
    }

    private void reserveEvent() {
        if (!isProcessing) {
            isProcessing = true;
            // The observer is registered before the request so the LOADING state is seen; it is
            // bound to this fragment's lifecycle.
            mReservationsViewModel.getReservationResult().observe(this, resource -> {
                // Null is the reset value written below, not a result, so it is skipped.
                if (resource == null) {
                    return;
                }
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        isProcessing = false;
                        // On success the result is cleared while the observer is still attached,
                        // which delivers a null that is skipped above; clearing the clicked search
                        // reservation makes this screen open as reserved next time.
                        mReservationsViewModel.getReservationResult().setValue(null);
                        mReservationsViewModel.getClickedSearchReservation().setValue(null);
                        mReservationsViewModel.getReservationResult().removeObservers(ReservationDetailsFragment.this);
                        ViewsUtil.showTopSnackbarWithStringTitle(mBinding.coordinatorLayoutRootContainer,
                                getString(R.string.reservations_successful_title_dynamic, AppAdapter.prefs().getReservationsDisplayName()),
                                R.color.colorPrimary);
                        updateBottomBar(true);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        isProcessing = false;
                        // On error the observer is removed before the reset, so the null is not
                        // delivered, and the bar stays bookable for another try.
                        mReservationsViewModel.getReservationResult().removeObservers(ReservationDetailsFragment.this);
                        mReservationsViewModel.getReservationResult().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            });
            // Books whichever search reservation the view model currently holds as clicked.
            mReservationsViewModel.requestReservation(mReservationsViewModel.getClickedSearchReservation().getValue());
        }
    }

    /**
     * The reserved state greys the bar and sets isProcessing, which blocks reserveEvent; the other
     * state shows the primary-colored reserve button but leaves isProcessing unchanged.
     */
    private void updateBottomBar(boolean isReserved) {
        if (isReserved) {
            mBinding.relativeLayoutBottom.setBackgroundColor(AppAdapter.resources().getColor(R.color.gray_background));
            mBinding.bottomLayoutText.setText(getString(R.string.reserved));
            mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.black));
            isProcessing = true;
        } else {
            mBinding.relativeLayoutBottom.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.bottomLayoutText.setText(getString(R.string.reserve_title));
            mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.white));
        }
    }

    public void expand(final View v) {
        // The measured height becomes the target before the view is forced down to 1 pixel and
        // made visible.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                mBinding.imageViewHostFeeExpandable.setRotation(mBottomRotation - mBottomRotation * 2 * interpolatedTime);
                // Height grows linearly, e.g. a target of 300 at time 0.5 gives 150; at the end it
                // becomes WRAP_CONTENT so the list can later resize with its content.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setAnimationListener(mAnimationListener);
        a.setDuration(ANIMATION_DURATION);
        v.startAnimation(a);
    }

    public void collapse(final View v) {
        // Starts from the height of the last measure pass.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                mBinding.imageViewHostFeeExpandable.setRotation(mBottomRotation - mBottomRotation * 2 * (1 - interpolatedTime));
                // Height shrinks linearly, e.g. 300 at time 0.25 gives 225; at the end the view is
                // hidden instead of being left at height 0, and the next expand sets its height
                // again.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setAnimationListener(mAnimationListener);
        a.setDuration(ANIMATION_DURATION);
        v.startAnimation(a);
    }

    private final Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Toggling here, not on tap, keeps isExpand matched to what is on screen.
            isExpand = !isExpand;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    @Override
    public void showCalendarDialog() {
        // A null location becomes an empty string in the message; the positive button adds the
        // reservation id and title to the calendar, while cancel has no action of its own.
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.add_to_calendar_title), getString(R.string.add_to_calendar_text, mReservationTitleText,
                mLocation == null ? "" : mLocation),
                getString(R.string.cancel), getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addReservationToCalendar(mReservationId, mReservationTitleText, getActivity()), null).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2 is handled. When the first permission was granted the dialog is
        // shown again, while a denial or an empty result does nothing.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCalendarDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the toolbar text on each resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
