/*
 * Updates the login credentials of the current profile through two updateLoginInfo overloads. Each
 * returns LiveData built by an anonymous NetworkResource. Both read the token and the profile id
 * from preferences inside createCall, keep nothing from the response, and request a progress
 * indicator without custom text.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class ChangePasswordRepository {
    /**
     * Each repository instance creates its own executors, and every request it builds shares them.
     */
    private final AppExecutors appExecutors;

    public ChangePasswordRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * This three-argument form sends the login together with the old and new passwords.
     */
    public LiveData<Resource<ChangePasswordResponse>> updateLoginInfo(final String login, final String oldPassword, final String newPassword) {
        return new NetworkResource<ChangePasswordResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChangePasswordResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ChangePasswordResponse>> createCall() {
                // String concatenation turns the profile id into text. Preferences are read only
                // when the call is created, so a profile change before then changes which profile
                // is updated.
                return AppAdapter.serverApi().updateLoginInfo(AppAdapter.prefs().getToken(), "" + AppAdapter.prefs().getProfileId(),
                        login, oldPassword, newPassword);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * This two-argument form sends only the login and the old password, so it reaches the API
     * overload that takes no new password.
     */
    public LiveData<Resource<ChangePasswordResponse>> updateLoginInfo(final String login, final String oldPassword) {
        return new NetworkResource<ChangePasswordResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChangePasswordResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ChangePasswordResponse>> createCall() {
                // The token and profile lookup matches the three-argument form; only the trailing
                // password arguments differ.
                return AppAdapter.serverApi().updateLoginInfo(AppAdapter.prefs().getToken(), "" + AppAdapter.prefs().getProfileId(),
                        login, oldPassword);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
