/*
 * Logs the user out on the server with two tokens and reports the result as LiveData of Resource,
 * showing a "loading, please wait" progress message.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class UserAccountRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Only makes the server call; nothing in preferences or the database is cleared here.
     */
    public LiveData<Resource<BaseResponse>> logoutUser(final String token, final String zeToken) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // The first token is passed as given, while zeToken is sent with a "Bearer "
                // prefix added here, so callers must pass it without that prefix.
                return AppAdapter.serverApi().logoutUser(token, "Bearer " + zeToken);
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }
        }.asLiveData();

    }
}
