/*
 * Sends one "try us" form, with a location id and the rep's and customer's names and e-mail
 * addresses, to the server through NetworkResource. The result comes back as LiveData of Resource
 * and nothing is stored.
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

public class TryUsRepository  {

    private final AppExecutors appExecutors = new AppExecutors();

    /**
     * Takes the token from the caller instead of reading it from preferences, so this request can
     * be made with any token the caller holds.
     */
    public LiveData<Resource<TryUsResponse>> sendTryRequest(final String token,
                                                            final int locationId,
                                                            final String clubRepName,
                                                            final String clubRepEmail,
                                                            final String customerName,
                                                            final String customerEmail) {
        return new NetworkResource<TryUsResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<TryUsResponse>> createCall() {
                // Arguments go to sendFrom in the same order as this method's parameters; swapping
                // the rep and customer fields here would swap them on the server.
                return AppAdapter.serverApi().sendFrom(token, locationId, clubRepName,
                        clubRepEmail, customerName, customerEmail);
            }

            @Override
            protected void saveCallResult(@NonNull TryUsResponse item) {
            }

            // A progress indicator is shown with no message, since getProgressMessage returns
            // null.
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
