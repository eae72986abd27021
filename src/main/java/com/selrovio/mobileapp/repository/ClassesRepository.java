/*
 * Serves class lists, class details and group-exercise searches as LiveData of Resource, and sends
 * participant, fee, registration and unregistration requests to the server. The cached reads are
 * anonymous NetworkBoundResource subclasses: loadFromDb reads the DAOs from AppAdapter.database(),
 * createCall issues the AppAdapter.serverApi() request with the token from prefs, and
 * saveCallResult writes the response back. Each of these refetches whenever a network is
 * available. The one-shot requests are NetworkResource subclasses with an empty saveCallResult, so
 * their responses are never stored. Both group-exercise methods build their request through
 * getGroupsFromServer, and one yyyy-MM-dd date string is both stored on cached rows and used to
 * look them up.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.ClassInfoResponse;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFeeResponse;
import com.selrovio.mobileapp.data.response.ClassesResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.db.Converters;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ClassesRepository {

    /**
     * Formats request dates as year-month-day. The same string is stamped on saved rows and used
     * in the lookups, so saving and loading must both use this format.
     */
    private static final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static final SimpleDateFormat CLASS_INFO_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);

    /**
     * These executors are handed to every resource built here, and each repository instance
     * creates its own set in the constructor.
     */
    private final AppExecutors appExecutors;

    public ClassesRepository() {
        appExecutors = new AppExecutors();
    }

    /**
     * Returns classes filtered by any mix of location ids and category. Either filter may be null,
     * and the same nulls are passed on to the server call.
     */
    public LiveData<Resource<List<com.selrovio.mobileapp.data.Class>>> getClassesList(@Nullable Integer[] locationId, @Nullable Integer categoryId) {
        return new NetworkBoundResource<List<com.selrovio.mobileapp.data.Class>, ClassesResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ClassesResponse item) {
                // Saves the full server list whatever the filters were, so filtering happens only
                // on the read side in loadFromDb.
                AppAdapter.database().classesDao().saveClasses(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<com.selrovio.mobileapp.data.Class> data) {
                // Ignores the cached data. While online, every request refetches; offline, only
                // the cached result is served.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<com.selrovio.mobileapp.data.Class>> loadFromDb() {
                // Chooses one of four cases by which filters are null. With neither filter, the
                // DAO returns a plain list, which is wrapped in a MutableLiveData holding that
                // single snapshot, so later database changes are not followed. Category-only uses
                // the DAO's LiveData directly, and the two location cases go through
                // getClassesFromDB.
                if (locationId == null && categoryId == null) {
                    MutableLiveData<List<com.selrovio.mobileapp.data.Class>> liveData = new MutableLiveData<>();
                    liveData.setValue(AppAdapter.database().classesDao().getClasses());
                    return liveData;
                } else if (locationId == null) {
                    return AppAdapter.database().classesDao().getClassesWithCategory(categoryId);
                } else if (categoryId == null) {
                    return getClassesFromDB(locationId);
                } else {
                    return getClassesFromDB(locationId, categoryId);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClassesResponse>> createCall() {
                // Reads the token from prefs at the moment the call is created.
                return AppAdapter.serverApi().getClasses(AppAdapter.prefs().getToken(), categoryId, locationId);
            }

        }.asLiveData();
    }

    /**
     * Merges the classes of every given location into one list. For each id, the DAO result is
     * narrowed to classes whose own location list contains that id. The survivors go into a
     * HashSet, so a class found under two ids is kept once, as judged by Class equality. Example:
     * ids {3, 5} and a class at [3, 5] yield that class once. The set drops the DAO's ordering.
     * locationId must be non-null, and an empty array gives an empty list. setValue requires the
     * main thread.
     */
    public MutableLiveData<List<com.selrovio.mobileapp.data.Class>> getClassesFromDB(Integer[] locationId) {
        Set<com.selrovio.mobileapp.data.Class> list = new HashSet<>();
        for (Integer l : locationId) {
            if (AppAdapter.database().classesDao().getClassesWithLocation(l) != null)
                if (!AppAdapter.database().classesDao().getClassesWithLocation(l).isEmpty()) {
                    List<com.selrovio.mobileapp.data.Class> classesWithLocation = AppAdapter.database().classesDao().getClassesWithLocation(l);

                    if (classesWithLocation.size() > 0) {
                        Iterator<com.selrovio.mobileapp.data.Class> itr = classesWithLocation.iterator();
                        while (itr.hasNext()) {
                            // Drops any row whose location list lacks l, so only true members of
                            // that location survive, whatever the query matched.
                            if (!itr.next().getLocation().contains(l)) {
                                itr.remove();
                            }
                        }
                    }
                    list.addAll(classesWithLocation);
                }
        }
        MutableLiveData<List<com.selrovio.mobileapp.data.Class>> liveData = new MutableLiveData<>();
        liveData.setValue(new ArrayList<>(list));
        return liveData;
    }

    /**
     * Does the same merge as the single-filter overload, but filters each per-location result
     * twice: first by location membership, then by the class's category list containing
     * categoryId. A class must pass both passes to be added. Example: for location 3 and category
     * 2, a class with locations [3] and categories [1] survives the first pass and is removed by
     * the second.
     */
    public MutableLiveData<List<com.selrovio.mobileapp.data.Class>> getClassesFromDB(Integer[] locationId, Integer categoryId) {
        Set<com.selrovio.mobileapp.data.Class> list = new HashSet<>();
        for (Integer l : locationId) {
            if (AppAdapter.database().classesDao().getClasses(l, categoryId) != null)
                if (!AppAdapter.database().classesDao().getClasses(l, categoryId).isEmpty()) {
                    List<com.selrovio.mobileapp.data.Class> classesWithLocation = AppAdapter.database().classesDao().getClasses(l, categoryId);
                    if (classesWithLocation.size() > 0) {
                        Iterator<com.selrovio.mobileapp.data.Class> itr = classesWithLocation.iterator();
                        while (itr.hasNext()) {
                            if (!itr.next().getLocation().contains(l)) {
                                itr.remove();
                            }
                        }
                    }

                    if (classesWithLocation.size() > 0) {
                        Iterator<com.selrovio.mobileapp.data.Class> itr = classesWithLocation.iterator();
                        while (itr.hasNext()) {
                            if (!itr.next().getCategory().contains(categoryId)) {
                                itr.remove();
                            }
                        }
                    }
                    list.addAll(classesWithLocation);
                }
        }
        MutableLiveData<List<com.selrovio.mobileapp.data.Class>> liveData = new MutableLiveData<>();
        liveData.setValue(new ArrayList<>(list));
        return liveData;
    }

    /**
     * Builds the group-exercise search request. Scalar filters go into a string map along with the
     * token and date. Blank time bounds and a null category or instructor are left out of the map
     * instead of being sent empty. The class and location lists become id arrays, or null when the
     * list is null or empty; for example, locations with ids 4 and 7 are sent as {4, 7}.
     */
    private LiveData<ApiResponse<GroupsExResponse>> getGroupsFromServer(Date date, String startTimeBegin,
                                                                        String startTimeEnd, Integer categoryId, List<com.selrovio.mobileapp.data.Class> classes,
                                                                        Integer instructorId, List<Location> locations, Integer pageLimit, Integer pageNo) {

        // A null date fails here, before any request is built.
        String dateStr = GROUP_EX_DATE.format(date);
        Map<String, String> map = new HashMap<>();
        map.put("access_token", AppAdapter.prefs().getToken());
        map.put("date", dateStr);

        if (!TextUtil.isEmpty(startTimeBegin)) {
            map.put("startTimeBegin", startTimeBegin);
        }
        if (!TextUtil.isEmpty(startTimeEnd)) {
            map.put("startTimeEnd", startTimeEnd);
        }

        if (categoryId != null) {
            // Concatenation turns the Integer into its decimal text, so 12 becomes "12".
            map.put("category", categoryId + "");
        }

        if (instructorId != null) {
            map.put("instructor", instructorId + "");
        }

        Integer[] classIds = null;
        if (classes != null && !classes.isEmpty()) {
            classIds = new Integer[classes.size()];
            for (int i = 0; i < classes.size(); i++) {
                classIds[i] = classes.get(i).getId();
            }
        }

        Integer[] location = null;

        if (locations != null && !locations.isEmpty()) {
            location = new Integer[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                location[i] = locations.get(i).getId();
            }
        }

        return AppAdapter.serverApi().searchGroupEx(pageLimit, pageNo, map, location, classIds);
    }

    /**
     * Runs the same group search as getData but never touches the cache. Because saveCallResult is
     * empty, each call goes to the server and the result is only delivered. It asks for progress
     * to be shown, with a null message.
     */
    public LiveData<Resource<GroupsExResponse>> getDataN(Date date, String startTimeBegin, String startTimeEnd,
                                                         Integer categoryId, List<com.selrovio.mobileapp.data.Class> classes, Integer instructorId,
                                                         List<Location> locationsId, Integer pageLimit, Integer pageNo) {
        return new NetworkResource<GroupsExResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull GroupsExResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GroupsExResponse>> createCall() {
                return getGroupsFromServer(date, startTimeBegin, startTimeEnd, categoryId, classes, instructorId,
                        locationsId, pageLimit, pageNo);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Loads details for one class on one day. The date is formatted once, so the save, load and
     * request steps all use the identical key.
     */
    public LiveData<Resource<ClassInfo>> getClassInfoResponse(int classId, Date date) {
        String dateStr = GROUP_EX_DATE.format(date);
        return new NetworkBoundResource<ClassInfo, ClassInfoResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ClassInfoResponse item) {
                if (item.getData() != null) {
                    // Stamps the request date onto the stored record so that loadFromDb, which
                    // looks up by classId and dateStr, finds it. A null payload saves nothing and
                    // leaves any earlier row as it was.
                    item.getData().setDate(dateStr);
                    AppAdapter.database().classInfoDao().saveClassInfo(item.getData());
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable ClassInfo data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<ClassInfo> loadFromDb() {
                return AppAdapter.database().classInfoDao().getClassInfo(classId, dateStr);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClassInfoResponse>> createCall() {
                return AppAdapter.serverApi().getClassInfo(AppAdapter.prefs().getToken(), classId, dateStr);
            }
        }.asLiveData();
    }

    /**
     * Returns a cached group-exercise search. Location ids are extracted up front, so the save
     * step and the lookup see the same list. A null locations list means no location filter.
     */
    public LiveData<Resource<List<GroupEx>>> getData(@NonNull Date date, String startTimeBegin, String startTimeEnd,
                                                     Integer categoryId, List<com.selrovio.mobileapp.data.Class> classes, Integer instructorId,
                                                     List<Location> locations, Integer pageLimit, Integer pageNo) {

        String dateStr = GROUP_EX_DATE.format(date);
        List<Integer> locationIds = new ArrayList<>();
        if (locations != null) {
            for (Location loc : locations) {
                locationIds.add(loc.getId());
            }
        }

        return new NetworkBoundResource<List<GroupEx>, GroupsExResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull GroupsExResponse item) {
                // Stores only a successful, non-empty response. A failed or empty one leaves the
                // groups already cached for that date unchanged.
                if (item.isSuccessFull()) {
                    List<GroupEx> data = item.getData();
                    if (data != null && !data.isEmpty()) {
                        for (GroupEx ex : item.getData()) {
                            // Tags each group with the query date and the location id list, the
                            // fields that loadFromDb filters on. Every group in the batch
                            // references the same list instance.
                            ex.setDate(dateStr);
                            ex.setLocationsIds(locationIds);
                        }
                        AppAdapter.database().groupExDao().saveGroups(data);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<GroupEx> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<GroupEx>> loadFromDb() {
                // With no location filter, returns every cached group for the date. Otherwise the
                // ids are passed in the string form produced by Converters.integersToString, so
                // the lookup compares against that encoding.
                if (locationIds.isEmpty()) {
                    return AppAdapter.database().groupExDao().getGroups(dateStr);
                } else {
                    String integersToString = Converters.integersToString(locationIds);
                    return AppAdapter.database().groupExDao().getGroups(dateStr, integersToString);
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<GroupsExResponse>> createCall() {
                // Sends the original Location list to the server, while the cache side uses the
                // extracted id list.
                return getGroupsFromServer(date, startTimeBegin, startTimeEnd, categoryId, classes, instructorId,
                        locations, pageLimit, pageNo);
            }
        }.asLiveData();
    }


    /**
     * Looks up participants over the network only. The server call takes eventKey before eventId,
     * the reverse of this method's parameter order.
     */
    public LiveData<Resource<EventParticipantResponse>> getClassParticipants(String token, Integer eventId, String eventKey) {
        return new NetworkResource<EventParticipantResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EventParticipantResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EventParticipantResponse>> createCall() {
                return AppAdapter.serverApi().getClassParticipants(token, eventKey, eventId);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Fetches the fee for dropping a registration. Nothing is cached, and the date string is
     * passed as given, without going through the yyyy-MM-dd formatter.
     */
    public LiveData<Resource<ClassUnregistrationFeeResponse>> getClassUnregistrationFee(String token, Integer userId,
                                                                                        Integer registrationId, String date) {
        return new NetworkResource<ClassUnregistrationFeeResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ClassUnregistrationFeeResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ClassUnregistrationFeeResponse>> createCall() {
                return AppAdapter.serverApi().getClassUnregistrationFee(token, userId, registrationId, date);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Submits a registration for the listed users and forwards the payment fields unchanged. The
     * response is delivered but not stored, and progress is shown.
     */
    public LiveData<Resource<BaseResponse>> registerForClass(String token, Integer eventId, String groupEventId,
                                                             List<Integer> userIds, String payment, Integer creditCardId, String fees, String googlePayToken, String cardConnectToken) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().registerForClass(token, eventId, groupEventId, userIds, payment,
                        creditCardId, fees, googlePayToken, cardConnectToken);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Cancels a registration using the same user, registration and date arguments as
     * getClassUnregistrationFee. Like the other one-shot requests, it caches nothing.
     */
    public LiveData<Resource<BaseResponse>> unregisterForClass(String token, Integer userId,
                                                               Integer registrationId, String date) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().unregisterForClass(token, userId, registrationId, date);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

}
