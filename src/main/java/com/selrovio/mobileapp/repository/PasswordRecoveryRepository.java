/*
 * Sends a password recovery request for an email address through a NetworkResource subclass and
 * returns its LiveData of Resource. Nothing is stored from the response, and progress is shown
 * with a null message.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.ApiCredentials;

public class PasswordRecoveryRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PasswordRecoveryResponse>> recoverPassword(String email) {
        return new NetworkResource<PasswordRecoveryResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PasswordRecoveryResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PasswordRecoveryResponse>> createCall() {
                // Besides the email, the call carries the client id from ApiCredentials and the
                // stored token from prefs, passed without a bearer prefix.
                return AppAdapter.serverApi().requestPwdRecovery(email, ApiCredentials.getClientId(), AppAdapter.prefs().getToken());
            }
        }.asLiveData();
    }
}
