/*
 * Displays profile details passed in by the starting intent. The "name" extra goes into the
 * welcome text, "username" into the etUsername field and "phone_number" into the etAge field.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

public class UserAreaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_area);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String username = intent.getStringExtra("username");
        String phone_number = intent.getStringExtra("phone_number");

        TextView tvWelcomeMsg = findViewById(R.id.tvWelcomeMsg);

        EditText etUsername = findViewById(R.id.etUsername);

        EditText etAge = findViewById(R.id.etAge);

        // If the "name" extra is absent, string concatenation puts the text "null" in front of the
        // welcome message.
        tvWelcomeMsg.setText(name + " بەخێربێیت بۆ پرۆفایلی بەکارهێنەر");

        etUsername.setText(username);

        etAge.setText(phone_number);


    }
}
