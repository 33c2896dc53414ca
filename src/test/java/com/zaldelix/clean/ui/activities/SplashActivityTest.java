/*
 * Drives the cleaner's launch path from splash to the main screen. The tests cover a first start,
 * a later start with attribution and the guide paywall, and config requests that fail or cannot be
 * read. launchAgain simulates a new process by resetting selected statics through newProcess,
 * rerunning the application's onCreate and clearing the log, so that logged only sees the later
 * launch's analytics lines. The attribution channel comes from a system property, which is cleared
 * after each test.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.calroza.tool.StartApp;
import com.jalrabex.task.TaskJobsTest;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.StartCleaner;
import com.zaldelix.clean.databinding.ActivityPayBinding;
import com.zaldelix.clean.viewmodel.BackendJobsTest;
import com.zaldelix.trackingio.ChannelTracker;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTracker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.config.AppSettings;
import app.config.LoginSession;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StartApp.startBackend();
    }

    @After
    public void organicAgain() {
        // Without this, a channel set by one test would make the following tests start as paid
        // installs.
        System.clearProperty("attribution.channel");
    }

    /**
     * A later launch: the process starts anew (its statics as a new process has them, then the
     * application's onCreate), then the cleaner's launcher entry runs until NewMainActivity.
     */
    private static void launchAgain() throws Exception {
        // Statics are reset before onCreate, so onCreate sees them as a new process would.
        newProcess();
        RuntimeEnvironment.getApplication().onCreate();
        // Cleared so that logged only matches lines written during this launch.
        ShadowLog.clear();
        StartCleaner.launch();
        assertEquals(NewMainActivity.class.getName(), StartApp.awaitStart(NewMainActivity.class.getName()).getComponent().getClassName());
    }

    /** The statics that a new process starts with. */
    private static void newProcess() throws Exception {
        TaskJobsTest.freshTaskHelper();
        // Setting the channel to null through reflection makes the tracker work the channel out
        // again instead of reusing the cached value.
        Field channel = ChannelTracker.class.getDeclaredField("channel");
        channel.setAccessible(true);
        channel.set(ChannelTracker.getInstance(), null);
        Field first = AnalyticsTracker.class.getDeclaredField("isFirst");
        first.setAccessible(true);
        // isFirst is set to false so that the later launch is not counted as a first start.
        first.set(AnalyticsTracker.getInstance(), false);
    }

    /** The paywall that the main screen opened for its result with orderEntrance 2, if any. */
    private static Intent guidePaywall(Activity main) {
        // Drains every intent the main screen started for a result and returns the first one whose
        // orderEntrance is the string "2". Each intent it reads is consumed, so a second call sees
        // only newer ones.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if ("2".equals(next.intent.getStringExtra("orderEntrance"))) return next.intent;
        }
        return null;
    }

    private static boolean logged(String message) {
        // Matches whole messages only, under the MobclickAgent tag.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void agreementLeadsToTheMainScreenAndALaterLaunchStaysOrganic() throws Exception {
        StartCleaner.startToMain();

        launchAgain();
        assertTrue(LoginSession.isNatural());
        assertTrue(logged("profile is_nature=1"));
        // An organic install on its later launch has no task available.
        assertFalse(TaskHelper.isTaskAvailable());
    }

    @Test
    public void aNewUsersFirstStartShowsTheGuidePaywallOnce() throws Exception {
        // Reset first, so this start counts as a new user's first start.
        newProcess();
        NewMainActivity main = (NewMainActivity) StartApp.start(StartCleaner.startToMain());
        Intent guide = guidePaywall(main);
        assertEquals(Pay.class.getName(), main.getPackageManager().resolveActivity(guide, 0).activityInfo.name);
        Pay pay = (Pay) Robolectric.buildActivity(Pay.class, guide).setup().get();
        // Calls the page's "finish" bridge with an empty argument, as the web page would, and that
        // closes the paywall.
        PayTest.js(((ActivityPayBinding) pay.getDataBinding().getBinding()).webView, "finish", "");
        assertTrue(pay.isFinishing());

        launchAgain();
        main = (NewMainActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class));
        // On the second launch the main screen opens no paywall with entrance "2".
        assertNull(guidePaywall(main));
    }

    @Test
    public void aPaidInstallKeepsItsChannelOnALaterLaunch() throws Exception {
        // Marks this install as coming from the "ads" channel; the @After method clears it.
        System.setProperty("attribution.channel", "ads");
        StartCleaner.startToMain();
        assertFalse(LoginSession.isNatural());

        launchAgain();
        assertTrue(logged("profile user_source=ads"));
        assertTrue(logged("profile is_nature=2"));
    }

    @Test
    public void anUnreadableConfigAnswerStillOpensTheMainScreenWithoutWaitingForTheFallback() throws Exception {
        ((Application) RuntimeEnvironment.getApplication()).api = BackendJobsTest.api(200, "[]");
        List<Throwable> crashes = new ArrayList<>();
        // Rx errors that nothing handles are collected here instead of being thrown, so the test
        // can assert that none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        long start = SystemClock.uptimeMillis();
        try {
            StartCleaner.startToMain();
        } finally {
            // Reset in finally so the error handler does not leak into other tests.
            RxJavaPlugins.reset();
        }
        // Reaching the main screen within 10 seconds shows that the launch did not wait for a
        // fallback timer.
        assertTrue(SystemClock.uptimeMillis() - start < 10_000);
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void aFailedConfigRequestKeepsTheStoredUserId() throws Exception {
        AppSettings.getInstance().setUserId(7);
        ((Application) RuntimeEnvironment.getApplication()).api = BackendJobsTest.api(400, "");
        StartCleaner.startToMain();
        assertEquals(7, AppSettings.getInstance().getUserId());
    }

    @Test
    public void showAdShowsOnlyTheSplashAdThenFinishes() throws Exception {
        Activity splash = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("showAd", true));
        // The splash ad is shown in a dialog, found here through its visible "AD" text.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.visibleTexts(ad.getWindow().getDecorView(), new ArrayList<>()).contains("AD"));

        // Advances the main looper's clock by 3 seconds, so the ad's delayed finish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // With showAd set, the splash only finishes and starts no further screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
