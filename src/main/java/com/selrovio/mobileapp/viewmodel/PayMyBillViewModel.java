/*
 * Submits a payment on an account through PayMyBillRepository and relays its state through one
 * MediatorLiveData that the screen observes through getPaymentInfo. Each attempt adds the
 * repository's LiveData as a source and forwards LOADING. On SUCCESS or ERROR it detaches that
 * source before publishing the outcome. The amount and title strings are held in separate
 * MutableLiveData for callers to set and observe.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.repository.PayMyBillRepository;

public class PayMyBillViewModel extends ViewModel {

    private final PayMyBillRepository mRepository;
    private final MutableLiveData<String> mAmount = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();
    private final MediatorLiveData<Resource<PaymentOnAccountResponse>> mPaymentInfoLiveData;

    public PayMyBillViewModel() {
        mRepository = new PayMyBillRepository();
        mPaymentInfoLiveData = new MediatorLiveData<>();
    }

    @MainThread
    public void makePaymentOnAccount(String accountId, Integer amount, String paidBy, String notes, Integer locationId) {
        // The amount is passed as a boxed Integer, while mAmount holds a String. This class does
        // not link the two.
        LiveData<Resource<PaymentOnAccountResponse>> source = mRepository.makePaymentOnAccount(accountId, amount, paidBy, notes, locationId);
        mPaymentInfoLiveData.addSource(source, paymentOnAccountResponseResource -> {
            if (paymentOnAccountResponseResource != null) {
                switch (paymentOnAccountResponseResource.status) {
                    case LOADING:
                        mPaymentInfoLiveData.setValue(Resource.loading(paymentOnAccountResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        // Because the source is detached before setValue, only the first terminal
                        // state of a request reaches the mediator.
                        mPaymentInfoLiveData.removeSource(source);
                        // A success with null data leaves the last published value, such as this
                        // request's LOADING, in place.
                        if (paymentOnAccountResponseResource.data != null) {
                            mPaymentInfoLiveData.setValue(Resource.success(paymentOnAccountResponseResource.data));
                        }
                        break;
                    case ERROR:
                        mPaymentInfoLiveData.removeSource(source);
                        // A failure becomes a new error Resource carrying only the message. Any
                        // data in the failed Resource is dropped.
                        mPaymentInfoLiveData.setValue(Resource.error(paymentOnAccountResponseResource.errorMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<PaymentOnAccountResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }

    public MutableLiveData<String> getPaymentAmount() {
        return mAmount;
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }
}
