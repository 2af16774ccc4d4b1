/*
 * Fragment whose view is an inflated page layout holding a PDF viewer that renders a PDF bundled
 * in the app's assets.
 */
package com.telterel.zanst.zanstbohamwan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;

public class FirstPdfFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager.
        View view = inflater.inflate(R.layout.page1, container, false);
        PDFView pdfView = (PDFView) view.findViewById(R.id.pdfviewer);
        pdfView.fromAsset("nawaroka.pdf").load();
        return view;
    }
}
