/*
 * Keeps the latest login result: login asks LoginRepository for a Resource stream and relays its
 * non-null values into one mediator that observers read through getTokenData, while setTokenData
 * overwrites that value directly.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.repository.LoginRepository;

class AuthViewModel extends ViewModel {

    private final LoginRepository loginRepository = new LoginRepository();
    private final MediatorLiveData<Resource<AuthData>> tokenData = new MediatorLiveData<>();


    public LiveData<Resource<AuthData>> getTokenData() {
        return tokenData;
    }

    public void setTokenData(Resource<AuthData> resource) {
        tokenData.setValue(resource);
    }

    @MainThread
    public void login(String login, String pass) {

        LiveData<Resource<AuthData>> source = loginRepository.login(login, pass, "");
        tokenData.addSource(source, data -> {
            if (data != null) {
                // Detaching once the status is not LOADING stops this stream from feeding the
                // mediator after its final result, and that final result is still forwarded just
                // below.
                if (data.status != Status.LOADING)
                    tokenData.removeSource(source);
                tokenData.setValue(data);
            }
        });
    }

}
