/*
 * Feeds messages and a token refresh to the app's Firebase services, then checks what they post or
 * log. It also checks isPackageStopped of b against packages installed in Robolectric's package
 * manager. Each service is built and created through Robolectric before its callback is called
 * directly.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.util.b;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

public class PushTest extends AppTest {

    /**
     * The application context and its notification manager, whose shadow lists what was posted.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private void receive(RemoteMessage message) {
        // create() runs the service's onCreate before the message callback is invoked.
        Robolectric.buildService(HMyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    @Test
    public void notificationMessageIsPostedAndOpensSplash() {
        // A message with a body must post one notification carrying that text, and its tap intent
        // must target GoOn.
        receive(new RemoteMessage("sender", Collections.singletonMap("k", "v"), "وانەی نوێ"));
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("وانەی نوێ", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(GoOn.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // With a null body, no notification is posted.
        receive(new RemoteMessage("sender", Collections.singletonMap("k", "v"), null));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        // onTokenRefresh must log "Refreshed token: " plus the current token as the first entry
        // under the FirebaseIDService tag.
        Robolectric.buildService(HMyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag("FirebaseIDService").get(0).msg);
    }

    @Test
    public void stoppedPackagesAreReportedAsStopped() {
        // Only the package installed with FLAG_STOPPED is reported as stopped. Neither the running
        // package nor a name never installed is.
        install("com.example.stopped", ApplicationInfo.FLAG_STOPPED);
        install("com.example.running", 0);
        assertTrue(b.isPackageStopped(context, "com.example.stopped"));
        assertFalse(b.isPackageStopped(context, "com.example.running"));
        assertFalse(b.isPackageStopped(context, "com.example.unknown"));
    }

    private void install(String name, int flags) {
        // Registers a package whose ApplicationInfo carries the given name and flags.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
