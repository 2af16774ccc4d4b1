/*
 * Receives Firebase Cloud Messaging pushes and turns those that carry a notification payload into
 * a local notification. onMessageReceived logs the sender and any data map. When getNotification()
 * is non-null, it hands the body to showNotification. That method builds an auto-cancelling
 * notification with the default sound, and tapping it opens GoOn.
 */
package com.telterel.zanst.zanstbohamwan;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class HMyFirebaseMessagingService extends FirebaseMessagingService {
    private void showNotification(String messagebody) {
        Intent intent = new Intent(this, GoOn.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a GoOn already in the task is brought forward by closing
        // the activities above it, rather than another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this PendingIntent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuild = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.zanst_3)
                .setContentTitle("نامەیەک لە زانست بۆ هەموانەوە")
                .setContentText(messagebody)
                .setAutoCancel(true)
                .setSound(defaultsound)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another.
        notificationManager.notify(0, notificationBuild.build());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCM Service", "FROM:" + remoteMessage.getFrom());
        // Data-only payloads are logged here but never shown to the user.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FCM Service", "Message data: " + remoteMessage.getData());

        }
        if (remoteMessage.getNotification() != null) {
            Log.d("FCM Service", "Mesage body:" + remoteMessage.getNotification().getBody());
            //send notification
            showNotification(remoteMessage.getNotification().getBody());
        }
    }

}
