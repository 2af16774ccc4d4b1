package com.telterel.zanst.zanstbohamwan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import appserver.AppServer;

/**
 * Starts the app as a fresh install on the host: GoOn, then each screen it opens, until none
 * follows; the last screen is saved to target/start-screen.png. Run: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(AppServer.start(0)));
        Activity screen = open(GoOn.class);
        for (Activity next = follow(); next != null; next = follow()) {
            screen = next;
        }
        View view = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app ends on " + screen.getClass().getSimpleName() + ": target/start-screen.png");
        AppServer.stop();
    }
}
