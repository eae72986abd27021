/*
 * Fetches the terms and conditions from the server with the stored token and returns them as
 * LiveData of Resource. A progress indicator is shown, and nothing from the response is saved
 * locally.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class TermsConditionsRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<TermsConditionsResponse>> getTermsConditions() {
        return new NetworkResource<TermsConditionsResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<TermsConditionsResponse>> createCall() {
                return AppAdapter.serverApi().getTermsConditions(AppAdapter.prefs().getToken());
            }

            // Left empty, so the terms are never cached and each call to getTermsConditions makes
            // a new request.
            @Override
            protected void saveCallResult(@NonNull TermsConditionsResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // Progress is shown, but with an empty message rather than a text resource.
                return "";
            }
        }.asLiveData();
    }

}
