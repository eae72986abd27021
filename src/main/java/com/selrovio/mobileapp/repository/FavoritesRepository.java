/*
 * Reads and updates a user's favorite locations and favorite classes. The two get methods cache
 * the server lists per user through NetworkBoundResource, refreshing whenever the network is
 * available and reading that user's rows from the database; the two update methods send new
 * favorites through NetworkResource with a progress indicator and store nothing. An update does
 * not change the cached rows by itself; they change when a get method next saves a fresh server
 * list.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.FavoriteClassResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

import timber.log.Timber;

public class FavoritesRepository {
    private final AppExecutors appExecutors;

    public FavoritesRepository() {
        appExecutors = new AppExecutors();
    }

    /**
     * Sends the given location ids for the user; with no ids the varargs arrive as a zero-length
     * array.
     */
    public LiveData<Resource<FavoriteLocationResponse>> updateFavoriteLocations(String token, int userId, Integer... locations) {
        return new NetworkResource<FavoriteLocationResponse>(appExecutors) {
            @Override
            protected String getProgressMessage() {
                // Progress is shown with an empty message, where the class repository passes null.
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull FavoriteLocationResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteLocationResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().updateFavoriteLocations(token, userId, locations);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<FavoriteLocation>>> getFavoriteLocations(String token, int userId) {
        return new NetworkBoundResource<List<FavoriteLocation>, FavoriteLocationResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull FavoriteLocationResponse item) {
                // A null list skips both the clear and the save, so a response without data keeps
                // the old cached favorites.
                List<FavoriteLocation> data = item.getData();
                if (data != null) {
                    for (FavoriteLocation favoriteLocation : data) {
                        // Each row is tagged with the user id first, because the clear, the stored
                        // rows and loadFromDb are all keyed by it.
                        favoriteLocation.setUserId(userId);
                    }
                    // Only this user's rows are removed before the save, so other users' cached
                    // favorites stay.
                    AppAdapter.database().favoriteLocationDao().clearTable(userId);
                    AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(data);
                }

            }

            @Override
            protected boolean shouldFetch(@Nullable List<FavoriteLocation> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<FavoriteLocation>> loadFromDb() {
                return AppAdapter.database().favoriteLocationDao().getFavoriteLocations(userId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteLocationResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().getFavoriteLocations(token, userId);
            }
        }.asLiveData();
    }

    /**
     * Sends the given event ids as the user's favorite classes, taking a List where the location
     * update takes varargs.
     */
    public LiveData<Resource<FavoriteClassResponse>> updateFavoriteClasses(String token, int userId, List<Integer> eventIds) {
        return new NetworkResource<FavoriteClassResponse>(appExecutors) {
            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull FavoriteClassResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteClassResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().updateFavoriteClasses(token, userId, eventIds);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<FavoriteClass>>> getFavoriteClasses(String token, int userId) {
        return new NetworkBoundResource<List<FavoriteClass>, FavoriteClassResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull FavoriteClassResponse item) {
                // Same save rule as for locations: nothing happens on null data, otherwise rows
                // are tagged with the user id, that user's old rows are cleared, then the new list
                // is written.
                List<FavoriteClass> data = item.getData();
                if (data != null) {
                    for (FavoriteClass favoriteClass : data) {
                        favoriteClass.setUserId(userId);
                    }
                    AppAdapter.database().favoriteClassDao().clearTable(userId);
                    AppAdapter.database().favoriteClassDao().saveFavoriteClasses(data);
                }

            }

            @Override
            protected boolean shouldFetch(@Nullable List<FavoriteClass> data) {
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<FavoriteClass>> loadFromDb() {
                // Returns only the rows tagged with this user id by the save step above.
                return AppAdapter.database().favoriteClassDao().getFavoriteClasses(userId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteClassResponse>> createCall() {
                Timber.d("create call");
                return AppAdapter.serverApi().getFavoriteClasses(token, userId);
            }
        }.asLiveData();
    }
}
