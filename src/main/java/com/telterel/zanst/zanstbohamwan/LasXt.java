/*
 * Activation screen that fills a read-only user ID from the device ID prefixed with "ZbH", once
 * READ_PHONE_STATE is held. On Android 6 and later the permission is asked for at runtime, and
 * fillDeviceId runs either at once or from the permission callback; older versions read the ID
 * directly. Register sends the user ID, activation code and phone number through ActivationRequest
 * on a Volley queue. A JSON reply whose success is true opens pro with the name, phone number and
 * user ID, and any other reply shows an alert. The remaining buttons dial fixed USSD strings or
 * open asiahawalla, IgrActiva or MainActivity.
 */
package com.telterel.zanst.zanstbohamwan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class LasXt extends AppCompatActivity {
    EditText userIdField;
    Button hawalaButton;
    ProgressDialog progressDialog;
    /**
     * Set only by fillDeviceId; the pre-Android 6 path in onCreate uses a local variable instead,
     * so on that path this field stays null.
     */
    private TelephonyManager telephonyManager;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request code 1 matches the one passed in onCreate. If the user denies, nothing runs, and
        // the user ID field stays empty and editable.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            fillDeviceId();
        }
    }

    /**
     * Needs userIdField already looked up and READ_PHONE_STATE granted. A device ID of 12345 gives
     * "ZbH12345"; a null ID gives "ZbHnull" through string concatenation. The field is disabled so
     * the ID cannot be edited.
     */
    private void fillDeviceId() {

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        userIdField.setText("ZbH"+deviceId);
        userIdField.setEnabled(false);
    }

    /**
     * Back closes this screen without opening another.
     */
    @Override
    public void onBackPressed() {
        finish();
     }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        hawalaButton = (Button) findViewById(R.id.btnHawala);
        hawalaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent a = new Intent(LasXt.this, asiahawalla.class);
                startActivity(a);

            }
        });
         // A startup notice, placed at the top centre. The no-title feature is requested after
         // create() but before show(), since window features must be set before the dialog
         // installs its content.
         android.support.v7.app.AlertDialog.Builder builer = new android.support.v7.app.AlertDialog.Builder(this);
builer.setMessage("سەرەتا گەر ناوی خۆت تۆمار نەکردووە تکایە بڕۆ بۆ لاپەڕەی تۆماربون ناوی خۆت تۆمار بکە، یان دەتوانی بەشی خۆڕایی زانست بۆ هەموان بەکار بهێنیت");
        android.support.v7.app.AlertDialog dialog = builer.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Pixel offsets measured from the top-centre gravity set above.
        wmlp.x = 10;
        wmlp.y = 10;
        dialog.show();

        // Must be looked up before the permission branch below, because fillDeviceId writes to
        // this field.
        userIdField = (EditText)findViewById(R.id.etUswerId);
        final EditText passwordField = (EditText)findViewById(R.id.etPasswordd);
        final EditText phoneField = (EditText)findViewById(R.id.etPhonen);
        Button loginButton = (Button)findViewById(R.id.TvTomar);
        Button register = (Button)findViewById(R.id.B_Chalak);
        Button free = (Button)findViewById(R.id.btnAsia);
        Button hawala = (Button)findViewById(R.id.btnKorek);
        Button hawalax = (Button)findViewById(R.id.btnfree);
        hawala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the USSD code directly when the call permission is granted
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // "#" is encoded as %23 because a raw "#" would be read as the URI fragment and
                // cut off the end of the code. Without CALL_PHONE the tap does nothing, since the
                // permission is never requested here.
                callIntent.setData(Uri.parse(Uri.parse("tel:*215*07500000000*2000") + Uri.encode("#")));

                if (ContextCompat.checkSelfPermission(LasXt.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }
            }
        });


        free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Same construction as the other dial button, with a different fixed code; it also
                // stays silent when CALL_PHONE is missing.
                callIntent.setData(Uri.parse(Uri.parse("tel:*123*2000*07700000000") + Uri.encode("#")));

                if (ContextCompat.checkSelfPermission(LasXt.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }
            }
        });
        hawalax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a = new Intent(LasXt.this, MainActivity.class);
                startActivity(a);
                finish();
            }
        });
// Created once and reused for every registration attempt.
progressDialog = new ProgressDialog(this);
            // Runtime permissions exist only from API 23. Below that the permission is granted at
            // install, so the ID is read straight away.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){

            if(checkSelfPermission(Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED){

                requestPermissions(new String [] {Manifest.permission.READ_PHONE_STATE},1);

            } else {
                fillDeviceId();
            }
        } else {

                TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = telephonyManager.getDeviceId();
                userIdField.setText("ZbH"+deviceId);
                userIdField.setEnabled(false);
            }


        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a = new Intent(LasXt.this, IgrActiva.class);
                startActivity(a);
                finish();
            }
        });


        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // userId is not validated: it holds whatever the field contains, which is empty if
                // the device ID was never filled.
                final String userId = userIdField.getText().toString();
                final String password = passwordField.getText().toString();
                final String phone  = phoneField.getText().toString();

                // Checked in order, password first and then phone, so only the first empty field
                // is reported.
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(getApplicationContext(), "تکایە کۆدی چالاک بوون بنوسە", Toast.LENGTH_LONG).show();
                }else if(TextUtils.isEmpty(phone)){
                    Toast.makeText(getApplicationContext(), "تکایە ئەو ژمارە مۆبایلە داخڵ بکە کە بالانسی پێ دەنێریت", Toast.LENGTH_LONG).show();
                }else {

                    progressDialog.setMessage("چالاکبوون ، تکایە چاوەڕوانبە...");
                    progressDialog.show();

                    // Volley delivers this callback on the main thread, so it can start activities
                    // and show dialogs directly.
                    Response.Listener<String> listener = new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                // Expects the keys success, and on success also name and
                                // phone_number. A missing key or text that is not JSON throws
                                // JSONException, which is caught below.
                                JSONObject jsonObject = new JSONObject(response);
                                boolean success = jsonObject.getBoolean("success");
                                if (success) {

                                    String name = jsonObject.getString("name");
                                    String phone_number = jsonObject.getString("phone_number");

                                    Intent intent = new Intent(LasXt.this, pro.class);
                                    intent.putExtra("name", name);
                                    intent.putExtra("phone_number", phone_number);
                                    // Passes userId as it was captured when register was tapped,
                                    // not what the field holds when the reply arrives.
                                    intent.putExtra("username", userId);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LasXt.this);
                                    builder.setMessage("چالاک کردن سەرکەوتوو نەبوو")
                                            .setNegativeButton("هەوڵبدەرەوە", null)
                                            .create()
                                            .show();
                                }
                                progressDialog.dismiss();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    ActivationRequest activationRequest = new ActivationRequest(userId, password, phone ,listener);
                    // Each tap creates a new request queue and adds this one request to it.
                    Volley.newRequestQueue(LasXt.this).add(activationRequest);



                }


            }
        });

    }



}
