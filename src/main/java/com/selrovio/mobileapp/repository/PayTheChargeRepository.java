/*
 * Pays a set of charges by id through a NetworkResource subclass and returns its LiveData of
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

import java.util.List;

public class PayTheChargeRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PaymentOnAccountResponse>> makePaymentOnChargeIds(String token, Integer userId, String paymentType,
                                                                               String paymentMethodId, List<Integer> chargeIds, String cardConnectToken) {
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
                // The charge id list and the card token are forwarded as given along with the
                // other arguments. The payment method id is a String here, unlike the Integer
                // taken by the payment-on-account call.
                return AppAdapter.serverApi().payTheCharge(token, userId, paymentType,
                        paymentMethodId, chargeIds, cardConnectToken);
            }
        }.asLiveData();
    }
}
