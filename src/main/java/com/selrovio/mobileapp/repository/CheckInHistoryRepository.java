/*
 * Serves check-in data for the selected profile: a locally stored list of filter locations, a page
 * of check-in history, and a request to email a report. Locations go through NetworkBoundResource,
 * which reads the dao and refreshes from the server whenever the device is online, writing the
 * response data back through the same dao. History and report requests use NetworkResource, store
 * nothing, and supply localized progress text.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.data.response.CheckInLocationsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class CheckInHistoryRepository {
    private final AppExecutors mAppExecutors;

    public CheckInHistoryRepository() {
        this.mAppExecutors = new AppExecutors();
    }

    /**
     * Observers read dao rows. A server refresh changes those rows only through saveCallResult.
     */
    public LiveData<Resource<List<CheckInLocation>>> getAllFilterLocations() {
        return new NetworkBoundResource<List<CheckInLocation>, CheckInLocationsResponse>(mAppExecutors) {

            @Override
            protected boolean shouldFetch(@Nullable List<CheckInLocation> data) {
                // The stored data plays no part in this decision. When a network is available, a
                // fetch runs even if locations are already stored; when offline, the stored list
                // is all that is used.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<CheckInLocation>> loadFromDb() {
                return AppAdapter.database().checkInLocationsDao().getAllLocations();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckInLocationsResponse>> createCall() {
                return AppAdapter.serverApi().getCheckInLocations(AppAdapter.prefs().getToken());
            }

            @Override
            protected void saveCallResult(@NonNull CheckInLocationsResponse item) {
                // Only the list inside the response is stored, not the response wrapper.
                AppAdapter.database().checkInLocationsDao().saveLocations(item.getData());
            }
        }.asLiveData();
    }


    /**
     * limit and offset are passed as strings for paging. For example, limit "20" with offset "40"
     * skips the first forty rows. The trailing location ids arrive as an Integer array, and
     * calling with none gives an empty array.
     */
    public LiveData<Resource<CheckInHistoryResponse>> getCheckInHistory(final String dateFrom, final String dateTo, final String limit, final String offset, final Integer... locationsId) {
        return new NetworkResource<CheckInHistoryResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull CheckInHistoryResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckInHistoryResponse>> createCall() {
                // This call uses the selected profile id, not the profile id used for password
                // changes, so the history follows whichever profile is currently chosen.
                return AppAdapter.serverApi().getCheckInHistory(AppAdapter.prefs().getToken(), "" + AppAdapter.prefs().getSelectedProfileId(), dateFrom, dateTo, limit, offset, locationsId);
            }

            @Override
            protected String getProgressMessage() {
                // The progress text comes from string resources, so it follows the device locale.
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }
        }.asLiveData();
    }

    /**
     * Takes the same date range and location id varargs as getCheckInHistory, plus the emailTo
     * recipient.
     */
    public LiveData<Resource<BaseResponse>> sendCheckInReport(final String dateFrom, final String dateTo, final String emailTo, final Integer... locationsId) {
        return new NetworkResource<BaseResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Like the history call, this reads the token and the selected profile id from
                // preferences only when the call is created.
                return AppAdapter.serverApi().sendReportTo(AppAdapter.prefs().getToken(), "" + AppAdapter.prefs().getSelectedProfileId(), dateFrom, dateTo, emailTo, locationsId);
            }

            @Override
            protected String getProgressMessage() {
                // The text differs from the history call's loading message, so the user can tell a
                // send from a load.
                return AppAdapter.resources().getString(R.string.sending);
            }
        }.asLiveData();
    }
}
