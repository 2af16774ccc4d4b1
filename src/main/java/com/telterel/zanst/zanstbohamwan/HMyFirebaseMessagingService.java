package com.telterel.zanst.zanstbohamwan;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.ac;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class HMyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Shows a notification whose tap reopens the app at GoOn.
     */
    private void showNotification(String messagebody) {
        Intent intent = new Intent(this, GoOn.class);
        // CLEAR_TOP reuses an existing GoOn in the task and removes the activities above it
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent fire only once; request code 0 is shared by every
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ac.d notificationBuild = new ac.d(this)
                .a(R.mipmap.zanst_3)
                .a("نامەیەک لە زانست بۆ هەموانەوە")
                .b(messagebody)
                .a(true)
                .a(defaultsound)
                .a(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another.
        notificationManager.notify(0, notificationBuild.a());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCM Service", "FROM:" + remoteMessage.a());
        // Data payload entries are only logged; they never produce a notification.
        if (remoteMessage.b().size() > 0) {
            Log.d("FCM Service", "Message data: " + remoteMessage.b());

        }
        // Only messages with a notification part reach showNotification.
        if (remoteMessage.c() != null) {
            Log.d("FCM Service", "Mesage body:" + remoteMessage.c().a());
            //send notification
            showNotification(remoteMessage.c().a());
        }
    }

}
