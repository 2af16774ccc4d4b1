/*
 * A menu screen with background music and three buttons. onCreate creates one MediaPlayer for
 * R.raw.lab and starts it when the "dang" preference (default true) is on. The start button opens
 * CAH and the home button opens ControlUI; both finish this screen and stop the music. The music
 * button pauses or resumes the track and swaps its icon. Every click plays a short click sound
 * when "dang" is true and vibrates for 50 ms when "activity_setting" is true. Back presses are
 * ignored.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class HighScore extends AppCompatActivity {
    Button startButton;
    Button musicButton;
    Button homeButton;
    ImageView musicIcon;
    /**
     * Drawable ids for the music button: the on icon after resuming and the off icon after
     * pausing.
     */
    int volumeOnIcon = R.drawable.ic_volume_up_black_24dp;
    int volumeOffIcon = R.drawable.ic_volume_off_black_24dp;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_highscore);
        startButton = (Button) findViewById(R.id.starth);
        musicButton = (Button) findViewById(R.id.Musicbt);

        homeButton = (Button) findViewById(R.id.boHome);
        musicIcon = (ImageView) findViewById(R.id.imageView2);

        // A one-element final array lets the anonymous listeners below reassign mSong[0], which a
        // captured local variable would not allow.
        final MediaPlayer[] mSong = {MediaPlayer.create(getApplicationContext(), R.raw.lab)};


        // Read only once for the background track; each listener re-reads "dang" on its click, so
        // a changed value affects click sounds but does not start or stop the track.
        final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
        if (isSound == true) {
            mSong[0].start();
        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HighScore.this, CAH.class);
                // CAH is started first; the animation, click sound and vibration still run
                // afterwards, because this activity stays alive until after finish() takes effect.
                startActivity(intent);



                Animation anim2 = AnimationUtils.loadAnimation(HighScore.this, R.anim.scale);
                startButton.startAnimation(anim2);

                // A new player is created for every click sound and released once it has played.
                final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                if (isSound == true) {
                    MediaPlayer mSong2 = MediaPlayer.create(HighScore.this, R.raw.wooda);
                    mSong2.setOnCompletionListener(MediaPlayer::release);
                    mSong2.start();
                }

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                final boolean isVib = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).
                        getBoolean("activity_setting", false);
                if (isVib == true) {
                    // vibrate(long) runs the vibrator for the given milliseconds, here 50.
                    vibrator.vibrate(50);
                }
                finish();

                // Stops the background track so it does not keep playing after this menu is gone.
                mSong[0].stop();

            }
        });

        musicButton = (Button) findViewById(R.id.Musicbt);
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim3 = AnimationUtils.loadAnimation(HighScore.this, R.anim.scale);
                musicIcon.startAnimation(anim3);

                final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                if (isSound == true) {
                    MediaPlayer mSong2 = MediaPlayer.create(HighScore.this, R.raw.wooda);
                    mSong2.setOnCompletionListener(MediaPlayer::release);
                    mSong2.start();
                }

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                final boolean isVib = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).
                        getBoolean("activity_setting", false);
                if (isVib == true) {
                    vibrator.vibrate(50);
                }

                // MediaPlayer.create returns null when creation fails, so this retries once before
                // the toggle dereferences the player.
                if (mSong[0] == null) {
                    mSong[0] = MediaPlayer.create(HighScore.this, R.raw.lab);
                }

                // Example: music playing, so it pauses and shows the off icon. Music never started
                // because "dang" was false, so it starts and shows the on icon.
                if (mSong[0].isPlaying()) {
                    mSong[0].pause();

                    // The icon is set as the left drawable of musicButton; musicIcon only gets the
                    // scale animation.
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
                // Home leads to ControlUI; the stop, animation, sound and vibration that follow
                // run after finish() has been requested.
                Intent intent = new Intent(HighScore.this, ControlUI.class);
                startActivity(intent);
                finish();

                mSong[0].stop();
                Animation ani3 = AnimationUtils.loadAnimation(HighScore.this, R.anim.scale);
                homeButton.startAnimation(ani3);


                final boolean isSound = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                if (isSound == true) {
                    // The click player uses the application context, so it is not bound to this
                    // finishing activity and can play to completion.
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
     * The empty override swallows the back key, so the screen can be left only through the start
     * or home buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
