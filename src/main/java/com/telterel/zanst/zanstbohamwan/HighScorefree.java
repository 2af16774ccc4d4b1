/*
 * A menu screen with background music that first shows a title-less message dialog pinned near the
 * top of the window. It then builds the same three-button menu as HighScore, but start leads to
 * CAHfree and home leads to MainActivity. One MediaPlayer for R.raw.lab starts only when "dang"
 * (default true) is on. The music button pauses or resumes it and swaps the button icon. Start and
 * home finish this screen and stop the track. Each click plays a click sound when "dang" is true
 * and vibrates for 50 ms when "activity_setting" is true. Back presses do nothing.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class HighScorefree extends AppCompatActivity {
    Button startButton;
    Button musicButton;
    Button homeButton;
    ImageView musicIcon;
    int volumeOnIcon = R.drawable.ic_volume_up_black_24dp;
    int volumeOffIcon = R.drawable.ic_volume_off_black_24dp;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_highscore);
        // No buttons are added to the dialog, so it shows only its message and is closed by
        // cancelling it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("\u0628\u06d5\u0634\u06cc \u062e\u06c6\u0695\u0627\u06cc\u06cc \u0632\u0627\u0646\u0633\u062a \u0628\u06c6 \u0647\u06d5\u0645\u0648\u0648\u0627\u0646\u060c \u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0628\u06cc\u06a9\u0695\u06ce\u062a\u061f");
        AlertDialog dialog = builder.create();
        // requestWindowFeature only works before the dialog is shown, which is why it comes ahead
        // of show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp= dialog.getWindow().getAttributes();
        // TOP|CENTER_HORIZONTAL anchors the dialog at the top centre; with that gravity, x and y
        // act as 10-pixel offsets from the anchor.
        wmlp.gravity= Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        wmlp.x =10;   //x position
        wmlp.y = 10;   //y position

        // The dialog appears over the menu while onCreate goes on to bind the buttons and start
        // the music, so the music can begin while the message is still visible.
        dialog.show();
        startButton = (Button) findViewById(R.id.starth);
        musicButton = (Button) findViewById(R.id.Musicbt);
        homeButton = (Button) findViewById(R.id.boHome);
        musicIcon = (ImageView) findViewById(R.id.imageView2);

        // Held in a one-element final array so the click listeners can replace the player if
        // creation failed.
        final MediaPlayer[] mSong = {MediaPlayer.create(getApplicationContext(), R.raw.lab)};


        // Only this read controls whether the track starts; later clicks re-read "dang" just for
        // their own click sounds.
        final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
        if (isSound == true) {
            mSong[0].start();
        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens CAHfree before the click feedback runs; this screen is closed by finish()
                // further down.
                Intent intent = new Intent(HighScorefree.this, CAHfree.class);
                startActivity(intent);



                Animation anim2 = AnimationUtils.loadAnimation(HighScorefree.this, R.anim.scale);
                startButton.startAnimation(anim2);

                // A new player is created for every click sound and released once it has played.
                final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                if (isSound == true) {
                    MediaPlayer mSong2 = MediaPlayer.create(HighScorefree.this, R.raw.wooda);
                    mSong2.setOnCompletionListener(MediaPlayer::release);
                    mSong2.start();
                }

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                final boolean isVib = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).
                        getBoolean("activity_setting", false);
                if (isVib == true) {
                    // Vibrates for 50 milliseconds, but only when "activity_setting" is true; it
                    // defaults to false.
                    vibrator.vibrate(50);
                }
                finish();

                // Stops the background track so it does not continue once the menu has closed.
                mSong[0].stop();

            }
        });

        musicButton = (Button) findViewById(R.id.Musicbt);
        musicButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                Animation anim3 = AnimationUtils.loadAnimation(HighScorefree.this, R.anim.scale);
                musicIcon.startAnimation(anim3);

                final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                if (isSound == true) {
                    MediaPlayer mSong2 = MediaPlayer.create(HighScorefree.this, R.raw.wooda);
                    mSong2.setOnCompletionListener(MediaPlayer::release);
                    mSong2.start();
                }

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                final boolean isVib = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).
                        getBoolean("activity_setting", false);
                if (isVib == true) {
                    vibrator.vibrate(50);
                }

                // MediaPlayer.create returns null on failure, so a null player from onCreate gets
                // one more creation attempt here before it is used.
                if (mSong[0] == null) {
                    mSong[0] = MediaPlayer.create(HighScorefree.this, R.raw.lab);
                }

                // Toggle by current state. If the track is playing, it is paused and the off icon
                // is shown. If it is paused, or was never started because "dang" was false, it
                // starts and the on icon is shown.
                if (mSong[0].isPlaying()) {
                    mSong[0].pause();

                    // The icon goes on the left side of musicButton itself; musicIcon is only
                    // animated.
                    musicButton.setCompoundDrawablesWithIntrinsicBounds(volumeOffIcon, 0, 0, 0);
                } else {
                    mSong[0].start();
                    musicButton.setCompoundDrawablesWithIntrinsicBounds(volumeOnIcon, 0, 0, 0);
                }
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Home leads to MainActivity rather than ControlUI; the stop and click feedback
                // below still run, since finish() takes effect only later.
                Intent intent = new Intent(HighScorefree.this, MainActivity.class);
                startActivity(intent);
                finish();

                mSong[0].stop();
                Animation ani3 = AnimationUtils.loadAnimation(HighScorefree.this, R.anim.scale);
                homeButton.startAnimation(ani3);


                final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                if (isSound == true) {
                    // Built on the application context so the click sound is not tied to the
                    // activity that was just asked to finish.
                    MediaPlayer mSong3 = MediaPlayer.create(getApplicationContext(), R.raw.wooda);
                    mSong3.setOnCompletionListener(MediaPlayer::release);
                    mSong3.start();

                }

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                final boolean isVib = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).
                        getBoolean("activity_setting", false);
                if (isVib == true) {
                    vibrator.vibrate(50);


                }


            }
        });


    }
    /**
     * Empty on purpose in effect: the back key does nothing, leaving start and home as the only
     * exits.
     */
    @Override
    public void onBackPressed() {

    }
}
