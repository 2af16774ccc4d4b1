package com.telterel.zanst.zanstbohamwan;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

public class CABB extends android.support.v7.a.e {
    PDFView pdfView;

    @Override
    public void onBackPressed() {
        // Back button is ignored on this screen.
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set here, so pdfView is null unless a layout holding R.id.pdfviewer
        // is already attached.
        pdfView = (PDFView) findViewById(R.id.pdfviewer);
        // The PDF must be present in the app's assets under this exact name.
        pdfView.fromAsset("nawaroka.pdf").load();
    }
}
