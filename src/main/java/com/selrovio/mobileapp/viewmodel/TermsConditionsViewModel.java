/*
 * Fetches terms and conditions from the repository and republishes the result on one
 * MediatorLiveData, which callers observe through getTermsConditionsData.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.repository.TermsConditionsRepository;

public class TermsConditionsViewModel extends ViewModel {

    private final TermsConditionsRepository mTermsConditionsRepository = new TermsConditionsRepository();

    private final MediatorLiveData<Resource<TermsConditionsResponse>> mTermsConditionsData = new MediatorLiveData<>();

    public MediatorLiveData<Resource<TermsConditionsResponse>> getTermsConditionsData() {
        return mTermsConditionsData;
    }

    @MainThread
    public void getTermsConditions() {
        LiveData<Resource<TermsConditionsResponse>> repositoryCall = mTermsConditionsRepository.getTermsConditions();
        // Null emissions are dropped. A loading emission is rewrapped as Resource.loading with
        // only its progress message, so any data it carries does not reach observers. The first
        // non-loading response is forwarded whole and its source is detached.
        mTermsConditionsData.addSource(repositoryCall, response -> {
            if (response != null) {
                if (response.status != Status.LOADING) {
                    mTermsConditionsData.removeSource(repositoryCall);
                    mTermsConditionsData.setValue(response);
                } else {
                    mTermsConditionsData.setValue(Resource.loading(response.progressMessage));
                }
            }
        });
    }
}
