package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Host set-up shared by the tests: Robolectric's media player learns every sound's length. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Every media player made in the test. */
    static final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** How many of the media players made so far are still held once every sound has played. */
    static long playersHeld() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return players.stream().filter(player -> shadowOf(player).getState() != ShadowMediaPlayer.State.END).count();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void storeStrt(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("Strt", value).commit();
    }

    /** The next activity started, waiting up to ten seconds for one started from a worker thread. */
    static Intent next() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Opens the next screen of this app that was started, as the system would. */
    static Activity follow() throws Exception {
        Intent intent = next();
        while (intent != null && intent.getComponent() == null) {
            intent = next();
        }
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return open(screen, intent);
    }

    /**
     * Answers a quiz screen through its own views: each of the first {@code right} questions with
     * the option that holds its stored answer (where one does), the others with an option that
     * doesn't, pressing Next after each pick. Returns how many were answered right.
     */
    static int answer(Activity quiz, int questions, int right) {
        int score = 0;
        for (int i = 0; i < questions; i++) {
            Question question = ReflectionHelpers.getField(quiz, "currentQuestion");
            RadioButton pick = null;
            for (int id : new int[]{R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3}) {
                RadioButton option = quiz.findViewById(id);
                if (option.getText().toString().equals(question.getAnswer()) == (i < right)) {
                    pick = option;
                    break;
                }
            }
            if (pick == null) {
                pick = quiz.findViewById(R.id.radio0);
            } else if (i < right) {
                score++;
            }
            pick.performClick();
            quiz.findViewById(R.id.btnNext).performClick();
        }
        return score;
    }

    /** Saves a result screen's panel to the gallery through MediaStore, and checks that it went whole. */
    static void assertSavesWholePanel(Activity result) {
        ShadowContentResolver media = shadowOf(result.getContentResolver());
        int before = media.getInsertStatements().size();
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        media.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (before + 1)), image);
        result.findViewById(R.id.Capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, media.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.getInsertStatements().get(before).getUri());
        Bitmap bitmap = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size());
        View panel = result.findViewById(R.id.relacapture);
        assertEquals(panel.getMeasuredWidth() + "x" + panel.getMeasuredHeight(), bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How long the phone was last made to vibrate. */
    static long vibrated() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds();
    }

    /** Lets a browser open the app's store page, as on a phone without the store app; returns that intent. */
    static Intent storePageInBrowser(Activity screen) {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.telterel.zanst.zanstbohamwan"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
        return web;
    }

    static void pick(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickPreference(PreferenceActivity settings, String key) {
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                pick(list, i);
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }
}
