/*
 * Submits a payment against specific charge ids through PayTheChargeRepository and relays the
 * request's progress through a single MediatorLiveData observed via getPaymentInfo. Each call
 * attaches the repository's LiveData as a source and forwards LOADING. On SUCCESS or ERROR it
 * removes that source and publishes a new success or error Resource.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.repository.PayTheChargeRepository;

import java.util.List;

public class PayTheChargeViewModel extends ViewModel {

    private final PayTheChargeRepository mRepository;
    private final MediatorLiveData<Resource<PaymentOnAccountResponse>> mPaymentInfoLiveData;

    public PayTheChargeViewModel() {
        mRepository = new PayTheChargeRepository();
        mPaymentInfoLiveData = new MediatorLiveData<>();
    }

    @MainThread
    public void makePaymentOnChargeIds(String accountId, Integer amount, String paidBy, String notes, List<Integer> chargeIds, String comment) {
        // The charge id list and the comment go to the repository as given. An empty list is not
        // rejected here.
        LiveData<Resource<PaymentOnAccountResponse>> source = mRepository.makePaymentOnChargeIds(accountId, amount, paidBy, notes, chargeIds, comment);
        // Sources from overlapping calls can be attached together, so the visible value belongs to
        // whichever request emitted most recently.
        mPaymentInfoLiveData.addSource(source, paymentOnAccountResponseResource -> {
            if (paymentOnAccountResponseResource != null) {
                switch (paymentOnAccountResponseResource.status) {
                    case LOADING:
                        mPaymentInfoLiveData.setValue(Resource.loading(paymentOnAccountResponseResource.progressMessage));
                        break;
                    case SUCCESS:
                        mPaymentInfoLiveData.removeSource(source);
                        // A success with null data publishes nothing, leaving observers on the
                        // LOADING state.
                        if (paymentOnAccountResponseResource.data != null) {
                            mPaymentInfoLiveData.setValue(Resource.success(paymentOnAccountResponseResource.data));
                        }
                        break;
                    case ERROR:
                        mPaymentInfoLiveData.removeSource(source);
                        mPaymentInfoLiveData.setValue(Resource.error(paymentOnAccountResponseResource.errorMessage));
                        break;
                }
            }
        });
    }

    /**
     * Returns the mediator itself. MediatorLiveData listens to its sources only while it has an
     * active observer, so at least one must be observing for results to arrive.
     */
    public MediatorLiveData<Resource<PaymentOnAccountResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }
}
