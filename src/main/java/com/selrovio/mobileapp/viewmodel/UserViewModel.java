/*
 * Holds a selected profile and a full profile list for screens to share, and forwards two update
 * calls to UserRepository. The list and the selection are set independently, and setting one does
 * not change the other.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.repository.UserRepository;

import java.util.List;

public class UserViewModel extends ViewModel {

    private final MutableLiveData<ProfileInfo> mSelectedUser = new MutableLiveData<>();

    private final MutableLiveData<List<ProfileInfo>> mAllUsers = new MutableLiveData<>();

    private final UserRepository mUserRepository = new UserRepository();

    public LiveData<ProfileInfo> getSelectedUser() {
        return mSelectedUser;
    }

    public void setSelectedUser(ProfileInfo user) {
        mSelectedUser.setValue(user);
    }

    public MutableLiveData<List<ProfileInfo>> getAllUsers() {
        return mAllUsers;
    }

    public void setAllUsers(List<ProfileInfo> mAllUsers) {
        this.mAllUsers.setValue(mAllUsers);
    }

    /**
     * Returns the repository's LiveData as it is; the view model stores neither the result nor the
     * arguments, so each caller observes its own returned value.
     */
    @MainThread
    public LiveData<Resource<BaseResponse>> updateTwilioInfo(String accessToken, String email, String clubId) {
        return mUserRepository.updateTwilioStatus(accessToken, email, clubId);
    }

    /**
     * Passes the status body and the push id straight to the repository and returns its LiveData
     * for the caller to observe.
     */
    @MainThread
    public LiveData<Resource<BaseResponse>> syncNotificationReadStatus(UpdateNotificationStatusBody updateNotificationStatusBody, String pushId) {
        return mUserRepository.updatePushNotificationStatus(updateNotificationStatusBody, pushId);
    }
}
