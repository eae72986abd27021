/*
 * Loads the location list for a report type through an anonymous NetworkBoundResource. The list is
 * read back from the location DAO, refetched whenever the network is reachable, and replaced
 * wholesale on each successful response. The number of saved locations is also written to
 * preferences.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.LocationsListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class LocationRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<List<Location>>> loadLocations(String bearToken, int reportType) {
        return new NetworkBoundResource<List<Location>, LocationsListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull LocationsListResponse item) {
                // The clear runs before the save, so the table holds only the rows from the latest
                // response. Because of this, the count written next matches the table.
                AppAdapter.database().locationDao().clearTable();
                AppAdapter.database().locationDao().saveLocations(item.getData());
                // Stores the size of the list just saved. For example, a response with 5 locations
                // records 5, and an empty list records 0.
                AppAdapter.prefs().setLocationsCount(item.getData().size());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Location> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<Location>> loadFromDb() {
                // Returns every stored row. reportType filters only the server request, not this
                // query.
                return AppAdapter.database().locationDao().getAll();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LocationsListResponse>> createCall() {
                return AppAdapter.serverApi().getLocationsList(bearToken, reportType);
            }
        }.asLiveData();
    }
}
