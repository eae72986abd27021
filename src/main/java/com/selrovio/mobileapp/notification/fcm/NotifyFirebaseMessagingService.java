/*
 * Turns each incoming Firebase Cloud Messaging data message into a system notification and then
 * sends an in-app local broadcast. onMessageReceived reads the title, body, deep link, type and
 * custom data from the data map and picks one of two builders. One posts a plain notification
 * whose tap opens StartActivity. The other posts a waitlist notification with a parsed bundle and
 * accept and decline buttons. Both builders choose launch extras from the stored profile id and
 * token, choose task flags by whether the app is in the foreground, and post on the shared
 * "notify_channel" channel.
 */
package com.selrovio.mobileapp.notification.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.notifications.NotificationType;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

public class NotifyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "NotifyFCMService";

    /**
     * Keys read from the message's data map; the notification payload of the RemoteMessage is
     * never read here.
     */
    private static final String NOTIFY_TITLE_DATA_KEY = "title";
    private static final String NOTIFY_BODY_DATA_KEY = "body";
    private static final String NOTIFY_DEEP_LINK_DATA_KEY = "deeplink";
    private static final String NOTIFY_TYPE = "type";
    private static final String NOTIFY_CUSTOM_DATA = "customData";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String from = remoteMessage.getFrom();
        Log.d(TAG, "Message Firebase: " + remoteMessage.getData().toString());

        Map<String, String> data = remoteMessage.getData();

        // A key missing from the payload gives null, and the builders pass a null title or body
        // straight to the notification.
        String title = data.get(NOTIFY_TITLE_DATA_KEY);
        String body = data.get(NOTIFY_BODY_DATA_KEY);
        String deepLink = data.get(NOTIFY_DEEP_LINK_DATA_KEY);
        String type = data.get(NOTIFY_TYPE);
        String customData = data.get(NOTIFY_CUSTOM_DATA);

        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Body: " + body);

        // The match is exact and case-sensitive. Only a type of exactly "Waitlist Confirmation"
        // gets the accept/decline notification; a null type, or any other type such as "waitlist
        // confirmation", falls back to the plain one.
        if(type==null || !type.equals("Waitlist Confirmation"))
            sendNotification(title, body, deepLink);
        else
            sendWaitListNotification(title, body, deepLink, customData);
        // Let open screens know a push arrived
        Intent intent = new Intent();
        // The broadcast is sent after whichever notification was posted and carries no extras, so
        // receivers learn only that a push arrived; LocalBroadcastManager keeps it inside this
        // app's process.
        intent.setAction("KEY_PUSH_NOTIFICATION_RECEIVED");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param body FCM message body received.
     */
    private void sendNotification(String title, String body, String deepLink) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intent = new Intent(this, StartActivity.class);
        // A fixed marker extra is added to every plain-notification launch, whatever the deep
        // link.
        intent.putExtra("NotificationMessage", "NotificationMessage");

        // Only the "homepage" deep link is acted on. A signed-in user (non-zero profile id and
        // non-empty token) gets HOMEPAGE and anyone else gets LOGINPAGE; any other deep link adds
        // neither extra.
        if ("homepage".equals(deepLink)){
            if(AppAdapter.prefs().getProfileId()!=0 && !AppAdapter.prefs().getToken().equals("")){
                intent.putExtra("HOMEPAGE", deepLink);
            } else {
                intent.putExtra("LOGINPAGE", "loginPage");
            }
        }

        // In the foreground, CLEAR_TASK wipes the app's current task so StartActivity starts
        // fresh. In the background, setFlags replaces the intent's flags with NEW_TASK and
        // SINGLE_TOP, which reuses StartActivity if it is already on top.
        if(ViewsUtil.isForeground(getApplicationContext()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        else
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);


        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                0);

        // On Android 8.0 and later the channel's settings below decide sound, lights and
        // importance; the builder's sound, defaults and priority only take effect on older
        // versions.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_notification_icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentText(body)
                .setSound(defaultSoundUri)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent);



        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // createNotificationChannel with an id that already exists keeps the sound, lights,
        // vibration and importance from the first creation. Editing these settings therefore
        // leaves devices that already have the channel unchanged; both builders share this id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "notify_channel";
            NotificationChannel channel = new NotificationChannel(channelId, "CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(defaultSoundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationBuilder.setChannelId(channelId);
            notificationManager.createNotificationChannel(channel);
        }
        // The cast keeps the low 32 bits of the millisecond clock, so ids can be negative; for
        // example, 1,000,000,000,000 ms becomes -727,379,968. Changing ids keep each push as a
        // separate notification instead of replacing the previous one.
        int id = (int) System.currentTimeMillis();
        notificationManager.notify(id, notificationBuilder.build());
    }

    private void sendWaitListNotification(String title, String body, String deepLink, String customData) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The bundle always holds the title and the deep link (under notificationDetail); the
        // remaining keys are added only if customData parses.
        Bundle bundle = new Bundle();
        bundle.putString("notificationTitle", title);
        bundle.putString("notificationDetail", deepLink);

        // One time-based value serves as the notification id, as the NotificationId extra and as
        // the request code of both button PendingIntents, which ties the buttons to this
        // notification.
        int requestId = (int) System.currentTimeMillis();

        ObjectMapper mapper = new ObjectMapper();
        try {
            // customData must be a JSON object. On IOException the trace is printed and the
            // notification is still posted, with a bundle that holds only the title and deep link.
            Map<?, ?> customDataMap = mapper.readValue(customData, Map.class);

            // String.valueOf accepts any JSON value, so numeric ids become their decimal text and
            // a missing key becomes the text "null". The cast fields below must be JSON strings or
            // absent (absent gives null), or the cast throws.
            bundle.putString("mailId", String.valueOf(customDataMap.get("mailId")));
            bundle.putString("scheduleId", String.valueOf(customDataMap.get("scheduleId")));
            bundle.putString("eventId", (String) customDataMap.get("eventId"));
            bundle.putString("date", (String)customDataMap.get("date"));
            bundle.putString("notificationContent", (String)customDataMap.get("fullContent"));
            bundle.putString("declineButton", (String)customDataMap.get("declineButton"));
            bundle.putString("acceptButton", (String)customDataMap.get("acceptButton"));
            bundle.putBoolean("isFromLockScreen", true);
            // The type id and the lock-screen flag are the same for every waitlist push.
            // NotificationId carries the id passed to notify below.
            bundle.putInt("KEY_NOTIFICATION_TYPE_ID", NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt());
            bundle.putInt("NotificationId", requestId);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Intent opened by tapping the notification itself
        Intent intent = new Intent(this, StartActivity.class);
        // The actions "0", "1" and "2" make the tap, accept and decline intents distinct to the
        // system even though they target the same activity, so each one gets its own
        // PendingIntent.
        intent.setAction(String.valueOf(0));
        intent.putExtra("WAITLIST_BUNDLE", bundle);

        if(AppAdapter.prefs().getProfileId()!=0 && !AppAdapter.prefs().getToken().equals("")) {
            intent.putExtra("notificationDetail", deepLink);
        }else {
            intent.putExtra("LOGINPAGE", "loginPage");
        }

        if(ViewsUtil.isForeground(getApplicationContext()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        else
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent. With request code 0
        // and action "0", every waitlist tap intent matches, so each of them delivers the latest
        // bundle.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        Intent acceptIntent = new Intent(this, StartActivity.class);
        acceptIntent.setAction(String.valueOf(1));
        acceptIntent.putExtra("WAITLIST_BUNDLE", bundle);

        Intent declineIntent = new Intent(this, StartActivity.class);
        declineIntent.setAction(String.valueOf(2));
        declineIntent.putExtra("WAITLIST_BUNDLE", bundle);

        if(AppAdapter.prefs().getProfileId()!=0 && !AppAdapter.prefs().getToken().equals("")) {
            acceptIntent.putExtra("notificationDetail", deepLink);
            declineIntent.putExtra("notificationDetail", deepLink);
        } else {
            acceptIntent.putExtra("LOGINPAGE", "loginPage");
            declineIntent.putExtra("LOGINPAGE", "loginPage");
        }

        if(ViewsUtil.isForeground(getApplicationContext())) {
            acceptIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            declineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // addFlags is used here instead of setFlags; on these freshly built intents both leave
            // the same flags.
            acceptIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            declineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        // Both button intents share requestId as their request code and stay separate through
        // their different actions; FLAG_UPDATE_CURRENT writes this push's bundle into them.
        PendingIntent acceptPendingIntent = PendingIntent.getActivity(this, requestId, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent declinePendingIntent = PendingIntent.getActivity(this, requestId, declineIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setSound(defaultSoundUri)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setDeleteIntent(null)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_ok_yellow, getString(R.string.button_accept), acceptPendingIntent)
                .addAction(R.drawable.ic_delete, getString(R.string.button_decline), declinePendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // This uses the same channel id and settings as the plain notification; whichever method
        // runs first creates the channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "notify_channel";
            NotificationChannel channel = new NotificationChannel(channelId, "CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(defaultSoundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationBuilder.setChannelId(channelId);
            notificationManager.createNotificationChannel(channel);
        }

        Log.d("requestID", String.valueOf(requestId));
        notificationManager.notify(requestId, notificationBuilder.build());
    }
}
