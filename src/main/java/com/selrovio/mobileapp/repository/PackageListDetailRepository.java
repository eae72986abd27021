/*
 * Fetches the detail of one package through a NetworkResource subclass and returns its LiveData of
 * Resource. The response is not stored locally, and progress is shown with a null message. The
 * bearer header is built from the access token held in prefs at the moment createCall runs.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PackageListDetailRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PackageListDetailResponse>> getPackageDetail(final String packageId) {
        return new NetworkResource<PackageListDetailResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PackageListDetailResponse item) {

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
            protected LiveData<ApiResponse<PackageListDetailResponse>> createCall() {

                // getBearerData() is dereferenced directly, so bearer data must be present in
                // prefs before this call is created.
                return AppAdapter.serverApi().getPackagesListDetail(packageId, "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }


}
