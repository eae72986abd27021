package com.selrovio.mobileapp.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;

/**
 * A generic class that performs a network request to fetch the data if needed, committing the result
 * through the provided subclass, which decides when to fetch data from the network.
 */
@SuppressWarnings("WeakerAccess")
abstract class NetworkBoundResource<ResultType, RequestType extends BaseResponse> {
    /**
     * AppExecutors enable arch components to interact with threads used within the app
     */
    private final AppExecutors appExecutors;
    /**
     * The RESULT is what is emitted
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    /**
     * Must run on the main thread, because it calls setValue and addSource directly. The first
     * emission is always loading with null data. The first database value then decides between the
     * network and the cache.
     */
    @MainThread
    NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;

        // Send a message stating that we are LOADING
        result.setValue(Resource.loading(null));

        // Immediately fetch data from the db
        LiveData<ResultType> dbSource = loadFromDb();

        // Add a source for the result livedata, every time it emits a new value, either pass in the network value
        // or pass the db value

        result.addSource(dbSource, cachedValue -> {
            // The result no longer needs to listen to the database, as you will either check the network
            // OR go straight to the database, not both
            result.removeSource(dbSource);
            // cachedValue is the first value the database source emits, and may be null.
            // shouldFetch sees only this one value.
            if (shouldFetch(cachedValue)) {
                // Start fetching from network
                fetchFromNetwork(dbSource);
            } else {
                // Don't fetch from network
                // Add the db source back in since we are using the values from the db
                result.addSource(dbSource, newValue -> result.setValue(Resource.success(newValue)));
            }
        });

    }

    /**
     * @param cachedValue is the data from the database
     */
    private void checkData(LiveData<ResultType> dbSource, ResultType cachedValue) {
        // The result no longer needs to listen to the database, as you will either check the network
        // OR go straight to the database, not both
        result.removeSource(dbSource);
        if (shouldFetch(cachedValue)) {
            // Start fetching from network
            fetchFromNetwork(dbSource);
        } else {
            // Don't fetch from network
            // Add the db source back in since we are using the values from the db
            result.addSource(dbSource, newValue -> result.setValue(Resource.success(newValue)));
        }
    }

    /**
     * While the call is in flight, every database value is re-emitted as loading, so observers can
     * show cached data alongside progress.
     */
    @SuppressWarnings("ConstantConditions")
    private void fetchFromNetwork(LiveData<ResultType> dbSource) {

        // Make the network call for data
        LiveData<ApiResponse<RequestType>> apiCall = createCall();

        // Add the db source to the result as a source. It will emit cached values
        result.addSource(dbSource, cachedValue -> result.setValue(Resource.loading(cachedValue)));

        // While the call is setting up, accept the data from the network adding it to the result
        result.addSource(apiCall, response -> {
            // When you have a response, don't listen on the network anymore
            // Just remove ALL of the sources and add the db source which now has what you want
            result.removeSource(apiCall);
            // Both sources are dropped before any branch runs, so the old database source and the
            // finished call cannot emit again after the response.
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                // saveCallResult is a worker-thread method, so it runs on the disk executor. The
                // new source is added back on the main thread because addSource must be called
                // there.
                appExecutors.diskIO().execute(() -> {
                    // The saved object is the raw response body, unchanged.
                    RequestType requestType = processResponse(response);
                    // Save the response
                    saveCallResult(requestType);
                    // Re-initialize result with the dbSource
                    appExecutors.mainThread().execute(() ->
                            result.addSource(loadFromDb(), newValue ->
                                    result.setValue(Resource.success(newValue))));
                });
            } else {
                onFetchFailed();
                // If the call fails, fetch the data from db
                if (dbSource != null && dbSource.getValue() != null) {
                    // A cached value exists, so every later database value is wrapped as an error
                    // carrying the server message and code.
                    result.addSource(dbSource, newValue ->
                            result.setValue(Resource.error(response.errorMessage, newValue, response.code)));
                } else {                                     // If the call fails and there is no db source
                    // With no cached value, the error carries null data and no code.
                    result.setValue(Resource.error(response.errorMessage, null));
                }
            }
        });
    }

    /**
     * @return the LiveData that emits the resource state
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        // Always the same mediator instance, which is the only output of this class.
        return result;
    }

    /**
     * Only called from the disk executor in fetchFromNetwork, never on the main thread.
     */
    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    /**
     * Called with the data in the db to decide whether to run the network request
     */
    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    /**
     * @MainThread Mark that this method only runs on the main thread
     * <p>
     * Never worry about retrieving the db value inside saveCallResult, add it as its own source and allow live data
     * to update on its own
     * </p>
     * @return Simple database access object class that returns a livedata type
     */
    @MainThread
    @NonNull
    protected abstract LiveData<ResultType> loadFromDb();



    /**
     * Called to create the API call.
     */
    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<RequestType>> createCall();



    @WorkerThread
    private RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @MainThread
    private void onFetchFailed() {
    }

}
