/*
 * Exposes logout as one call that hands the repository's LiveData result back for the caller to
 * observe; the view model holds no state besides the repository.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.repository.UserAccountRepository;

public class UserAccountViewModel extends ViewModel {

    private final UserAccountRepository mUserAccountRepository = new UserAccountRepository();

    @MainThread
    public LiveData<Resource<BaseResponse>> logoutUser(String deviceUdid, String token) {
        return mUserAccountRepository.logoutUser(deviceUdid, token);
    }
}
