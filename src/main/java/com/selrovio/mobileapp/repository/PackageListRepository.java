/*
 * Loads the package list for the given location and club filters through a NetworkResource
 * subclass. It returns the resource's LiveData of Resource without storing the response. Progress
 * is shown with a null message, and the request always sends fixed flags alongside the caller's
 * filters.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.ArrayList;

public class PackageListRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PackageListResponse>> getPackages(final ArrayList<Integer> locations,
                                                               final ArrayList<Integer> club_id,
                                                               final int clubId) {
        return new NetworkResource<PackageListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PackageListResponse item) {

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
            protected LiveData<ApiResponse<PackageListResponse>> createCall() {

                // The caller's two lists and club id are passed unchanged, while the literal
                // "mobile" and the two true flags are the same on every call. The bearer header
                // comes from the access token in prefs, which must be set.
                return AppAdapter.serverApi().getPackagesList(
                        locations,
                        club_id,
                        clubId,
                        "mobile",
                        true,
                        true,
                        "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();

    }
}
