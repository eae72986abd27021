/*
 * Loads programs, program details, class lists and participants from the server and registers
 * users for programs, exposing each result as LiveData of Resource. Plain server calls go through
 * NetworkResource, and some of them also write their response through the program DAO.
 * getProgramInfo and getProgramClassList use NetworkBoundResource instead: they read from the
 * local database in loadFromDb and decide in shouldFetch, based only on connectivity, whether to
 * call the server. getPrograms also maps the response wrapper down to the bare program list. The
 * one AppExecutors made in the constructor is shared by every request built here.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.ProgramClassListResponse;
import com.selrovio.mobileapp.data.response.ProgramInfoResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.data.response.ProgramsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class ProgramsRepository {

    /**
     * Shared by every NetworkResource and NetworkBoundResource this repository creates.
     */
    private final AppExecutors appExecutors;

    public ProgramsRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * Returns the programs for a location and category as a plain list. The server response is
     * stored through savePrograms, and the mapping function below converts the wrapper type to
     * List<Program>.
     */
    public LiveData<Resource<List<Program>>> getPrograms(String token, Integer locationId,
                                                         Integer categoryId) {

        return Transformations.map(
                new NetworkResource<ProgramsResponse>(appExecutors) {

                    @Override
                    protected void saveCallResult(@NonNull ProgramsResponse item) {
                        // Stores the list taken from the response; the mapped result below is
                        // built from the response itself, not read back from the database.
                        AppAdapter.database().programDao().savePrograms(item.getData());
                    }

                    /**
                     * Called to create the API call.
                     *
                     * @return LiveData of ApiResponse containing the resulting object
                     */
                    @NonNull
                    @Override
                    protected LiveData<ApiResponse<ProgramsResponse>> createCall() {
                        return AppAdapter.serverApi()
                                .getPrograms(token, locationId, categoryId);
                    }

                    @Override
                    protected boolean shouldShowProgress() {
                        // No progress is shown for this list request, so the message below is
                        // null.
                        return false;
                    }

                    @Override
                    protected String getProgressMessage() {
                        return null;
                    }

                }.asLiveData(), models -> {
                    // Converts each state of the wrapper Resource into the same state for the
                    // program list. Errors keep their message, success unwraps getData() from the
                    // response, and loading passes on the progress message. For example, a SUCCESS
                    // whose response holds three programs becomes a SUCCESS holding that
                    // three-item list.
                    switch (models.status) {
                        case ERROR:
                            return Resource.error(models.errorMessage);

                        case SUCCESS:
                            return Resource.success(models.data.getData());

                        case LOADING:
                            return Resource.loading(models.progressMessage);
                    }

                    // Reached only when the status matches none of the three cases, in which case
                    // the mapped LiveData emits null instead of a Resource. A null status never
                    // gets here, because a switch on a null enum throws NullPointerException.
                    return null;
                });
    }

    /**
     * locationsIds is varargs: a call with no ids passes an empty array, and the array is handed
     * to the server API as it stands. The full ProgramSearchResponse is returned, and its data is
     * also saved through saveProgramsSearched.
     */
    public LiveData<Resource<ProgramSearchResponse>> searchPrograms(String token, Integer categoryId, Integer age, Integer instructorId,
                                                                    Integer programId, Integer... locationsIds) {

        return new NetworkResource<ProgramSearchResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ProgramSearchResponse item) {
                AppAdapter.database().programDao().saveProgramsSearched(item.getData());
            }

            @Override
            protected String getProgressMessage() {
                // Unlike the other requests here, the search shows a localized message taken from
                // the string resources.
                return AppAdapter.resources().getString(R.string.searching_for_programs);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramSearchResponse>> createCall() {
                return AppAdapter.serverApi().searchPrograms(token, categoryId, age, instructorId,
                        programId, locationsIds);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

        }.asLiveData();
    }

    /**
     * Backs program details with the database copy stored under programId and refreshes it from
     * the server when the device reports a network connection.
     */
    public LiveData<Resource<ProgramInfo>> getProgramInfo(String token, Integer programId) {

        return new NetworkBoundResource<ProgramInfo, ProgramInfoResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ProgramInfoResponse item) {
                AppAdapter.database().programDao().saveProgramInfo(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable ProgramInfo data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            @NonNull
            protected LiveData<ProgramInfo> loadFromDb() {
                // Looks up the same programId that createCall sends to the server.
                return AppAdapter.database().programDao().findProgramInfoById(programId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramInfoResponse>> createCall() {
                return AppAdapter.serverApi().getProgramInfo(token, programId);
            }

        }.asLiveData();
    }

    /**
     * Participants are fetched on each call and never cached, since saveCallResult is empty; only
     * observers of the returned LiveData see them.
     */
    public LiveData<Resource<EventParticipantResponse>> getProgramParticipants(String token,
                                                                               Integer programId) {

        return new NetworkResource<EventParticipantResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull EventParticipantResponse item) {
            }

            /**
             * Called to create the API call.
             *
             * @return LiveData of ApiResponse containing the resulting object
             */
            @NonNull
            @Override
            protected LiveData<ApiResponse<EventParticipantResponse>> createCall() {
                return AppAdapter.serverApi().getProgramParticipants(token, programId);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

        }.asLiveData();
    }

    public LiveData<Resource<ProgramClassList>> getProgramClassList(String token, Integer programId) {

        return new NetworkBoundResource<ProgramClassList, ProgramClassListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ProgramClassListResponse item) {

                // The response holds only the classes, so they are wrapped in a ProgramClassList
                // keyed by programId. loadFromDb looks the list up by that same programId, so both
                // ids must stay the same or the saved list will never be found.
                ProgramClassList list = new ProgramClassList();
                list.setItemId(programId);
                list.setClasses(item.getData());

                AppAdapter.database().programDao().saveProgramClassList(list);

            }

            @Override
            protected boolean shouldFetch(@Nullable ProgramClassList data) {
                // Same connectivity-only rule as getProgramInfo: cached or not, a connection means
                // a fetch.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @Override
            @NonNull
            protected LiveData<ProgramClassList> loadFromDb() {
                // Reads the list saved under programId by saveCallResult above.
                return AppAdapter.database().programDao().findProgramClassListById(programId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramClassListResponse>> createCall() {
                return AppAdapter.serverApi().getProgramClassList(token, programId);
            }

        }.asLiveData();
    }

    /**
     * Registers every user in userIds for programId in a single request. The payment option, card
     * id, shift id and both payment tokens are forwarded exactly as given, so the caller decides
     * which of them apply. Progress is shown with a null message, and nothing is stored locally.
     */
    public LiveData<Resource<BaseResponse>> registerForProgram(String token,
                                                               Integer programId,
                                                               List<Integer> userIds,
                                                               String paymentOption,
                                                               Integer creditCardId,
                                                               String shiftId,
                                                               String googlePayToken,
                                                               String cardConnectToken) {

        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi()
                        .registerForProgram(token, programId, userIds, paymentOption, creditCardId,
                                shiftId, googlePayToken, cardConnectToken);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

        }.asLiveData();
    }

    /**
     * Makes the same server call as getProgramInfo and saves its data the same way, but as a plain
     * NetworkResource. It therefore skips the database read and the connectivity check, and it
     * returns the raw ProgramInfoResponse instead of ProgramInfo.
     */
    public LiveData<Resource<ProgramInfoResponse>> getProgramInfoForUnitTesting(String token,
                                                                                Integer programId) {

        return new NetworkResource<ProgramInfoResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull ProgramInfoResponse item) {
                // Writes through the same DAO method as getProgramInfo, so this call also replaces
                // the cached info that getProgramInfo serves.
                AppAdapter.database().programDao().saveProgramInfo(item.getData());
            }

            /**
             * Called to create the API call.
             *
             * @return LiveData of ApiResponse containing the resulting object
             */
            @NonNull
            @Override
            protected LiveData<ApiResponse<ProgramInfoResponse>> createCall() {
                return AppAdapter.serverApi().getProgramInfo(token, programId);
            }

            @Override
            protected boolean shouldShowProgress() {
                // Unlike getProgramInfo, this variant asks for progress, though with a null
                // message.
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

        }.asLiveData();
    }
}
