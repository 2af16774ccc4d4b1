/*
 * Shows a picker of four level labels, an ad banner and a rotating start button, and opens a
 * different activity depending on which label is chosen. onCreate sets everything up in one pass:
 * it loads the ad, fills the Spinner from levels, starts the button animation, may play a swipe
 * sound, and registers a selection listener. The selection listener is what gives the button its
 * behaviour. Each selection installs a new click listener, so a click acts on the most recently
 * selected level. A click shows a toast, starts the matching activity and finishes this one.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class StartBand1 extends AppCompatActivity {
    Button startButton;
    Spinner spinner;
    Animation rotateAnimation;
    AdView adView;

    /**
     * These are the Spinner entries in display order. onItemSelected compares the chosen entry
     * with copies of these exact literals. If one is edited here without its twin below, that
     * level installs no click listener, and the button keeps whatever listener the previous
     * selection set.
     */
    private final String[] levels = {"\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06d5 15 \u062e\u0648\u0644\u06d5\u06a9",
            "\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06d5 10 \u062e\u0648\u0644\u06d5\u06a9"
            , "\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06d5 5 \u062e\u0648\u0644\u06d5\u06a9"
            , "50 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06ce \u0628\u06d5\u06a9\u0627\u0631\u0647\u06ce\u0646\u0627\u0646\u06cc \u06a9\u0627\u062a"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_band1);
        startButton = (Button) findViewById(R.id.btnStart);
        // Initializes the ads SDK before the banner below builds and loads its request, so a new
        // request is made each time this activity is created.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        spinner = (Spinner) findViewById(R.id.spin);
        // The closed Spinner uses simple_spinner_item and the open list uses simple_list_item_1;
        // both show the plain text of each levels entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(StartBand1.this,
                android.R.layout.simple_spinner_item, levels);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        // Index 0 is selected before any listener exists. The Spinner reports its initial
        // selection after layout, and that report installs the first level's click listener. Until
        // then, a click on the button does nothing.
        spinner.setSelection(0);
// The rotation runs on the button from creation until a click replaces it with the fade set up in
// onClick.
rotateAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
        startButton.startAnimation(rotateAnimation);
        // Reads the sound setting stored under the key "dang". A missing value counts as on, so
        // the swipe sound plays on first launch.
        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
        if (soundOn){
            final MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.swipe);
            // Each player releases itself when playback ends, so this activity never holds a
            // reference to it.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();}
        // Every selection calls setOnClickListener again, which replaces the previous listener
        // rather than adding one. Picking levels repeatedly therefore leaves exactly one handler
        // on the button.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Matches by string content, not by position. With the current array, position 0
                // leads to CAB1, 1 to DAB1, 2 to EAB1 and 3 to FAB1.
                if (levels[position].equals("\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06d5 15 \u062e\u0648\u0644\u06d5\u06a9")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The toast uses the application context, so it can stay visible after
                            // finish() closes this activity.
                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0626\u0627\u0633\u0627\u0646 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), CAB1.class);
                            startActivity(intent);
                            // Fades the button from 20% to full opacity over 500 ms, beginning
                            // 1000 ms after the call. setFillAfter keeps it at full opacity
                            // afterwards.
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            // Removes this activity from the back stack, so pressing back from
                            // CAB1 does not return here.
                            finish();
                        }
                    });

                } else if (levels[position].equals("\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06d5 10 \u062e\u0648\u0644\u06d5\u06a9")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            // The steps are the same as for the first level; only the toast text
                            // and the target DAB1 differ.
                            Intent intent = new Intent(getApplicationContext(), DAB1.class);
                            startActivity(intent);
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            finish();
                        }
                    });
                } else if (levels[position].equals("\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06d5 5 \u062e\u0648\u0644\u06d5\u06a9")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0642\u0648\u0631\u0633 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            // Again the same sequence, this time for the third entry, with EAB1 as
                            // the target.
                            Intent intent = new Intent(getApplicationContext(), EAB1.class);
                            startActivity(intent);
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            finish();
                        }
                    });
                } else if (levels[position].equals("50 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06ce \u0628\u06d5\u06a9\u0627\u0631\u0647\u06ce\u0646\u0627\u0646\u06cc \u06a9\u0627\u062a")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0628\u06d5\u0631\u0632 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            // FAB1 is reached only through the fourth entry, the one label with no
                            // colon.
                            Intent intent = new Intent(getApplicationContext(), FAB1.class);
                            startActivity(intent);
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            // As in every branch, finish() runs last, right after startActivity
                            // and the fade are started.
                            finish();
                        }
                    });
                }
            }

            // Runs if the Spinner loses its selection. Here it only shows a long toast and leaves
            // the current click listener on the button.
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Toast.makeText(getApplicationContext(), "\u0647\u06cc\u0686\u062a \u0647\u06d5\u06b5\u0646\u06d5\u0628\u0698\u0627\u0631\u062f\u0648\u06d5", Toast.LENGTH_LONG).show();
            }
        });
    }


}
