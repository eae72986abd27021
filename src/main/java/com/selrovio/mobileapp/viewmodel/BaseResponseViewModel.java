/*
 * Generic state holder for one response of type T plus loading-status and error strings. Each
 * value sits in a MutableLiveData that is written through a setter and exposed read-only through a
 * getter. It also owns one AppExecutors instance, handed out by getAppExecutors.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppExecutors;

class BaseResponseViewModel<T extends BaseResponse> extends ViewModel {

    private final AppExecutors appExecutors;
    private final MutableLiveData<T> baseResponse;
    private final MutableLiveData<String> loadingStatus;
    private final MutableLiveData<String> error;

    public BaseResponseViewModel() {
        appExecutors = new AppExecutors();
        baseResponse = new MutableLiveData<>();
        loadingStatus = new MutableLiveData<>();
        error = new MutableLiveData<>();
    }

    public LiveData<T> getBaseResponse() {
        return baseResponse;
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, so results produced on the
     * executors must be moved back to it before calling this or the other setters.
     */
    public void setBaseResponse(T response) {
        baseResponse.setValue(response);
    }

    public LiveData<String> getLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(String status) {
        loadingStatus.setValue(status);
    }

    public LiveData<String> getError() {
        return error;
    }

    public void setError(String message) {
        error.setValue(message);
    }

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }

}
