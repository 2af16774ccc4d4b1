package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each 25- and 50-question band quiz answered through to its result screen, its panel saved, and its answer review. */
public class QuizLongTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachLongQuizScoresSavesAndReviewsEveryQuestion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Answers asked right per quiz, spread over the score bands; 9 of 25 and 18 of 50 fall in 32-39 %.
        Object[][] quizzes = {{EAB1.class, 25, 25}, {EAB2.class, 25, 9}, {EAB3.class, 25, 12}, {EAB4.class, 25, 0},
                {FAB1.class, 50, 50}, {FAB2.class, 50, 18}, {FAB3.class, 50, 40}, {FAB4.class, 50, 33}};
        for (Object[] quiz : quizzes) {
            int questions = (Integer) quiz[1];
            // The count answered right.
            players.clear();
            int right = answer(open((Class<? extends Activity>) quiz[0]), questions, (Integer) quiz[2]);
            // Each answer's sound is let go once played; a quiz keeps one player at most.
            assertTrue(quiz[0] + " keeps its players", playersHeld() <= 1);
            Activity result = follow();
            String info = ((TextView) result.findViewById(R.id.tvAnsweredInfo)).getText().toString();
            assertTrue(quiz[0] + info, info.contains(" " + right + " ") && info.contains(" " + questions + "پرسیار"));
            assertEquals(right * 5 / questions, ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0.01f);
            assertFalse(quiz[0] + info, ((TextView) result.findViewById(R.id.textResult)).getText().toString().isEmpty());

            assertSavesWholePanel(result);
            assertEquals("وێنەکەت گیرا", ShadowToast.getTextOfLatestToast());

            result.findViewById(R.id.btnViewAnswer).performClick();
            ListView rows = follow().findViewById(R.id.lvQsAns);
            assertEquals(questions, rows.getAdapter().getCount());
        }
    }
}
