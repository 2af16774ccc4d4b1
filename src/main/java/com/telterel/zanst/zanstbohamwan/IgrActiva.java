/*
 * Registration screen. A checkbox must be ticked before the name field, the phone field and the
 * submit button are enabled. A read-only user-id field holds "ZbH" plus the TelephonyManager
 * device id. On API 23 and above, that id is filled only once READ_PHONE_STATE is granted, either
 * at once or in onRequestPermissionsResult for request code 1. Submitting checks name and phone,
 * shows a progress dialog and sends a RegistrationRequest through Volley. The reply's "success"
 * flag picks between opening LasXt and showing a retry dialog. Back presses are ignored, and a
 * text view skips straight to LasXt.
 */
package com.telterel.zanst.zanstbohamwan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class IgrActiva extends AppCompatActivity {
    /**
     * Holds the generated id; it is written by fillDeviceId or the pre-M branch and read when
     * submitting.
     */
    EditText userIdEdit;
    CheckBox termsCheckBox;
    /**
     * Created once in onCreate, shown before each request and dismissed in the response listener.
     */
    private ProgressDialog progressDialog;
    private TelephonyManager telephonyManager;


    /**
     * The empty body makes back do nothing; the screen is left through registering or the skip
     * text.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Needs READ_PHONE_STATE; on API 23 and above it is called only after the permission has been
     * checked or granted.
     */
    private void fillDeviceId() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
//IMEI
        String deviceId = telephonyManager.getDeviceId();
        // String concatenation turns a null device id into the text "null" after the prefix.
        userIdEdit.setText("ZbH" + deviceId);
        userIdEdit.setEnabled(false);// not editable
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        final EditText UName, UPhone;
        UPhone = (EditText) findViewById(R.id.etPhone);
        UName = (EditText) findViewById(R.id.Tvname);
        userIdEdit = (EditText) findViewById(R.id.etUserId);


        final Button disbn = (Button) findViewById(R.id.bTomarkrdn);

        final TextView name5 = (TextView) findViewById(R.id.tv44);
        termsCheckBox = (CheckBox) findViewById(R.id.checkBoxx);
        // Starts disabled and half-transparent; the checkbox listener is the only place that
        // enables these widgets.
        disbn.setEnabled(false);// disable button
        disbn.setAlpha(0.5f);// set transparency for button

        UName.setEnabled(false);// disable
        UName.setAlpha(0.5f);

        UPhone.setEnabled(false);// disable
        UPhone.setAlpha(0.5f);

        // Unchecking happens before the listener is attached, so it triggers nothing; the disabled
        // state comes from the lines above.
        termsCheckBox.setChecked(false);
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticked restores full opacity and enables the three widgets; unticked puts back
                // alpha 0.5 and disables them, so they always follow the box.
                if (termsCheckBox.isChecked()) {
                    disbn.setEnabled(true);
                    disbn.setAlpha(1);

                    UName.setEnabled(true);
                    UName.setAlpha(1);

                    UPhone.setEnabled(true);
                    UPhone.setAlpha(1);


                } else {
                    disbn.setEnabled(false);
                    disbn.setAlpha(0.5f);

                    UName.setEnabled(false);
                    UName.setAlpha(0.5f);

                    UPhone.setEnabled(false);
                    UPhone.setAlpha(0.5f);


                }
            }
        });

        // Tapping this text skips registration, opens LasXt and closes this screen.
        name5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent idr = new Intent(IgrActiva.this, LasXt.class);
                startActivity(idr);
                finish();

            }
        });
        this.progressDialog = new ProgressDialog(this);
        // Runtime permission checks exist only from API 23; on older versions the permission is
        // granted at install, so the id is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the case in onRequestPermissionsResult; the id field
                // stays empty until a grant arrives.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            } else {
                fillDeviceId();// fill device in edit text//IMEI
            }
        } else {
            // below Marshmallow
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
//IMEI
            String deviceId = telephonyManager.getDeviceId();
            userIdEdit.setText("ZbH" + deviceId);

            userIdEdit.setEnabled(false);// set user can't edit so it is more secirity


        }


        disbn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Values are read at click time; only name and phone are tested for emptiness, and
                // userid is sent as it stands.
                final String name = UName.getText().toString();
                final String userid = userIdEdit.getText().toString();
                final String phone = UPhone.getText().toString();
                // Order of checks: an empty name is reported first, and the phone is checked only
                // once a name is present.
                if (TextUtils.isEmpty(name)) {

                    Toast.makeText(getApplicationContext(), "تکایە ناوی بەکارهێنەر داخڵ بکە", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getApplicationContext(), "تکایە ئەو ژمارە مۆبایلە داخڵ بکە کە بالانسی پێ دەنێریت", Toast.LENGTH_LONG).show();
                } else {
                    progressDialog.setMessage("\u062a\u06c6\u0645\u0627\u0631\u0628\u0648\u0646 \u060c \u062a\u06a9\u0627\u06cc\u06d5 \u0686\u0627\u0648\u06d5\u0695\u0648\u0627\u0646\u0628\u06d5...");
                    progressDialog.show();
                    Response.Listener<String> responseListener = new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // A reply that is not a JSON object, or has no boolean "success",
                                // throws JSONException and is handled in the catch.
                                JSONObject jsonResponse = new JSONObject(response);


                                boolean success = jsonResponse.getBoolean("success");

                                if (success) {


                                    // On success, LasXt opens on top of this screen and a long
                                    // toast is shown.
                                    Intent intent = new Intent(IgrActiva.this, LasXt.class);
                                    startActivity(intent);


                                    Toast.makeText(IgrActiva.this, "\u0628\u06d5 \u0633\u06d5\u0631\u06a9\u06d5\u0648\u062a\u0648\u06cc\u06cc \u062a\u06c6\u0645\u0627\u0631\u0628\u0648\u06cc\u062a\u060c \u06af\u06d5\u0631 \u0628\u0627\u0644\u0627\u0646\u0633\u062a \u0646\u06d5\u0646\u0627\u0631\u062f\u0648\u06d5 \u062a\u06a9\u0627\u06cc\u06d5 \u0628\u06cc\u0646\u06ce\u0631\u06d5\u060c\u0628\u0627 \u06a9\u06c6\u062f\u06cc \u06a9\u06c6\u062f\u06cc \u0686\u0627\u0644\u0627\u06a9 \u0628\u0648\u0646\u062a \u0628\u06c6 \u0628\u0646\u06ce\u0631\u06cc\u0646", Toast.LENGTH_LONG).show();


                                } else {


                                    // On failure the user stays here; the negative button has a
                                    // null listener, so it just closes the dialog and the form
                                    // keeps its contents for another try.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(IgrActiva.this);
                                    builder.setMessage("\u062a\u06c6\u0645\u0627\u0631\u0628\u0648\u0648\u0646 \u0647\u06d5\u06b5\u06d5\u06cc\u06d5\u060c \u062f\u06b5\u0646\u06cc\u0627\u0628\u06d5\u0631\u06d5\u0648\u06d5 \u0644\u06d5 \u06a9\u0627\u0631\u0627\u0628\u0648\u0646\u06cc \u0647\u06ce\u06b5\u06cc \u0626\u06cc\u0646\u062a\u06d5\u0631\u0646\u06ce\u062a\u06d5\u06a9\u06d5\u062a")
                                            .setNegativeButton("دوبارە هەوڵبدە", null)
                                            .create()
                                            .show();
                                }
                                // Runs when parsing succeeds; a JSONException or a missing
                                // "success" key dismisses it in the catch below.
                                progressDialog.dismiss();


                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }
                    };


                    // RegistrationRequest receives the three field values and the response
                    // listener.
                    RegistrationRequest registrationRequest = new RegistrationRequest(name, userid, phone, responseListener);

                    // A new request queue is built for every submit; Volley delivers onResponse on
                    // the main thread, which lets the listener touch dialogs and start activities
                    // directly.
                    Volley.newRequestQueue(IgrActiva.this).add(registrationRequest);
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1 is handled; a denial leaves the user-id field blank.
        switch (requestCode) {
            case 1: {
                // grantResults can be empty when the permission request is interrupted, hence the
                // length check before indexing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    fillDeviceId();
                }
            }
        }

    }
}
