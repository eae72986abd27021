/*
 * WorkManager worker that refreshes stored notification counts and keeps itself running in a loop.
 * Each run waits a minute, then reads the stored count row for the current profile. It asks the
 * server for counts since that row's last notification id, and writes the returned counts back
 * into the row. It then enqueues a fresh copy of itself under a unique name, so syncs repeat about
 * once a minute plus scheduling delay. The server call is asynchronous, so the row may be updated
 * after doWork has already returned.
 */
package com.selrovio.mobileapp.notification;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationCountSyncService extends Worker {

    private static final String TAG = "WorkManager";
    private Context mContext;
    private int mNotificationCount = 0;
    private Data outputData;

    public NotificationCountSyncService(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        mContext = appContext;
    }


    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        try {
            // Blocks this worker thread for 60 seconds; if interrupted, both the sync and the
            // rescheduling are skipped, which stops the loop.
            Thread.sleep(60000);
            doNotificationSyncProcessingWork();
            outputData = new Data.Builder().putInt("NotificationCount", mNotificationCount).build();
        } catch (InterruptedException e) {
            Log.d("SyncService", "Thread sleep failed...");
            e.printStackTrace();
        }
        return ListenableWorker.Result.success(outputData);
    }

    private void doNotificationSyncProcessingWork(){
        try {
            // With no stored row for the profile, no request is sent, but the next run is still
            // scheduled.
            NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
            if (notificationCountInfo != null) {
                int lastNotificationId = 0;
                if (notificationCountInfo.getLastNotificationId() != 0) {
                    lastNotificationId = notificationCountInfo.getLastNotificationId();
                }
                HashMap map = new HashMap<>();
                map.put("lastNotificationId", lastNotificationId);
                // Any exception while building the call, such as missing bearer data, lands in the
                // catch below, and the rescheduling after it still runs.
                AppAdapter.serverApi().getNotificationCount(map, "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token()).enqueue(new Callback<NotificationLiveDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<NotificationLiveDataResponse> call, @NonNull Response<NotificationLiveDataResponse> response) {
                        Log.d("onResponse", "onResponse :" + response.body());
                        if (response.isSuccessful() && response.body() != null) {
                            // Counts are copied only when the body has data; otherwise the stored
                            // row is left unchanged.
                            if(response.body().getData()!=null) {
                                notificationCountInfo.setNewNotifications(response.body().getData().getNewNotifications());
                                notificationCountInfo.setLastNotificationId(response.body().getData().getLastNotificationId());
                                notificationCountInfo.setTotalNotifications(response.body().getData().getTotalNotifications());
                                notificationCountInfo.setUnreadNotifications(response.body().getData().getUnreadNotifications());
                                notificationCountInfo.setReadNotifications(response.body().getData().getReadNotifications());
                                AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfo);
                            }
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<NotificationLiveDataResponse> call, @NonNull Throwable throwable) {
                        Log.d("onResponse", "onFailure :" + throwable.getLocalizedMessage());
                    }
                });
            }
        } catch (Exception exception) {
            // Swallowing the exception here lets the method fall through to scheduling the next
            // run.
            Log.d("SyncService", "Exception :" + exception.getLocalizedMessage());
        }
        // Schedule the next sync run
        OneTimeWorkRequest saveRequest =
                new OneTimeWorkRequest.Builder(NotificationCountSyncService.class)
                        .build();
        // REPLACE keeps one chain under this unique name, because newly queued work replaces any
        // unfinished work with the same name.
        WorkManager.getInstance().enqueueUniqueWork("PUSH_LOCATION_WORK_TAG", ExistingWorkPolicy.REPLACE, saveRequest);

    }

}
