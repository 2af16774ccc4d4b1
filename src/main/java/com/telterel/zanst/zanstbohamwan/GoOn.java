/*
 * Shows the splash layout for four seconds and then opens one of two screens, chosen by a stored
 * flag. onCreate applies a default font through FontHelper and reads the boolean "Strt" from the
 * default shared preferences. It then starts a background thread that sleeps 4000 ms and launches
 * LasXt when the flag is false or ControlUI when it is true. The thread then finishes this
 * activity.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class GoOn extends AppCompatActivity {
    TextView welcomeText;
    TextView splashTextOne;
    TextView splashTextTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        splashTextOne = (TextView) findViewById(R.id.tvsp2);
        splashTextTwo = (TextView) findViewById(R.id.tvspl);
        welcomeText = (TextView) findViewById(R.id.hem);

        FontHelper.setDefaultFont(GoOn.this, "DEFAULT", "notonaxsh.ttf");
        // A missing key yields false, so until something stores true under "Strt", each launch
        // goes to LasXt.
        Boolean isFirstRun = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("Strt", false);
        // The Boolean is boxed from a primitive getBoolean and is never null, so exactly one of
        // the two ifs runs and one timer thread starts.
        if (isFirstRun==false) {

            Thread timerThread = new Thread() {

                @Override
                public void run() {
                    try {
                        // sleep(4000) blocks only this worker thread, so the splash stays drawn on
                        // the main thread for about four seconds.
                        sleep(4000);
                        Intent intent = new Intent(getApplicationContext(), LasXt.class);
                        startActivity(intent);
                        // finish() takes the splash off the back stack, so back on the next screen
                        // does not return here.
                        finish();


                    } catch (InterruptedException e) {
                        // If the thread is interrupted, the navigation is skipped and the splash
                        // stays on screen.
                        e.printStackTrace();
                    }
                }
            };
            timerThread.start();
        }
        if (isFirstRun==true) {
            Thread timerThread = new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(4000);
                        Intent intent = new Intent(getApplicationContext(), ControlUI.class);
                        startActivity(intent);
                        finish();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            timerThread.start();
        }
    }
}
