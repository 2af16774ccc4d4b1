/*
 * Settings screen built from a preference resource that puts exiting behind a restart step. Exit
 * starts disabled and Strt starts unchecked. Clicking Strt shows a long notice, locks Strt checked
 * and enables Exit, and clicking Exit opens GoOn and finishes this screen.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

public class pro extends PreferenceActivity {

	@Override
	public void onCreate(Bundle als) {
		super.onCreate(als);
		addPreferencesFromResource(R.xml.preference);
		Preference titoPreference=findPreference("tito");
		final Preference exitPreference=findPreference("Exit");
		final Intent intent=getIntent();
		String titrr=intent.getStringExtra("name");
		// The tito entry carries the same intent that launched this screen and shows that intent's
		// name extra as its title.
		titoPreference.setIntent(intent);
		titoPreference.setTitle(titrr);
		exitPreference.setEnabled(false);
		final CheckBoxPreference strtPreference=(CheckBoxPreference)findPreference("Strt");
		strtPreference.setChecked(false);
		strtPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				
				Toast.makeText(pro.this, "تکایە ئەپلیکەیشنەکە دابخەرەوە و پاشان بیکەرەوە", Toast.LENGTH_LONG).show();
				strtPreference.setChecked(true);
				strtPreference.setEnabled(false);
				exitPreference.setEnabled(true);
				return true;
			}
		});
		
		
		exitPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent fin=new Intent(pro.this,com.telterel.zanst.zanstbohamwan.GoOn.class);
				startActivity(fin);
				finish();
				
				// Returning false leaves the click unhandled, so the preference's default click
				// handling still runs.
				return false;
			}
		});
		
		
		
		
	}
	/**
	 * Empty override, so the back key does not close this screen.
	 */
	@Override
	public void onBackPressed() {
		
	}
}
