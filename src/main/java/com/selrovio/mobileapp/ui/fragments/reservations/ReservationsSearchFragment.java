/*
 * Builds the reservation search form. initData loads the stored ReservationFilter from the local
 * database and resets the chosen date to now if it is missing or before today. Every choice lives
 * in the activity-scoped ReservationsViewModel, and updateViews redraws the whole form from it.
 * initViews wires the taps, restores the kept filter only when no service is chosen yet, fills
 * single-option gaps, then renders. onResume redraws after the pushed screens return. search
 * validates, then saves or deletes the kept filter, clears the old result, and opens the results
 * list or pops back to it.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.databinding.FragmentReservationsSearchBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ReservationsRepository;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The search for a time to reserve: the service (e.g. tennis), the locations, the date, the duration,
 * the host and the participants, and the advanced options (service locations, resource types, specific
 * resources, a time range). The choices live in {@link ReservationsViewModel}; the search shows its
 * results in {@link ReservationsListFragment}. The member can keep the choices for the next time.
 */
public class ReservationsSearchFragment extends BaseToolbarFragment<FragmentReservationsSearchBinding> {

    /**
     * Argument key for a boolean; when it is true, search pops back to the results list already on
     * the stack instead of pushing a new one.
     */
    private static final String EXTRA_IS_FROM_RESERVATIONS_LIST = "EXTRA_IS_FROM_RESERVATIONS_LIST";

    /**
     * Full date label with the weekday; the fixed English locale keeps month and weekday names
     * independent of the device language.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.ENGLISH);
    /**
     * Starts with a comma and has no weekday because it is appended right after the localized
     * "today" string in updateViews.
     */
    private static final SimpleDateFormat TODAY_DATE_FORMAT = new SimpleDateFormat(", MMM d, yyyy", Locale.ENGLISH);

    /** The ball machine choice of the advanced options, kept with the saved filter. */
    static boolean sIsBallMachineSelected;

    /**
     * Taken from the activity, so it is the same instance that any other fragment gets from that
     * activity; that is how the pushed locations, participants and advanced options screens share
     * the choices.
     */
    private ReservationsViewModel mReservationsViewModel;
    private final ReservationsRepository mRepository = new ReservationsRepository();
    /**
     * Read synchronously in initData and possibly null; every method that reads it checks for null
     * first.
     */
    private ReservationFilter mFilter;
    /**
     * The durations currently shown as buttons, rebuilt by updateDurations. onDurationClicked maps
     * a button name back to its object through this list, and isValid requires a duration only
     * while it is non-empty.
     */
    private List<ReservationDuration> mDurations = new ArrayList<>();
    private boolean isFromReservationsList;
    /**
     * Toggled by the save-filters row and set to true by restoreSavedFilter; search reads it to
     * decide between saving and deleting the stored filter.
     */
    private boolean isSaveFilterChecked;
    /**
     * The last dialog opened by showSelectionDialog, kept so that a new one can cancel an open
     * one.
     */
    private MaterialDialog mSelectionDialog;

    @Override
    protected String getTitle() {
        return AppAdapter.prefs().getReservationsDisplayName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments the flag stays false, so search pushes a fresh results list.
        if (getArguments() != null) {
            isFromReservationsList = getArguments().getBoolean(EXTRA_IS_FROM_RESERVATIONS_LIST);
        }
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        // Synchronous database read on the calling thread; the result may be null when nothing is
        // stored.
        mFilter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        // Covers both a first visit and a date left in the past on an earlier visit. In either
        // case the date becomes the current moment.
        if (mReservationsViewModel.getChosenDate().getValue() == null
                || !mReservationsViewModel.isDateTodayOrAfter(mReservationsViewModel.getChosenDate().getValue())) {
            mReservationsViewModel.getChosenDate().setValue(Calendar.getInstance().getTime());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSearch);
        ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.imageViewCheckIcon, ViewsUtil.convertDpToPx(getBaseActivity(), 2));
        // The duration error stays hidden until isValid finds a missing duration.
        mBinding.setShowDurationError(false);

        mBinding.viewClickCategory.setOnClickListener(v -> showServicesDialog());
        mBinding.viewClickLocation.setOnClickListener(v -> openLocations());
        mBinding.viewClickDate.setOnClickListener(v -> showDatePicker());
        mBinding.viewClickHost.setOnClickListener(v -> showHostsDialog());
        mBinding.viewClickParticipant.setOnClickListener(v -> {
            // Hides the keyboard before pushing the participants screen so it does not stay open
            // over the next screen.
            KeyboardUtil.hideKeyboard(getActivity());
            mActivity.pushFragments(mActivity.mCurrentTab, new ReservationParticipantsFragment(), true, true,
                    ReservationParticipantsFragment.class.getName());
        });
        mBinding.viewClickAdvancedOptions.setOnClickListener(v -> mActivity.pushFragments(mActivity.mCurrentTab,
                new ReservationsAdvancedOptionsFragment(), true, true, ReservationsAdvancedOptionsFragment.class.getName()));
        // The row only flips the flag and the icon; nothing is stored until search runs.
        mBinding.linearLayoutSaveFiltersContainer.setOnClickListener(v -> {
            isSaveFilterChecked = !isSaveFilterChecked;
            mBinding.imageViewCheckIcon.setSelected(isSaveFilterChecked);
        });
        // The buttons report the tapped duration by its display name, not by object.
        mBinding.durationButtonsContainer.setButtonClickListener(this::onDurationClicked);
        mBinding.buttonSearch.setOnClickListener(v -> search());

        // Restoring only when no service is chosen keeps choices already in progress in the shared
        // view model from being overwritten when this fragment is built again. restoreSavedFilter
        // can still leave the service empty if the saved id is no longer offered.
        if (mReservationsViewModel.getChosenService().getValue() == null) {
            restoreSavedFilter();
        }
        // Runs after the restore, so it only fills what the restore left empty.
        preselectSingleChoices();
        updateViews();
    }

    // ---- choices ----

    private void preselectSingleChoices() {
        // With no filter nothing can be preselected. A lone service is chosen through
        // onServiceChosen, so its side effects apply, such as picking a lone location. The host
        // whose id equals the selected profile id is chosen; with no match the host stays empty.
        if (mFilter == null) {
            return;
        }
        if (mReservationsViewModel.getChosenService().getValue() == null && mFilter.getServices() != null
                && mFilter.getServices().size() == 1) {
            onServiceChosen(mFilter.getServices().get(0));
        }
        if (mReservationsViewModel.getChosenHost().getValue() == null && mFilter.getHosts() != null) {
            for (ReservationHost host : mFilter.getHosts()) {
                if (host.getId() == AppAdapter.prefs().getSelectedProfileId()) {
                    mReservationsViewModel.getChosenHost().setValue(host);
                    break;
                }
            }
        }
    }

    private void onServiceChosen(ReservationService service) {
        ReservationService previous = mReservationsViewModel.getChosenService().getValue();
        // Picking the same service again returns here, so its locations, duration and advanced
        // choices are not wiped.
        if (previous != null && previous.getId() == service.getId()) {
            return;
        }
        mReservationsViewModel.getChosenService().setValue(service);
        // the other choices depend on the service
        mReservationsViewModel.getChosenLocations().setValue(null);
        mReservationsViewModel.getChosenServiceLocations().setValue(null);
        mReservationsViewModel.getChosenResourceTypes().setValue(null);
        mReservationsViewModel.getChosenSpecificResources().setValue(null);
        mReservationsViewModel.getClickedSpecificResources().setValue(null);
        mReservationsViewModel.getChosenDuration().setValue(null);
        mReservationsViewModel.getChosenStartTime().setValue(null);
        mReservationsViewModel.getChosenEndTime().setValue(null);
        // Where this list is filled is not shown here. When it holds exactly one location, that
        // location is chosen through a new list, so later edits of the chosen list do not touch
        // this one.
        List<ReservationLocation> locations = mReservationsViewModel.getReservationLocations().getValue();
        if (locations != null && locations.size() == 1) {
            mReservationsViewModel.getChosenLocations().setValue(new ArrayList<>(locations));
        }
    }

    private void showServicesDialog() {
        // Without services the tap does nothing. The names list keeps the order of services, so a
        // dialog position indexes services directly.
        if (mFilter == null || mFilter.getServices() == null || mFilter.getServices().isEmpty()) {
            return;
        }
        List<ReservationService> services = mFilter.getServices();
        List<String> names = new ArrayList<>();
        for (ReservationService service : services) {
            names.add(service.getName());
        }
        showSelectionDialog(getString(R.string.reservations_select_service), names, position -> {
            onServiceChosen(services.get(position));
            updateViews();
        });
    }

    private void showHostsDialog() {
        // Same pattern as the services dialog, but choosing a host resets no other choice.
        if (mFilter == null || mFilter.getHosts() == null || mFilter.getHosts().isEmpty()) {
            return;
        }
        List<ReservationHost> hosts = mFilter.getHosts();
        List<String> names = new ArrayList<>();
        for (ReservationHost host : hosts) {
            names.add(host.getName());
        }
        showSelectionDialog(getString(R.string.reservations_select_host), names, position -> {
            mReservationsViewModel.getChosenHost().setValue(hosts.get(position));
            updateViews();
        });
    }

    private void openLocations() {
        // Locations depend on the service, so without one the tap shows the error on the service
        // field instead of navigating.
        if (mReservationsViewModel.getChosenService().getValue() == null) {
            mBinding.textInputService.setError(getString(R.string.reservations_select_service));
            return;
        }
        KeyboardUtil.hideKeyboard(getActivity());
        mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsLocationsListFragment(), true, true,
                ReservationsLocationsListFragment.class.getName());
    }

    private void showDatePicker() {
        // The picker opens at the chosen date, or at today when none is set.
        Calendar calendar = Calendar.getInstance();
        if (mReservationsViewModel.getChosenDate().getValue() != null) {
            calendar.setTime(mReservationsViewModel.getChosenDate().getValue());
        }
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(), R.style.BaseDialog, (view, year, month, dayOfMonth) -> {
            // getInstance starts from the current moment and only year, month and day are
            // replaced, so the stored date carries the current time of day.
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, dayOfMonth);
            mReservationsViewModel.getChosenDate().setValue(chosen.getTime());
            updateViews();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private void onDurationClicked(String name) {
        // Unselecting clears the view model value; updateDurations later finds no chosen duration
        // and leaves every button inactive.
        ReservationDuration current = mReservationsViewModel.getChosenDuration().getValue();
        if (current != null && name.equals(current.getName())) {
            // a second tap on the chosen duration unselects it
            mReservationsViewModel.getChosenDuration().setValue(null);
            return;
        }
        // A name not among the offered durations is ignored. A match hides any duration error at
        // once.
        for (ReservationDuration duration : mDurations) {
            if (name.equals(duration.getName())) {
                mReservationsViewModel.getChosenDuration().setValue(duration);
                mBinding.setShowDurationError(false);
                return;
            }
        }
    }

    private interface OnSelected {
        /**
         * Receives the index of the tapped item, which matches the order of the names passed to
         * showSelectionDialog.
         */
        void onSelected(int position);
    }

    private void showSelectionDialog(String title, List<String> items, OnSelected onSelected) {
        // Canceling the open dialog first keeps at most one selection dialog from this method on
        // screen.
        if (mSelectionDialog != null && mSelectionDialog.isShowing()) {
            mSelectionDialog.cancel();
        }
        mSelectionDialog = new MaterialDialog.Builder(requireContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> onSelected.onSelected(position))
                .show();
    }

    // ---- views ----

    private void updateViews() {
        // Recomputes every field from the view model; it runs after each choice in this fragment
        // and in onResume. Errors are only cleared here, never set, so an error from isValid or
        // openLocations stays until its value is present.
        ReservationService service = mReservationsViewModel.getChosenService().getValue();
        List<ReservationLocation> locations = mReservationsViewModel.getChosenLocations().getValue();

        mBinding.setIsCategoryChosen(service != null);
        mBinding.editTextService.setText(service != null ? service.getName() : "");
        if (service != null) {
            mBinding.textInputService.setError(null);
        }
        boolean hasLocations = locations != null && !locations.isEmpty();
        mBinding.setIsLocationChosen(hasLocations);
        mBinding.editTextLocation.setText(hasLocations ? mReservationsViewModel.getLocationsTitle() : "");
        if (hasLocations) {
            mBinding.textInputLocation.setError(null);
        }

        // Falls back to now when no date is set.
        Calendar date = Calendar.getInstance();
        if (mReservationsViewModel.getChosenDate().getValue() != null) {
            date.setTime(mReservationsViewModel.getChosenDate().getValue());
        }
        // For today the label is the "today" string followed by the short pattern; any other day
        // uses the full pattern with the weekday.
        mBinding.editTextDate.setText(DateUtils.isToday(date.getTimeInMillis())
                ? getString(R.string.today) + TODAY_DATE_FORMAT.format(date.getTime())
                : DATE_FORMAT.format(date.getTime()));

        ReservationHost host = mReservationsViewModel.getChosenHost().getValue();
        mBinding.editTextHost.setText(host != null ? host.getName() : "");
        // The host field shows only when there is more than one host; with a single host there is
        // nothing to pick.
        mBinding.textInputHost.setVisibility(mFilter != null && mFilter.getHosts() != null && mFilter.getHosts().size() > 1
                ? View.VISIBLE : View.GONE);

        // Both flags are ORed across all chosen locations. For example, if one of two chosen
        // locations allows participants, the participants row shows.
        boolean canBookParticipants = false;
        boolean hasAdvancedOptions = false;
        if (hasLocations) {
            for (ReservationLocation location : locations) {
                canBookParticipants |= location.isCanBookParticipants();
                hasAdvancedOptions |= location.isCanBookByServiceLocation() || location.isCanBookByResourceType()
                        || location.isCanBookByResource() || location.isCanSearchByTimeInterval()
                        || location.isCanBookBallMachine();
            }
        }
        mBinding.setIsParticipantsVisible(canBookParticipants);
        mBinding.setHasAdvancedOptions(hasAdvancedOptions);
        mBinding.editTextParticipant.setText(getParticipantsText());

        // Runs after the location work because it may pick or clear the chosen duration based on
        // the same locations.
        updateDurations(service, locations);
        // Re-applies the check state, which restoreSavedFilter may have set before the views were
        // drawn.
        mBinding.imageViewCheckIcon.setSelected(isSaveFilterChecked);
        // Applies the binding variables set above now rather than on the next frame.
        mBinding.executePendingBindings();
    }

    private String getParticipantsText() {
        List<ReservationParticipant> participants = mReservationsViewModel.getSelectedParticipants().getValue();
        // No participants gives an empty field; otherwise names are joined with ", ", so two
        // participants read "first, second".
        if (participants == null || participants.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (ReservationParticipant participant : participants) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(participant.getName());
        }
        return builder.toString();
    }

    private void updateDurations(@Nullable ReservationService service, @Nullable List<ReservationLocation> locations) {
        // A single chosen location with its own non-empty duration list overrides the service's
        // list. With two or more locations, or none, the service's durations are used, and without
        // a service the list stays empty.
        List<ReservationDuration> durations = new ArrayList<>();
        if (locations != null && locations.size() == 1 && locations.get(0).getDurations() != null
                && !locations.get(0).getDurations().isEmpty()) {
            durations.addAll(locations.get(0).getDurations());
        } else if (service != null) {
            durations.addAll(service.getDurations());
        }
        mDurations = durations;
        List<String> names = new ArrayList<>();
        for (ReservationDuration duration : durations) {
            names.add(duration.getName());
        }
        // The buttons are hidden when no duration applies, and isValid then does not ask for one.
        mBinding.durationButtonsContainer.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.durationButtonsContainer.setButtonsNames(names);

        ReservationDuration chosen = mReservationsViewModel.getChosenDuration().getValue();
        // With nothing chosen and exactly one location that has a default, the duration whose
        // value equals that default is chosen and stored.
        if (chosen == null && locations != null && locations.size() == 1 && locations.get(0).getDefaultDuration() != null) {
            for (ReservationDuration duration : durations) {
                if (locations.get(0).getDefaultDuration().equals(duration.getValue())) {
                    chosen = duration;
                    mReservationsViewModel.getChosenDuration().setValue(duration);
                    break;
                }
            }
        }
        // A chosen duration that is no longer offered is cleared; for example, a service duration
        // missing from a single location's own list.
        if (chosen != null && names.contains(chosen.getName())) {
            mBinding.durationButtonsContainer.activateButton(chosen.getName());
        } else if (chosen != null) {
            mReservationsViewModel.getChosenDuration().setValue(null);
        }
    }

    // ---- search ----

    private boolean isValid() {
        // Every check runs without stopping at the first failure, so all missing fields show their
        // errors together.
        boolean valid = true;
        if (mReservationsViewModel.getChosenService().getValue() == null) {
            mBinding.textInputService.setError(getString(R.string.reservations_select_service));
            valid = false;
        }
        List<ReservationLocation> locations = mReservationsViewModel.getChosenLocations().getValue();
        if (locations == null || locations.isEmpty()) {
            mBinding.textInputLocation.setError(getString(R.string.select_locations));
            valid = false;
        }
        if (!mDurations.isEmpty() && mReservationsViewModel.getChosenDuration().getValue() == null) {
            mBinding.setShowDurationError(true);
            valid = false;
        }
        return valid;
    }

    private void search() {
        // Nothing is saved, deleted or opened while a required choice is missing.
        if (!isValid()) {
            return;
        }
        // An unchecked box deletes any stored filter, so the next visit starts empty.
        if (isSaveFilterChecked) {
            saveFilter();
        } else {
            mRepository.deleteReservationsFilter();
        }
        // Clears the previous result in the shared view model before the results screen is shown.
        mReservationsViewModel.getSearchResult().setValue(null);
        if (isFromReservationsList) {
            mActivity.popFrag(mActivity.mCurrentTab, ReservationsListFragment.class.getName());
        } else {
            mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsListFragment(), true, true,
                    ReservationsListFragment.class.getName());
        }
    }

    private void saveFilter() {
        // Passes every current choice, any of which may be null, plus the static ball machine
        // flag.
        mRepository.saveReservationsFilter(
                mReservationsViewModel.getChosenService().getValue(),
                mReservationsViewModel.getChosenLocations().getValue(),
                mReservationsViewModel.getChosenDuration().getValue(),
                mReservationsViewModel.getChosenHost().getValue(),
                mReservationsViewModel.getSelectedParticipants().getValue(),
                mReservationsViewModel.getChosenResourceTypes().getValue(),
                mReservationsViewModel.getChosenServiceLocations().getValue(),
                mReservationsViewModel.getChosenSpecificResources().getValue(),
                sIsBallMachineSelected,
                mReservationsViewModel.getChosenStartTime().getValue(),
                mReservationsViewModel.getChosenEndTime().getValue());
    }

    /** Puts back the choices the member kept the last time. */
    private void restoreSavedFilter() {
        // Only the first stored row is used. The checkbox is turned on before the service lookup,
        // so it stays on even when the saved service is no longer offered and the restore stops
        // there.
        if (mFilter == null) {
            return;
        }
        List<SavedFilterWithParticipants> saved = AppAdapter.database().savedFilterWithParticipantsDao()
                .getSavedFilterWithParticipantsTemp();
        if (saved == null || saved.isEmpty() || saved.get(0).getSavedFilter() == null) {
            return;
        }
        SavedFilter savedFilter = saved.get(0).getSavedFilter();
        isSaveFilterChecked = true;

        ReservationService service = findById(mFilter.getServices(), savedFilter.getServiceId());
        if (service == null) {
            return;
        }
        mReservationsViewModel.getChosenService().setValue(service);
        // Each list is matched by id against the current filter; ids no longer offered are
        // dropped, and an empty saved id list gives null.
        mReservationsViewModel.getChosenLocations().setValue(findAllById(mFilter.getLocations(), savedFilter.getLocationIds()));
        mReservationsViewModel.getChosenServiceLocations().setValue(
                findAllById(mFilter.getServiceLocations(), savedFilter.getServiceLocationIds()));
        mReservationsViewModel.getChosenResourceTypes().setValue(
                findAllById(mFilter.getResourceTypes(), savedFilter.getRoomTypeIds()));
        List<ReservationResource> resources = findAllById(mFilter.getResources(), savedFilter.getSpecificRoomIds());
        mReservationsViewModel.getChosenSpecificResources().setValue(resources);
        // The chosen and clicked specific resources get the same list instance.
        mReservationsViewModel.getClickedSpecificResources().setValue(resources);
        mReservationsViewModel.getChosenHost().setValue(findById(mFilter.getHosts(), savedFilter.getHostId()));
        for (ReservationDuration duration : service.getDurations()) {
            // The stored duration is matched against each duration's value, and only among the
            // service's durations.
            if (savedFilter.getDurationId() != null && savedFilter.getDurationId().equals(duration.getValue())) {
                mReservationsViewModel.getChosenDuration().setValue(duration);
                break;
            }
        }
        mReservationsViewModel.getChosenStartTime().setValue(savedFilter.getIntervalStart());
        mReservationsViewModel.getChosenEndTime().setValue(savedFilter.getIntervalEnd());
        // A missing ball machine value counts as false.
        sIsBallMachineSelected = savedFilter.getBallMachine() != null && savedFilter.getBallMachine();

        List<SavedParticipant> savedParticipants = saved.get(0).getSavedParticipants();
        // With no saved participants, the participants already in the view model are left
        // unchanged.
        if (savedParticipants != null && !savedParticipants.isEmpty()) {
            List<ReservationParticipant> participants = new ArrayList<>();
            for (SavedParticipant savedParticipant : savedParticipants) {
                participants.add(new ReservationParticipant(savedParticipant));
            }
            mReservationsViewModel.getSelectedParticipants().setValue(participants);
        }
    }

    @Nullable
    private static <T extends com.selrovio.mobileapp.data.reservation.BaseReservationItem> T findById(
            @Nullable List<T> items, @Nullable Integer id) {
        // Returns the first item with a matching id, or null when the list or id is missing or
        // nothing matches.
        if (items == null || id == null) {
            return null;
        }
        for (T item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    private static <T extends com.selrovio.mobileapp.data.reservation.BaseReservationItem> List<T> findAllById(
            @Nullable List<T> items, @Nullable List<Integer> ids) {
        // Returns null rather than an empty list when there are no ids. The result follows the
        // order of items, not ids: ids [3, 1] over items with ids [1, 2, 3] give the items with
        // ids 1 and 3, in that order.
        if (items == null || ids == null || ids.isEmpty()) {
            return null;
        }
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (ids.contains(item.getId())) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again each time the fragment resumes, since the toolbar binding may be
        // absent.
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
        // back from the locations, participants or advanced options screens
        updateViews();
    }

    @Override
    public String getAnalyticsScreenName() {
        // Screen name for analytics, read from a string resource.
        return getString(R.string.analytics_screen_reservations_search);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_search;
    }
}
