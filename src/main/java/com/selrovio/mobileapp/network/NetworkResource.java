/*
 * Runs one network call as soon as it is constructed and exposes the outcome as LiveData of
 * Resource. It may first post a loading state, then posts either success after the body has been
 * saved, or an error. Subclasses supply the call, the save step and the progress settings. These
 * abstract methods run from this constructor, before the subclass constructor body, so overrides
 * must not rely on subclass fields.
 */
package com.selrovio.mobileapp.network;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppExecutors;

/**
 * A generic class that loads a resource from the network, saves the result and exposes it as LiveData.
 */
public abstract class NetworkResource<RequestType extends BaseResponse> {
    private final MediatorLiveData<Resource<RequestType>> result = new MediatorLiveData<>();

    private final AppExecutors appExecutors;

    @MainThread
    public NetworkResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // When this is false, observers see no loading state and the first value is the success or
        // error.
        if (shouldShowProgress()) {
            result.setValue(Resource.loading(getProgressMessage()));
        }

        fetchFromNetwork();
    }

    private void fetchFromNetwork() {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            // Detaching on the first emission means only one response is ever handled for this
            // call.
            result.removeSource(apiResponse);
            //noinspection ConstantConditions
            if (response.isSuccessful()) {
                // Save on the disk thread, then publish the result on the main thread
                appExecutors.diskIO().execute(() -> {
                    // The save finishes on the disk executor before success is posted, so
                    // observers only see data that has already been stored; setValue must then run
                    // on the main thread.
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() ->
                            result.setValue(Resource.success(processResponse(response)))
                    );
                });
            } else {
                // A failed response skips saving and carries the error message and code to
                // observers.
                result.setValue(Resource.error(response.errorMessage, response.code));
            }
        });
    }

    public LiveData<Resource<RequestType>> asLiveData() {
        return result;
    }

    @WorkerThread
    private RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    @MainThread
    protected abstract boolean shouldShowProgress();

    @MainThread
    protected abstract String getProgressMessage();
}
