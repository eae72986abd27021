/*
 * Forwards password updates and re-logins to two repositories it creates itself, holding no
 * results; each method returns the repository's LiveData for the caller to observe.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.repository.ChangePasswordRepository;
import com.selrovio.mobileapp.repository.LoginRepository;

public class ChangePasswordViewModel extends ViewModel {

    private final ChangePasswordRepository mChangePasswordRepository;
    private final LoginRepository mLoginRepository;

    public ChangePasswordViewModel() {
        mChangePasswordRepository = new ChangePasswordRepository();
        mLoginRepository = new LoginRepository();
    }

    @MainThread
    public LiveData<Resource<ChangePasswordResponse>> updateLoginInfo(String password, String login, String newPassword, boolean simpleReset) {

        // With simpleReset true, newPassword is ignored and only the password and login go to the
        // two-argument overload.
        if (simpleReset)
            return mChangePasswordRepository.updateLoginInfo(password, login);
        else
            return mChangePasswordRepository.updateLoginInfo(password, login, newPassword);
    }

    /**
     * Makes the same login call as AuthViewModel, with an empty third argument, but returns the
     * stream directly instead of routing it through a mediator.
     */
    public LiveData<Resource<AuthData>> refreshToken(String login, String password) {
        return mLoginRepository.login(login, password, "");
    }

}
