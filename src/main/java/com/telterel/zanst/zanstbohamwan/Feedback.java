/*
 * Builds a feedback email from a name and a message and hands it to whatever sending app the user
 * picks. onCreate binds the two text fields and the send button. Each click builds a fresh
 * ACTION_SEND intent from the fields' current text and opens a chooser with it. If no app can take
 * the intent, a short toast is shown instead.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Feedback extends AppCompatActivity {
    Button sendButton;
    EditText nameEdit;
    EditText messageEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // The button and both edit fields must exist in activity_feedback, or the casts or the
        // listener setup below fail.
        sendButton = (Button)findViewById(R.id.button);

        nameEdit = (EditText)findViewById(R.id.editText1);
        messageEdit = (EditText)findViewById(R.id.editText2);


        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL expects an array of recipient strings, hence the one-element array.
                String[] recipients = new String[]{"feedback@app.example",};
                intent.setType("message/html");
                intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                intent.putExtra(Intent.EXTRA_SUBJECT, "\u0644\u06d5 \u0626\u06d5\u067e\u06b5\u06cc\u06a9\u06d5\u06cc\u0634\u0646\u06cc (\u0632\u0627\u0646\u0633\u062a \u0628\u06c6 \u0647\u06d5\u0645\u0648\u0648\u0627\u0646)\u06d5\u0648\u06d5");
                // The text is read at click time, so the body holds whatever the user typed before
                // pressing send; empty fields give empty values after the two labels.
                intent.putExtra(Intent.EXTRA_TEXT, "ناو : " + nameEdit.getText() + "\n"+ "پەیامەکە : " + messageEdit.getText());

                try {
                    // The chooser lists the matching apps each time, and the catch below covers
                    // the case where no app handles the intent.
                    startActivity(intent.createChooser(intent, "ناردنی پەیامەکە"));

                } catch (ActivityNotFoundException ex) {

                    Toast.makeText(getApplicationContext(), "\u0626\u06cc\u0645\u06d5\u06cc\u06b5\u06d5\u06a9\u06d5\u062a", Toast.LENGTH_SHORT).show();
                }
            }

        });


    }

}
