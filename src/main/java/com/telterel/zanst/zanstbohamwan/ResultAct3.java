/*
 * Presents the result of a completed quiz. onCreate reads the score, total, answer lists and label
 * from the intent's extras, then sets a timestamp, a non-clickable five-star bar and a summary
 * line. It also chooses a message, medal and colour from the integer percentage, and plays a clap
 * for 70 percent and above when the "dang" preference allows. Tapping capture goes through
 * checkPermissionAndSave and, when needed, onRequestPermissionsResult to saveScreenshot.
 * saveScreenshot posts ScreenshotSaver, which renders the capture panel through captureView and
 * stores it as an image, while the answers button hands the three lists to ViewAnswerActivity3.
 */
package com.telterel.zanst.zanstbohamwan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ResultAct3 extends AppCompatActivity {
    /**
     * These lists are overwritten in onCreate by the intent's lists, which are null when an extra
     * is missing; the answers button forwards them as they are.
     */
    ArrayList<String> myAnswers = new ArrayList<>();
    ArrayList<String> myQuestions = new ArrayList<>();
    ArrayList<String> myCorrectAnswers = new ArrayList<>();
    ImageView medalView;
    /**
     * Ordered by grade, with index 0 for under 50 percent, 1 for 50-69, 2 for 70-79, 3 for 80-89
     * and 4 for 90-100.
     */
    int[] medalImages = new int[]{R.drawable.fail, R.drawable.succes, R.drawable.brass, R.drawable.silver, R.drawable.gold};
    /**
     * Reassigned to a fresh player each time the capture button is tapped.
     */
    MediaPlayer shutterPlayer;
    TextView dateText;
    TextView examLabel;
    LinearLayout captureLayout;
    Button captureButton;

    /**
     * Posted to captureLayout, so it runs on the UI thread once the panel has a measured size. The
     * toast shows only if a bitmap was made and insertImage did not throw; any exception is caught
     * and nothing is shown.
     */
    class ScreenshotSaver implements Runnable {
        public void run() {
            Bitmap bitmap = captureView(captureLayout);
            if (bitmap != null) {
                try {
                    // Adds the bitmap to the device's image store through the content resolver,
                    // with the fixed title "name".
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "name", "");
                    Toast.makeText(ResultAct3.this, "\u0648\u06ce\u0646\u06d5\u06a9\u06d5\u062a \u06af\u06cc\u0631\u0627", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Launches ControlUI and finishes this screen. Its public single-View signature fits a layout
     * onClick attribute.
     */
    public void homeReturn(View view) {
        startActivity(new Intent(this, ControlUI.class));
        finish();
    }

    // Draws the view into a bitmap of its measured size
    private Bitmap captureView(View view) {
        // Returned unchanged as null when bitmap creation or drawing throws.
        Bitmap bitmap = null;
        try {
            // A width or height of 0 makes createBitmap throw and the method returns null.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            // Renders the view tree into the bitmap by way of a canvas that wraps it.
            view.draw(new Canvas(bitmap));
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Capture is queued on the panel instead of running inline, and both the direct path and the
     * post-grant path use it.
     */
    private void saveScreenshot() {
        this.captureLayout.post(new ScreenshotSaver());
    }

    public void checkPermissionAndSave() {
        // Saves at once when the permission is granted or the device is below API 23, where storage
        // permission is granted at install; otherwise it asks at runtime with request code 100.
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            // The dialog result arrives later in onRequestPermissionsResult, so this call saves
            // nothing itself. It is reached only on API 23 or later.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            saveScreenshot();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 100 with a granted first result saves; a refused or cancelled request leaves
        // the panel unsaved until the next tap asks again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveScreenshot();
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every id used below must exist in this layout, since none of the lookups is checked for
        // null.
        setContentView(R.layout.activity_result3);
        RatingBar ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
        ratingBar.setNumStars(5);
        // Quarter-star steps are allowed, but the integer division below only ever produces whole
        // ratings.
        ratingBar.setStepSize(0.25f);
        ((LayerDrawable) ratingBar.getProgressDrawable()).getDrawable(2).setColorFilter(Color.parseColor("#FFC7950A"), PorterDuff.Mode.SRC_ATOP);
        this.dateText = (TextView) findViewById(R.id.halay);
        // Current date and time, formatted in the default locale's style.
        this.dateText.setText(DateFormat.getDateTimeInstance().format(new Date()));
        this.examLabel = (TextView) findViewById(R.id.Exam);
        this.captureLayout = (LinearLayout) findViewById(R.id.relacapture);
        this.captureButton = (Button) findViewById(R.id.Capture);
        // Each tap first checks permission and maybe saves, then creates a new shutter player and
        // plays it when sound is enabled, regardless of whether the save proceeds.
        this.captureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkPermissionAndSave();
                shutterPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shutter);
                // Sound counts as on when the "dang" preference has never been set.
                if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)) {
                    shutterPlayer.start();
                }
            }
        });
        TextView answeredInfoText = (TextView) findViewById(R.id.tvAnsweredInfo);
        TextView resultText = (TextView) findViewById(R.id.textResult);
        this.medalView = (ImageView) findViewById(R.id.medal);
        // A launch without extras gives null here, and the next line depends on it, so callers
        // must send extras; absent int extras read as 0.
        Bundle extras = getIntent().getExtras();
        int score = extras.getInt("score");
        int totalQuestions = extras.getInt("totalQs");
        this.myAnswers = extras.getStringArrayList("myAnsList");
        this.myQuestions = extras.getStringArrayList("myQuestion");
        this.myCorrectAnswers = extras.getStringArrayList("myCorrect");
        // If "band" is absent, concatenation shows the text null instead of failing.
        this.examLabel.setText("" + extras.getString("band"));
        // Integer division before the cast: one star per 5 right, so a score of 9 gives 1.0 star
        // and 25 gives the bar's 5 stars.
        ratingBar.setRating((float) (score / 5));
        ratingBar.setClickable(false);
        // Builds the summary from fixed strings with the score and then the total placed between
        // them.
        answeredInfoText.setText("\u0644\u06d5 \u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06a9\u06d5 " + score
                + " \u0646\u0645\u0631\u06d5\u062a \u0628\u06d5 \u062f\u06d5\u0633\u062a \u0647\u06ce\u0646\u0627 \u0644\u06d5 \u0648\u06d5\u06b5\u0627\u0645\u06cc "
                + totalQuestions + "\u067e\u0631\u0633\u06cc\u0627\u0631 ");
        // Truncating division, so 22 right of 25 gives 2200/25 = 88, and 17 of 25 gives 68, which
        // lands in the 60-69 band. The total must be positive or this division throws.
        int percent = (score * 100) / totalQuestions;
        // The ranges are contiguous from 0 to 100 and tested top down. An out-of-range percent
        // skips all of them, and the layout's own text, medal and colours remain.
        if (percent >= 90 && percent <= 100) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0646\u0627\u06cc\u0627\u0628\u06d5 \u060c \u062a\u0648\u0627\u0646\u06cc\u062a \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627\u06cc \u0626\u0627\u06b5\u062a\u0648\u0646 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0628\u0647\u06ce\u0646\u06cc\u062a ");
            resultText.setTextColor(Color.GREEN);
            answeredInfoText.setTextColor(Color.GREEN);
            this.medalView.setImageResource(this.medalImages[4]);
            // Clap sound exists only for 70 percent and above; the player is created regardless,
            // and start depends on the preference.
            MediaPlayer clapPlayer = MediaPlayer.create(this, R.raw.clap);
            if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)) {
                clapPlayer.start();
            }
        } else if (percent >= 80 && percent <= 89) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0632\u06c6\u0631\u0628\u0627\u0634\u06d5 \u060c \u062a\u0648\u0627\u0646\u06cc\u062a \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627\u06cc \u0632\u06cc\u0648\u06cc \u0628\u06d5\u062f\u06d5\u0633\u062a \u0628\u0647\u06ce\u0646\u06cc\u062a ");
            this.medalView.setImageResource(this.medalImages[3]);
            MediaPlayer clapPlayer = MediaPlayer.create(this, R.raw.clap);
            boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
            if (soundOn) {
                clapPlayer.start();
            }
            resultText.setTextColor(Color.GREEN);
            answeredInfoText.setTextColor(Color.GREEN);
        } else if (percent >= 70 && percent <= 79) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0628\u0627\u0634\u06d5 \u060c \u062a\u0648\u0627\u0646\u06cc\u062a \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627\u06cc \u0645\u0633 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0628\u0647\u06ce\u0646\u06cc\u062a ");
            this.medalView.setImageResource(this.medalImages[2]);
            MediaPlayer clapPlayer = MediaPlayer.create(this, R.raw.clap);
            boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
            if (soundOn) {
                clapPlayer.start();
            }
            resultText.setTextColor(Color.GREEN);
            answeredInfoText.setTextColor(Color.GREEN);
        } else if (percent >= 60 && percent <= 69) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0646\u0627\u0648\u06d5\u0646\u062f\u06d5 \u060c \u062f\u06d5\u0631\u0686\u0648\u06cc\u062a \u0632\u06cc\u0627\u062a\u0631 \u0647\u06d5\u0648\u06b5\u0628\u062f\u06d5 \u0628\u06c6 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0647\u06ce\u0646\u0627\u0646\u06cc \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627");
            // The 60-69 and 50-59 bands both show medal index 1 in green, with different messages
            // and no sound.
            this.medalView.setImageResource(this.medalImages[1]);
            resultText.setTextColor(Color.GREEN);
            answeredInfoText.setTextColor(Color.GREEN);
        } else if (percent >= 50 && percent <= 59) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u067e\u06d5\u0633\u06d5\u0646\u062f\u06d5 \u060c \u062f\u06d5\u0631\u0686\u0648\u06cc\u062a \u0632\u06cc\u0627\u062a\u0631 \u0647\u06d5\u0648\u06b5\u0628\u062f\u06d5 \u0628\u06c6 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0647\u06ce\u0646\u0627\u0646\u06cc \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627");
            this.medalView.setImageResource(this.medalImages[1]);
            resultText.setTextColor(Color.GREEN);
            answeredInfoText.setTextColor(Color.GREEN);
        } else if (percent >= 40 && percent <= 49) {
            resultText.setText("\u0628\u0628\u0648\u0631\u06d5 \u062f\u06d5\u0631\u0646\u06d5\u0686\u0648\u06cc\u062a \u062a\u06a9\u0627\u06cc\u06d5 \u0632\u06cc\u0627\u062a\u0631 \u062e\u06c6\u062a \u0645\u0627\u0646\u062f\u0648\u0648 \u0628\u06a9\u06d5 \u0628\u06c6 \u062f\u06d5\u0631\u0686\u0648\u0646 ");
            // The two lowest bands use red text and medal index 0.
            this.medalView.setImageResource(this.medalImages[0]);
            resultText.setTextColor(Color.RED);
            answeredInfoText.setTextColor(Color.RED);
        } else if (percent >= 0 && percent <= 39) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0632\u06c6\u0631 \u0646\u0632\u0645\u06d5\u060c \u067e\u06ce\u0648\u06cc\u0633\u062a\u062a \u0628\u06d5 \u0647\u06d5\u0648\u06b5\u062f\u0627\u0646\u06cc \u0632\u06c6\u0631\u06d5 \u0628\u06c6 \u0633\u06d5\u0631\u06a9\u06d5\u0648\u062a\u0646");
            resultText.setTextColor(Color.RED);
            answeredInfoText.setTextColor(Color.RED);
            this.medalView.setImageResource(this.medalImages[0]);
        }
        ((Button) findViewById(R.id.btnDone)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        ((Button) findViewById(R.id.btnViewAnswer)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Passes the three lists on under the keys they were received with.
                Intent intent = new Intent(ResultAct3.this, ViewAnswerActivity3.class);
                intent.putStringArrayListExtra("myAnsList", myAnswers);
                intent.putStringArrayListExtra("myQuestion", myQuestions);
                intent.putStringArrayListExtra("myCorrect", myCorrectAnswers);
                startActivity(intent);
            }
        });
    }
}
