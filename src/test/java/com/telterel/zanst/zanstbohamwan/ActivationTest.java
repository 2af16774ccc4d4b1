/*
 * Drives the registration, activation, payment-help, settings and user-area screens under
 * Robolectric. By default their HTTP traffic goes to the local AppServer through the JVM proxy
 * properties set in server(), and stopServer() stops that server after each test. Replies are
 * handled off the main thread, so next() and answerDialog() poll the main looper for about ten
 * seconds. startedBy() clears earlier starts before each click, so its result belongs to that
 * click. Each test grants permissions and the device id through the shadows, which decides whether
 * the screen can read the id or place calls.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import appserver.AppServer;

/** Activation (LasXt, pro), registration (IgrActiva), payment help and the user area. */
public class ActivationTest extends AppTest {

    /**
     * The device id put into the shadow TelephonyManager; once it is readable, the user id field
     * is expected to show it after "ZbH".
     */
    private static final String DEVICE = "358240051111110";

    @Before
    public void server() throws Exception {
        // The JVM proxy properties send the screens' HTTP requests to the local AppServer,
        // whatever host those requests name; the value AppServer.start returns becomes the proxy
        // port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(AppServer.start(0)));
    }

    @After
    public void stopServer() {
        // The next test's @Before starts a fresh server and resets the proxy port, including the
        // port that one test points at its own server.
        AppServer.stop();
    }

    @Test
    public void registrationReachesActivation() throws Exception {
        // The device id is granted first so the form carries a user id that the server accepts;
        // registrationRefusals sends the form without one.
        grantDeviceId();
        IgrActiva screen = open(IgrActiva.class);
        // The submit button starts disabled, and clicking the checkbox enables it.
        assertFalse(screen.findViewById(R.id.bTomarkrdn).isEnabled());
        screen.findViewById(R.id.checkBoxx).performClick();
        type(screen, R.id.Tvname, "Aras");
        type(screen, R.id.etPhone, "07501234567");
        screen.findViewById(R.id.bTomarkrdn).performClick();
        // next() polls, because LasXt is started only after the server's reply has been handled
        // off the main thread.
        assertEquals(LasXt.class.getName(), next().getComponent().getClassName());
        // AppServer records each registration it receives, and the first one must carry the typed
        // name.
        assertEquals("Aras", AppServer.registrations().get(0).get("name"));
    }

    @Test
    public void registrationRefusals() throws Exception {
        IgrActiva screen = open(IgrActiva.class);
        screen.findViewById(R.id.checkBoxx).performClick();
        // The name is checked before the phone, so with both fields empty the toast asks for the
        // name.
        screen.findViewById(R.id.bTomarkrdn).performClick();
        assertEquals("تکایە ناوی بەکارهێنەر داخڵ بکە", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.Tvname, "Aras");
        screen.findViewById(R.id.bTomarkrdn).performClick();
        assertEquals("تکایە ئەو ژمارە مۆبایلە داخڵ بکە کە بالانسی پێ دەنێریت", ShadowToast.getTextOfLatestToast());
        // Without READ_PHONE_STATE the user id stays blank, and the server refuses the form.
        type(screen, R.id.etPhone, "07501234567");
        screen.findViewById(R.id.bTomarkrdn).performClick();
        AlertDialog refusal = answerDialog();
        // The refusal dialog offers a retry on its negative button.
        assertEquals("دوبارە هەوڵبدە", refusal.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void registrationStopsWaitingOnAReplyThatIsNotJson() throws Exception {
        // A second HTTP server on a free loopback port answers every path with an HTML page and
        // status 200, so the reply cannot be read as JSON.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            byte[] html = "<html><body>Service Unavailable</body></html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        page.start();
        System.setProperty("http.proxyPort", String.valueOf(page.getAddress().getPort()));
        try {
            IgrActiva screen = open(IgrActiva.class);
            screen.findViewById(R.id.checkBoxx).performClick();
            type(screen, R.id.Tvname, "Aras");
            type(screen, R.id.etPhone, "07501234567");
            screen.findViewById(R.id.bTomarkrdn).performClick();
            Dialog waiting = ShadowDialog.getLatestDialog();
            assertTrue(waiting instanceof ProgressDialog && waiting.isShowing());
            // Up to 200 rounds of 50 ms, about ten seconds, idle the main looper so the dismissal
            // posted from the worker can run; the loop ends as soon as the dialog hides.
            for (int i = 0; i < 200 && waiting.isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertFalse(waiting.isShowing());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            page.stop(0);
        }
    }

    @Test
    public void activationIsRefused() throws Exception {
        grantDeviceId();
        LasXt screen = open(LasXt.class);
        type(screen, R.id.etPasswordd, "1234");
        type(screen, R.id.etPhonen, "07501234567");
        screen.findViewById(R.id.B_Chalak).performClick();
        // The server refuses code 1234 with this phone, and the refusal appears as an AlertDialog
        // message, not a toast.
        assertEquals("چالاک کردن سەرکەوتوو نەبوو", shadowOf(answerDialog()).getMessage());
        // The waiting dialog must be closed, and no next screen may be started.
        assertFalse(screen.progressDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void activationNeedsCodeAndPhone() {
        LasXt screen = open(LasXt.class);
        screen.findViewById(R.id.B_Chalak).performClick();
        // The code is checked first, so with both fields empty the toast asks for it; these checks
        // run before any request is sent.
        assertEquals("تکایە کۆدی چالاک بوون بنوسە", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etPasswordd, "1234");
        screen.findViewById(R.id.B_Chalak).performClick();
        assertEquals("تکایە ئەو ژمارە مۆبایلە داخڵ بکە کە بالانسی پێ دەنێریت", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activationScreenOpensFreeRegistrationAndHawala() {
        LasXt screen = open(LasXt.class);
        // Each startedBy call clears earlier starts, so each assertion sees only the screen that
        // its own button opened.
        assertEquals(MainActivity.class.getName(), startedBy(screen, R.id.btnfree).getComponent().getClassName());
        assertEquals(IgrActiva.class.getName(), startedBy(screen, R.id.TvTomar).getComponent().getClassName());
        assertEquals(asiahawalla.class.getName(), startedBy(screen, R.id.btnHawala).getComponent().getClassName());
    }

    @Test
    public void balanceCodesDialOnlyWithCallPermission() {
        LasXt screen = open(LasXt.class);
        // Without CALL_PHONE neither balance button starts anything, so startedBy returns null.
        assertNull(startedBy(screen, R.id.btnAsia));
        assertNull(startedBy(screen, R.id.btnKorek));
        // Granting the permission on the application makes the same clicks start ACTION_CALL
        // intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = startedBy(screen, R.id.btnAsia);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled code is read from the scheme-specific part of the intent's data.
        assertEquals("*123*2000*07700000000#", call.getData().getSchemeSpecificPart());
        assertEquals("*215*07500000000*2000#", startedBy(screen, R.id.btnKorek).getData().getSchemeSpecificPart());
    }

    @Test
    public void deviceIdFillsUserIdOnceGranted() {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // The id is set, but the permission is not granted yet, so the screen cannot read it.
        shadowOf(phone).setDeviceId(DEVICE);
        LasXt screen = open(LasXt.class);
        EditText userId = screen.findViewById(R.id.etUswerId);
        // Before any grant the field is empty and editable, and the screen has already asked for
        // READ_PHONE_STATE.
        assertEquals("", userId.getText().toString());
        assertTrue(userId.isEnabled());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The result is delivered by hand with request code 1; a denial leaves the field blank.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("", userId.getText().toString());
        // Granting first and then delivering the result again makes the screen read the id.
        grantDeviceId();
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("ZbH" + DEVICE, userId.getText().toString());
        // Once the field is filled from the device id, it no longer accepts edits.
        assertFalse(userId.isEnabled());
    }

    @Test
    public void proStoresStrtThenExitsToGoOn() {
        pro screen = open(pro.class, new Intent(RuntimeEnvironment.getApplication(), pro.class).putExtra("name", "Aras"));
        // The "name" extra becomes the title of the preference with key "tito".
        assertEquals("Aras", screen.findPreference("tito").getTitle());
        // Exit starts nothing while Strt has not been picked.
        pickPreference(screen, "Exit");
        assertNull(shadowOf(screen).getNextStartedActivity());
        pickPreference(screen, "Strt");
        // Picking Strt stores true under "Strt", the same key that storeStrt writes; Exit then
        // opens GoOn.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("Strt", false));
        pickPreference(screen, "Exit");
        assertEquals(GoOn.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentHelpCopiesNumberAndLinks() {
        asiahawalla screen = open(asiahawalla.class);
        screen.findViewById(R.id.copymNum).performClick();
        String number = ((TextView) screen.findViewById(R.id.mbNum)).getText().toString();
        // The number must not be empty, or comparing it with the clipboard would prove nothing.
        assertFalse(number.isEmpty());
        assertEquals(number, screen.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals(IgrActiva.class.getName(), startedBy(screen, R.id.astom).getComponent().getClassName());
        Intent store = startedBy(screen, R.id.appAsia);
        // The store button opens a VIEW intent for a store search, not a screen of this app.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=asiahawala", store.getDataString());
    }

    @Test
    public void userAreaShowsExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAreaActivity.class)
                .putExtra("name", "Aras").putExtra("username", "ZbH1").putExtra("phone_number", "0750");
        UserAreaActivity screen = open(UserAreaActivity.class, intent);
        assertTrue(((TextView) screen.findViewById(R.id.tvWelcomeMsg)).getText().toString().startsWith("Aras "));
        assertEquals("ZbH1", ((EditText) screen.findViewById(R.id.etUsername)).getText().toString());
        assertEquals("0750", ((EditText) screen.findViewById(R.id.etAge)).getText().toString());
    }

    private static void grantDeviceId() {
        // Both steps are needed: the permission lets the screen read the id, and the shadow
        // supplies the id it reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setDeviceId(DEVICE);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks a view and returns the activity it started, if any (a permission request before it aside). */
    private static Intent startedBy(Activity screen, int id) {
        // Clearing first means that a null result shows this click started nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The dialog that shows the server's refusal, waiting up to ten seconds for it. */
    private static AlertDialog answerDialog() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // ProgressDialog extends AlertDialog, so it is excluded here; otherwise the waiting
            // spinner would be returned instead of the refusal.
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                return (AlertDialog) dialog;
            }
            Thread.sleep(50);
        }
        // On a timeout the caller gets null and fails on its next use of the dialog.
        return null;
    }
}
