/*
 * Holds three read-only package requests, each built as a NetworkResource subclass whose LiveData
 * of Resource is returned to the caller. None stores its response, and all show progress with a
 * null message. They differ in the call and credentials: the first sends the stored token and the
 * selected profile id as a string, and the others send a bearer header built from the access token
 * in prefs.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PackagesRepository {

    /**
     * One executors instance, shared by all three resources built here.
     */
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PackagesResponse>> getPackages() {
        return new NetworkResource<PackagesResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PackagesResponse item) {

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
            protected LiveData<ApiResponse<PackagesResponse>> createCall() {

                // The stored token is sent as it is, without a "Bearer " prefix, and the selected
                // profile id is converted to a string for this call.
                return AppAdapter.serverApi().getPackages(
                        AppAdapter.prefs().getToken(),
                        String.valueOf(AppAdapter.prefs().getSelectedProfileId()));
            }
        }.asLiveData();
    }

    public LiveData<Resource<UsersPurchasedPackagesResponse>> getUsersPurchasedPackages() {
        return new NetworkResource<UsersPurchasedPackagesResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull UsersPurchasedPackagesResponse item) {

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
            protected LiveData<ApiResponse<UsersPurchasedPackagesResponse>> createCall() {

                // Here the selected profile id is passed unconverted and the token goes in a
                // bearer header, so getBearerData() must be non-null in prefs.
                return AppAdapter.serverApi().getUsersPurchasedPackages(AppAdapter.prefs().getSelectedProfileId(),"Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }


    /**
     * Both ids are boxed Integers passed straight through to the history call, so a null id
     * reaches the server call unchanged.
     */
    public LiveData<Resource<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(final Integer clubUserId, final Integer packageId) {

        return new NetworkResource<UsersPurchasedPackageHistoryResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull UsersPurchasedPackageHistoryResponse data) {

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
            protected LiveData<ApiResponse<UsersPurchasedPackageHistoryResponse>> createCall() {
                return AppAdapter.serverApi().getUsersPurchasedPackageHistory(clubUserId, packageId, "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }

}
