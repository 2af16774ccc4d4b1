/*
 * Opens a viewer for the bundled PDF asset "yaso.pdf" and ignores the back button. Before setting
 * its layout, it shows an empty, title-less dialog pinned to the top centre of the window.
 */
package com.telterel.zanst.zanstbohamwan;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.github.barteksc.pdfviewer.PDFView;

public class Stba5 extends AppCompatActivity{

    PDFView pdfView;

    /**
     * Leaving this empty without calling super keeps the back key from closing the activity.
     */
    @Override
    public void onBackPressed() {

        //let's disable back button
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog has no message, view or buttons. The no-title request must come before
        // show().
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wmlp.x = 10;
        wmlp.y = 10;
        alertDialog.show();

        setContentView(R.layout.page1);
        pdfView = findViewById(R.id.pdfviewer);
        pdfView.fromAsset("yaso.pdf").load();
    }
}
