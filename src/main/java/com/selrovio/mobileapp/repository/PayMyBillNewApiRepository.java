/*
 * Submits a pay-my-bill payment through a NetworkResource subclass and returns its LiveData of
 * Resource, so the caller can follow the request. The response is not stored, and progress is
 * shown with an empty message.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PayMyBillNewApiRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PayMyBillResponse>> makePaymentWithPayMyBill(String token, Integer userId, String balanceType, String individualOrCombine,
                                                                    Integer paymentMethodId, String googlePayToken, String paymentType, String cardConnectToken) {
        return new NetworkResource<PayMyBillResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PayMyBillResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PayMyBillResponse>> createCall() {
                // All eight arguments, including the token and the two payment tokens, are
                // forwarded in order as received. No prefix or conversion is applied here, so the
                // caller supplies the token already formatted.
                return AppAdapter.serverApi().payMyBill(token, userId, balanceType, individualOrCombine,
                        paymentMethodId, googlePayToken, paymentType, cardConnectToken);
            }
        }.asLiveData();
    }
}
