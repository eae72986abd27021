/*
 * Fetches checkout details for programs and classes, the available payment options, and a URL for
 * adding a credit card, each as LiveData from an anonymous NetworkResource. Unlike the other
 * repositories, every method here takes the auth token from its caller instead of reading it from
 * preferences. Only the payment-options request stores anything: its saveCallResult copies
 * merchant and card-type data into preferences for later reads. All four methods request a
 * progress indicator without custom text.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.List;

public class CheckoutRepository {
    private final AppExecutors appExecutors;

    public CheckoutRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * usersId lists the users checked out together, and it is forwarded as given, so an empty list
     * is sent empty. programId selects the program.
     */
    public LiveData<Resource<CheckoutResponse>> getProgramCheckout(final String token, final List<Integer> usersId, final Integer programId) {
        return new NetworkResource<CheckoutResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CheckoutResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckoutResponse>> createCall() {
                return AppAdapter.serverApi().getProgramCheckout(token, usersId, programId);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Works like getProgramCheckout, but sends a class id and passes the date string through
     * unchanged alongside it.
     */
    public LiveData<Resource<CheckoutResponse>> getClassCheckout(final String token, final List<Integer> usersId, final Integer classId, final String date) {
        return new NetworkResource<CheckoutResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CheckoutResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckoutResponse>> createCall() {
                return AppAdapter.serverApi().getClassCheckout(token, usersId, classId, date);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * This is the only method here that persists its result, so each successful call overwrites
     * the stored merchant and card-type settings.
     */
    public LiveData<Resource<PaymentOptionsResponse>> getPaymentOptions(final String token) {
        return new NetworkResource<PaymentOptionsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull PaymentOptionsResponse item) {
                // getData() must not be null on a successful response, or this line throws before
                // either preference is written.
                AppAdapter.prefs().setMerchantInfo(item.getData().getMerchantRetailersInfo());
                AppAdapter.prefs().setAvailableCardsType(item.getData().getAvailableCardsType());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentOptionsResponse>> createCall() {
                // The literal true is sent on every payment-options request, and no caller can
                // change it.
                return AppAdapter.serverApi().getPaymentOptions(token, true);
            }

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

    /**
     * The three colour arguments are forwarded unchanged with the token, and nothing here checks
     * their format.
     */
    public LiveData<Resource<CreditCardAddUrlResponse>> getCreditCardAddUrl(final String token,
                                                                            final String buttonTextColor,
                                                                            final String buttonBackgroundColor,
                                                                            final String inputUnderlineColor) {
        return new NetworkResource<CreditCardAddUrlResponse>(appExecutors) {
            // The returned URL reaches only the observer, and nothing is kept here for a later
            // call to reuse.
            @Override
            protected void saveCallResult(@NonNull CreditCardAddUrlResponse item) {
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CreditCardAddUrlResponse>> createCall() {
                return AppAdapter.serverApi().getCreditCardAddUrl(token,
                        buttonTextColor,
                        buttonBackgroundColor,
                        inputUnderlineColor);
            }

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
