// Stand-in for AndroidPdfViewer's PDFView (a renderer, not rebuilt): load() opens the asset
// and reads it, keeping its name and size; no pages are drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private String loadedAsset;
    private int loadedBytes = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Name of the last asset loaded, or null before any load. */
    public String getLoadedAsset() {
        return loadedAsset;
    }

    /** Size in bytes of the last asset loaded, or -1 before any load. */
    public int getLoadedBytes() {
        return loadedBytes;
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            int count = 0;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    count += n;
                }
            } catch (IOException e) {
                throw new RuntimeException("cannot open asset " + assetName, e);
            }
            loadedAsset = assetName;
            loadedBytes = count;
        }
    }
}
