/*
 * Builds observable requests that create, update and delete a user's saved credit cards and bank
 * accounts. Each public method returns the LiveData of an anonymous NetworkResource whose
 * createCall passes every method argument, in order, to the server API method of the same name on
 * AppAdapter.serverApi(). All six requests ask for progress to be shown with an empty message.
 * None writes the response to local storage, so callers learn the outcome only by observing the
 * returned LiveData. The one AppExecutors instance made in the constructor is shared by every
 * request this repository builds.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PaymentMethodsRepository {

    /**
     * Executors handed to every NetworkResource built here; each PaymentMethodsRepository creates
     * its own instance in the constructor instead of receiving one.
     */
    private final AppExecutors appExecutors;

    public PaymentMethodsRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * Sends the edited card identified by creditCardId. The result is typed only as BaseResponse,
     * so the caller learns success or failure but gets no card object back. The boxed Integer and
     * Boolean parameters accept null, and every value is passed on as given.
     */
    public LiveData<Resource<BaseResponse>> updateCreditCard(String token, Integer creditCardId,
                                                                       String nickName,
                                                                       Boolean isAvailableOnPos,
                                                                       String billingName,
                                                                       String billingAddressType,
                                                                       Boolean useContactAddress,
                                                                       String billingAddress1,
                                                                       String billingAddress2,
                                                                       String billingCity,
                                                                       String billingState,
                                                                       String billingZip,
                                                                       Boolean isPrimary,
                                                                       String cardNumber,
                                                                       String i4GoId,
                                                                       Integer expirationMonth,
                                                                       Integer expirationYear) {

        // The anonymous subclass captures the method parameters, which are effectively final, so
        // createCall can read them whenever the base class calls it.
        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Argument order must match the server API method's parameter list exactly;
                // several neighbouring parameters are Strings, so swapping two of them would still
                // compile but send values under the wrong fields.
                return AppAdapter.serverApi()
                        .updateCreditCard(token, creditCardId, nickName,
                                isAvailableOnPos,
                                billingName,
                                billingAddressType,
                                useContactAddress,
                                billingAddress1,
                                billingAddress2,
                                billingCity,
                                billingState,
                                billingZip,
                                isPrimary, cardNumber, i4GoId, expirationMonth, expirationYear);
            }

            @Override
            protected boolean shouldShowProgress() {
                // Returning true asks the base class to show progress while this request runs.
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // An empty string rather than null is given as the progress message, so no message
                // text is supplied.
                return "";
            }

            // Left empty, so nothing from the response is written to the local database here.
            @Override
            protected void saveCallResult(@NonNull BaseResponse response) {

            }

        }.asLiveData();
    }

    /**
     * Creates a card owned by userId. Unlike updateCreditCard, it takes the owner's id instead of
     * a card id, and its result is typed as PaymentMethodItemResponse. The cardNumber and i4GoId
     * values are forwarded without any checking or formatting in this class.
     */
    public LiveData<Resource<PaymentMethodItemResponse>> addCreditCard(String token,
                                                                       Integer userId,
                                                                       String nickName,
                                                                       Boolean isAvailableOnPos,
                                                                       String billingName,
                                                                       String billingAddressType,
                                                                       Boolean useContactAddress,
                                                                       String billingAddress1,
                                                                       String billingAddress2,
                                                                       String billingCity,
                                                                       String billingState,
                                                                       String billingZip,
                                                                       Boolean isPrimary,
                                                                       String cardNumber,
                                                                       String i4GoId,
                                                                       Integer expirationMonth,
                                                                       Integer expirationYear) {

        return new NetworkResource<PaymentMethodItemResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<PaymentMethodItemResponse>> createCall() {
                // Same argument order as the update call, with userId in the place creditCardId
                // holds there.
                return AppAdapter.serverApi()
                        .addCreditCard(token, userId,
                                nickName,
                                isAvailableOnPos,
                                billingName,
                                billingAddressType,
                                useContactAddress,
                                billingAddress1,
                                billingAddress2,
                                billingCity,
                                billingState,
                                billingZip,
                                isPrimary, cardNumber, i4GoId, expirationMonth, expirationYear);
            }

            @Override
            protected boolean shouldShowProgress() {
                // Progress is shown for the add request as for every other request in this class.
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            // The returned item is not stored locally; the caller receives it only through the
            // observed Resource.
            @Override
            protected void saveCallResult(@NonNull PaymentMethodItemResponse response) {

            }

        }.asLiveData();
    }

    /**
     * Deletes the card with creditCardId; only the token and the id are sent, and the BaseResponse
     * result is not persisted.
     */
    public LiveData<Resource<BaseResponse>> deleteCreditCard(String token, Integer creditCardId) {

        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Both arguments go straight to the server API's delete call.
                return AppAdapter.serverApi()
                        .deleteCreditCard(token, creditCardId);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse response) {

            }

        }.asLiveData();
    }

    /**
     * Bank accounts carry an account number, account type, routing number, bank name and bank
     * state instead of card and billing fields; the server call receives them in exactly this
     * parameter order.
     */
    public LiveData<Resource<BaseResponse>> updateBankAccount(String token, Integer bankAccountId,
                                                              String nickName,
                                                              Boolean isPrimary,
                                                              String accountNumber,
                                                              String accountType,
                                                              String routingNumber,
                                                              String bankName,
                                                              String bankState) {

        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Four adjacent String arguments are passed here, so their order against the
                // server API signature has to be kept exact.
                return AppAdapter.serverApi()
                        .updateBankAccount(token, bankAccountId, nickName,
                                isPrimary,
                                accountNumber,
                                accountType,
                                routingNumber,
                                bankName,
                                bankState);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            // As with the other updates, nothing from the response is saved locally.
            @Override
            protected void saveCallResult(@NonNull BaseResponse response) {

            }

        }.asLiveData();
    }

    /**
     * Creates a bank account for the owning userId and, like addCreditCard, yields a
     * PaymentMethodItemResponse rather than a plain BaseResponse.
     */
    public LiveData<Resource<PaymentMethodItemResponse>> addBankAccount(String token,
                                                                        Integer userId,
                                                                        String nickName,
                                                                        Boolean isPrimary,
                                                                        String accountNumber,
                                                                        String accountType,
                                                                        String routingNumber,
                                                                        String bankName,
                                                                        String bankState) {

        return new NetworkResource<PaymentMethodItemResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<PaymentMethodItemResponse>> createCall() {
                // Same order as the update call, with userId in the place bankAccountId holds
                // there.
                return AppAdapter.serverApi()
                        .addBankAccount(token, userId,
                                nickName,
                                isPrimary,
                                accountNumber,
                                accountType,
                                routingNumber,
                                bankName,
                                bankState);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            // The new item is not stored here; observers of the returned LiveData must take it
            // from the Resource.
            @Override
            protected void saveCallResult(@NonNull PaymentMethodItemResponse response) {

            }

        }.asLiveData();
    }

    /**
     * Deletes the bank account with bankAccountId, sending only the token and the id.
     */
    public LiveData<Resource<BaseResponse>> deleteBankAccount(String token, Integer bankAccountId) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Mirrors deleteCreditCard, but calls the bank-account endpoint of the server API.
                return AppAdapter.serverApi()
                        .deleteBankAccount(token, bankAccountId);
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            // Nothing is persisted after the deletion.
            @Override
            protected void saveCallResult(@NonNull BaseResponse response) {

            }

        }.asLiveData();
    }
}
