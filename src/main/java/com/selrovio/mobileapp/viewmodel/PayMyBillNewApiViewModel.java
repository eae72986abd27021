/*
 * Sends a card payment through PayMyBillNewApiRepository and relays its progress on one long-lived
 * MediatorLiveData, so the screen observes getPaymentInfo once and receives loading, success or
 * error for each attempt. Separate MutableLiveData objects hold the amount and title strings for
 * callers to set and observe. This class never writes them itself.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.repository.PayMyBillNewApiRepository;

public class PayMyBillNewApiViewModel extends ViewModel {

    private final PayMyBillNewApiRepository mRepository;
    private final MutableLiveData<String> mAmount = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();
    /**
     * Outlives individual attempts: each call adds one source, which is removed again when that
     * source reports success or error.
     */
    private final MediatorLiveData<Resource<PayMyBillResponse>> mPaymentInfoLiveData;

    public PayMyBillNewApiViewModel() {
        mRepository = new PayMyBillNewApiRepository();
        mPaymentInfoLiveData = new MediatorLiveData<>();
    }

    @MainThread
    public void makePaymentWithPayMyBill(
            String token,
            Integer paidBy,
            String cardType,
            String maskedCardNumber,
            Integer total,
            String cardHolder,
            String postCode,
            String accountNumber
    ) {
        // All eight values go to the repository unchanged. paidBy and total are boxed Integers, so
        // either may be null when passed on.
        LiveData<Resource<PayMyBillResponse>> source = mRepository.makePaymentWithPayMyBill(token, paidBy, cardType, maskedCardNumber, total, cardHolder, postCode, accountNumber);
        mPaymentInfoLiveData.addSource(source, paymentOnAccountResponseResource -> {
            if (paymentOnAccountResponseResource != null) {
                switch (paymentOnAccountResponseResource.status) {
                    case LOADING:
                        mPaymentInfoLiveData.setValue(Resource.loading(paymentOnAccountResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        // The source is detached before publishing, so later emissions from it
                        // cannot replace this outcome.
                        mPaymentInfoLiveData.removeSource(source);
                        // A success with null data publishes nothing, leaving observers on this
                        // attempt's LOADING value.
                        if (paymentOnAccountResponseResource.data != null) {
                            mPaymentInfoLiveData.setValue(Resource.success(paymentOnAccountResponseResource.data));
                        }
                        break;
                    case ERROR:
                        mPaymentInfoLiveData.removeSource(source);
                        // An error is published even when its message is null, so observers are
                        // moved out of the loading state on failure.
                        mPaymentInfoLiveData.setValue(Resource.error(paymentOnAccountResponseResource.errorMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<PayMyBillResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }

    /**
     * Returned as MutableLiveData, so callers both set and observe the amount string. Nothing here
     * parses it.
     */
    public MutableLiveData<String> getPaymentAmount() {
        return mAmount;
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }
}
