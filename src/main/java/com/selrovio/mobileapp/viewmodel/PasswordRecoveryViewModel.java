/*
 * Starts password recovery for an email through PasswordRecoveryRepository and returns the
 * repository's LiveData of the result unchanged. Interpreting the result's state is left to the
 * observer.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.repository.PasswordRecoveryRepository;

public class PasswordRecoveryViewModel extends ViewModel {

    private final PasswordRecoveryRepository passwordRecoveryRepository;

    public PasswordRecoveryViewModel() {
        passwordRecoveryRepository = new PasswordRecoveryRepository();
    }

    /**
     * The email is passed on as given. Blank or malformed input is not rejected in this class.
     */
    @MainThread
    public LiveData<Resource<PasswordRecoveryResponse>> recover(String email) {
        return passwordRecoveryRepository.recoverPassword(email);
    }
}
