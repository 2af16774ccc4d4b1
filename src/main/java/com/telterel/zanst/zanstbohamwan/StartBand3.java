/*
 * Lets the user pick one of four fixed options from a spinner, then, when the start button is
 * pressed, opens the activity tied to that option and closes itself. onCreate loads the layout and
 * a banner ad, fills the spinner from the options array, starts the button's rotate animation and
 * may play a sound. The button is wired only in the spinner's selection callback. Each selection
 * replaces the button's click listener with one for the chosen option, so the button always
 * follows the latest selection.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * View references are kept in fields so the selection listener, which runs after onCreate returns,
 * can still reach the start button.
 */
public class StartBand3 extends AppCompatActivity {
    /**
     * Spinner entries in display order. The selection listener compares against these exact
     * strings, so if a label is edited here without also editing its matching literal below, that
     * option gets no click action of its own.
     */
    private final String[] options = {"\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 15 \u062e\u0648\u0644\u06d5\u06a9","\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 10 \u062e\u0648\u0644\u06d5\u06a9","\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 5 \u062e\u0648\u0644\u06d5\u06a9","50 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06ce \u0628\u06d5\u06a9\u0627\u0631\u0647\u06ce\u0646\u0627\u0646\u06cc \u06a9\u0627\u062a"};
    Button startButton;
    Spinner spinner;
    Animation rotateAnimation;
    AdView adView;
    /**
     * The order is fixed: the content view comes first so the findViewById lookups below can find
     * their views, then the ads, the spinner, the animation, the sound and finally the selection
     * listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_band1);
        // The ads SDK is initialized before the banner's first load request below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        startButton = (Button) findViewById(R.id.btnStart);
        spinner=(Spinner)findViewById(R.id.spin);
        // The adapter shows the array's strings in both the closed spinner and its dropdown. With
        // four entries, the listener only receives positions 0 to 3.
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,options);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        // Position 0 is selected up front. Once the spinner is laid out it reports this selection
        // to the listener, which is what first gives the button a click action; until then a tap
        // on the button does nothing.
        spinner.setSelection(0);
        rotateAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
        startButton.startAnimation(rotateAnimation);
        final SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The value defaults to true, so the sound plays unless "dang" was stored as false. No
        // code in this class writes that key.
        boolean soundOn = sharedPreferences.getBoolean("dang", true);
        if (soundOn) {
            MediaPlayer mp=MediaPlayer.create(getApplicationContext(),R.raw.swipe);
            // The player releases itself when playback ends, so no field has to hold it for later
            // cleanup.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
        // Every callback installs a new click listener and drops the previous one, so only the
        // most recent selection decides where the button leads.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The match is on the label text, not the index. For example, selecting position 0
                // gives options[0], which equals this literal, so the button is set to open
                // QuizActivity16.
                if(options[position].equals("\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 15 \u062e\u0648\u0644\u06d5\u06a9")){
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0626\u0627\u0633\u0627\u0646 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),QuizActivity16.class);
                            startActivity(intent);
                            // The fade goes from 20% to full opacity over 500 ms and begins 1000
                            // ms after it is started; fillAfter holds the final opacity once it
                            // ends.
                            AlphaAnimation animation1=new AlphaAnimation(0.2f,1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            // finish() removes this screen, so pressing Back from the opened
                            // activity does not return here.
                            finish();
                        }
                    });
                }
                else if (options[position].equals("\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 10 \u062e\u0648\u0644\u06d5\u06a9")) {
                    // Same sequence as the first option, with its own message, but it opens DAB3.
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),DAB3.class);
                            startActivity(intent);
                            AlphaAnimation animation1=new AlphaAnimation(0.2f,1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            finish();
                        }
                    });
                }
                else if (options[position].equals("\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 5 \u062e\u0648\u0644\u06d5\u06a9")) {
                    // The third option shows its own message and opens EAB3.
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0642\u0648\u0631\u0633 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),EAB3.class);
                            startActivity(intent);
                            AlphaAnimation animation1=new AlphaAnimation(0.2f,1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            finish();
                        }
                    });
                }
                else if (options[position].equals("50 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06ce \u0628\u06d5\u06a9\u0627\u0631\u0647\u06ce\u0646\u0627\u0646\u06cc \u06a9\u0627\u062a")){
                    // The fourth option shows its own message and opens FAB3.
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0628\u06d5\u0631\u0632 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),FAB3.class);
                            startActivity(intent);
                            AlphaAnimation animation1=new AlphaAnimation(0.2f,1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            finish();
                        }
                    });
                }

            }

            // Called when the spinner reports no selection. It only shows a long message and
            // leaves whatever click listener is already set.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(),"\u0647\u06cc\u0686\u062a \u0647\u06d5\u06b5\u0646\u06d5\u0628\u0698\u0627\u0631\u062f\u0648\u06d5",Toast.LENGTH_LONG).show();
            }
        });

    }
}
