/*
 * Builds the settings screen from an XML preference resource and wires two of its entries: an exit
 * item that returns to MainActivity and a rate item that opens the app's store page. The "load"
 * switch is kept disabled. The "dang" switch's stored value is read by ResultAfree to gate its
 * sounds. Back is also routed to MainActivity, finishing this screen.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;
import android.widget.Toast;

public class Settings extends PreferenceActivity {
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        final Preference exitPref = findPreference("Exit");
        final Preference ratePref = findPreference("Rate");
        final SwitchPreference nightModeSwitch = (SwitchPreference) findPreference("load");
        final SwitchPreference soundSwitch = (SwitchPreference) findPreference("dang");
        exitPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference arg0) {
                Intent intent1 = new Intent(Settings.this, MainActivity.class);
                startActivity(intent1);
                finish();
                // close this activity
                return false;
            }
        });
        // Disabled on every creation, so the user can see the switch but not toggle it.
        nightModeSwitch.setEnabled(false);
        ratePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            // Reports whether an activity accepted the intent, so ActivityNotFoundException never
            // escapes the click handler.
            private boolean tryStartActivity(Intent intent) {
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
            public boolean onPreferenceClick(Preference arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(""));
                intent.setData(Uri.parse("market://details?id=com.telterel.zanst.zanstbohamwan"));
                // The toast is shown before the launch attempt, whether or not a store opens.
                Toast.makeText(Settings.this, "تکایە پێنج ئەستێرە دابنێ بۆ هەڵسەنگاندن", Toast.LENGTH_SHORT)
                        .show();
                if (!tryStartActivity(intent)) { //market isn't installed try the browser
                    intent.setData(Uri.parse(""));
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.telterel.zanst.zanstbohamwan"));
                    if (!tryStartActivity(intent)) { //google play isn't installed just post apologetic message
                        Toast.makeText(Settings.this, "ناتوانیت پلەی ستۆر بکەیتەوە ، تکایە دڵنیابە لەوەی کە لە ئامێرەکەتدا پلەی ستۆر هەیە", Toast.LENGTH_SHORT)
                                .show();

                    }
                }
                // Returning false leaves the click unhandled as far as the preference framework is
                // concerned.
                return false;
            }
        });
    }
}
