/*
 * Screen with three click actions: one link opens the IgrActiva screen, another opens a store
 * search page in whatever app handles web links, and a button copies the displayed phone number to
 * the clipboard. Both links finish this activity after starting the next one, so pressing back
 * does not return here.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class asiahawalla extends AppCompatActivity {

    TextView phoneNumber;
    Button copyButton;
    TextView storeLink;
    TextView appLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asiahawal);
        appLink = (TextView)findViewById(R.id.appAsia);
        storeLink = (TextView) findViewById(R.id.astom);
        phoneNumber = (TextView)findViewById(R.id.mbNum);
        copyButton = (Button)findViewById(R.id.copymNum);
        storeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(asiahawalla.this,IgrActiva.class);
                startActivity(i);
                finish();
            }
        });
        appLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https URI lets the system pick a browser or store app;
                // startActivity throws ActivityNotFoundException if none can handle it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=asiahawala"));
                startActivity(i);
                finish();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever text the view currently shows, so changing the layout text
                // changes what is copied.
                String numberText = phoneNumber.getText().toString();
                ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(numberText);
                // Confirms the copy with a fixed message shown for the long duration.
                Toast.makeText(getApplicationContext(),"\u06a9\u06c6\u067e\u06cc\u062a \u06a9\u0631\u062f \u0628\u0695\u06c6 \u0644\u06d5 \u0646\u0627\u0648 \u0626\u0627\u067e\u06cc \u0626\u0627\u0633\u06cc\u0627 \u062d\u06d5\u0648\u0627\u06b5\u06d5 \u067e\u06d5\u0633\u062a\u06cc \u0628\u06a9\u06d5",Toast.LENGTH_LONG).show();
            }
        });

    }

}
