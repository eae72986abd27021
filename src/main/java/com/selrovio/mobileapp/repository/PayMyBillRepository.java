/*
 * Makes a payment on account through a NetworkResource subclass and returns its LiveData of
 * Resource. The response is not stored, and progress is shown with an empty message.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PayMyBillRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PaymentOnAccountResponse>> makePaymentOnAccount(String token, Integer userId, String amount,
                                                                             String type, Integer paymentMethodId) {
        return new NetworkResource<PaymentOnAccountResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PaymentOnAccountResponse item) {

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
            protected LiveData<ApiResponse<PaymentOnAccountResponse>> createCall() {
                // The caller's token, user id, amount, type and payment method id are forwarded
                // unchanged. The individual flag is read from prefs when the call is created, so
                // it follows whatever is stored at that moment.
                return AppAdapter.serverApi().paymentOnAccount(token, userId, amount,
                        type, paymentMethodId, AppAdapter.prefs().isIndividual());
            }
        }.asLiveData();
    }
}
