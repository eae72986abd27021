/*
 * Holds checkout state for payment screens. Two mediators relay network results, one for payment
 * options and one for the credit-card add URL. Plain MutableLiveData fields carry values and
 * listener objects that callers set and read through getters. getPaymentOptions(String) and
 * getCreditCardAddUrl attach a repository stream and rebuild each emission as a new Resource with
 * the same status before publishing it. No method here writes the plain fields, so their values
 * come only from callers.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;

public class CheckoutViewModel extends ViewModel {

    private final CheckoutRepository mCheckoutRepository;

    private final MediatorLiveData<Resource<PaymentOptionsResponse>> mPaymentOptionsData;
    private final MediatorLiveData<Resource<CreditCardAddUrlResponse>> mCreditCardAddUrlData;
    private final MutableLiveData<PaymentOptions> mPaymentOptions;
    private final MutableLiveData<CreditCard> mChosenCreditCard;
    private final MutableLiveData<PaymentMethodItem> mChosenMethod;

    /**
     * Callbacks are stored as LiveData values; a caller reading one with getValue gets null until
     * some other caller has set it.
     */
    private final MutableLiveData<ToolbarProgressListener> mToolbarProgressListener;
    private final MutableLiveData<CreateCreditCardListener> mCreateCardListener;
    private final MutableLiveData<ViewPagerGoBackListener> mPaymentFinishListener;
    private final MutableLiveData<String> mBuyPackageRequest;
    private final MutableLiveData<String> mPackagePriceOnPayButton;
    private final MutableLiveData<Boolean> mSelectedFullPaymentPlan;

    public CheckoutViewModel() {
        mCheckoutRepository = new CheckoutRepository();
        mPaymentOptionsData = new MediatorLiveData<>();
        mCreditCardAddUrlData = new MediatorLiveData<>();
        mPaymentOptions = new MutableLiveData<>();
        mChosenCreditCard = new MutableLiveData<>();
        mChosenMethod = new MutableLiveData<>();

        mToolbarProgressListener = new MutableLiveData<>();
        mCreateCardListener = new MutableLiveData<>();
        mPaymentFinishListener = new MutableLiveData<>();
        mBuyPackageRequest = new MutableLiveData<>();
        mPackagePriceOnPayButton = new MutableLiveData<>();
        mSelectedFullPaymentPlan = new MutableLiveData<>();
    }

    @MainThread
    public void getPaymentOptions(String token) {

        final LiveData<Resource<PaymentOptionsResponse>> source = mCheckoutRepository.getPaymentOptions(token);
        mPaymentOptionsData.addSource(source, data -> {
            if (data != null) {
                // Each status is rebuilt through the Resource factories instead of forwarding data
                // as is, so only the error message, the progress message or the payload is carried
                // over.
                switch (data.status) {
                    case ERROR:
                        // ERROR and SUCCESS detach the source before publishing, so a repository
                        // stream feeds the mediator until its first result; LOADING leaves it
                        // attached.
                        mPaymentOptionsData.removeSource(source);
                        mPaymentOptionsData.setValue(Resource.error(data.errorMessage));
                        break;
                    case LOADING:
                        mPaymentOptionsData.setValue(Resource.loading(data.progressMessage));
                        break;
                    case SUCCESS:
                        mPaymentOptionsData.removeSource(source);
                        // A success with null data still detaches the source but publishes
                        // nothing, so observers keep seeing the last LOADING value.
                        if (data.data != null) mPaymentOptionsData.setValue(Resource.success(data.data));
                        break;
                }

            }
        });
    }

    @MainThread
    public void getCreditCardAddUrl(final String authToken,
                                    final String returnUrl,
                                    final String cancelUrl,
                                    final String successUrl) {

        // All four URL strings go to the repository unchanged; the relay below handles each status
        // the same way getPaymentOptions does.
        final LiveData<Resource<CreditCardAddUrlResponse>> source = mCheckoutRepository.getCreditCardAddUrl(authToken, returnUrl, cancelUrl, successUrl);
        mCreditCardAddUrlData.addSource(source, data -> {
            if (data != null) {
                switch (data.status) {
                    case ERROR:
                        mCreditCardAddUrlData.removeSource(source);
                        mCreditCardAddUrlData.setValue(Resource.error(data.errorMessage));
                        break;
                    case LOADING:
                        mCreditCardAddUrlData.setValue(Resource.loading(data.progressMessage));
                        break;
                    case SUCCESS:
                        mCreditCardAddUrlData.removeSource(source);
                        // As above, a null payload on success leaves the last LOADING value in
                        // place.
                        if (data.data != null) mCreditCardAddUrlData.setValue(Resource.success(data.data));
                        break;
                }

            }
        });
    }

    public MediatorLiveData<Resource<CreditCardAddUrlResponse>> getCreditCardAddUrlData() {
        return mCreditCardAddUrlData;
    }

    /**
     * This no-argument overload returns the caller-set PaymentOptions holder, not the network
     * result, which is read through getPaymentOptionsData.
     */
    public MutableLiveData<PaymentOptions> getPaymentOptions() {
        return mPaymentOptions;
    }

    public MediatorLiveData<Resource<PaymentOptionsResponse>> getPaymentOptionsData() {
        return mPaymentOptionsData;
    }

    /**
     * The chosen card and the chosen method are separate holders; setting one does not change the
     * other.
     */
    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<PaymentMethodItem> getChosenMethod() {
        return mChosenMethod;
    }

    public MutableLiveData<ToolbarProgressListener> getToolbarProgressListener() {
        return mToolbarProgressListener;
    }

    public MutableLiveData<CreateCreditCardListener> getCreateCardListener() {
        return mCreateCardListener;
    }

    public MutableLiveData<ViewPagerGoBackListener> getPaymentFinishListener() {
        return mPaymentFinishListener;
    }

    public MutableLiveData<String> getPackagePriceOnPayButton() {
        return mPackagePriceOnPayButton;
    }

    public MutableLiveData<Boolean> getmSelectedFullPaymentPlan() {
        return mSelectedFullPaymentPlan;
    }

    /**
     * Like the other plain holders, the buy-package request string and the full-plan flag have no
     * value until a caller sets one.
     */
    public MutableLiveData<String> getmBuyPackageRequest() {
        return mBuyPackageRequest;
    }
}
