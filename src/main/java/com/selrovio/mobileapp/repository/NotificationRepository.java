/*
 * Builds notification requests as NetworkResource subclasses and returns each one's LiveData of
 * Resource to the caller. Every method creates a fresh anonymous instance. Its createCall supplies
 * the server call, and its shouldShowProgress and getProgressMessage set the loading display. Only
 * the count and list requests write their response into the local database in saveCallResult; the
 * status and action requests keep nothing. All four share the one AppExecutors instance held by
 * the repository.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.HashMap;
import java.util.List;

public class NotificationRepository {

    /**
     * Created once per repository and handed to every resource built here, so all four requests
     * use the same executors instance.
     */
    private final AppExecutors appExecutors = new AppExecutors();


    /**
     * @param queryMap  query params
     * @param bearToken bearer access token
     */
    public LiveData<Resource<NotificationLiveDataResponse>> getNotificationCount(final HashMap<String, Object> queryMap, final String bearToken) {
        return new NetworkResource<NotificationLiveDataResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NotificationLiveDataResponse item) {
                // A response with no data leaves the stored count untouched.
                if (item.getData() != null) {
                    // The stored row is looked up by the current profile id from prefs, so when no
                    // row exists for this profile the insert branch below runs instead.
                    NotificationCountInfo notificationData = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
                    if (notificationData != null) {
                        // Add the newly received count to the stored one
                        int newNotification = item.getData().getNewNotifications();
                        // New notifications accumulate rather than replace: with 3 stored and 2
                        // received, the row is saved with 5. The read, unread, total and last-id
                        // fields below are simply overwritten with the server values.
                        newNotification = newNotification + notificationData.getNewNotifications();
                        notificationData.setNewNotifications(newNotification);
                        notificationData.setReadNotifications(item.getData().getReadNotifications());
                        notificationData.setUnreadNotifications(item.getData().getUnreadNotifications());
                        notificationData.setTotalNotifications(item.getData().getTotalNotifications());
                        notificationData.setLastNotificationId(item.getData().getLastNotificationId());
                        AppAdapter.database().notificationsDao().updateNotificationData(notificationData);
                    } else {
                        // With no stored row for this profile, the table is cleared first, then
                        // the received data is stamped with the current profile id and saved as
                        // the new row.
                        AppAdapter.database().notificationsDao().deleteNotificationTable();
                        item.getData().setUserId(AppAdapter.prefs().getProfileId());
                        AppAdapter.database().notificationsDao().saveNotificationData(item.getData());
                    }
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                // The count request turns the progress display off, and its message below is null.
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NotificationLiveDataResponse>> createCall() {
                // The caller's token gets the "Bearer " prefix here, so callers pass the raw
                // access token.
                return AppAdapter.serverApi().getNotificationCountLiveData(queryMap,"Bearer " + bearToken);
            }
        }.asLiveData();
    }

    /**
     * @param limit     page size
     * @param skip      page offset
     * @param bearToken bearer access token
     */
    public LiveData<Resource<NotificationsListResponse>> getPushNotificationsList(final String limit, final String skip, final String bearToken) {
        return new NetworkResource<NotificationsListResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NotificationsListResponse item) {
                // The current stored list decides the path: when the DAO returns a list, only
                // unseen notifications are merged into it; when it returns null, the received page
                // is saved as is.
                List<Notifications> oldNotificationList = AppAdapter.database().notificationsListDao().getAllNotificationList();
                if (oldNotificationList != null) {
                    // Each received item is looked up by id, and only ids not already stored are
                    // appended to the in-memory list.
                    for (Notifications setNewTimeObject : item.getData()) {
                        Notifications oldNotification = AppAdapter.database().notificationsListDao().getNotificationById(setNewTimeObject.getId());
                        if (oldNotification == null) {
                            oldNotificationList.add(setNewTimeObject);
                            // For each new item the table is cleared and the whole grown list
                            // rewritten, so with two new ids in one page the list is saved twice,
                            // the second time holding both.
                            AppAdapter.database().notificationsListDao().clearNotificationListTable();
                            AppAdapter.database().notificationsListDao().saveNotificationListData(oldNotificationList);
                        }
                    }
                } else {
                    AppAdapter.database().notificationsListDao().saveNotificationListData(item.getData());
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                // The list request shows progress with the shared loading message read from string
                // resources.
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NotificationsListResponse>> createCall() {
                // limit and skip are passed through as strings for paging.
                return AppAdapter.serverApi().getPushNotificationsList(limit,skip, "Bearer " + bearToken);
            }
        }.asLiveData();
    }

    /**
     * @param queryMap  status update body
     * @param bearToken bearer access token
     */
    public LiveData<Resource<BaseResponse>> updatePushNotificationStatus(final UpdateNotificationStatusBody queryMap, final String bearToken) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            // The response is not stored; callers read it only from the returned LiveData.
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().updatePushNotificationStatus(queryMap, "Bearer " + bearToken);
            }
        }.asLiveData();
    }


    /**
     * Forwards the request type, schedule id, event id and date to the waitlist accept/decline
     * call. Unlike the methods above, it authenticates with the token stored in prefs, passed as
     * is, rather than a caller-supplied bearer token.
     */
    @MainThread
    public LiveData<Resource<BaseResponse>> getNotificationActionResponse(int requestType, int scheduleId, int eventId, String date) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().callWaitListAcceptDeclineResponseAPI(
                        requestType,
                        scheduleId,
                        eventId,
                        date,
                        AppAdapter.prefs().getToken());
            }
        }.asLiveData();
    }

}
