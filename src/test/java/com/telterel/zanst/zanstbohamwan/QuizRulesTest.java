/*
 * Drives the band quiz screens through Robolectric and checks behaviour they share rather than
 * their scores: locking and marking answers, the countdown and its retry prompt, the back prompt
 * and the theme dialog. Timed cases move the shadow system clock and then idle the main looper so
 * that due timer callbacks run. Dialog cases act on whichever dialog Robolectric saw last, so each
 * button press has to follow the action that opened its dialog.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The rules every band quiz rests on, each tried on one or two of them. */
public class QuizRulesTest extends AppTest {

    /**
     * The four option buttons in layout order, looped over to find the right and wrong options and
     * to check which are enabled.
     */
    private static final int[] OPTIONS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    @Test
    public void aPickLocksTheOthersMarksTheRightOneAndCounts() {
        Activity quiz = open(CAB1.class);
        // Pressing Next with nothing picked only raises a toast; the counter stays on question 1
        // of 10.
        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals("تکایە وەڵامێک هەڵبژێرە", ShadowToast.getTextOfLatestToast());
        assertEquals("پرسیاری 1 لە کۆی 10", text(quiz, R.id.tvNumberOfQuestions));

        // The correct answer comes from the activity's private currentQuestion field because
        // options are matched by their text.
        String answer = ReflectionHelpers.<Question>getField(quiz, "currentQuestion").getAnswer();
        RadioButton right = null, wrong = null;
        for (int id : OPTIONS) {
            RadioButton option = quiz.findViewById(id);
            // The first option whose text differs from the answer becomes the wrong pick.
            if (option.getText().toString().equals(answer)) right = option; else if (wrong == null) wrong = option;
        }
        wrong.performClick();
        for (int id : OPTIONS) {
            // After a pick only the clicked option stays enabled, so the expected value is true
            // just for wrong.
            assertEquals(quiz.findViewById(id) == wrong, quiz.findViewById(id).isEnabled());
        }
        // Even after a wrong pick the correct option is marked: its text gains a suffix and its
        // background takes the Rasta colour.
        assertEquals(answer + "(ڕاستە)", right.getText().toString());
        assertEquals(quiz.getColor(R.color.Rasta), ((ColorDrawable) right.getBackground()).getColor());

        quiz.findViewById(R.id.btnNext).performClick();
        assertEquals("هەڵەیە", ShadowToast.getTextOfLatestToast());
        // One wrong out of ten: tv3 shows 1/10 = 10%, tv2 counts 9 questions left, and the counter
        // moves to question 2.
        assertEquals("10%", text(quiz, R.id.tv3));
        assertEquals("9پرسیار", text(quiz, R.id.tv2));
        assertEquals("پرسیاری 2 لە کۆی 10", text(quiz, R.id.tvNumberOfQuestions));
        for (int id : OPTIONS) {
            assertTrue(quiz.findViewById(id).isEnabled());
        }
        answer(quiz, 1, 1);
        assertEquals("ڕاستە", ShadowToast.getTextOfLatestToast());
        assertEquals("10%", text(quiz, R.id.tv));
        assertEquals("8پرسیار", text(quiz, R.id.tv2));
    }

    @Test
    public void theTimersEndTurnsNextIntoTheRetryPrompt() {
        // Each row holds the quiz screen, its time limit in minutes, and the screen the prompt's
        // negative button opens.
        Object[][] quizzes = {{CAB4.class, 15, ControlUI.class}, {DAB1.class, 10, StartBand1.class}};
        for (Object[] row : quizzes) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            Activity quiz = open(screen);
            answer(quiz, 1, 1);
            // Two seconds short of the limit (14:58 for CAB4, 9:58 for DAB1) the options must
            // still be enabled.
            ShadowSystemClock.advanceBy(Duration.ofMinutes((Integer) row[1]).minusSeconds(2));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(quiz.findViewById(R.id.radio0).isEnabled());
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("ئەنجام", text(quiz, R.id.btnNext));
            assertFalse(quiz.findViewById(R.id.radio0).isEnabled());

            // The positive button restarts the same quiz and finishes this one; Next still reopens
            // the prompt, so the negative button is tried on the same activity.
            assertEquals(screen.getName(), choose(quiz, DialogInterface.BUTTON_POSITIVE));
            assertTrue(quiz.isFinishing());
            assertEquals(((Class<?>) row[2]).getName(), choose(quiz, DialogInterface.BUTTON_NEGATIVE));
        }
    }

    @Test
    public void leavingAQuizStopsItsClock() {
        // Built with ActivityController so the test can drive pause, stop and destroy itself.
        ActivityController<CAB4> quiz = Robolectric.buildActivity(CAB4.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String shown = text(quiz.get(), R.id.timers);
        quiz.pause().stop().destroy();
        // CAB4's full 15 minutes pass after destroy, yet the timers text stays as captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(shown, text(quiz.get(), R.id.timers));
    }

    @Test
    public void backsPromptFinishesOnlyOnYes() {
        Activity quiz = open(CAB1.class);
        // Both the negative and neutral buttons leave the quiz running; only the positive one
        // finishes it.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            quiz.onBackPressed();
            click(button);
            assertFalse(quiz.isFinishing());
        }
        quiz.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void theThemeDialogRecoloursTheScreen() {
        Activity quiz = open(DAB2.class);
        // Each row gives the colour resource expected on the sv background and the text colour
        // expected on the question and options after picking list item i.
        int[][] themes = {{R.color.bgs, Color.BLACK}, {R.color.black, Color.WHITE}, {R.color.Svbg, Color.CYAN}};
        for (int i = 0; i < themes.length; i++) {
            quiz.findViewById(R.id.bt).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf((ListView) dialog.findViewById(R.id.lv)).performItemClick(i);
            assertFalse(dialog.isShowing());
            assertEquals(quiz.getColor(themes[i][0]), ((ColorDrawable) quiz.findViewById(R.id.sv).getBackground()).getColor());
            assertEquals(themes[i][1], ((TextView) quiz.findViewById(R.id.tvQuestion)).getCurrentTextColor());
            assertEquals(themes[i][1], ((TextView) quiz.findViewById(R.id.radio2)).getCurrentTextColor());
        }
    }

    /** Presses Next on a timed-out quiz, checks the prompt's counts, answers it; gives the screen it opened. */
    private static String choose(Activity quiz, int button) {
        quiz.findViewById(R.id.btnNext).performClick();
        View message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // One question was answered, so CAB4 reports 10 - 1 = 9 unanswered and DAB1 reports 20 - 1
        // = 19.
        assertTrue(((TextView) message).getText().toString().contains("نەدراوە" + (quiz instanceof CAB4 ? 9 : 19) + "پرسیار"));
        click(button);
        return shadowOf(quiz).getNextStartedActivity().getComponent().getClassName();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs whatever the button posted, such as starting or finishing an activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
