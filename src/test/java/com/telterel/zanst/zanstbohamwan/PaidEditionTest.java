/*
 * Drives the paid edition's screens under Robolectric with the helpers inherited from AppTest. A
 * test opens a screen, taps or picks, then reads the started intent, the shown dialog or toast,
 * the stored preferences, the media players and the vibration. The home screen Stb5 redirects to
 * LasXt until strt is stored, so the tile test stores it first. Started intents are popped one at
 * a time through next() or opened(). The challenge tests drive one round through an
 * ActivityController, so the round can be torn down and its held players counted.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class PaidEditionTest extends AppTest {

    /**
     * The test application's default shared preferences, which the settings screen writes and
     * these checks read.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** What the next started intent opens: its screen's class name, else its action. */
    private static String opened() throws InterruptedException {
        // next() pops the next started intent. An intent with no component, such as a view or
        // chooser intent, is named by its action.
        Intent started = next();
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    @Test
    public void homeOpensActivationUntilStrtIsStored() throws Exception {
        // Without strt stored, opening home must start LasXt.
        open(Stb5.class);
        assertEquals(LasXt.class.getName(), opened());
        storeStrt(true);
        open(Stb5.class);
        // After strt is stored, home starts nothing on opening.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeTilesOpenTheirScreensWithSoundAndVibration() throws Exception {
        storeStrt(true);
        // Vibration is turned on so each tile's vibrated() value can be checked.
        prefs().edit().putBoolean("activity_setting", true).commit();
        // Columns are the tile id, what it opens, whether home finishes, and the vibrated() value
        // expected. help and share expect 100, and the others 50.
        Object[][] tiles = {
                {R.id.blue, HighScore.class.getName(), true, 50},
                {R.id.kota, P.class.getName(), true, 50},
                {R.id.green, vvvpenasa.class.getName(), true, 50},
                {R.id.green2, dbAllListV.class.getName(), true, 50},
                {R.id.cyan, Image.class.getName(), true, 50},
                {R.id.violet, Jadol.class.getName(), true, 50},
                {R.id.red, ToDoMain.class.getName(), true, 50},
                {R.id.setting, AppPreferences.class.getName(), true, 50},
                {R.id.help, Feedback.class.getName(), false, 100},
                {R.id.facebook, Intent.ACTION_VIEW, false, 50},
                {R.id.share, Intent.ACTION_CHOOSER, false, 100},
        };
        for (Object[] tile : tiles) {
            Stb5 home = open(Stb5.class);
            // Players and vibration are cleared for each tile, so each row measures only its own
            // tap.
            players.clear();
            ShadowVibrator.reset();
            tap(home, (Integer) tile[0]);
            assertEquals(tile[1], opened());
            assertEquals(tile[2], home.isFinishing());
            // The tap's first player must have started, and no player may be left held afterwards.
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
            assertEquals(0, playersHeld());
            assertEquals((long) (Integer) tile[3], vibrated());
        }
        Stb5 home = open(Stb5.class);
        players.clear();
        tap(home, R.id.about);
        assertEquals("دەربارە", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        tap(home, R.id.infor);
        // In the info dialog, action opens a view intent and action1 opens Feedback.
        ShadowDialog.getLatestDialog().findViewById(R.id.action).performClick();
        assertEquals(Intent.ACTION_VIEW, opened());
        ShadowDialog.getLatestDialog().findViewById(R.id.action1).performClick();
        assertEquals(Feedback.class.getName(), opened());
        // Each picker entry opens a start screen by its name. Entry 0 gives StartBand1, and entry
        // 3 gives StartBand4.
        for (int entry = 0; entry < 4; entry++) {
            tap(home, R.id.redd);
            pick((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv), entry);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("com.telterel.zanst.zanstbohamwan.StartBand" + (entry + 1), opened());
        }
        // Each tap's sound is let go once played; with the sound off no player is made.
        assertEquals(6, players.size());
        assertEquals(0, playersHeld());

        // With sound and vibration both off, a help tap must make no player and no vibration.
        prefs().edit().putBoolean("dang", false).putBoolean("activity_setting", false).commit();
        players.clear();
        ShadowVibrator.reset();
        tap(open(Stb5.class), R.id.help);
        assertTrue(players.isEmpty());
        assertEquals(0, vibrated());

        // Back is pressed on the earlier home. Its exit dialog's positive button finishes home
        // once the looper idles.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachBandsLevelListOpensItsFourQuizzes() throws Exception {
        // Each row holds a band's start screen, then the quiz expected for levels 0 to 3. Band 3's
        // level 0 opens QuizActivity16.
        Class<?>[][] bands = {
                {StartBand1.class, CAB1.class, DAB1.class, EAB1.class, FAB1.class},
                {StartBand2.class, CAB2.class, DAB2.class, EAB2.class, FAB2.class},
                {StartBand3.class, QuizActivity16.class, DAB3.class, EAB3.class, FAB3.class},
                {StartBand4.class, CAB4.class, DAB4.class, EAB4.class, FAB4.class},
        };
        for (Class<?>[] band : bands) {
            for (int level = 0; level < 4; level++) {
                // A fresh start screen for each level, since Start must finish it.
                Activity start = open(band[0].asSubclass(Activity.class));
                ((Spinner) start.findViewById(R.id.spin)).setSelection(level);
                // Idle so the spinner's selection is handled before Start is tapped.
                shadowOf(Looper.getMainLooper()).idle();
                tap(start, R.id.btnStart);
                assertEquals(band[level + 1].getName(), opened());
                assertTrue(start.isFinishing());
            }
        }
    }

    @Test
    public void challengeCoinsPayForHintAndSkipAndTheBestScoreIsKept() throws Exception {
        tap(open(HighScore.class), R.id.starth);
        // Only the round's own media players are counted.
        players.clear();
        Intent opened = next();
        assertEquals(CAH.class.getName(), opened.getComponent().getClassName());
        ActivityController<CAH> game = Robolectric.buildActivity(CAH.class, opened).setup();
        Activity round = game.get();
        // btnP and btnA both start disabled.
        assertFalse(round.findViewById(R.id.btnP).isEnabled());
        assertFalse(round.findViewById(R.id.btnA).isEnabled());

        // Five right answers must bring the coin label to 100 and enable btnP.
        assertEquals(5, answer(round, 5, 5));
        assertEquals("100دینار", text(round, R.id.HighScoree));
        assertTrue(round.findViewById(R.id.btnP).isEnabled());
        // After btnP, the label reads 1 and btnA stays disabled. The choice whose text ends with
        // the marker is then picked, and Next raises the label to 21.
        tap(round, R.id.btnP);
        assertEquals("دینار1", text(round, R.id.HighScoree));
        assertFalse(round.findViewById(R.id.btnA).isEnabled());
        for (int id : new int[]{R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3}) {
            if (text(round, id).endsWith("(ڕاستە)")) {
                ((RadioButton) round.findViewById(id)).performClick();
            }
        }
        tap(round, R.id.btnNext);
        assertEquals("21دینار", text(round, R.id.HighScoree));

        // Three more right answers enable btnA but not btnP. Tapping btnA brings the label to 11.
        assertEquals(3, answer(round, 3, 3));
        assertFalse(round.findViewById(R.id.btnP).isEnabled());
        assertTrue(round.findViewById(R.id.btnA).isEnabled());
        tap(round, R.id.btnA);
        assertEquals("دینار11", text(round, R.id.HighScoree));
        // The skip undid a mistake in advance: the fifth wrong answer ends the run.
        answer(round, 4, 0);
        // Four wrong answers after the skip must not end the run yet, so nothing has been started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        answer(round, 1, 0);
        // Each answer, hint and skip sound is let go once played, and the music when the round
        // goes; only the last right answer's player stays.
        game.pause().stop().destroy();
        assertTrue(playersHeld() <= 1);
        // The result must show 9 right (5, then the hinted one, then 3) in score2. score1 must
        // show 14, which equals the 5+1+3+4+1 questions answered. score3 must show 11, the figure
        // the label showed after the skip. score5 must show 9 marked as new.
        Activity result = follow();
        assertEquals(ResHighS.class, result.getClass());
        assertEquals("9", text(result, R.id.score2));
        assertEquals("14", text(result, R.id.score1));
        assertEquals("11", text(result, R.id.score3));
        assertEquals("(نوێ)9", text(result, R.id.score5));

        // A second round of 5 with 1 right shows 1, but 9 stays as the best. dubaree then opens
        // ControlUI.
        tap(result, R.id.menue);
        round = follow();
        answer(round, 5, 1);
        result = follow();
        assertEquals("1", text(result, R.id.score2));
        assertEquals("9", text(result, R.id.score5));
        tap(result, R.id.dubaree);
        assertEquals(ControlUI.class.getName(), opened());
    }

    @Test
    public void challengeRightThroughTheWholeBankEndsOnTheResults() throws Exception {
        tap(open(HighScore.class), R.id.starth);
        Activity round = follow();
        // The round's private questions field gives the bank size, so the test does not fix it.
        // Answering every question right must end on the results, with that count as both the
        // score and the new best.
        int bank = ReflectionHelpers.<List<Question>>getField(round, "questions").size();
        assertEquals(bank, answer(round, bank, bank));
        Activity result = follow();
        assertEquals(ResHighS.class, result.getClass());
        assertEquals(String.valueOf(bank), text(result, R.id.score2));
        assertEquals("(نوێ)" + bank, text(result, R.id.score5));
    }

    @Test
    public void settingsStoreSwitchesRateFallsBackAndExitOpensControl() throws Exception {
        PreferenceActivity settings = open(AppPreferences.class);
        // The two picks must leave dang stored false and activity_setting stored true.
        pickPreference(settings, "dang");
        pickPreference(settings, "activity_setting");
        assertFalse(prefs().getBoolean("dang", true));
        assertTrue(prefs().getBoolean("activity_setting", false));

        pickPreference(settings, "Rate");
        // While starts are not checked, Rate opens the market URI for this package.
        assertEquals(Uri.parse("market://details?id=com.telterel.zanst.zanstbohamwan"), next().getData());
        // Once unresolvable starts are refused, Rate starts nothing and shows a toast. After
        // storePageInBrowser, Rate starts an intent carrying that page's data.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pickPreference(settings, "Rate");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ناتوانیت"));
        Intent web = storePageInBrowser(settings);
        pickPreference(settings, "Rate");
        assertEquals(web.getData(), next().getData());

        // Here Exit opens ControlUI rather than home, and finishes the settings screen.
        pickPreference(settings, "Exit");
        assertEquals(ControlUI.class.getName(), opened());
        assertTrue(settings.isFinishing());
    }
}
