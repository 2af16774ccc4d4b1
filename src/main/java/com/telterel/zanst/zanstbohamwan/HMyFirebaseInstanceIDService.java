/*
 * Reacts to Firebase instance-ID token refreshes by fetching the current token, logging it under
 * the "FirebaseIDService" tag and passing it to sendRegistrationToServer.
 */
package com.telterel.zanst.zanstbohamwan;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class HMyFirebaseInstanceIDService extends FirebaseInstanceIdService {
	private void sendRegistrationToServer(String token){
	}
	@Override
	public void onTokenRefresh() {
		String refreshedtoken = FirebaseInstanceId.getInstance().getToken();
		Log.d("FirebaseIDService", "Refreshed token: " + refreshedtoken);
		sendRegistrationToServer(refreshedtoken);
	}
}
