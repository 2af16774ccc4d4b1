/*
 * Lets the user choose one of four fixed options in a spinner and, on a press of the start button,
 * opens the activity matching that choice, then finishes. onCreate sets the layout, requests a
 * banner ad, binds the options array to the spinner, rotates the start button and, depending on a
 * stored flag, plays a short sound. The button's behavior is set only inside the spinner's
 * selection callback. Each new selection overwrites the click listener, so whatever was selected
 * last decides which activity opens.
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
 * The start button is a field so the listener created in onCreate can set its click handler and
 * animate it later.
 */
public class StartBand4 extends AppCompatActivity {
    /**
     * Labels in the order the spinner shows them. Each one must stay character-for-character equal
     * to a literal in the selection listener, or selecting it leaves the previous click action in
     * place.
     */
    private final String[] options = {"\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 15 \u062e\u0648\u0644\u06d5\u06a9","\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 10 \u062e\u0648\u0644\u06d5\u06a9","\u0642\u0648\u0631\u0633:25 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 5 \u062e\u0648\u0644\u06d5\u06a9","50 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06ce \u0628\u06d5\u06a9\u0627\u0631\u0647\u06ce\u0646\u0627\u0646\u06cc \u06a9\u0627\u062a"};
    Button startButton;
    Spinner spinner;
    Animation rotateAnimation;
    AdView adView;
    /**
     * findViewById only works after setContentView, which is why the layout is set before the
     * lookups. The listener comes last, once the spinner has its adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_band1);
        // The SDK is initialized before loadAd is called on the banner.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        startButton = (Button) findViewById(R.id.btnStart);
        spinner=(Spinner)findViewById(R.id.spin);
        // A four-element array means the positions handed to the listener run from 0 to 3.
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,options);
        // Dropdown rows use a plain list item layout, while the closed spinner uses the simple
        // spinner item.
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        // The initial selection of 0 is delivered to the listener after layout, and that delivery
        // installs the first click action; taps on the button before it do nothing.
        spinner.setSelection(0);
        rotateAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
        startButton.startAnimation(rotateAnimation);
        final SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Missing key counts as on, so sound plays by default.
        boolean soundOn = sharedPreferences.getBoolean("dang", true);
        if (soundOn) {
            MediaPlayer mp=MediaPlayer.create(getApplicationContext(),R.raw.swipe);
            // The release on completion ties the player's lifetime to playback, with no reference
            // kept afterward.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
        // Each selection swaps in a new click listener, so the button always acts on the current
        // choice.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing position 0 gives options[0], which matches this literal and sets the
                // button to open CAB4.
                if(options[position].equals("\u0626\u0627\u0633\u0627\u0646:10 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 15 \u062e\u0648\u0644\u06d5\u06a9")){
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0626\u0627\u0633\u0627\u0646 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),CAB4.class);
                            startActivity(intent);
                            // Alpha runs from 0.2 to 1.0 over 500 ms, starting after a 1000 ms
                            // offset. Fill-after keeps the button at 1.0 when the fade ends.
                            AlphaAnimation animation1=new AlphaAnimation(0.2f,1.0f);
                            animation1.setDuration(500);
                            animation1.setStartOffset(1000);
                            animation1.setFillAfter(true);
                            startButton.startAnimation(animation1);
                            // The activity finishes right after the new one starts, so it is not
                            // left on the back stack.
                            finish();
                        }
                    });
                }
                else if (options[position].equals("\u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f:20 \u067e\u0631\u0633\u06cc\u0627\u0631 \u0628\u06c6 10 \u062e\u0648\u0644\u06d5\u06a9")) {
                    // The second option shows its own message and opens DAB4.
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0645\u0627\u0645\u0646\u0627\u0648\u06d5\u0646\u062f \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),DAB4.class);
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
                    // The third option opens EAB4, with the same start, fade and finish sequence.
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0642\u0648\u0631\u0633 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),EAB4.class);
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
                    // The fourth option opens FAB4.
                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),"\u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06cc \u0626\u0627\u0633\u062a\u06cc \u0628\u06d5\u0631\u0632 \u0626\u06d5\u0646\u062c\u0627\u0645 \u062f\u06d5\u062f\u06d5\u06cc\u062a",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),FAB4.class);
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

            // Runs when the spinner has no selection. It shows a long message and does not change
            // the button's current listener.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(),"\u0647\u06cc\u0686\u062a \u0647\u06d5\u06b5\u0646\u06d5\u0628\u0698\u0627\u0631\u062f\u0648\u06d5",Toast.LENGTH_LONG).show();
            }
        });

    }
}
