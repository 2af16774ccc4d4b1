/*
 * Shows one editable text per school day and keeps it in the default shared preferences: onCreate
 * fills the fields and onPause writes them back, so typed text survives leaving the screen by any
 * route.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

/**
 * Weekly timetable: the lessons of each school day, typed by the user and kept between visits.
 */
public class Jadol extends AppCompatActivity {

    /**
     * Position i here pairs with the preference key "jadol" + i, so reordering these ids moves
     * saved text to another day.
     */
    static final int[] DAYS = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadol);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A day that was never saved reads as an empty string.
        for (int i = 0; i < DAYS.length; i++) {
            ((EditText) findViewById(DAYS[i])).setText(prefs.getString("jadol" + i, ""));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        for (int i = 0; i < DAYS.length; i++) {
            editor.putString("jadol" + i, ((EditText) findViewById(DAYS[i])).getText().toString());
        }
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // Back leads to ControlUI, and finish() closes this screen; onPause still runs on the way
        // out, so the text is saved.
        startActivity(new Intent(this, ControlUI.class));
        finish();
    }
}
