/*
 * Sends one feedback report, with its type, message, club details, reporter details and app and
 * device information, to the server. The result comes back as LiveData of Resource and nothing is
 * stored. The response is read as TryUsResponse, the same type the "try us" request uses.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class UserFeedbackRepository {

    private final AppExecutors appExecutors = new AppExecutors();
    /**
     * The token comes from the caller, not from preferences; every other value is sent as given.
     */
    public LiveData<Resource<TryUsResponse>> sendFeedbackRequest(final String token,
                                                                 final String feedbackType,
                                                                 final String feedbackMessage,
                                                                 final String clubName,
                                                                 final String clubLocation,
                                                                 final String reporterName,
                                                                 final String reporterEmail,
                                                                 final String appVersion,
                                                                 final String osName,
                                                                 final String osVersion,
                                                                 final String deviceMake,
                                                                 final String deviceModel){
        return new NetworkResource<TryUsResponse>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<TryUsResponse>> createCall() {
                // Twelve string arguments are passed in the same order as the parameters. Since
                // they share one type, a reordering here or in sendFeedback would not be caught at
                // compile time.
                return AppAdapter.serverApi().sendFeedback(token, feedbackType, feedbackMessage,
                        clubName, clubLocation, reporterName, reporterEmail,
                        appVersion, osName, osVersion, deviceMake, deviceModel);
            }

            @Override
            protected void saveCallResult(@NonNull TryUsResponse item) {

            }

            // A progress indicator is shown without a message.
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
