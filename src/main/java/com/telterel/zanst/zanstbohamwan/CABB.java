/*
 * Activity that shows the bundled asset nawaroka.pdf in the layout's PDFView as soon as it is
 * created, and ignores the back button.
 */
package com.telterel.zanst.zanstbohamwan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class CABB extends AppCompatActivity {
    PDFView pdfView;

    @Override
    public void onBackPressed() {
        // Back button is ignored on this screen.
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);
        pdfView = (PDFView) findViewById(R.id.pdfviewer);
        // The PDF is read from the app's assets folder, so it has to be packaged there under this
        // exact name.
        pdfView.fromAsset("nawaroka.pdf").load();
    }
}
