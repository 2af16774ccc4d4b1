/*
 * Answers each band quiz with a chosen number of right answers, then checks the result screen's
 * text, rating, saved panel and answer review. A second test gives each result screen's
 * storage-permission request first a refusal and then a cancellation. It expects no repeated
 * request and nothing inserted through the content resolver.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Each band quiz answered through to its result screen, its panel saved, and its answer review. */
public class QuizTest extends AppTest {

    @Test
    public void eachQuizScoresSavesItsResultAndReviewsEveryQuestion() throws Exception {
        // Storage is granted first so that assertSavesWholePanel runs with write access already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Rows hold the quiz class, its question count and the right answers to give; rows with 0
        // and with every answer right cover both ends of the score.
        Object[][] quizzes = {{CAB1.class, 10, 7}, {CAB2.class, 10, 3}, {QuizActivity16.class, 10, 10},
                {CAB4.class, 10, 0}, {DAB1.class, 20, 7}, {DAB2.class, 20, 13}, {DAB3.class, 20, 18},
                {DAB4.class, 20, 20}};
        for (Object[] quiz : quizzes) {
            int questions = (Integer) quiz[1], right = (Integer) quiz[2];
            // players is cleared for each quiz so that playersHeld counts only this quiz's sound
            // players.
            players.clear();
            assertEquals(right, answer(open(((Class<?>) quiz[0]).asSubclass(Activity.class)), questions, right));
            // Each answer's sound is let go once played; a quiz keeps one player at most.
            assertTrue(quiz[0] + " keeps its players", playersHeld() <= 1);
            Activity result = follow();
            assertTrue(text(result, R.id.tvAnsweredInfo).contains(" " + right + " ")
                    && text(result, R.id.tvAnsweredInfo).contains(" " + questions + "پرسیار"));
            assertFalse(quiz[0] + " has a score band", text(result, R.id.textResult).isEmpty());
            // The rating is integer division of right times 5 by questions: 7 of 10 gives 35 / 10
            // = 3 and 13 of 20 gives 65 / 20 = 3, so the delta is 0.
            assertEquals(right * 5 / questions, ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0);

            assertSavesWholePanel(result);

            result.findViewById(R.id.btnViewAnswer).performClick();
            ListView review = follow().findViewById(R.id.lvQsAns);
            // The review lists one row per question.
            assertEquals(questions, review.getAdapter().getCount());
        }
    }

    @Test
    public void aRefusedOrCancelledStorageRequestIsNotAskedAgain() {
        // A permission result that names the storage permission as denied.
        Intent refused = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        for (Class<? extends Activity> screen : Arrays.asList(ResultActivity.class, ResultAct2.class,
                ResultAct3.class, ResultAct4.class, ResultAfree.class)) {
            Bundle extras = new Bundle();
            extras.putInt("score", 5);
            extras.putInt("totalQs", 10);
            Activity result = open(screen, new Intent().putExtras(extras));
            // Refused, then cancelled (the system answers with no data): each tap asks once.
            for (Intent answer : new Intent[]{refused, null}) {
                tap(result, R.id.Capture);
                Intent request = shadowOf(result).getNextStartedActivityForResult().intent;
                assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
                shadowOf(result).receiveResult(request, Activity.RESULT_OK, answer);
                shadowOf(Looper.getMainLooper()).idle();
                // Neither answer may trigger a second permission request.
                assertNull(screen.getSimpleName(), shadowOf(result).getNextStartedActivityForResult());
            }
            // After both taps nothing has been written through the content resolver.
            assertEquals(0, shadowOf(result.getContentResolver()).getInsertStatements().size());
        }
    }

}
