/*
 * Drives the free edition's screens under Robolectric through helpers inherited from AppTest. Each
 * test opens an activity, taps views, idles the main looper and then reads what followed: a
 * started intent, a toast or dialog, a stored preference, a content insert, or media players and
 * vibration. Started intents come from the application's queue, and each read pops one. A test
 * that expects nothing more reads again and checks for null. The inherited players collection and
 * vibrated() are shared counters, so several tests clear them just before the step they measure.
 * Preferences written with commit() carry over between steps within a test.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FreeEditionTest extends AppTest {

    /**
     * The purchase prompt text. Locked tiles and levels are checked by comparing their latest
     * toast against it, by equality or by containment.
     */
    private static final String PURCHASE = "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە";

    /** The screen started last, if any (the app starts them all on the main thread). */
    private static Intent started() {
        // Idling first runs anything the tap posted, so a start that is posted rather than
        // immediate is already queued here. Each call pops one intent and gives null once the
        // queue is empty.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeTilesDoWhatTheirCodeSays() throws Exception {
        MainActivity home = open(MainActivity.class);
        // Before any tile is tapped, the home screen's ade view must read "ad".
        assertEquals("ad", ((TextView) home.findViewById(R.id.ade)).getText().toString());
        // Each row holds the tile id, what its tap opens (a screen's class name, or the action
        // when the intent names no component), and whether home finishes. For example, helpa opens
        // Feedback and leaves home open, while settinga opens Settings and finishes home.
        Object[][] tiles = {
                {R.id.bluea, HighScorefree.class.getName(), true},
                {R.id.kotaa, P.class.getName(), true},
                {R.id.settinga, Settings.class.getName(), true},
                {R.id.helpa, Feedback.class.getName(), false},
                {R.id.facebooka, Intent.ACTION_VIEW, false},
                {R.id.sharea, Intent.ACTION_CHOOSER, false},
        };
        for (Object[] tile : tiles) {
            // A fresh home per row, so isFinishing reflects only this tap and not one from an
            // earlier row.
            home = open(MainActivity.class);
            tap(home, (Integer) tile[0]);
            Intent intent = started();
            assertEquals(tile[1], intent.getComponent() != null
                    ? intent.getComponent().getClassName() : intent.getAction());
            assertEquals(tile[2], home.isFinishing());
        }
        // These five tiles are locked, so each tap must show a toast containing the purchase text.
        // The loop reuses the last home opened above.
        for (int locked : new int[]{R.id.greena, R.id.green2a, R.id.cyana, R.id.violeta, R.id.reda}) {
            // Resetting first means a tap that shows no toast leaves no text, and the check then
            // fails instead of matching an earlier toast.
            ShadowToast.reset();
            tap(home, locked);
            assertTrue(ShadowToast.getTextOfLatestToast().contains(PURCHASE));
        }
        // None of the locked taps started a screen, so the queue is empty here.
        assertNull(started());

        // The about dialog's message must begin with the given text.
        tap(home, R.id.abouta);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().startsWith("ئەپلیکەشنی زانست"));
        tap(home, R.id.infora);
        // Pressing action1 in the info dialog must open Feedback.
        ShadowDialog.getLatestDialog().findViewById(R.id.action1).performClick();
        assertEquals(Feedback.class.getName(), started().getComponent().getClassName());
        // Each tap's sound is let go once played; with the sound off no player is made.
        assertEquals(13, players.size());
        assertEquals(0, playersHeld());
        // commit() writes synchronously, so the very next tap already reads dang as false.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("dang", false).commit();
        players.clear();
        tap(home, R.id.helpa);
        assertTrue(players.isEmpty());
    }

    @Test
    public void quizPickerOpensOnlyTheFreeQuiz() throws Exception {
        MainActivity home = open(MainActivity.class);
        // Entries are picked from 3 down to 0, so the only start, from entry 0, is the last one
        // queued. Entries 1 to 3 must show the purchase toast and entry 0 none.
        for (int entry = 3; entry >= 0; entry--) {
            ShadowToast.reset();
            tap(home, R.id.redda);
            pick((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv), entry);
            // Picking any entry must dismiss the picker dialog.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // With the toast reset each round, entry 0 leaves null, which is not the purchase
            // text, so false == false holds. Entry 2 gives true == true.
            assertEquals(entry > 0, PURCHASE.equals(ShadowToast.getTextOfLatestToast()));
        }
        // Exactly one screen, StartBandfree, was started across the four picks; the null read
        // after it confirms nothing else was queued.
        assertEquals(StartBandfree.class.getName(), started().getComponent().getClassName());
        assertNull(started());
    }

    @Test
    public void backAsksBeforeLeavingHome() {
        MainActivity home = open(MainActivity.class);
        // Back must not finish home at once. It shows an exit dialog, and only the positive button
        // finishes home.
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle so any work the button posts runs before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void freeQuizScoresTenAnswersAndReviewsThem() throws Exception {
        Activity start = open(StartBandfree.class);
        tap(start, R.id.btnStart);
        Activity quiz = follow();
        assertEquals(CABFree.class, quiz.getClass());
        // Next with no answer chosen shows the choose-an-answer toast, and the counter still reads
        // question 1 of 10.
        tap(quiz, R.id.btnNext);
        assertEquals("تکایە وەڵامێک هەڵبژێرە", ShadowToast.getTextOfLatestToast());
        assertEquals("پرسیاری 1 لە کۆی 10",
                ((TextView) quiz.findViewById(R.id.tvNumberOfQuestions)).getText().toString());
        // answer() returns the count answered right, here 7 of 10, and the quiz then leads to
        // ResultAfree.
        assertEquals(7, answer(quiz, 10, 7));
        Activity result = follow();
        assertEquals(ResultAfree.class, result.getClass());
        // The spaces around 7 keep the check from matching a number such as 17 or 70.
        assertTrue(((TextView) result.findViewById(R.id.tvAnsweredInfo)).getText().toString()
                .contains(" 7 "));
        tap(result, R.id.btnViewAnswer);
        ListView review = follow().findViewById(R.id.lvQsAns);
        // The review lists one row per question, 10 here.
        assertEquals(10, review.getAdapter().getCount());
    }

    @Test
    public void timeOutLocksTheFreeQuizzesAndLeadsOn() throws Exception {
        Activity quiz = open(CABFree.class);
        // Advancing 15 minutes of virtual time fires any pending timer. After that, the first
        // answer choice must be disabled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        assertFalse(quiz.findViewById(R.id.radio0).isEnabled());
        tap(quiz, R.id.btnNext);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button of the dialog shown after Next must lead back to the home screen.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        Activity round = open(CAHfree.class);
        // One question is answered right and then the looper idles 37 seconds. Next must open
        // ResHighSfree with score 1 and totalQs 2, one more than the questions answered.
        answer(round, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(37));
        assertFalse(round.findViewById(R.id.radio0).isEnabled());
        tap(round, R.id.btnNext);
        Intent result = started();
        assertEquals(ResHighSfree.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("score", -1));
        assertEquals(2, result.getIntExtra("totalQs", -1));
    }

    @Test
    public void freeQuizOtherLevelsNeedPurchase() throws Exception {
        Activity start = open(StartBandfree.class);
        Spinner levels = start.findViewById(R.id.spin);
        // Levels 1 to 3 each show the purchase toast when Start is tapped. Level 0 is not tried
        // here.
        for (int level = 1; level < 4; level++) {
            ShadowToast.reset();
            levels.setSelection(level);
            // Idle so the spinner's selection is handled before Start is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            tap(start, R.id.btnStart);
            assertEquals(PURCHASE, ShadowToast.getTextOfLatestToast());
        }
        // None of the locked levels started a screen.
        assertNull(started());
    }

    @Test
    public void resultPanelIsSavedToTheGallery() {
        // Extras for a result of 9 out of 10.
        Bundle extras = new Bundle();
        extras.putInt("score", 9);
        extras.putInt("totalQs", 10);
        Activity result = open(ResultAfree.class, new Intent().putExtras(extras));
        // Permission is granted before Capture is tapped. The test then expects exactly one insert
        // into the external images table and the saved toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(result, R.id.Capture);
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(result.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("وێنەکەت گیرا", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void challengeKeepsTheHigherOfTwoScores() throws Exception {
        Activity start = open(HighScorefree.class);
        tap(start, R.id.starth);
        // Only the round's own media players are counted.
        players.clear();
        // The intent the start tile produced is used to build a controller, so the round can be
        // paused, stopped and destroyed on demand.
        Intent opened = next();
        assertEquals(CAHfree.class.getName(), opened.getComponent().getClassName());
        ActivityController<CAHfree> game = Robolectric.buildActivity(CAHfree.class, opened).setup();
        Activity round = game.get();
        // 7 questions with 3 right. The first result must show 3 in score5, marked as new.
        answer(round, 7, 3);
        // The round's background music is let go when the round goes, as is each answer's sound;
        // only the last right answer's player stays.
        game.pause().stop().destroy();
        assertTrue(playersHeld() <= 1);
        Activity result = follow();
        assertEquals(ResHighSfree.class, result.getClass());
        assertEquals("(نوێ)3", ((TextView) result.findViewById(R.id.score5)).getText().toString());
        // menue starts another round. There, 5 questions with 1 right give score2 1, while score5
        // keeps the earlier 3 without the new mark.
        tap(result, R.id.menue);
        answer(follow(), 5, 1);
        result = follow();
        assertEquals("1", ((TextView) result.findViewById(R.id.score2)).getText().toString());
        assertEquals("3", ((TextView) result.findViewById(R.id.score5)).getText().toString());
    }

    @Test
    public void settingsSwitchesRuleSoundAndVibration() {
        // With default settings, a greena tap starts a player and vibrates nothing.
        tap(open(MainActivity.class), R.id.greena);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        assertEquals(0, vibrated());

        PreferenceActivity settings = open(Settings.class);
        // After dang and activity_setting are picked, the same tap must make no player and
        // vibrated() must report 50.
        pickPreference(settings, "dang");
        pickPreference(settings, "activity_setting");
        players.clear();
        tap(open(MainActivity.class), R.id.greena);
        assertTrue(players.isEmpty());
        assertEquals(50, vibrated());
    }

    @Test
    public void settingsRateFallsBackAndExitGoesHome() throws Exception {
        // checkActivities(true) makes Robolectric refuse a start that no activity resolves. Rate
        // with no handler then starts nothing and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PreferenceActivity settings = open(Settings.class);
        pickPreference(settings, "Rate");
        assertNull(started());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ناتوانیت"));

        // After storePageInBrowser, Rate must start an intent whose data matches the one it
        // returned.
        Intent web = storePageInBrowser(settings);
        pickPreference(settings, "Rate");
        assertEquals(web.getData(), started().getData());

        // Exit must open home and finish the settings screen.
        pickPreference(settings, "Exit");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackSendsNameAndMessageOrSaysNoApp() throws Exception {
        Activity feedback = open(Feedback.class);
        ((EditText) feedback.findViewById(R.id.editText1)).setText("Ari");
        ((EditText) feedback.findViewById(R.id.editText2)).setText("Salaw");
        // Send must start a chooser wrapping an ACTION_SEND intent whose text holds both typed
        // fields.
        tap(feedback, R.id.button);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Ari") && text.contains("Salaw"));

        // Once unresolvable starts are refused, the same tap starts nothing and shows some toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(feedback, R.id.button);
        assertNull(started());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
