/*
 * Lists the glossary rows of the SQLite file sample.sqlite. On the first visit the file is copied
 * byte for byte from the app's assets to the app's database path, and later visits read that copy
 * through SampleDatabaseHelper.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Glossary: lists the terms of sample.sqlite, copied from the assets on first use.
 */
public class vvvpenasa extends AppCompatActivity {

    ListView listView;
    SampleDatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vvvpenasa);
        listView = (ListView) findViewById(R.id.lvProducts);
        dbHelper = new SampleDatabaseHelper(this);

        // The copy runs only when no file exists yet; if it fails, onCreate returns before setting
        // an adapter and the list stays empty.
        File database = getDatabasePath(SampleDatabaseHelper.DATABASE_NAME);
        if (!database.exists() && !copyDatabase(database)) {
            return;
        }
        listView.setAdapter(new ProductAdapter(this, dbHelper.getProducts()));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ControlUI.class));
        finish();
    }

    private boolean copyDatabase(File database) {
        try {
            // The databases directory may not exist before any database has been opened, so it is
            // created first.
            database.getParentFile().mkdirs();
            InputStream input = getAssets().open(SampleDatabaseHelper.DATABASE_NAME);
            OutputStream output = new FileOutputStream(database);
            byte[] buffer = new byte[1024];
            int length;
            // read() returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 1024 bytes is written with its actual length.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.close();
            input.close();
            return true;
        } catch (Exception e) {
            // Any failure, such as a missing asset, is reported as false.
            return false;
        }
    }
}
