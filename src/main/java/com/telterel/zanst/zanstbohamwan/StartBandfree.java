/*
 * Shows a start screen where the user picks a quiz mode from a spinner and presses an animated
 * start button. On creation it shows a title-less prompt dialog pinned near the top, loads a
 * banner ad, fills the spinner from the options array, starts the button's rotate animation and,
 * unless the "dang" preference is false, plays a short sound. Each spinner choice replaces the
 * button's click handler. Only the first option opens CABFree and closes this screen. The other
 * three only show a toast and flash the button.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class StartBandfree extends AppCompatActivity {

    AdView adView;
    Button startButton;
    Spinner spinner;
    Animation rotateAnimation;

    /**
     * Display labels for the spinner. onItemSelected compares the chosen entry against these exact
     * literals, so text changed here without the matching branch leaves that option with no
     * handler of its own. The button then keeps whatever handler the previous choice installed.
     */
    private final String [] options = {"ئاسان:10 پرسیار بە 15 خولەک",
                                       "مامناوەند:20 پرسیار بە 10 خولەک",
                                       "قورس:25 پرسیار بە 5 خولەک",
                                       "50 پرسیار بێ بەکارهێنانی کات"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_band1);

        // The builder gets only a message and no buttons, so the dialog can only be dismissed by
        // cancelling it.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setMessage("بەشی خۆڕایی زانست بۆ هەمووان، دەتەوێت بیکڕێت؟");

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The no-title feature is requested before show(). The window attributes are then edited
        // so the dialog sits at the top centre, offset 10 pixels on each axis.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wmlp.x = 10;
        wmlp.y = 10;
        alertDialog.show();

        // The ads SDK is initialised with the app ID before the banner request is built and
        // loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        startButton = findViewById(R.id.btnStart);
        spinner = findViewById(R.id.spin);

        // The options are shown with the platform's simple item and list layouts.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(StartBandfree.this, android.R.layout.simple_spinner_item, options);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(arrayAdapter);
        // The first option becomes the initial choice. The spinner reports that initial selection
        // to the listener set below once it is laid out, and that call installs the first click
        // handler.
        spinner.setSelection(0);

        rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        startButton.startAnimation(rotateAnimation);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());

        // "dang" defaults to true, so the sound plays unless the preference was stored as false.
        boolean soundOn = prefs.getBoolean("dang",true);

        if (soundOn) {
            final MediaPlayer mp = MediaPlayer.create(this.getApplicationContext(), R.raw.swipe);
            // The player is released as soon as playback completes, so each visit's player frees
            // its resources.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Every matching branch sets a new click listener, which replaces the previous
                // one. The button's behaviour therefore follows the latest selection.
                if (options[position].equals("ئاسان:10 پرسیار بە 15 خولەک")){

                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getApplicationContext(),"تاقیکردنەوەی ئاستی ئاسان ئەنجام دەدەیت",Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), CABFree.class);
                            startActivity(intent);
                            // The fade runs 500 ms from 20% to full opacity after a 1000 ms
                            // offset, and setFillAfter keeps the final state. finish() follows
                            // right away, after the next screen has been started.
                            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
                            fadeInAnimation.setDuration(500);
                            fadeInAnimation.setStartOffset(1000);
                            fadeInAnimation.setFillAfter(true);
                            startButton.startAnimation(fadeInAnimation);
                            finish();
                        }
                    });

                }else if (options[position].equals("مامناوەند:20 پرسیار بە 10 خولەک")){

                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The three remaining options share this body: a long toast and the
                            // same fade, with no navigation, so the user stays here.
                            Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە",Toast.LENGTH_LONG).show();
                            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
                            fadeInAnimation.setDuration(500);
                            fadeInAnimation.setStartOffset(1000);
                            fadeInAnimation.setFillAfter(true);
                            startButton.startAnimation(fadeInAnimation);
                        }
                    });

                } else if (options[position].equals("قورس:25 پرسیار بە 5 خولەک")){

                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە",Toast.LENGTH_LONG).show();
                            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
                            fadeInAnimation.setDuration(500);
                            fadeInAnimation.setStartOffset(1000);
                            fadeInAnimation.setFillAfter(true);
                            startButton.startAnimation(fadeInAnimation);
                        }
                    });

                }else if (options[position].equals("50 پرسیار بێ بەکارهێنانی کات")) {

                    startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە",Toast.LENGTH_LONG).show();
                            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
                            fadeInAnimation.setDuration(500);
                            fadeInAnimation.setStartOffset(1000);
                            fadeInAnimation.setFillAfter(true);
                            startButton.startAnimation(fadeInAnimation);
                        }
                    });
                }
            }

            // Nothing happens when the selection clears, and the last installed click handler
            // stays in place.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
