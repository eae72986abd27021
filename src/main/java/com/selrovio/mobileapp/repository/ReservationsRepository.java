/*
 * Wraps the reservation server calls in NetworkBoundResource or NetworkResource subclasses that
 * expose their results as LiveData<Resource<...>>, and keeps the user's saved reservation search
 * filter in the local database. getReservationsFilter caches the filter catalog (services,
 * locations, resource types, resources, service locations) in the database, and
 * loadReservationsFilter later takes that catalog and matches the stored ids against it to rebuild
 * the selected objects. saveReservationsFilter, loadReservationsFilter and
 * deleteReservationsFilter do their database work on the networkIO executor and post a single
 * value back through the mainThread executor. The search, details, reserve, cancel and waitlist
 * requests store nothing; the home screen info request is the only NetworkResource here that
 * writes its response to the database.
 */
package com.selrovio.mobileapp.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.reservation.ReservationsFilterSettings;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.reservation.response.ReservationDetailsResponse;
import com.selrovio.mobileapp.data.reservation.response.SearchReservationsResponse;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.ReservationFilterResponse;
import com.selrovio.mobileapp.data.response.ReservationInfoResponseOnHome;
import com.selrovio.mobileapp.data.response.reservation.ResourceWaitListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ReservationsRepository {

    /**
     * One executor set shared by every request object and by the save, load and delete jobs:
     * networkIO runs the blocking database work and mainThread delivers the LiveData values.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Database-backed request: loadFromDb supplies the cached filter from the reservations DAO,
     * createCall fetches a fresh one with the caller's token, and saveCallResult replaces the
     * cached copy with the response.
     */
    public LiveData<Resource<ReservationFilter>> getReservationsFilter(final String token) {
        return new NetworkBoundResource<ReservationFilter, ReservationFilterResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ReservationFilterResponse response) {
                // A response with no data writes nothing, so the previously cached filter stays in
                // place; clearTable only runs inside this branch.
                if (response.getData() != null) {
                    // Clearing before the saves means the cached filter is replaced by this
                    // response rather than merged with an earlier one.
                    AppAdapter.database().reservationsDao().clearTable();
                    AppAdapter.database().reservationsDao().saveReservationFilter(response.getData());

                    // Each child list is saved only when the response carries it, so a null list
                    // simply adds no rows after the clear.
                    if (response.getData().getResourceTypes() != null) {
                        AppAdapter.database().reservationsDao().saveReservationFilterResourceType(response.getData().getResourceTypes());
                    }
                    if (response.getData().getResources() != null) {
                        AppAdapter.database().reservationsDao().saveReservationFilterResources(response.getData().getResources());
                    }
                    if (response.getData().getLocations() != null) {
                        AppAdapter.database().reservationsDao().saveReservationFilterLocation(response.getData().getLocations());
                    }
                    if (response.getData().getServiceLocations() != null) {
                        AppAdapter.database().reservationsDao().saveReservationFilterServiceLocations(response.getData().getServiceLocations());
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable ReservationFilter data) {
                // The cached value is not consulted: a fetch happens whenever the device reports a
                // network connection and never when it is offline.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<ReservationFilter> loadFromDb() {
                return AppAdapter.database().reservationsDao().getReservationFilter();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReservationFilterResponse>> createCall() {
                // The token comes from the caller here, whereas the search and waitlist requests
                // read it from prefs themselves.
                return AppAdapter.serverApi().getReservationFilter(token);
            }
        }.asLiveData();
    }

    /**
     * Plain network request with no caching (saveCallResult is empty); every criterion is
     * forwarded to searchReservations in the same order, with the token read from prefs at call
     * time.
     */
    public LiveData<Resource<SearchReservationsResponse>> getSearchedReservations(
            final Integer serviceId,
            final List<Integer> locationIds,
            final List<Integer> serviceLocationIds,
            final List<Integer> resourceTypeIds,
            final List<Integer> resourceIds,
            final Integer ballMachineOnly,
            final String date,
            final Integer duration,
            final String startTimeFrom,
            final String startTimeTo,
            final Integer hostId,
            final List<Integer> participantsIds,
            final List<String> participantsNames) {
        return new NetworkResource<SearchReservationsResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull SearchReservationsResponse response) {}

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // Returns null, while the details, reserve and cancel requests return an empty
                // string; NetworkResource decides how each is shown.
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SearchReservationsResponse>> createCall() {
                return AppAdapter.serverApi().searchReservations(
                        AppAdapter.prefs().getToken(),
                        serviceId,
                        locationIds,
                        serviceLocationIds,
                        resourceTypeIds,
                        resourceIds,
                        ballMachineOnly,
                        date,
                        duration,
                        startTimeFrom,
                        startTimeTo,
                        hostId,
                        participantsIds,
                        participantsNames
                );
            }
        }.asLiveData();
    }

    /**
     * Takes the same slot parameters as reserve, so the details for a slot and its booking can be
     * requested with identical values; the result is not stored.
     */
    public LiveData<Resource<ReservationDetailsResponse>> getReservationDetails(
            final String token,
            final Integer serviceLocationId,
            final Integer resourceId,
            final Integer resourceTypeId,
            final Integer ballMachine,
            final String date,
            final String startTime,
            final Integer duration,
            final Integer hostId,
            final List<Integer> participantsIds,
            final List<String> participantsNames) {

        return new NetworkResource<ReservationDetailsResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ReservationDetailsResponse response) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReservationDetailsResponse>> createCall() {
                return AppAdapter.serverApi().getReservationDetails(
                        token,
                        serviceLocationId,
                        resourceId,
                        resourceTypeId,
                        ballMachine,
                        date,
                        startTime,
                        duration,
                        hostId,
                        participantsIds,
                        participantsNames);
            }
        }.asLiveData();
    }

    /**
     * Books the slot described by the arguments; the BaseResponse is only handed to the observer,
     * nothing is written locally.
     */
    public LiveData<Resource<BaseResponse>> reserve(
            final String token,
            final Integer serviceLocationId,
            final Integer resourceId,
            final Integer resourceTypeId,
            final Integer ballMachine,
            final String date,
            final String startTime,
            final Integer duration,
            final Integer hostId,
            final List<Integer> participantsIds,
            final List<String> participantsNames) {

        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BaseResponse response) {}

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().reserve(
                        token,
                        serviceLocationId,
                        resourceId,
                        resourceTypeId,
                        ballMachine,
                        date,
                        startTime,
                        duration,
                        hostId,
                        participantsIds,
                        participantsNames);
            }
        }.asLiveData();
    }

    /**
     * Fetches the information for cancelling the event with the given id; the response is passed
     * through without being saved.
     */
    public LiveData<Resource<CancelReservationInfoResponse>> getCancelReservationDetails(
            final String token,
            final Integer eventId) {

        return new NetworkResource<CancelReservationInfoResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull CancelReservationInfoResponse response) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CancelReservationInfoResponse>> createCall() {
                return AppAdapter.serverApi().getCancelReservationInfo(token, eventId);
            }
        }.asLiveData();
    }

    /**
     * Sends the cancellation for the given event id; like the other plain requests it saves
     * nothing.
     */
    public LiveData<Resource<CancelReservationResponse>> cancelReservation(final String token, final Integer eventId) {
        return new NetworkResource<CancelReservationResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull CancelReservationResponse response) {}

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CancelReservationResponse>> createCall() {
                return AppAdapter.serverApi().cancelReservation(token, eventId);
            }
        }.asLiveData();
    }

    /**
     * Turns the chosen filter objects into ids and writes them, with the participants, as one
     * SavedFilterWithParticipants row set; any argument may be null and is then stored as null.
     */
    public LiveData<Object> saveReservationsFilter(
            final ReservationService service,
            final List<ReservationLocation> locations,
            final ReservationDuration duration,
            final ReservationHost host,
            final List<ReservationParticipant> participants,
            final List<ReservationResourceType> resourceTypes,
            final List<ReservationServiceLocation> serviceLocations,
            final List<ReservationResource> resources,
            final Boolean ballMachine,
            final String intervalStart,
            final String intervalEnd) {
        // Emits an empty string once the insert has finished; the value carries no data and only
        // signals completion.
        MutableLiveData<Object> result = new MutableLiveData<>();

        // Runs the conversion and the database insert off the main thread on the networkIO
        // executor.
        appExecutors.networkIO().execute(() -> {
            Integer serviceId = null;
            if (service != null) {
                serviceId = service.getId();
            }

            Integer durationId = null;
            String durationName = null;
            if (duration != null) {
                // Both the value and the name are stored because loadReservationsFilter requires
                // both to match when it looks the duration up again.
                durationId = duration.getValue();
                durationName = duration.getName();
            }

            Integer hostId = null;
            if (host != null) {
                hostId = host.getId();
            }

            // The filter row always uses the fixed id 1L. The helper methods turn a null list into
            // null and an empty list into an empty list, so "nothing chosen" and "not set" stay
            // distinct.
            SavedFilter savedFilter = new SavedFilter(1L, serviceId, getLocationsIds(locations), durationId,
                    durationName, hostId, getRoomTypeIds(resourceTypes), getServiceLocationIds(serviceLocations),
                    getSpecificRoomIds(resources), ballMachine, intervalStart, intervalEnd);

            List<SavedParticipant> savedParticipants = null;
            // A null participant list stays null; otherwise each participant is converted with
            // toSavedParticipant, keeping the list order.
            if (participants != null) {
                savedParticipants = new ArrayList<>(participants.size());
                for (ReservationParticipant participant : participants) {
                    savedParticipants.add(participant.toSavedParticipant());
                }
            }

            SavedFilterWithParticipants savedFilterWithParticipants = new SavedFilterWithParticipants(savedFilter, savedParticipants);

            AppAdapter.database().savedFilterWithParticipantsDao().insert(savedFilterWithParticipants);

            // setValue must be called on the main thread, so the completion value is posted
            // through the mainThread executor.
            appExecutors.mainThread().execute(() -> result.setValue(""));
        });

        return result;
    }

    /**
     * Rebuilds the saved filter as ReservationsFilterSettings by looking up each stored id in the
     * given catalog; ids that are no longer present in the catalog are dropped. Emits null when
     * nothing is saved or the catalog is null.
     */
    public LiveData<ReservationsFilterSettings> loadReservationsFilter(final ReservationFilter filter) {
        MutableLiveData<ReservationsFilterSettings> result = new MutableLiveData<>();

        appExecutors.networkIO().execute(() -> {
            ReservationsFilterSettings settings = new ReservationsFilterSettings();

            // Synchronous DAO read, which is why it runs on the background executor; only the
            // first row returned is used.
            List<SavedFilterWithParticipants> temp = AppAdapter.database().savedFilterWithParticipantsDao().getSavedFilterWithParticipantsTemp();

            SavedFilterWithParticipants savedFilterWithParticipants = null;
            if (temp.size() != 0) {
                savedFilterWithParticipants = temp.get(0);
            }

            // A null value tells the observer there is nothing to restore; returning here skips
            // all matching below.
            if (savedFilterWithParticipants == null || filter == null) {
                appExecutors.mainThread().execute(() -> result.setValue(null));
                return;
            }

            SavedFilter savedFilter = savedFilterWithParticipants.getSavedFilter();
            List<SavedParticipant> savedParticipants = savedFilterWithParticipants.getSavedParticipants();

            // Getting the service from saved filter id and available services list if exist
            ReservationService service = null;
            // The loop does not break, so if the catalog held the same service id twice the last
            // match would be chosen; with no saved service id the service stays null.
            List<ReservationService> services = filter.getServices();
            if (services != null && services.size() != 0) {
                for (ReservationService serviceTemp : services) {
                    if (savedFilter.getServiceId() != null && serviceTemp.getId() == savedFilter.getServiceId()) {
                        service = serviceTemp;
                    }
                }
            }
            settings.setReservationService(service);

            // Getting the locations from saved filter ids and available locations list (if exists)
            List<Integer> locationsIds = savedFilter.getLocationIds();
            List<ReservationLocation> locations = filter.getLocations();
            // A location is restored only if its id was saved and it belongs to the saved service.
            // Example: saved service 3 and ids [5, 7]; location 5 with service 3 is kept and
            // location 7 with service 4 is dropped. With no saved service id the chosen list is
            // set empty.
            if (locationsIds != null && locationsIds.size() != 0 && locations != null && locations.size() != 0) {
                List<ReservationLocation> settingsLocations = new ArrayList<>();
                for (ReservationLocation locationTemp : locations) {
                    if (locationsIds.contains(locationTemp.getId()) && savedFilter.getServiceId() != null && savedFilter.getServiceId().intValue() == locationTemp.getServiceId()) {
                        settingsLocations.add(locationTemp);
                    }
                }
                settings.setChosenLocations(settingsLocations);
            }

            // Getting duration by saved id and name from the service durations, then from the chosen locations
            Integer savedDurationId = savedFilter.getDurationId();
            String savedDurationName = savedFilter.getDurationName();

            // Duration is resolved only when the catalog has a locations list and a duration id
            // was saved; with no resolved service the first search runs over an empty list and
            // falls straight through to the location search.
            if (locations != null && savedDurationId != null) {
                List<ReservationDuration> durations;
                if (settings.getReservationService() != null) {
                    durations = settings.getReservationService().getDurations();
                } else {
                    durations = new ArrayList<>();
                }

                for (ReservationDuration durationTemp : durations) {
                    // A match needs both the saved value and the saved name; TextUtils.equals
                    // treats two null names as equal.
                    if (savedDurationId.equals(durationTemp.getValue()) && TextUtils.equals(savedDurationName, durationTemp.getName())) {
                        settings.setDuration(durationTemp);
                        break;
                    }
                }

                // Fallback: collects the durations of every chosen location, in location order,
                // and takes the first one matching both value and name.
                if (settings.getDuration() == null) {
                    List<ReservationDuration> groupedDurations = new ArrayList<>();

                    List<ReservationLocation> locationsToLook = settings.getChosenLocations();
                    for (ReservationLocation location : locationsToLook) {
                        groupedDurations.addAll(location.getDurations());
                    }

                    for (ReservationDuration durationTemp : groupedDurations) {
                        if (savedDurationId.equals(durationTemp.getValue()) && TextUtils.equals(savedDurationName, durationTemp.getName())) {
                            settings.setDuration(durationTemp);
                            break;
                        }
                    }
                }
            }

            // Getting the host from saved filter and available hosts list (if exists)
            Integer savedHostId = savedFilter.getHostId();
            List<ReservationHost> hosts = filter.getHosts();

            // Unlike the service lookup, the host loop stops at the first matching id.
            if (savedHostId != null && hosts != null && !hosts.isEmpty()) {
                for (ReservationHost hostTemp : hosts) {
                    if (hostTemp.getId() == savedHostId) {
                        settings.setHost(hostTemp);
                        break;
                    }
                }
            }

            // Getting the participants from saved filter and converting from Saved to Adapter model (if exists)
            if (savedParticipants != null && savedParticipants.size() != 0) {
                ArrayList<ReservationParticipant> participants = new ArrayList<>();
                for (SavedParticipant saved : savedParticipants) {
                    participants.add(new ReservationParticipant(saved));
                }
                settings.setParticipants(participants);
            }

            // Getting the resourceTypes from saved filter ids and available resourceTypes list (if exits)
            List<Integer> resourceTypesIds = savedFilter.getRoomTypeIds();
            List<ReservationResourceType> resourceTypes = filter.getResourceTypes();
            // Resource types are matched by id only, with no service check as done for locations;
            // catalog order is kept rather than the saved order.
            if (resourceTypesIds != null && resourceTypesIds.size() != 0 && resourceTypes != null && resourceTypes.size() != 0) {
                List<ReservationResourceType> settingsRoomTypes = new ArrayList<>();
                for (ReservationResourceType roomTypeTemp : resourceTypes) {
                    if (resourceTypesIds.contains(roomTypeTemp.getId())) {
                        settingsRoomTypes.add(roomTypeTemp);
                    }
                }
                settings.setResourceTypes(settingsRoomTypes);
            }

            // Getting the serviceLocations from saved service location ids and available serviceLocations list (if exists)
            List<Integer> serviceLocationsIds = savedFilter.getServiceLocationIds();
            List<ReservationServiceLocation> roomLocations = filter.getServiceLocations();
            // Service locations are restored by id the same way, keeping catalog order.
            if (serviceLocationsIds != null && serviceLocationsIds.size() != 0 && roomLocations != null && roomLocations.size() != 0) {
                List<ReservationServiceLocation> settingsServiceLocations = new ArrayList<>();
                for (ReservationServiceLocation locationTemp : roomLocations) {
                    if (serviceLocationsIds.contains(locationTemp.getId())) {
                        settingsServiceLocations.add(locationTemp);
                    }
                }
                settings.setServiceLocations(settingsServiceLocations);
            }

            // Getting the resources from saved resources ids and available resources list (if exists)
            List<Integer> resourcesIds = savedFilter.getSpecificRoomIds();
            List<ReservationResource> allResources = filter.getResources();
            // Specific resources follow the same id-only matching against the catalog's resources
            // list.
            if (resourcesIds != null && resourcesIds.size() != 0 && allResources != null && allResources.size() != 0) {
                List<ReservationResource> settingsResources = new ArrayList<>();
                for (ReservationResource resourceTemp : allResources) {
                    if (resourcesIds.contains(resourceTemp.getId())) {
                        settingsResources.add(resourceTemp);
                    }
                }
                settings.setSpecificResources(settingsResources);
            }

            // The ball machine flag and the two interval times are copied only when stored, so a
            // null leaves the settings' own default untouched.
            Boolean isBallMachineSelected = savedFilter.getBallMachine();
            if (isBallMachineSelected != null) {
                settings.setBallMachineSelected(isBallMachineSelected);
            }

            // Setting the start time from saved filter
            String savedStartTime = savedFilter.getIntervalStart();
            if (savedStartTime != null) {
                settings.setIntervalStart(savedStartTime);
            }

            // Setting the end time from saved filter
            String savedEndTime = savedFilter.getIntervalEnd();
            if (savedEndTime != null) {
                settings.setIntervalEnd(savedEndTime);
            }

            // The fully built settings are delivered on the main thread as the single emitted
            // value.
            appExecutors.mainThread().execute(() -> result.setValue(settings));
        });

        return result;
    }

    /**
     * Deletes the saved filter and emits a new Object when one was deleted, or null when there was
     * none, so the observer can tell the two cases apart.
     */
    public LiveData<Object> deleteReservationsFilter() {
        MutableLiveData<Object> result = new MutableLiveData<>();

        appExecutors.networkIO().execute(() -> {
            List<SavedFilterWithParticipants> temp = AppAdapter.database().savedFilterWithParticipantsDao().getSavedFilterWithParticipantsTemp();
            SavedFilterWithParticipants savedFilterWithParticipants = null;
            // Only the first saved row is looked at and deleted, matching what
            // loadReservationsFilter reads.
            if (temp.size() != 0) {
                savedFilterWithParticipants = temp.get(0);
            }

            if (savedFilterWithParticipants != null) {
                AppAdapter.database().savedFilterWithParticipantsDao().delete(savedFilterWithParticipants);
                appExecutors.mainThread().execute(() -> result.setValue(new Object()));
            } else {
                appExecutors.mainThread().execute(() -> result.setValue(null));
            }
        });

        return result;
    }

    /**
     * Maps each location to its id in list order; null input gives null and an empty list gives an
     * empty list, which saveReservationsFilter relies on to keep the two cases apart.
     */
    private List<Integer> getLocationsIds(List<ReservationLocation> locations) {
        List<Integer> locationsIds = null;
        if (locations != null) {
            locationsIds = new ArrayList<>(locations.size());
            for (ReservationLocation location : locations) {
                locationsIds.add(location.getId());
            }
        }
        return locationsIds;
    }

    /**
     * Same mapping for resource types, stored in the filter as its room type ids.
     */
    private List<Integer> getRoomTypeIds(List<ReservationResourceType> resourceTypes) {
        List<Integer> roomTypeIds = null;
        if (resourceTypes != null) {
            roomTypeIds = new ArrayList<>(resourceTypes.size());
            for (ReservationResourceType roomType : resourceTypes) {
                roomTypeIds.add(roomType.getId());
            }
        }
        return roomTypeIds;
    }

    /**
     * Same mapping for service locations, preserving order and the null versus empty distinction.
     */
    private List<Integer> getServiceLocationIds(List<ReservationServiceLocation> serviceLocations) {
        List<Integer> serviceLocationIds = null;
        if (serviceLocations != null) {
            serviceLocationIds = new ArrayList<>(serviceLocations.size());
            for (ReservationServiceLocation serviceLocation : serviceLocations) {
                serviceLocationIds.add(serviceLocation.getId());
            }
        }
        return serviceLocationIds;
    }

    /**
     * Same mapping for specific resources, stored as the filter's specific room ids.
     */
    private List<Integer> getSpecificRoomIds(List<ReservationResource> specificRooms) {
        List<Integer> specificRoomIds = null;
        if (specificRooms != null) {
            specificRoomIds = new ArrayList<>(specificRooms.size());
            for (ReservationResource specificRoom : specificRooms) {
                specificRoomIds.add(specificRoom.getId());
            }
        }
        return specificRoomIds;
    }

    /**
     * Fetches the reservation shown on the home screen and, unlike the other NetworkResource
     * requests, writes the response to the database. Note that the API receives its arguments as
     * date, eventId, userId, token, a different order from this method's parameters.
     */
    public LiveData<Resource<ReservationInfoResponseOnHome>> getReservationInfoOnHomeScreen(final String date,
                                                                                        final Integer eventId,
                                                                                        final String token,
                                                                                        final int userId) {

        return new NetworkResource<ReservationInfoResponseOnHome>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ReservationInfoResponseOnHome response) {

                // Existing home screen info is cleared before the new data is saved, so only the
                // latest response is kept; getData is passed on without a null check.
                AppAdapter.database().reservationsDao().clearReservationInfo();
                AppAdapter.database().reservationsDao().saveReservationInfoOnHome(response.getData());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ReservationInfoResponseOnHome>> createCall() {
                return AppAdapter.serverApi().getReservationInfoOnHome(date, eventId, userId, token);
            }

            @Override
            protected String getProgressMessage() {
                // The only request in this class that supplies a visible progress text.
                return "Loading...";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();

    }

    /**
     * Sends the same search criteria as getSearchedReservations to the waitlist confirmation
     * endpoint, reading the token from prefs; nothing from the response is saved.
     */
    public LiveData<Resource<ResourceWaitListResponse>> callResourceWaitListConfirmationAPI(
            final Integer serviceId,
            final List<Integer> locationIds,
            final List<Integer> serviceLocationIds,
            final List<Integer> resourceTypeIds,
            final List<Integer> resourceIds,
            final Integer ballMachineOnly,
            final String date,
            final Integer duration,
            final String startTimeFrom,
            final String startTimeTo,
            final Integer hostId,
            final List<Integer> participantsIds,
            final List<String> participantsNames) {
        return new NetworkResource<ResourceWaitListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ResourceWaitListResponse response) {}

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ResourceWaitListResponse>> createCall() {
                return AppAdapter.serverApi().callResourceWaitListConfirmationAPI(
                        AppAdapter.prefs().getToken(),
                        serviceId,
                        locationIds,
                        serviceLocationIds,
                        resourceTypeIds,
                        resourceIds,
                        ballMachineOnly,
                        date,
                        duration,
                        startTimeFrom,
                        startTimeTo,
                        hostId,
                        participantsIds,
                        participantsNames
                );
            }
        }.asLiveData();
    }
}
