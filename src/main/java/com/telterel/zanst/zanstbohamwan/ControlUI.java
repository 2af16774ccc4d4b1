/*
 * Routes to the first real screen. It applies a default font, reads the "Strt" preference (default
 * false), and after a 50 ms pause on a background thread opens LasXt when the flag is false or
 * StartActivite when it is true, finishing itself either way.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class ControlUI extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //the saved "Strt" flag decides which screen is opened next
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);


        FontHelper.setDefaultFont(this,
                "DEFAULT", "notonaxsh.ttf");


       final Boolean check = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("Strt", false);


        // The two branches are exclusive, so exactly one thread starts; it launches the next
        // activity and finishes this one.
        if (!check) {


            Thread thread = new Thread() {
                @Override
                public void run() {

                    try {
                        // An interrupt during the sleep skips the navigation and only prints the
                        // stack trace, leaving this screen open.
                        sleep(50);

                        Intent intent = new Intent(getApplicationContext(), LasXt.class);
                        startActivity(intent);
                        finish();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            };

            thread.start();
        }



        if (check) {


            Thread thread = new Thread() {
                @Override
                public void run() {

                    try {
                        sleep(50);
                        Intent intent = new Intent(getApplicationContext(), StartActivite.class);
                        startActivity(intent);
                        finish();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            };

            thread.start();

        }

    }
}
