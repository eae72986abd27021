/*
 * Keeps a club's favorite locations and favorite classes for the UI. It sends changes to
 * FavoritesRepository, fetches lists from it, and republishes each request's Resource states
 * through a MediatorLiveData for that kind of request. Each request method adds the repository's
 * LiveData as a source, forwards loading states, and detaches the source on success or error. A
 * class update chains into a new fetch, so observers of mFavoriteClassesData see the update's
 * loading state, then the fetch's loading state, then the refreshed list. The parse methods turn
 * the plain mFavoriteLocations and mFavoriteClasses lists, written through the MutableLiveData
 * their getters return, into full records read from the local database by id.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.FavoriteClassResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.FavoritesRepository;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FavoritesViewModel extends ViewModel {
    private final FavoritesRepository mFavoritesRepository = new FavoritesRepository();

    /**
     * Carries the states of the latest favorite-location update request.
     */
    private final MediatorLiveData<Resource<FavoriteLocationResponse>> mSendFavoriteLocationsData = new MediatorLiveData<>();
    /**
     * Carries the states of the latest request for the club's favorite locations.
     */
    private final MediatorLiveData<Resource<List<FavoriteLocation>>> mReceivedFavoriteLocationsData = new MediatorLiveData<>();
    /**
     * Input to parseFavoriteLocations. Each new value starts a new database lookup.
     */
    private final MutableLiveData<List<FavoriteLocation>> mFavoriteLocations = new MutableLiveData<>();
    /**
     * Fed first by the class update and then by the follow-up fetch, so its value can be a state
     * from either request.
     */
    private final MediatorLiveData<Resource<List<FavoriteClass>>> mFavoriteClassesData = new MediatorLiveData<>();
    /**
     * Input to parseFavoriteClasses. Each new value starts a new database lookup.
     */
    private final MutableLiveData<List<FavoriteClass>> mFavoriteClasses = new MutableLiveData<>();

    /**
     * The ids are passed to the repository as a vararg array. When no ids are given, the array is
     * empty, not null.
     */
    @MainThread
    public void updateFavoriteLocations(String token, int clubId, Integer... favoriteLocationIds) {
        Timber.d("updateFavoriteLocations");
        final LiveData<Resource<FavoriteLocationResponse>> load = mFavoritesRepository.updateFavoriteLocations(token, clubId, favoriteLocationIds);
        mSendFavoriteLocationsData.addSource(load, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mSendFavoriteLocationsData.removeSource(load);
                        // A success with null data publishes nothing, so observers stay on the
                        // last loading state.
                        if (resource.data != null) {
                            mSendFavoriteLocationsData.setValue(Resource.success(resource.data));
                        }
                        break;

                    case LOADING:
                        mSendFavoriteLocationsData.setValue(Resource.loading(resource.progressMessage));
                        break;

                    case ERROR:
                        mSendFavoriteLocationsData.removeSource(load);
                        mSendFavoriteLocationsData.setValue(Resource.error(resource.errorMessage));
                        break;
                }
            }
        });
    }

    public void getFavoriteLocations(String token, int clubId) {
        Timber.d("getFavoriteLocations");
        final LiveData<Resource<List<FavoriteLocation>>> load = mFavoritesRepository.getFavoriteLocations(token, clubId);
        mReceivedFavoriteLocationsData.addSource(load, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        mReceivedFavoriteLocationsData.removeSource(load);
                        if (response.data != null) {
                            mReceivedFavoriteLocationsData.setValue(Resource.success(response.data));
                        }
                        break;

                    case LOADING:
                        mReceivedFavoriteLocationsData.setValue(Resource.loading(response.progressMessage));
                        break;

                    case ERROR:
                        mReceivedFavoriteLocationsData.removeSource(load);
                        mReceivedFavoriteLocationsData.setValue(Resource.error(response.errorMessage));
                        break;
                }
            }
        });
    }

    @MainThread
    public void updateFavoriteClasses(String token, int clubId, List<Integer> favoriteClassIds) {
        Timber.d("updateFavoriteClasses");
        final LiveData<Resource<FavoriteClassResponse>> load = mFavoritesRepository.updateFavoriteClasses(token, clubId, favoriteClassIds);
        // The update's own success response is never published on this mediator. Only its loading
        // and error states are published.
        mFavoriteClassesData.addSource(load, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mFavoriteClassesData.removeSource(load);
                        if (resource.data != null) {
                            // Starts the fetch, which adds a second source to the same mediator
                            // and later publishes the refreshed list. A success with null data
                            // ends the flow with nothing published.
                            getFavoriteClasses(token, clubId);
                        }
                        break;

                    case LOADING:
                        mFavoriteClassesData.setValue(Resource.loading(resource.progressMessage));
                        break;

                    case ERROR:
                        mFavoriteClassesData.removeSource(load);
                        mFavoriteClassesData.setValue(Resource.error(resource.errorMessage));
                        break;
                }
            }
        });
    }

    /**
     * Private and called only as the second step of updateFavoriteClasses, after the server has
     * accepted the change.
     */
    private void getFavoriteClasses(String token, int clubId) {
        Timber.d("getFavoriteClasses");
        final LiveData<Resource<List<FavoriteClass>>> load = mFavoritesRepository.getFavoriteClasses(token, clubId);
        mFavoriteClassesData.addSource(load, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        mFavoriteClassesData.removeSource(load);
                        if (response.data != null) {
                            mFavoriteClassesData.setValue(Resource.success(response.data));
                        }
                        break;

                    case LOADING:
                        mFavoriteClassesData.setValue(Resource.loading(response.progressMessage));
                        break;

                    case ERROR:
                        mFavoriteClassesData.removeSource(load);
                        mFavoriteClassesData.setValue(Resource.error(response.errorMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<FavoriteLocationResponse>> getSendFavoriteLocationsData() {
        return mSendFavoriteLocationsData;
    }

    public MediatorLiveData<Resource<List<FavoriteLocation>>> getReceivedFavoriteLocationsData() {
        return mReceivedFavoriteLocationsData;
    }

    public MutableLiveData<List<FavoriteLocation>> getFavoriteLocations() {
        return mFavoriteLocations;
    }

    public MediatorLiveData<Resource<List<FavoriteClass>>> getFavoriteClassesData() {
        return mFavoriteClassesData;
    }

    public MutableLiveData<List<FavoriteClass>> getFavoriteClasses() {
        return mFavoriteClasses;
    }

    /**
     * Each new value of mFavoriteLocations becomes a database query for the matching location ids,
     * and switchMap drops the previous query's LiveData. For example, favorites for locations 4
     * and 9 produce a query for ids [4, 9]. Each call returns a new LiveData.
     */
    public LiveData<List<Location>> parseFavoriteLocations() {
        return Transformations.switchMap(mFavoriteLocations, favoriteLocations -> {
            List<Integer> locationIds = new ArrayList<>();
            // The list must not be null. An empty list produces an empty id array.
            for (FavoriteLocation location : favoriteLocations) {
                locationIds.add(location.getLocationId());
            }
            Integer[] result = locationIds.toArray(new Integer[locationIds.size()]);
            Timber.d("favorite locations - %d", result.length);
            return AppAdapter.database().locationDao().findLocationsByIds(result);
        });
    }

    /**
     * Works like parseFavoriteLocations but for classes. The fully qualified type keeps it apart
     * from java.lang.Class.
     */
    public LiveData<List<com.selrovio.mobileapp.data.Class>> parseFavoriteClasses() {
        return Transformations.switchMap(mFavoriteClasses, favoriteClasses -> {
            List<Integer> classIds = new ArrayList<>();
            for (FavoriteClass favoriteClass : favoriteClasses) {
                classIds.add(favoriteClass.getClassId());
            }
            Integer[] result = classIds.toArray(new Integer[classIds.size()]);
            Timber.d("favorite classes - %d", result.length);
            return AppAdapter.database().classesDao().findClassesByIds(result);
        });
    }
}
