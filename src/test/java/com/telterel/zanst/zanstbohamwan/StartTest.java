/*
 * Follows the start-up chain from GoOn, first on a fresh install and then after storeStrt(true),
 * checking each screen's class in order as follow() yields the next screen opened.
 */
package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.graphics.Typeface;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void freshInstallEndsOnActivation() throws Exception {
        // The default typeface is captured before GoOn opens so that replacing it can be detected.
        Typeface systemDefault = Typeface.DEFAULT;
        open(GoOn.class);
        assertNotSame("the app font is applied", systemDefault, Typeface.DEFAULT);
        assertEquals(LasXt.class, follow().getClass());
    }

    @Test
    public void activatedInstallRoutesToPaidHome() throws Exception {
        storeStrt(true);
        open(GoOn.class);
        Activity screen;
        for (Class<?> expected : new Class<?>[]{ControlUI.class, StartActivite.class, UnderSea.class, Stb5.class}) {
            screen = follow();
            assertEquals(expected, screen.getClass());
        }
    }
}
