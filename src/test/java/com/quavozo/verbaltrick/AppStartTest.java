/*
 * Checks that Robolectric starts the manifest's application as an IApplication. Launching the
 * package must land on LaunchActivity with its presenter set, its logo drawable loaded and "1.0"
 * among the visible texts.
 */
package com.quavozo.verbaltrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quavozo.verbaltrick.app.main.launch.LaunchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts the way Android starts it: the manifest's application, then its launcher, the
 * splash screen.
 */
public class AppStartTest extends AppTest {

    @Test
    public void startsOnTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IApplication);
        // launch resolves the launcher through the package manager, so the manifest decides which
        // activity comes first.
        Activity front = host.launch();
        assertEquals(LaunchActivity.class, front.getClass());
        LaunchActivity splash = (LaunchActivity) front;
        assertNotNull(splash.presenter);
        assertNotNull(splash.launchBinding.logoView.getDrawable());
        assertTrue(host.texts().contains("1.0"));
    }
}
