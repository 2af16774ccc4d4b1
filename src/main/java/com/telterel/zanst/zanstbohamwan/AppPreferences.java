/*
 * Preference screen that inflates its items from an XML resource and attaches click handlers to
 * them. The back button and the "Exit" item both start ControlUI and then finish this activity.
 * The "Rate" item first tries a market: URI for the app's store listing. If no activity handles
 * that URI, it retries with the https store URL and shows a toast when both attempts fail. The
 * "load" switch is disabled as soon as the screen is built.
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

public class AppPreferences extends PreferenceActivity {

    @Override
    public void onBackPressed() {
        // The application context is enough here because the intent names its target class
        // directly.
        Intent intent = new Intent(getApplicationContext(),ControlUI.class);
        startActivity(intent);
        // Finishing after the start takes this screen off the back stack, so going back from
        // ControlUI does not return here.
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before the findPreference calls, because those keys only exist once the XML has
		// been inflated.
		addPreferencesFromResource(R.xml.preferences);

		final Preference Exit = findPreference("Exit");
        final Preference Rate = findPreference("Rate");

		final SwitchPreference nightModeSwitch = (SwitchPreference) findPreference(
				"load");
        final SwitchPreference soundSwitch = (SwitchPreference) findPreference(
                "dang");
		
			Exit.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference p) {
                    Intent intent = new Intent(AppPreferences.this, ControlUI.class);
                    startActivity(intent);
                    finish();
					// Returning false leaves the click unconsumed, so the preference's default
					// click handling still runs.
					return false;
				}});

        // The switch keyed "load" stays visible but cannot be toggled by the user.
        nightModeSwitch.setEnabled(false);

        Rate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference p) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.telterel.zanst.zanstbohamwan"));

                Toast.makeText(AppPreferences.this, "تکایە پێنج ئەستێرە دابنێ بۆ هەڵسەنگاندن", Toast.LENGTH_SHORT).show();
                // The same intent is reused for the fallback; only its data URI is swapped for the
                // web URL.
                if (!visitGoogleApps(intent)) {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.telterel.zanst.zanstbohamwan"));
                    if (!visitGoogleApps(intent)) {
                        Toast.makeText(AppPreferences.this, "ناتوانیت پلەی ستۆر بکەیتەوە ، تکایە دڵنیابە لەوەی کە لە ئامێرەکەتدا پلەی ستۆر هەیە", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }

            // Returns true only if startActivity did not throw ActivityNotFoundException; no other
            // exception is caught.
            private boolean visitGoogleApps(Intent intent) {
                boolean result = false;
                try {
                    startActivity(intent);
                    result = true;
                } catch (ActivityNotFoundException ex) { }
                return result;
            }});

	}



}
