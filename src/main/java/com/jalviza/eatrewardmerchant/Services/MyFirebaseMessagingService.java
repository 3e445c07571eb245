/*
 * Receives Firebase Cloud Messaging pushes and turns data-only messages into a system notification
 * that opens HomeActivity. onMessageReceived only logs messages that carry a notification payload;
 * for data messages it hands the key/value map to createNotification, which stores title, text,
 * type, notification id and booking id in fields and builds the notification, then goes through
 * switchScreen to createIntent. createIntent reads those fields and posts the notification, so it
 * must run after createNotification has filled them for the same message.
 */
package com.jalviza.eatrewardmerchant.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private String title;
    private String notiType;
    private String notiId;
    private String message;
    /**
     * Kept as fields because createIntent, reached after createNotification, posts through the
     * same manager and builder.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private String booking_id = "";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            // A message with a notification payload is only logged here, even if it also carries
            // data.
            if (remoteMessage.getNotification() != null) {
                Utility.showLog(this, remoteMessage.getFrom());
                Utility.showLog(this, "Notification Message Body: " + remoteMessage.getNotification().getBody());
            } else {

                // Only a non-empty data map leads to a notification.
                if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
                    Utility.showLog(this, "Message Body: " + remoteMessage.getData().toString());
                    Utility.showLog(this, "Message Body: " + remoteMessage.getData().get("title"));
                    Utility.showLog(this, "Message Body: " + remoteMessage.getData().get("body"));
                    createNotification(remoteMessage.getData());
                }
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Utility.showLog(this, "fcm token... " + s);

    }


    void createNotification(Map<String, String> data) {

        title = data.get("title");
        // The notification text comes from the message key; the body key is only logged above.
        message = data.get("message");
        notiType = data.get("noti_type");
        notiId = data.get("notification_id");
        // Reset for every message so a booking id from an earlier push is not attached to a later
        // one.
        booking_id = "";
        if (data.get("booking_id") != null) {
            booking_id = data.get("booking_id");
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26; the id created here must equal the one the builder below
        // uses, or the notification has no channel on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("eat_reward_merchant", "Eat_Reward_Merchant", importance);
            notificationChannel.setDescription("Handles notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        builder = new NotificationCompat.Builder(getApplicationContext(), "eat_reward_merchant");

        builder.setSmallIcon(R.drawable.logo_n);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setPriority(4);
        builder.setAutoCancel(true);

        switchScreen(notiType);
    }

    private void switchScreen(String notiType) {
        createIntent(notiType);
    }


    private void createIntent(String notiType) {
        Intent i = new Intent(getApplicationContext(), HomeActivity.class);
        i.putExtra("notiType", notiType);
        // booking_id is never null here because createNotification resets it to empty; the extra
        // is added only for a non-empty id.
        if (booking_id.length() != 0) {
            i.putExtra("booking_id", booking_id);
        }
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops the
        // existing task so HomeActivity opens as its only activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // notiId must be a numeric string: a missing or non-numeric value makes Integer.parseInt
        // throw NumberFormatException, and no notification is posted.
        PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), Integer.parseInt(notiId), i, 134217728);
        builder.setContentIntent(activity);
        // The same number is the request code and the notification id, so a push reusing an id
        // replaces the notification already shown under it.
        notificationManager.notify(Integer.parseInt(notiId), builder.build());
    }


}
