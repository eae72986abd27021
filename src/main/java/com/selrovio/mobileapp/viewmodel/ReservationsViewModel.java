/*
 * Holds a reservation search's settings and runs the reservation network calls through the
 * repository. Screens write their choices straight into the chosen-value LiveData returned by the
 * getters. The choice lists are rebuilt from the stored reservation filter, each narrowed by the
 * choices made above it. Searching, pricing, booking, joining the waitlist and the member's
 * reservation calls each feed a repository LiveData into a MediatorLiveData that screens observe.
 * That mediator passes on loading, then drops the source on success or error. Choosing a non-null
 * date starts a search by itself; resetFields clears the settings and detaches any search still
 * running.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationGuestParticipant;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ReservationsRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reservations of club resources (courts, rooms ...): the search settings (service, date, locations, service
 * locations, resource types, specific resources, duration, time interval, host, participants), the times
 * found, the details and booking of one time, the resource waitlist, and the member's reservations
 * (details shown from home, cancellation).
 */
public class ReservationsViewModel extends ViewModel {

    /**
     * Shared formatters: dates go to the server as yyyy-MM-dd, and times are turned from the
     * picker's "h:mm a" form into the server's "HH:mm" form by toServerTime.
     */
    private static final SimpleDateFormat SERVER_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_TIME = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    /**
     * Each request below gets a fresh LiveData from this repository, so the mediators must attach
     * and detach sources per call.
     */
    private final ReservationsRepository mRepository = new ReservationsRepository();

    /* search settings */
    private final MutableLiveData<ReservationService> mChosenService = new MutableLiveData<>();
    private final MutableLiveData<Date> mChosenDate = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationLocation>> mChosenLocations = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationServiceLocation>> mChosenServiceLocations = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationResourceType>> mChosenResourceTypes = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationResource>> mChosenSpecificResources = new MutableLiveData<>();
    /**
     * Kept apart from mChosenSpecificResources, so resetting or searching never reads it; only
     * resetFields clears it.
     */
    private final MutableLiveData<List<ReservationResource>> mClickedSpecificResources = new MutableLiveData<>();
    private final MutableLiveData<ReservationDuration> mChosenDuration = new MutableLiveData<>();
    private final MutableLiveData<String> mChosenStartTime = new MutableLiveData<>();
    private final MutableLiveData<String> mChosenEndTime = new MutableLiveData<>();
    private final MutableLiveData<ReservationHost> mChosenHost = new MutableLiveData<>();
    /**
     * May mix members and guests; getParticipantsIds and getGuestNames split them into the two
     * separate request arguments.
     */
    private final MutableLiveData<List<ReservationParticipant>> mSelectedParticipants = new MutableLiveData<>();

    /* what the club offers for the chosen settings */
    private final MutableLiveData<List<ReservationLocation>> mReservationLocations = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationServiceLocation>> mReservationServiceLocations = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationResourceType>> mReservationResourceTypes = new MutableLiveData<>();
    private final MutableLiveData<List<ReservationResource>> mReservationSpecificResources = new MutableLiveData<>();
    /**
     * Set by getMaxAvailableParticipants, where -1 stands for no limit.
     */
    private final MutableLiveData<Integer> mMaxAvailableParticipants = new MutableLiveData<>();

    /* search and booking */
    private final MediatorLiveData<Resource<List<SearchReservation>>> mSearchResult = new MediatorLiveData<>();
    /**
     * The search call currently attached to mSearchResult, or null; kept so a newer search or a
     * reset can detach it before its late response overwrites the newer state.
     */
    private LiveData<Resource<SearchReservationsResponse>> mSearchSource;
    private final MutableLiveData<SearchReservation> mClickedSearchReservation = new MutableLiveData<>();
    private final MutableLiveData<PreReservationDetails> mClickedReservationDetails = new MutableLiveData<>();
    private final MediatorLiveData<Resource<ReservationDetailsResponse>> mPreReservationDetails = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mReservationResult = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ResourceWaitListResponse>> mJoinWaitListResponse = new MediatorLiveData<>();

    /* the member's reservations */
    private final MediatorLiveData<Resource<CancelReservationInfoResponse>> mCancelReservationReservationDetails = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelReservationResponse>> mCancelReservation = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<ReservationData>> mReservationInfoOnHome = new MediatorLiveData<>();

    /**
     * The constructor makes the date a source of the search result, so changing the day re-runs
     * the search without the screen asking. MediatorLiveData only runs this callback while
     * mSearchResult has an active observer, so a date set earlier takes effect once one starts
     * observing.
     */
    public ReservationsViewModel() {
        // a new day searches again
        mSearchResult.addSource(mChosenDate, date -> {
            // resetFields sets the date to null, and that must not start a search.
            if (date != null) {
                requestReservationsSearch();
            }
        });
    }

    // ---- search ----

    @MainThread
    public void requestReservationsSearch() {
        // Read before detaching, but the order does not matter; every other setting is read from
        // its LiveData at call time, so set them all before choosing the date or calling this.
        ReservationService service = mChosenService.getValue();
        // Detaching the previous call means only the latest search can publish; an older response
        // arriving later is ignored.
        if (mSearchSource != null) {
            mSearchResult.removeSource(mSearchSource);
            mSearchSource = null;
        }
        // With no service there is nothing to search, so the screen gets an empty successful list
        // rather than an error.
        if (service == null) {
            mSearchResult.setValue(Resource.success(new ArrayList<>()));
            return;
        }
        // Unset list settings go as null and unset duration, host or participants as null too;
        // times are converted, e.g. a start of "2:30 PM" is sent as "14:30".
        final LiveData<Resource<SearchReservationsResponse>> source = mRepository.getSearchedReservations(
                service.getId(),
                getLocationsIds(mChosenLocations.getValue()),
                getServiceLocationsIds(mChosenServiceLocations.getValue()),
                getResourceTypesIds(mChosenResourceTypes.getValue()),
                getResourcesIds(mChosenSpecificResources.getValue()),
                null,
                getServerDate(),
                getDurationValue(),
                toServerTime(mChosenStartTime.getValue()),
                toServerTime(mChosenEndTime.getValue()),
                getHostId(),
                getParticipantsIds(),
                getGuestNames());
        mSearchSource = source;
        // The callback compares against the captured source rather than mSearchSource, because
        // that field may already point to a newer call.
        mSearchResult.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mSearchResult.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mSearchResult.removeSource(source);
                    mSearchSource = null;
                    // A successful response with no body or no list still yields an empty list, so
                    // observers never see a null list on success.
                    List<SearchReservation> reservations = data.data != null && data.data.getData() != null
                            ? data.data.getData() : new ArrayList<>();
                    mSearchResult.setValue(Resource.success(reservations));
                    break;
                case ERROR:
                    mSearchResult.removeSource(source);
                    mSearchSource = null;
                    // Unlike forward, this error keeps only the message and drops data.code.
                    mSearchResult.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }

    /** Asks the price and the participants' fees of one of the times found, before booking it. */
    @MainThread
    public void requestReservationsDetails(SearchReservation reservation) {
        // A null time is ignored without touching mPreReservationDetails, so observers keep the
        // previous state.
        if (reservation == null) {
            return;
        }
        // Uses the clicked time's service location, resource, type and start time as sent by the
        // server, unconverted. It takes the date, duration, host and participants from the current
        // settings, so changing those between search and here changes what is priced.
        forward(mPreReservationDetails, mRepository.getReservationDetails(
                AppAdapter.prefs().getToken(),
                reservation.getServiceLocationId(),
                reservation.getResourceId(),
                reservation.getResourceTypeId(),
                null,
                getServerDate(),
                reservation.getStartTime(),
                getDurationValue(),
                getHostId(),
                getParticipantsIds(),
                getGuestNames()));
    }

    /** Books one of the times found for the member and the chosen participants. */
    @MainThread
    public void requestReservation(SearchReservation reservation) {
        // A null time is ignored without touching mReservationResult.
        if (reservation == null) {
            return;
        }
        // Sends the same arguments as requestReservationsDetails, read again at call time, with
        // the token from preferences.
        forward(mReservationResult, mRepository.reserve(
                AppAdapter.prefs().getToken(),
                reservation.getServiceLocationId(),
                reservation.getResourceId(),
                reservation.getResourceTypeId(),
                null,
                getServerDate(),
                reservation.getStartTime(),
                getDurationValue(),
                getHostId(),
                getParticipantsIds(),
                getGuestNames()));
    }

    /** Puts the member on the waitlist of the chosen resources for the chosen date and time interval. */
    @MainThread
    public void makeJoinWaitListConfirmationAPICall() {
        // There is no early return here: with no service the id goes as null and the call is still
        // made, unlike requestReservationsSearch.
        ReservationService service = mChosenService.getValue();
        // The other arguments are built exactly as for the search, so the waitlist request
        // describes the same date, time interval and resources the member searched.
        forward(mJoinWaitListResponse, mRepository.callResourceWaitListConfirmationAPI(
                service != null ? service.getId() : null,
                getLocationsIds(mChosenLocations.getValue()),
                getServiceLocationsIds(mChosenServiceLocations.getValue()),
                getResourceTypesIds(mChosenResourceTypes.getValue()),
                getResourcesIds(mChosenSpecificResources.getValue()),
                null,
                getServerDate(),
                getDurationValue(),
                toServerTime(mChosenStartTime.getValue()),
                toServerTime(mChosenEndTime.getValue()),
                getHostId(),
                getParticipantsIds(),
                getGuestNames()));
    }

    // ---- the member's reservations ----

    @MainThread
    public void getCancelReservationDetails(String token, Integer eventId) {
        // The token is passed in by the caller, unlike the booking calls that read it from
        // preferences.
        forward(mCancelReservationReservationDetails, mRepository.getCancelReservationDetails(token, eventId));
    }

    @MainThread
    public void cancelReservation(String token, Integer eventId) {
        // Each call attaches a new source; one still loading from an earlier call stays attached
        // until it succeeds or fails.
        forward(mCancelReservation, mRepository.cancelReservation(token, eventId));
    }

    @MainThread
    public void getReservationInfoOnHomeScreen(String date, Integer eventId, String token, int userId) {
        // Not routed through forward, because the screen needs the response's inner data rather
        // than the whole response.
        final LiveData<Resource<ReservationInfoResponseOnHome>> source =
                mRepository.getReservationInfoOnHomeScreen(date, eventId, token, userId);
        mReservationInfoOnHome.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    mReservationInfoOnHome.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    mReservationInfoOnHome.removeSource(source);
                    // A success with no body is passed on as a success holding null, so observers
                    // must check the data.
                    mReservationInfoOnHome.setValue(Resource.success(data.data != null ? data.data.getData() : null));
                    break;
                case ERROR:
                    mReservationInfoOnHome.removeSource(source);
                    // As in the search, the error code is not passed on, only the message.
                    mReservationInfoOnHome.setValue(Resource.error(data.errorMessage));
                    break;
            }
        });
    }

    // ---- titles and checks ----

    public String getServiceTitle() {
        // Returns "" instead of null so it can go straight into a text view.
        ReservationService service = mChosenService.getValue();
        return service != null && service.getName() != null ? service.getName() : "";
    }

    public String getLocationsTitle() {
        // No locations or an empty list both read as any location; one shows its own name; two or
        // more show a generic multiple-locations text.
        List<ReservationLocation> locations = mChosenLocations.getValue();
        if (locations == null || locations.isEmpty()) {
            return AppAdapter.resources().getString(R.string.location_any_schedule);
        } else if (locations.size() == 1) {
            return locations.get(0).getName();
        } else {
            return AppAdapter.resources().getString(R.string.programs_screen_multiple_locations);
        }
    }

    /** @return true if the day of {@code date} is today or later */
    public boolean isDateTodayOrAfter(Date date) {
        // A missing date counts as not allowed.
        if (date == null) {
            return false;
        }
        // Midnight at the start of today in the device's time zone is the cutoff; e.g. today at
        // 00:00 gives true, yesterday at 23:59 gives false.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return !date.before(today.getTime());
    }

    /** Forgets the search settings and results. */
    public void resetFields() {
        // Detached first, so a search still loading cannot publish results after the fields are
        // cleared.
        if (mSearchSource != null) {
            mSearchResult.removeSource(mSearchSource);
            mSearchSource = null;
        }
        // setValue must run on the main thread. The details, booking, waitlist and
        // member-reservation mediators are not cleared here and keep their last values.
        mChosenService.setValue(null);
        // Setting the date to null reaches the constructor's callback, which skips the search for
        // null.
        mChosenDate.setValue(null);
        mChosenLocations.setValue(null);
        mChosenServiceLocations.setValue(null);
        mChosenResourceTypes.setValue(null);
        mChosenSpecificResources.setValue(null);
        mClickedSpecificResources.setValue(null);
        mChosenDuration.setValue(null);
        mChosenStartTime.setValue(null);
        mChosenEndTime.setValue(null);
        mChosenHost.setValue(null);
        mSelectedParticipants.setValue(null);
        // Screens observing the search result get null, not an empty list, after a reset.
        mSearchResult.setValue(null);
        mClickedSearchReservation.setValue(null);
        mClickedReservationDetails.setValue(null);
    }

    // ---- what the club offers for the chosen settings (read from the stored reservation filter) ----

    public LiveData<List<ReservationLocation>> getReservationLocations() {
        // Each of these four getters rebuilds its list from the stored filter on every call and
        // sets it on the same LiveData. So after a choice changes, the screen must call again,
        // since nothing re-runs them by itself.
        List<ReservationLocation> result = new ArrayList<>();
        // Read synchronously on the calling thread, which must also be the main thread because of
        // setValue below.
        ReservationFilter filter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        Integer serviceId = getServiceId();
        if (filter != null && filter.getLocations() != null) {
            for (ReservationLocation location : filter.getLocations()) {
                // With no service chosen, every location in the filter is offered.
                if (serviceId == null || location.getServiceId() == serviceId) {
                    result.add(location);
                }
            }
        }
        mReservationLocations.setValue(result);
        return mReservationLocations;
    }

    public LiveData<List<ReservationServiceLocation>> getReservationServiceLocations() {
        List<ReservationServiceLocation> result = new ArrayList<>();
        ReservationFilter filter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        Integer serviceId = getServiceId();
        // The choice made one level up narrows this level; an unset or empty choice leaves it open
        // (see isChosen).
        List<Integer> locationIds = getLocationsIds(mChosenLocations.getValue());
        if (filter != null && filter.getServiceLocations() != null) {
            for (ReservationServiceLocation serviceLocation : filter.getServiceLocations()) {
                // A service location is kept only if it belongs to the chosen service and to one
                // of the chosen locations.
                if ((serviceId == null || serviceLocation.getServiceId() == serviceId)
                        && isChosen(locationIds, serviceLocation.getLocationId())) {
                    result.add(serviceLocation);
                }
            }
        }
        mReservationServiceLocations.setValue(result);
        return mReservationServiceLocations;
    }

    public LiveData<List<ReservationResourceType>> getReservationResourceTypes() {
        List<ReservationResourceType> result = new ArrayList<>();
        ReservationFilter filter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        Integer serviceId = getServiceId();
        List<Integer> locationIds = getLocationsIds(mChosenLocations.getValue());
        // Resource types are narrowed by service, location and service location together.
        List<Integer> serviceLocationIds = getServiceLocationsIds(mChosenServiceLocations.getValue());
        if (filter != null && filter.getResourceTypes() != null) {
            for (ReservationResourceType resourceType : filter.getResourceTypes()) {
                if ((serviceId == null || resourceType.getServiceId() == serviceId)
                        && isChosen(locationIds, resourceType.getLocationId())
                        && isChosen(serviceLocationIds, resourceType.getServiceLocationId())) {
                    result.add(resourceType);
                }
            }
        }
        mReservationResourceTypes.setValue(result);
        return mReservationResourceTypes;
    }

    public LiveData<List<ReservationResource>> getReservationSpecificResources() {
        List<ReservationResource> result = new ArrayList<>();
        ReservationFilter filter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        Integer serviceId = getServiceId();
        List<Integer> locationIds = getLocationsIds(mChosenLocations.getValue());
        List<Integer> serviceLocationIds = getServiceLocationsIds(mChosenServiceLocations.getValue());
        // Resources are narrowed by all four choices above them; e.g. choosing only a resource
        // type still keeps every location and service location open.
        List<Integer> resourceTypeIds = getResourceTypesIds(mChosenResourceTypes.getValue());
        if (filter != null && filter.getResources() != null) {
            for (ReservationResource resource : filter.getResources()) {
                if ((serviceId == null || resource.getServiceId() == serviceId)
                        && isChosen(locationIds, resource.getLocationId())
                        && isChosen(serviceLocationIds, resource.getServiceLocationId())
                        && isChosen(resourceTypeIds, resource.getResourceTypeId())) {
                    result.add(resource);
                }
            }
        }
        mReservationSpecificResources.setValue(result);
        return mReservationSpecificResources;
    }

    /** @return how many players the chosen locations allow at most, -1 when there is no limit */
    public LiveData<Integer> getMaxAvailableParticipants() {
        // Starts at -1 so that no locations, or locations without allowed counts, report no limit.
        int max = -1;
        List<ReservationLocation> locations = mChosenLocations.getValue();
        if (locations != null) {
            // The maximum is taken over all chosen locations, e.g. one allowing 2 or 4 players and
            // another allowing 6 gives 6.
            for (ReservationLocation location : locations) {
                List<Integer> allowed = location.getAllowedNumberOfPlayers();
                if (allowed != null) {
                    for (Integer players : allowed) {
                        if (players != null && players > max) {
                            max = players;
                        }
                    }
                }
            }
        }
        mMaxAvailableParticipants.setValue(max);
        return mMaxAvailableParticipants;
    }

    // ---- helpers ----

    private static <T> void forward(MediatorLiveData<Resource<T>> target, LiveData<Resource<T>> source) {
        // Passes loading states through and detaches on success or error, so each call's source is
        // observed only until its final result; the error keeps the server's code as well as the
        // message.
        target.addSource(source, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    target.setValue(Resource.loading(data.progressMessage));
                    break;
                case SUCCESS:
                    target.removeSource(source);
                    target.setValue(Resource.success(data.data));
                    break;
                case ERROR:
                    target.removeSource(source);
                    target.setValue(Resource.error(data.errorMessage, data.code));
                    break;
            }
        });
    }

    @Nullable
    private Integer getServiceId() {
        ReservationService service = mChosenService.getValue();
        return service != null ? service.getId() : null;
    }

    /**
     * With no date chosen, today is sent, formatted in the device's default time zone.
     */
    private String getServerDate() {
        Date date = mChosenDate.getValue();
        return SERVER_DATE.format(date != null ? date : new Date());
    }

    @Nullable
    private Integer getDurationValue() {
        ReservationDuration duration = mChosenDuration.getValue();
        return duration != null ? duration.getValue() : null;
    }

    @Nullable
    private Integer getHostId() {
        ReservationHost host = mChosenHost.getValue();
        return host != null ? host.getId() : null;
    }

    @Nullable
    private static String toServerTime(String clientTime) {
        if (clientTime == null || clientTime.isEmpty()) {
            return null;
        }
        // Text that does not match "h:mm a" is passed through unchanged; e.g. "14:30" lacks the
        // AM/PM marker, fails to parse and is sent as "14:30".
        try {
            return SERVER_TIME.format(CLIENT_TIME.parse(clientTime));
        } catch (ParseException e) {
            return clientTime;
        }
    }

    /**
     * An unset or empty choice means any id matches; otherwise the id must be among the chosen
     * ones.
     */
    private static boolean isChosen(@Nullable List<Integer> chosenIds, int id) {
        return chosenIds == null || chosenIds.isEmpty() || chosenIds.contains(id);
    }

    /**
     * Members only: guests and participants without an id are left out; an empty result goes as
     * null, not as an empty list.
     */
    @Nullable
    private List<Integer> getParticipantsIds() {
        List<ReservationParticipant> participants = mSelectedParticipants.getValue();
        if (participants == null || participants.isEmpty()) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (ReservationParticipant participant : participants) {
            if (!isGuest(participant) && participant.getId() != null) {
                ids.add(participant.getId());
            }
        }
        return ids.isEmpty() ? null : ids;
    }

    /**
     * Guests are sent by name only, and a null name is added as it is.
     */
    @Nullable
    private List<String> getGuestNames() {
        List<ReservationParticipant> participants = mSelectedParticipants.getValue();
        if (participants == null || participants.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (ReservationParticipant participant : participants) {
            if (isGuest(participant)) {
                names.add(participant.getName());
            }
        }
        return names.isEmpty() ? null : names;
    }

    /**
     * A participant counts as a guest by its type or by its own guest flag, either one being
     * enough.
     */
    private static boolean isGuest(ReservationParticipant participant) {
        return participant instanceof ReservationGuestParticipant || participant.isGuest();
    }

    /**
     * These four mappers keep the list's order; null stays null and an empty list stays empty,
     * which isChosen and the server both read as no restriction.
     */
    @Nullable
    private static List<Integer> getLocationsIds(@Nullable List<ReservationLocation> locations) {
        if (locations == null) {
            return null;
        }
        List<Integer> ids = new ArrayList<>(locations.size());
        for (ReservationLocation location : locations) {
            ids.add(location.getId());
        }
        return ids;
    }

    @Nullable
    private static List<Integer> getServiceLocationsIds(@Nullable List<ReservationServiceLocation> serviceLocations) {
        if (serviceLocations == null) {
            return null;
        }
        List<Integer> ids = new ArrayList<>(serviceLocations.size());
        for (ReservationServiceLocation serviceLocation : serviceLocations) {
            ids.add(serviceLocation.getId());
        }
        return ids;
    }

    @Nullable
    private static List<Integer> getResourceTypesIds(@Nullable List<ReservationResourceType> resourceTypes) {
        if (resourceTypes == null) {
            return null;
        }
        List<Integer> ids = new ArrayList<>(resourceTypes.size());
        for (ReservationResourceType resourceType : resourceTypes) {
            ids.add(resourceType.getId());
        }
        return ids;
    }

    @Nullable
    private static List<Integer> getResourcesIds(@Nullable List<ReservationResource> resources) {
        if (resources == null) {
            return null;
        }
        List<Integer> ids = new ArrayList<>(resources.size());
        for (ReservationResource resource : resources) {
            ids.add(resource.getId());
        }
        return ids;
    }

    // ---- getters ----

    public MutableLiveData<ReservationService> getChosenService() {
        // The chosen-value getters return the MutableLiveData itself, which is how screens set
        // their choices.
        return mChosenService;
    }

    public MutableLiveData<Date> getChosenDate() {
        return mChosenDate;
    }

    public MutableLiveData<List<ReservationLocation>> getChosenLocations() {
        return mChosenLocations;
    }

    public MutableLiveData<List<ReservationServiceLocation>> getChosenServiceLocations() {
        return mChosenServiceLocations;
    }

    public MutableLiveData<List<ReservationResourceType>> getChosenResourceTypes() {
        return mChosenResourceTypes;
    }

    public MutableLiveData<List<ReservationResource>> getChosenSpecificResources() {
        return mChosenSpecificResources;
    }

    public MutableLiveData<List<ReservationResource>> getClickedSpecificResources() {
        return mClickedSpecificResources;
    }

    public MutableLiveData<ReservationDuration> getChosenDuration() {
        return mChosenDuration;
    }

    public MutableLiveData<String> getChosenStartTime() {
        return mChosenStartTime;
    }

    public MutableLiveData<String> getChosenEndTime() {
        return mChosenEndTime;
    }

    public MutableLiveData<ReservationHost> getChosenHost() {
        return mChosenHost;
    }

    public MutableLiveData<List<ReservationParticipant>> getSelectedParticipants() {
        return mSelectedParticipants;
    }

    /**
     * Returned as the mediator itself; screens observe it, and observing it also keeps the
     * date-triggered search active.
     */
    public MediatorLiveData<Resource<List<SearchReservation>>> getSearchResult() {
        return mSearchResult;
    }

    public MutableLiveData<SearchReservation> getClickedSearchReservation() {
        return mClickedSearchReservation;
    }

    public MutableLiveData<PreReservationDetails> getClickedReservationDetails() {
        return mClickedReservationDetails;
    }

    public MediatorLiveData<Resource<ReservationDetailsResponse>> getPreReservationDetails() {
        return mPreReservationDetails;
    }

    public MediatorLiveData<Resource<BaseResponse>> getReservationResult() {
        return mReservationResult;
    }

    public MediatorLiveData<Resource<ResourceWaitListResponse>> getJoinWaitListResponse() {
        return mJoinWaitListResponse;
    }

    public MediatorLiveData<Resource<CancelReservationInfoResponse>> getCancelReservationReservationDetails() {
        return mCancelReservationReservationDetails;
    }

    public MediatorLiveData<Resource<CancelReservationResponse>> getCancelReservation() {
        return mCancelReservation;
    }

    public MediatorLiveData<Resource<ReservationData>> getReservationInfoOnHome() {
        return mReservationInfoOnHome;
    }
}
