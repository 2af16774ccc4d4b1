/*
 * Shows a start layout, then on a background thread waits 50 ms, opens LasXt or UnderSea depending
 * on the stored "Strt" preference, and finishes itself.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class StartActivite extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);
        FontHelper.setDefaultFont(this, "DEFAULT","notonaxsh.ttf");
        // The key defaults to false, so a device where it was never written goes to LasXt, and
        // only a stored true leads to UnderSea. The two if blocks are exclusive, so exactly one
        // thread starts.
        Boolean isFirstRun = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                .getBoolean("Strt", false);
        if (!isFirstRun) {
            Thread logoTimer = new Thread() {
                public void run() {
                    try {
                        sleep(50);
                        Intent menuIntent = new Intent(getApplicationContext(),
                                LasXt.class);
                        startActivity(menuIntent);
                        finish();
                    } catch (InterruptedException e) {
                        // If the sleep is interrupted, nothing is launched and this screen stays
                        // open.
                        e.printStackTrace();
                    }
                }
            };
            logoTimer.start();
        }
        if (isFirstRun) {
            Thread logoTimer = new Thread() {
                public void run() {
                    try {
                        sleep(50);
                        Intent menuIntent = new Intent(getApplicationContext(),
                                UnderSea.class);
                        startActivity(menuIntent);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            logoTimer.start();
        }
    }
}
