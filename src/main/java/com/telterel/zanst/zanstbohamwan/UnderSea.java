/*
 * Chooses the next screen from the "Strt" preference while showing the activity_ui layout. When
 * the flag is false or unset it opens LasXt, otherwise Stb5. In either case a background thread
 * waits 48 ms, starts that activity and finishes this one.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class UnderSea extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);
        FontHelper.setDefaultFont(this, "DEFAULT", "notonaxsh.ttf");

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());

        // getBoolean returns a primitive that is boxed here, so isFirst is never null and exactly
        // one of the two branches below runs.
        Boolean isFirst = prefs.getBoolean("Strt", false);

        if (!isFirst) {
            final Thread timer = new Thread() {
                public void run() {
                    try {
                        // If the sleep is interrupted, the stack trace is printed and no next
                        // screen is started.
                        sleep(48);
                        Intent intent = new Intent(getApplicationContext(), LasXt.class);
                        startActivity(intent);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            timer.start();
        }

        if(isFirst) {

            final Thread timer2 = new Thread() {
                public void run() {
                    try {
                        sleep(48);
                        Intent intent = new Intent(getApplicationContext(), Stb5.class);
                        startActivity(intent);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            timer2.start();
        }
    }
}
