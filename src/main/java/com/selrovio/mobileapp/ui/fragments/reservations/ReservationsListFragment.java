/*
 * Shows the reservation search results for one day picked on a timeline date picker, and opens a
 * result's details when it is tapped. It shares an activity-scoped ReservationsViewModel with
 * other screens: it reads the chosen date, service and locations from it, and observes its
 * search-result LiveData, which drives the list, the total count, the waitlist message and the
 * toolbar progress. A tap first checks whether today's slot is already running and asks for
 * confirmation if so. It then requests the details and pushes the details fragment once they
 * arrive. Opening the search screen keeps the view model's fields; any other destroy resets them.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.SearchReservationsAdapter;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.databinding.FragmentReservationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ReservationsListFragment extends BaseToolbarFragment<FragmentReservationsListBinding> implements OnDateSelectedListener, SearchReservationsAdapter.OnItemClickListener {

    /**
     * Parses the start and end times of search results. Only the clock fields matter, because the
     * date fields are overwritten with today's date after parsing.
     */
    private static final SimpleDateFormat SERVER_TIME =
            new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH); // e.g. 16:00:00

    private static final SimpleDateFormat CLIENT_TIME =
            new SimpleDateFormat("h:mm a", Locale.ENGLISH); // e.g. 4:15 PM

    /**
     * The day currently shown. It is restored from the view model's chosen date in initData and
     * updated in onDateSelected; autoScroll and isEventAlreadyRunning act only when it is today.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    private SearchReservationsAdapter mAdapter;
    private ReservationsViewModel mReservationsViewModel;

    /**
     * Set when the user scrolls the timeline and reset on SUCCESS. While it is set, a LOADING
     * emission without data empties the list, so the previous day's results are not left on
     * screen.
     */
    private boolean isDateChanged;
    /**
     * Blocks further item clicks while a details request started by getReservationDetails is still
     * waiting for SUCCESS or ERROR.
     */
    private boolean isProcessing;
    /**
     * Starts true and is set false only when the search screen is pushed, so that onDestroy keeps
     * the shared view model state for that screen.
     */
    private boolean isNeedToClearData = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_list;
    }

    @Override
    protected String getTitle() {
        return AppAdapter.prefs().getReservationsDisplayName();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        switch (item.getItemId()) {
            case R.id.menuSearch:
                isNeedToClearData = false;
                Bundle bundle = new Bundle();
                bundle.putBoolean("EXTRA_IS_FROM_RESERVATIONS_LIST", true);
                ReservationsSearchFragment reservationsSearchFragment = new ReservationsSearchFragment();
                reservationsSearchFragment.setArguments(bundle);
                // Pushes the search screen onto the current tab; the bundle flag tells it that it
                // was opened from this list.
                mActivity.pushFragments(mActivity.mCurrentTab, reservationsSearchFragment, true, false, "reservationsSearchFragmentTag");
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarBinding().textViewTitle.setText(getTitle());
        // Re-positions the list on every resume, for example after coming back from the details or
        // search screen.
        autoScroll();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Scoped to the activity, so the chosen date, service and locations outlive this fragment.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);

        Date date = mReservationsViewModel.getChosenDate().getValue();
        if (date != null) {
            mCalendar.setTime(date);
        }

        // Drops any observer this fragment registered earlier, so that running initData again does
        // not deliver each result twice.
        mReservationsViewModel.getSearchResult().removeObservers(this);
        mReservationsViewModel.getSearchResult().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING: {

                        if (isDateChanged) {
                            // Only an emission with no data clears the list; a LOADING emission
                            // that still carries data leaves the current rows in place.
                            if (resource.data == null || resource.data.isEmpty()) {
                                mAdapter.setReservations(new ArrayList<>(), new ArrayList<>());
                            }
                            updateTotalView();
                        }

                        showToolbarProgress();
                        break;
                    }

                    case SUCCESS: {
                        hideToolbarProgress();
                        isDateChanged = false;
                        if (resource.data != null) {
                            List<SearchReservation> list = resource.data;
                            // Sorts in place by SearchReservation's natural order; autoScroll
                            // expects this order when it looks for the first upcoming start.
                            Collections.sort(list);
                            mAdapter.setReservations(list, mReservationsViewModel.getChosenLocations().getValue());

                            updateTotalView();
                            autoScroll();

                            // The waitlist message appears only if the preference is on, the
                            // chosen service allows a waitlist, the result is empty and the shown
                            // date is not in the past; every other path clears it.
                            if (AppAdapter.prefs().isResourceWaitlistEnabled()){
                                boolean serviceWlAvailability = mReservationsViewModel.getChosenService().getValue().isServiceWaitlistAvailable();
                                if (AppAdapter.prefs().isResourceWaitlistEnabled() && serviceWlAvailability && list.size() == 0 && !mBinding.getIsPastDate()) {
                                    // The white background replaces the divider colour that
                                    // onDateSelected sets for past dates.
                                    mBinding.rootRelative.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
                                    mBinding.setShowResourceWaitlistMessage(true);
                                    mBinding.resourceWaitlistText.setText(Utils.getEmojiByUnicode(0x1F9D0)+ "   " + getString(R.string.resource_waitlist_emoji_msg));
                                } else {
                                    mBinding.resourceWaitlistText.setText("");
                                    mBinding.setShowResourceWaitlistMessage(false);
                                }
                            }else{
                                mBinding.resourceWaitlistText.setText("");
                                mBinding.setShowResourceWaitlistMessage(false);
                            }
                        }

                        break;
                    }

                    case ERROR: {
                        hideToolbarProgress();
                        break;
                    }
                }
            } else {
                // A null resource is answered with a fresh search request.
                mReservationsViewModel.requestReservationsSearch();
            }
        });

        // Starts the first search once the observer is in place, so its emissions are not missed.
        mReservationsViewModel.requestReservationsSearch();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The adapter is kept across view recreation, so rows already loaded are not lost when the
        // view is rebuilt.
        if (mAdapter == null) {
            mAdapter = new SearchReservationsAdapter(getContext(), new ArrayList<>(), this);
        }

        mBinding.textViewService.setText(mReservationsViewModel.getServiceTitle());
        mBinding.textViewLocation.setText(mReservationsViewModel.getLocationsTitle());
        mBinding.datePickerTimeLine.setListener(this);
        // Shows the restored or default day on the timeline.
        mBinding.datePickerTimeLine.selectDate(mCalendar.getTime());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonJoinReservationWaitList);
        mBinding.buttonJoinReservationWaitList.setOnClickListener(view -> mActivity.pushFragments(mActivity.mCurrentTab, new ReservationWaitlistConfirmationFragment(), true, true, ReservationWaitlistConfirmationFragment.class.getName()));

        ResourceUtil.applyPrimaryColorTintToView(mBinding.reservationListHeader);
    }

    /**
     * For today with more than one result, scrolls so that the first reservation starting after
     * now is at the top, and falls back to the last row if none does. Example: at 14:30 with
     * starts 09:00, 15:00 and 16:00 it scrolls to index 1; at 17:00 it scrolls to index 2. Times
     * that fail to parse are logged and skipped.
     */
    private void autoScroll() {
        List<SearchReservation> reservations = mAdapter.getReservations();

        if (reservations != null && reservations.size() > 1) {

            if (DateUtils.isToday(mCalendar.getTimeInMillis())) {

                Calendar calendar = Calendar.getInstance();

                for (int i = 0; i < reservations.size(); i++) {
                    SearchReservation reservation = reservations.get(i);

                    try {
                        Calendar calendarTime = Calendar.getInstance();
                        calendarTime.setTime(SERVER_TIME.parse(reservation.getStartTime()));
                        // The parsed time carries the epoch date, so today's year, month and day
                        // are copied in before it is compared with now.
                        calendarTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                        calendarTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendarTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

                        if (calendarTime.after(calendar)) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                            if (linearLayoutManager != null) {
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            }
                            break;
                        }

                    } catch (ParseException e) {
                        Timber.e(e);
                    }

                    // Reached on the last index only when no earlier row started after now.
                    // Because of the break above, a last row that does start later has already
                    // scrolled to the same place.
                    if (i == (reservations.size() - 1)) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                        if (linearLayoutManager != null) {
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }
        }
    }

    private void updateTotalView() {
        // The count is passed as a string to the format resource.
        String text = String.format(getString(R.string.total_search_results), mAdapter.getReservations().size() + "");
        mBinding.textViewSearchResults.setText(text);
    }

    @Override
    public void onItemClicked(SearchReservation reservation) {

        if (isProcessing) {
            return;
        }

        // Today's slots already in progress need confirmation before the details are fetched; any
        // other slot goes straight to the details request.
        boolean isAlreadyReserved = isEventAlreadyRunning(reservation);

        if (isAlreadyReserved) {
            showDialogEventStarted(reservation);
        } else {
            getReservationDetails(reservation);
        }
    }

    /**
     * True only when the shown day is today and now lies strictly between the slot's start and end
     * on today's date. Example: a slot from 10:00 to 11:00 at 10:15 gives true, and at 11:05 gives
     * false. A parse failure is logged and gives false.
     */
    private boolean isEventAlreadyRunning(SearchReservation reservation) {
        boolean isAlreadyReserved = false;
        Calendar currentCalendar = Calendar.getInstance();

        if (DateUtils.isToday(mCalendar.getTimeInMillis())) {
            try {
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(SERVER_TIME.parse(reservation.getStartTime()));
                calendarStart.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                calendarStart.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                calendarStart.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));

                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.setTime(SERVER_TIME.parse(reservation.getEndTime()));
                calendarEnd.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                calendarEnd.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                calendarEnd.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));

                if (calendarStart.before(currentCalendar) && calendarEnd.after(currentCalendar)) {
                    isAlreadyReserved = true;
                }
            } catch (ParseException e) {
                Timber.e(e);
            }
        }

        return isAlreadyReserved;
    }

    private void getReservationDetails(final SearchReservation reservation) {

        isProcessing = true;

        // A new observer is attached for each request. SUCCESS and ERROR remove it and null the
        // value, so a later observer gets null, which this callback ignores, instead of the old
        // result.
        mReservationsViewModel.getPreReservationDetails().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING: {
                        showToolbarProgress();
                        break;
                    }

                    case SUCCESS: {
                        hideToolbarProgress();
                        mReservationsViewModel.getPreReservationDetails().removeObservers(this);

                        isProcessing = false;

                        if (resource.data != null) {
                            // Stores the tapped result and its details in the shared view model
                            // before navigating.
                            mReservationsViewModel.getClickedSearchReservation().setValue(reservation);
                            mReservationsViewModel.getClickedReservationDetails().setValue(resource.data.getData());

                            goToReservationDetails(reservation);
                        }

                        mReservationsViewModel.getPreReservationDetails().setValue(null);
                        break;
                    }

                    case ERROR: {
                        isProcessing = false;
                        hideToolbarProgress();
                        // Shows the error text from the resource and leaves the user on the list.
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mReservationsViewModel.getPreReservationDetails().removeObservers(this);
                        mReservationsViewModel.getPreReservationDetails().setValue(null);
                        break;
                    }
                }
            }
        });

        // Issued after observing, so the LOADING, SUCCESS and ERROR emissions reach the observer
        // above.
        mReservationsViewModel.requestReservationsDetails(reservation);
    }

    private void goToReservationDetails(SearchReservation reservation) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_RESERVATION_LOCATION_VALUE", reservation.getLocationName());
        // The service labels fall back to empty strings when no service is chosen.
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_LABEL", mReservationsViewModel.getChosenService().getValue() != null
                ? mReservationsViewModel.getChosenService().getValue().getResourceTypeLabel() : "");
        bundle.putString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL", mReservationsViewModel.getChosenService().getValue() != null
                ? mReservationsViewModel.getChosenService().getValue().getResourceLabel() : "");
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_VALUE", reservation.getRoomTypeName());
        bundle.putBoolean("isFromHomeScreen", false);

        ReservationDetailsFragment reservationDetailsFragment = new ReservationDetailsFragment();
        reservationDetailsFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, reservationDetailsFragment, true, true, ReservationDetailsFragment.class.getName());
    }

    /**
     * Continue fetches the details anyway; Back clears isProcessing and does nothing more.
     */
    private void showDialogEventStarted(SearchReservation reservation) {
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.warning),
                getString(R.string.reservations_time_has_elapsed_text),
                getString(R.string.dialog_back),
                getString(R.string.dialog_continue),
                (dialog, which) -> getReservationDetails(reservation),
                (dialog, which) -> isProcessing = false).show();
    }

    /**
     * Stores the picked day in mCalendar and in the view model. This method does not start a
     * search itself. A day before today gets an empty list, a zero total, a hidden waitlist
     * message and the past-date look; today or later only clears the past flag.
     */
    @Override
    public void onDateSelected(Date date) {
        mCalendar.setTime(date);
        mBinding.datePickerTimeLine.setMonthView(date);
        mReservationsViewModel.getChosenDate().setValue(mCalendar.getTime());

        if (!mReservationsViewModel.isDateTodayOrAfter(date)) {
            mBinding.resourceWaitlistText.setText("");
            mBinding.setShowResourceWaitlistMessage(false);
            mAdapter.setReservations(new ArrayList<>(), new ArrayList<>());
            mBinding.setIsPastDate(true);
            mBinding.rootRelative.setBackgroundColor(AppAdapter.resources().getColor(R.color.divider));

            updateTotalView();

        } else {
            mBinding.setIsPastDate(false);
        }
    }

    @Override
    public void onViewScrolledByUser() {
        // Marks the next LOADING emission as belonging to a new date, so stale rows are cleared.
        isDateChanged = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skipped when leaving for the search screen, so the chosen service, locations and date
        // survive there.
        if (isNeedToClearData) {
            mReservationsViewModel.resetFields();
        }
    }
}
