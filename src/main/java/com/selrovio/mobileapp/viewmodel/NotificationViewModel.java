/*
 * Hands notification requests straight to a NotificationRepository and returns its LiveData
 * untouched. The requests list push notifications in pages of a fixed size, sync read status, and
 * fetch the response to a notification action.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;

public class NotificationViewModel extends ViewModel {

    /**
     * Page size sent as a string with every list request.
     */
    private static final String DEFAULT_LIST_LIMIT = "20";
    private NotificationRepository mNotificationRepository = new NotificationRepository();
    private MediatorLiveData<Resource<NotificationsListResponse>> mData = new MediatorLiveData<>();
    private BaseActivity mBaseActivity;
    private Fragment mFragment;


    public NotificationViewModel(Fragment fragment, BaseActivity baseActivity) {
        super();
        mBaseActivity = baseActivity;
        mFragment = fragment;
    }

    /**
     * pageOffset is passed through as given, so the caller chooses the offset of each page, while
     * the limit is always DEFAULT_LIST_LIMIT.
     */
    @MainThread
    public LiveData<Resource<NotificationsListResponse>> requestNotifications(String pageOffset, String authToken) {
        return mNotificationRepository.getPushNotificationsList(DEFAULT_LIST_LIMIT, pageOffset, authToken);
    }

    /**
     * Sends the given body as is and returns the repository's LiveData with no mediator in
     * between.
     */
    @MainThread
    public LiveData<Resource<BaseResponse>> syncNotificationReadStatus(UpdateNotificationStatusBody updateNotificationStatusBody, String authToken) {
        return mNotificationRepository.updatePushNotificationStatus(updateNotificationStatusBody, authToken);
    }

    /**
     * Returns mData as a read-only LiveData type.
     */
    public LiveData<Resource<NotificationsListResponse>> getData() {
        return mData;
    }

    /**
     * Passes the notification, action and profile ids straight to the repository along with the
     * token.
     */
    @MainThread
    public LiveData<Resource<BaseResponse>> requestNotificationActionResponse(int notificationId, int actionId, int profileId, String authToken) {
        return mNotificationRepository.getNotificationActionResponse(notificationId, actionId, profileId, authToken);
    }

}
