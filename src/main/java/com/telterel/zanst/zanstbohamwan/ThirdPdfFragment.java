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

public class ThirdPdfFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain a view with the pdfviewer3 id, or the cast result is null and
        // the next call fails.
        View view = inflater.inflate(R.layout.page3, container, false);
        PDFView pdfView3 = (PDFView) view.findViewById(R.id.pdfviewer3);
        pdfView3.fromAsset("xulaa.pdf").load();
        return view;
    }
}
