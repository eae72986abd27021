package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Backs the header of the profile screen (the profile being looked at among the member's linked profiles).
 */
public class ProfileViewModel extends ViewModel {

    /** @return the stored profile that is selected now, updated as the stored profiles change */
    public LiveData<ProfileInfo> getSelectedProfile() {
        return AppAdapter.database().userDao().findUserById(AppAdapter.prefs().getSelectedProfileId());
    }
}
