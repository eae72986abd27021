/*
 * Offers one feedback-sending call to the screen layer and hands it straight on to a repository
 * that this ViewModel creates and keeps. No value is checked or changed here, and the returned
 * LiveData of a Resource is whatever the repository gives back.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.repository.UserFeedbackRepository;

public class UserFeedbackViewModel extends ViewModel {
    /**
     * Created with the ViewModel, so every send from one screen goes through this same repository
     * instance.
     */
    private final UserFeedbackRepository mUserFeedbackRepository = new UserFeedbackRepository();

    /**
     * Meant to be called from UI code on the main thread; the twelve strings reach the repository
     * in exactly this order.
     */
    @MainThread
    public LiveData<Resource<TryUsResponse>> sendFeedback(String token,
                                                          String feedbackType,
                                                          String feedbackMessage,
                                                          String clubName,
                                                          String clubLocation,
                                                          String reporterName,
                                                          String reporterEmail,
                                                          String appVersion,
                                                          String osName,
                                                          String osVersion,
                                                          String deviceMake,
                                                          String deviceModel) {
        return mUserFeedbackRepository.sendFeedbackRequest(token, feedbackType, feedbackMessage,
                clubName, clubLocation, reporterName, reporterEmail,
                appVersion, osName, osVersion, deviceMake, deviceModel);
    }
}
