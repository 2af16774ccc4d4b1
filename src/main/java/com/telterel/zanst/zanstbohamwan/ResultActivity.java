/*
 * Shows the outcome of a finished quiz. onCreate reads the score, the question count, three string
 * lists and a band label from the launching Intent. It fills a whole-star rating bar, the summary
 * texts, the text colors and the medal image, and plays a clap for the top bands when sound is on.
 * The review button forwards the lists to ViewAnswerActivity. The capture button goes through
 * checkStoragePermission, which either calls saveScreenshot at once or waits for the permission
 * callback to call it. saveScreenshot draws captureLayout into a bitmap via captureView and
 * inserts it into the device image store.
 */
package com.telterel.zanst.zanstbohamwan;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.support.v4.app.ActivityCompat;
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

public class ResultActivity extends AppCompatActivity {
    TextView dateText, bandText;
    /**
     * These lists are empty placeholders until onCreate swaps in the lists from the extras; the
     * review button sends whatever they hold when it is tapped.
     */
    ArrayList<String> answeredList = new ArrayList<String>();
    ArrayList<String> questionList = new ArrayList<String>();
    ArrayList<String> correctList = new ArrayList<String>();
    /**
     * Assigned a new player on every capture tap.
     */
    MediaPlayer shutterPlayer;
    Button captureButton;
    /**
     * The layout that becomes the saved image; saveScreenshot relies on onCreate having set it.
     */
    LinearLayout captureLayout;
    ImageView medalImage;
    // drawables for medals
    int[] medalDrawables = {R.drawable.fail, R.drawable.succes, R.drawable.brass,
                                        R.drawable.silver, R.drawable.gold} ;

    /**
     * Builds an ARGB_8888 bitmap from the view's measured size and draws the view into it. A zero
     * width or height makes createBitmap throw; the catch swallows the exception and null is
     * returned, so no image is saved. A 720 by 1000 layout takes 720*1000*4 = 2,880,000 bytes.
     */
    private Bitmap captureView(View capturedView) {
        // Capture the view and return it as a Bitmap
        Bitmap returnedBitmap = null;

        try {
            returnedBitmap = Bitmap.createBitmap(capturedView.getMeasuredWidth(), capturedView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            // draw paints the view and its children onto the canvas, which writes straight into
            // returnedBitmap.
            capturedView.draw(canvas);
        } catch (Exception ex1) {
        }
        return returnedBitmap;
    }

    private void saveScreenshot() {
        // Posting defers the capture to the layout's UI-thread queue, after anything already
        // waiting there.
        captureLayout.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                bitmap = captureView(captureLayout);

                try {
                    // The toast shows only if a bitmap was made and insertImage did not throw;
                    // failures pass silently.
                    if (bitmap != null) {
                        // Save the imageBitmap of the currently displayed view as an image file
                        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "name", "");
                        Toast.makeText(ResultActivity.this, "وێنەکەت گیرا", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex2) {
                }
            }
        });
    }

    /**
     * The View parameter matches the click-handler signature; ControlUI is opened before this
     * screen finishes.
     */
    public void homeReturn(View v) {
        startActivity(new Intent(this, ControlUI.class));
        finish();
    }

    public void checkStoragePermission() {
        // The runtime request happens only on API 23 or later with access missing; below that the
        // save runs immediately. Request code 100 pairs with the check in
        // onRequestPermissionsResult, so change both together.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            // request permissions
            requestPermissions(new String[]
                                            {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            100);
        } else
            saveScreenshot();
    }

    @Override
    //Requesting permissions runtime (for API >= 23)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only code 100 with the first result granted saves; a refused or cancelled (empty)
        // request leaves the panel unsaved until the next tap asks again.
        if ((requestCode == 100) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            saveScreenshot();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_result);
        // implement RatingBar
        final RatingBar simpleRatingBar = (RatingBar) findViewById(R.id.ratingBar1);// initiate a ratingbar
        simpleRatingBar.setNumStars(5);// set the number of stars
        // A step of 1.0 restricts the bar to whole stars, which matches the whole rating computed
        // below.
        simpleRatingBar.setStepSize(1.0f);
        //Set Color of " Star " .
        LayerDrawable stars = (LayerDrawable) simpleRatingBar.getProgressDrawable();
        //Set Color
        stars.getDrawable(2).setColorFilter(Color.parseColor("#FFC7950A"), PorterDuff.Mode.SRC_ATOP);
        // DataTimeView
        dateText = (TextView) findViewById(R.id.halay);
        // The creation time is formatted once in the default locale's date-time style and never
        // refreshed.
        String date = DateFormat.getDateTimeInstance().format(new Date());
        dateText.setText(date + "");
        bandText = (TextView) findViewById(R.id.Exam);
        captureLayout = (LinearLayout) findViewById(R.id.relacapture);
        captureButton = (Button) findViewById(R.id.Capture);
        // The permission check and save start before the shutter player is created, so the sound
        // plays even if the save waits on a dialog.
        captureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkStoragePermission();
                shutterPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shutter);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // "dang" defaults to true, so sound is on unless the preference was stored as
                // false.
                boolean soundOn = prefs.getBoolean("dang", true);

                if (soundOn) {
                    shutterPlayer.start();
                }
            }
        });
        TextView infoText = (TextView) findViewById(R.id.tvAnsweredInfo);
        TextView resultText = (TextView) findViewById(R.id.textResult);
        medalImage = (ImageView) findViewById(R.id.medal);
        // A missing int key reads as 0, and a missing list or band reads as null.
        Bundle extras = getIntent().getExtras();
        int score = extras.getInt("score");
        int questions = extras.getInt("totalQs");
        answeredList = extras.getStringArrayList("myAnsList");
        questionList = extras.getStringArrayList("myQuestion");
        correctList = extras.getStringArrayList("myCorrect");
        String band = extras.getString("band");
        // Concatenating "" shows a null band as the text "null".
        bandText.setText(band+ "");
        // Integer division gives one star per 2 right: a score of 7 gives 7/2 = 3 stars.
        simpleRatingBar.setRating(score/2);
        simpleRatingBar.setClickable(false);
        infoText.setText("\u0644\u06d5 \u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06a9\u06d5 " + score + " \u0646\u0645\u0631\u06d5\u062a \u0628\u06d5 \u062f\u06d5\u0633\u062a \u0647\u06ce\u0646\u0627 \u0644\u06d5 \u0648\u06d5\u06b5\u0627\u0645\u06cc " + questions + "\u067e\u0631\u0633\u06cc\u0627\u0631 ");
        // calculate percentage of the user test
        float percentage = score*100/questions;
        // percentage is whole because score*100/questions is evaluated in int before the float
        // store: 9 right of 10 gives 90, which selects medalDrawables[4] here. Values above 100 or
        // below 0 fall through every branch, and a question count of 0 throws ArithmeticException
        // before this chain.
        if ((percentage>=90) && (percentage<=100)) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0646\u0627\u06cc\u0627\u0628\u06d5 \u060c \u062a\u0648\u0627\u0646\u06cc\u062a \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627\u06cc \u0626\u0627\u06b5\u062a\u0648\u0646 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0628\u0647\u06ce\u0646\u06cc\u062a ");
            resultText.setTextColor(Color.GREEN);
            infoText.setTextColor(Color.GREEN);
            medalImage.setImageResource(medalDrawables[4]);
            //play clap audio
            MediaPlayer audioResult1 = MediaPlayer.create(this, R.raw.clap);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            boolean soundOn = prefs.getBoolean("dang", true);
            if (soundOn) {
                audioResult1.start();
            }
        } else if ((percentage>=80) && (percentage<=89)) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0632\u06c6\u0631\u0628\u0627\u0634\u06d5 \u060c \u062a\u0648\u0627\u0646\u06cc\u062a \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627\u06cc \u0632\u06cc\u0648\u06cc \u0628\u06d5\u062f\u06d5\u0633\u062a \u0628\u0647\u06ce\u0646\u06cc\u062a ");
            medalImage.setImageResource(medalDrawables[3]);
            //play clap audio
            MediaPlayer audioResult2 = MediaPlayer.create(this, R.raw.clap);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            boolean soundOn = prefs.getBoolean("dang", true);
            if (soundOn) {
                audioResult2.start();
            }
            resultText.setTextColor(Color.GREEN);
            infoText.setTextColor(Color.GREEN);
        } else if ((percentage>=70) && (percentage<=79)) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0628\u0627\u0634\u06d5 \u060c \u062a\u0648\u0627\u0646\u06cc\u062a \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627\u06cc \u0645\u0633 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0628\u0647\u06ce\u0646\u06cc\u062a ");
            medalImage.setImageResource(medalDrawables[2]);
            //play clap audio
            MediaPlayer audioResult3 = MediaPlayer.create(this, R.raw.clap);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            boolean soundOn = prefs.getBoolean("dang", true);
            if (soundOn) {
                audioResult3.start();
            }
            resultText.setTextColor(Color.GREEN);
            infoText.setTextColor(Color.GREEN);
        } else if ((percentage>=60) && (percentage<=69)) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0646\u0627\u0648\u06d5\u0646\u062f\u06d5 \u060c \u062f\u06d5\u0631\u0686\u0648\u06cc\u062a \u0632\u06cc\u0627\u062a\u0631 \u0647\u06d5\u0648\u06b5\u0628\u062f\u06d5 \u0628\u06c6 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0647\u06ce\u0646\u0627\u0646\u06cc \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627");
            medalImage.setImageResource(medalDrawables[1]);
            resultText.setTextColor(Color.GREEN);
            infoText.setTextColor(Color.GREEN);
        } else if ((percentage>=50) && (percentage<=59)) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u067e\u06d5\u0633\u06d5\u0646\u062f\u06d5 \u060c \u062f\u06d5\u0631\u0686\u0648\u06cc\u062a \u0632\u06cc\u0627\u062a\u0631 \u0647\u06d5\u0648\u06b5\u0628\u062f\u06d5 \u0628\u06c6 \u0628\u06d5\u062f\u06d5\u0633\u062a \u0647\u06ce\u0646\u0627\u0646\u06cc \u0645\u06d5\u062f\u0627\u0644\u06cc\u0627");
            medalImage.setImageResource(medalDrawables[1]);
            resultText.setTextColor(Color.GREEN);
            infoText.setTextColor(Color.GREEN);
        } else if ((percentage>=40) && (percentage<=49)) {
            resultText.setText("\u0628\u0628\u0648\u0631\u06d5 \u062f\u06d5\u0631\u0646\u06d5\u0686\u0648\u06cc\u062a \u062a\u06a9\u0627\u06cc\u06d5 \u0632\u06cc\u0627\u062a\u0631 \u062e\u06c6\u062a \u0645\u0627\u0646\u062f\u0648\u0648 \u0628\u06a9\u06d5 \u0628\u06c6 \u062f\u06d5\u0631\u0686\u0648\u0646 ");
            resultText.setTextColor(Color.RED);
            infoText.setTextColor(Color.RED);
            medalImage.setImageResource(medalDrawables[0]);
        }else if ((percentage>=0) && (percentage<=39)) {
            resultText.setText("\u0646\u0645\u0631\u06d5\u06a9\u06d5\u062a \u0632\u06c6\u0631 \u0646\u0632\u0645\u06d5\u060c \u067e\u06ce\u0648\u06cc\u0633\u062a\u062a \u0628\u06d5 \u0647\u06d5\u0648\u06b5\u062f\u0627\u0646\u06cc \u0632\u06c6\u0631\u06d5 \u0628\u06c6 \u0633\u06d5\u0631\u06a9\u06d5\u0648\u062a\u0646");
            resultText.setTextColor(Color.RED);
            infoText.setTextColor(Color.RED);
            medalImage.setImageResource(medalDrawables[0]);
        }
        Button doneBtn = (Button) findViewById(R.id.btnDone);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This closes the screen without opening ControlUI, unlike homeReturn.
                finish();
            }
        });
        Button btnViewAns = (Button) findViewById(R.id.btnViewAnswer);
        btnViewAns.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The lists are passed on under the same keys they arrived with.
                Intent intent = new Intent(ResultActivity.this, ViewAnswerActivity.class);
                intent.putStringArrayListExtra("myAnsList", answeredList);
                intent.putStringArrayListExtra("myQuestion", questionList);
                intent.putStringArrayListExtra("myCorrect", correctList);
                startActivity(intent);
            }
        });
    }
}
