/*
 * Shows the bundled asset wena.pdf in the PDF viewer placed by the image layout. The back key is
 * swallowed, so the only way out is backt, which opens ControlUI and closes this screen.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

public class Image extends AppCompatActivity {

PDFView pdfView;
    @Override
    public void onBackPressed() {

    }

    /**
     * Click handler bound from the layout; it must stay public and take a single View for the
     * layout to find it.
     */
    public void backt(View v) {


        startActivity(new Intent(this, ControlUI.class));
        finish();

    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image);
        pdfView = (PDFView)findViewById(R.id.pdfviewer);
        pdfView.fromAsset("wena.pdf").load();
    }
}
