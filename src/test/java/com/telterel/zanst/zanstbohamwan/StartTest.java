package com.telterel.zanst.zanstbohamwan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void freshInstallEndsOnActivation() throws Exception {
        open(GoOn.class);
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
