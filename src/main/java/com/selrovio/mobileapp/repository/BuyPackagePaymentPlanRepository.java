/*
 * Asks the server to charge a package purchase for one user and returns the outcome as LiveData
 * from an anonymous NetworkResource. The authorization value is built from the stored access
 * token, and the saveCallResult override leaves the response unsaved.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.HashMap;

public class BuyPackagePaymentPlanRepository {
    private final AppExecutors appExecutors;

    public BuyPackagePaymentPlanRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * paymentOptions is forwarded unchanged as the request's option map. Both parameters are final
     * because the anonymous subclass captures them.
     */
    public LiveData<Resource<BuyPackageResponse>> getChargeId(final Integer userId, final HashMap paymentOptions) {
        return new NetworkResource<BuyPackageResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BuyPackageResponse item) {

            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BuyPackageResponse>> createCall() {
                // The access token is prefixed with "Bearer " to form the authorization value.
                // getBearerData() must not return null, or building the call throws.
                return AppAdapter.serverApi().buyPackage(userId,
                        paymentOptions,
                        "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token());
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }
        }.asLiveData();
    }
}
