package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calroza.tool.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** The cleaner's splash, named by class name so that this compiles while it is excluded. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String SPLASH = "com.zaldelix.clean.ui.activities.SplashActivity";
    private static final String NEW_MAIN = "com.zaldelix.clean.ui.activities.NewMainActivity";

    @BeforeClass
    public static void startBackend() throws Exception {
        StartApp.startBackend();
    }

    @Test
    public void agreementLeadsToTheMainScreen() throws Exception {
        Activity splash = StartApp.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        StartApp.click(splash.getWindow().getDecorView(), "同意并继续");
        assertEquals(NEW_MAIN, StartApp.awaitStart(NEW_MAIN).getComponent().getClassName());
    }

    @Test
    public void showAdShowsOnlyTheSplashAdThenFinishes() throws Exception {
        Activity splash = StartApp.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH)
                .putExtra("showAd", true));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.visibleTexts(ad.getWindow().getDecorView(), new ArrayList<>()).contains("AD"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
