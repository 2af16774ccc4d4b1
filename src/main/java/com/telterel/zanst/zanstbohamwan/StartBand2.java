/*
 * Offers the same four-level picker, ad banner and rotating start button as StartBand1, but its
 * clicks lead to CAB2, DAB2, EAB2 and FAB2. onCreate loads the ad, binds levels to the Spinner,
 * starts the button animation, may play a sound, and registers a selection listener. Each
 * selection swaps in a new click listener on the button. A click shows a toast, starts the
 * matching activity, fades the button and finishes this activity.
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

public class StartBand2 extends AppCompatActivity {
    Button startButton;
    Spinner spinner;
    Animation rotateAnimation;
    AdView adView;

    /**
     * The first three labels differ from StartBand1's labels by one code point, so the match
     * literals in onItemSelected must be copied from this array, not from StartBand1. A mismatch
     * leaves that level without its own click listener.
     */
    private final String[] levels = {"\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 15 \u062e\u0648\u0644\u06d5\u06a9",
            "\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 10 \u062e\u0648\u0644\u06d5\u06a9"
            , "\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 5 \u062e\u0648\u0644\u06d5\u06a9"
            , "50 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06ce \u0628\u06d5\u06a9\u0627\u0631\u0647\u06ce\u0646\u0627\u0646\u06cc \u06a9\u0627\u062a"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_start_band1, so that layout must provide the ids adView, btnStart and
        // spin looked up below.
        setContentView(R.layout.activity_start_band1);
        // The ads SDK is initialized before the banner request is built and loaded; a new request
        // is sent on every creation of this activity.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        startButton = (Button) findViewById(R.id.btnStart);
        spinner = (Spinner) findViewById(R.id.spin);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(StartBand2.this,
                android.R.layout.simple_spinner_item, levels);
        // The open drop-down uses simple_list_item_1 rows, while the closed Spinner shows
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        // No listener is attached yet at this point. The Spinner's report of this initial
        // selection after layout installs the first click listener, and the button ignores clicks
        // before that.
        spinner.setSelection(0);
// The button keeps rotating until a click starts the fade animation on it.
rotateAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
        startButton.startAnimation(rotateAnimation);
        // The setting is stored under the key "dang" and defaults to true, so the sound plays
        // unless it has been turned off.
        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
        if (soundOn){
            final MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.swipe);
            // The method reference releases the player once it finishes, so no field has to keep
            // it.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();}
        // setOnClickListener replaces rather than adds, so after any number of selections only the
        // handler for the last selected level remains.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,final int position, long id) {
                // Compares by text, not by index. With the current array, index 0 leads to CAB2, 1
                // to DAB2, 2 to EAB2 and 3 to FAB2.
                if (levels[position].equals("\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 15 \u062e\u0648\u0644\u06d5\u06a9")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The toast is created with the application context, which lets it
                            // outlive this activity after finish().
                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0626\u0627\u0633\u0627\u0646 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), CAB2.class);
                            startActivity(intent);
                            // Alpha goes from 0.2 to 1.0 over 500 ms after a 1000 ms delay.
                            // setFillAfter holds the final opacity.
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            // Closing the picker here means pressing back from CAB2 skips this
                            // screen.
                            finish();
                        }
                    });
                } else if (levels[position].equals("\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 10 \u062e\u0648\u0644\u06d5\u06a9")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            // Same sequence as the first branch, with DAB2 as the target.
                            Intent intent = new Intent(getApplicationContext(), DAB2.class);
                            startActivity(intent);
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            finish();
                        }
                    });
                } else if (levels[position].equals("\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 5 \u062e\u0648\u0644\u06d5\u06a9")) {
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(), "\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0642\u0648\u0631\u0633 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a", Toast.LENGTH_SHORT).show();
                            // Third entry: same steps, opening EAB2.
                            Intent intent = new Intent(getApplicationContext(), EAB2.class);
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
                            // Fourth entry, the only label without a colon, opens FAB2.
                            Intent intent = new Intent(getApplicationContext(), FAB2.class);
                            startActivity(intent);
                            AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            // Each branch finishes this activity after launching its target and
                            // starting the fade.
                            finish();
                        }
                    });
                }
            }

            // Runs if the Spinner reports no selection. It shows a long toast and keeps whatever
            // click listener is already installed.
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

                Toast.makeText(getApplicationContext(), "\u0647\u06cc\u0686\u062a \u0647\u06d5\u06b5\u0646\u06d5\u0628\u0698\u0627\u0631\u062f\u0648\u06d5", Toast.LENGTH_LONG).show();
            }
        });
    }


}
