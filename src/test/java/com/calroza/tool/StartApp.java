package com.calroza.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The start command: starts the backend stand-in and the manifest's first LAUNCHER activity, agrees to
 * the privacy dialog with a click, lets the app run until Main shows, and prints what it shows.
 * The screens are named by class name, so that this compiles while they are still excluded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static final String MAIN = "com.calroza.tool.ui.activities.Main";

    /** Before the app is created, since its APIs read the backend's address then. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        launch();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        Activity main = start(awaitStart(MAIN));
        System.out.println("showing: " + main.getClass().getName());
        for (String text : visibleTexts(main.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        assertEquals(MAIN, main.getClass().getName());
    }

    /** Starts the activity that the manifest names the LAUNCHER. */
    public static Activity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Lets the app's own flow run (its clock and its background work) until it starts the given
     * activity, or 30 s of its time pass; returns the intent it started last.
     */
    public static Intent awaitStart(String target) throws Exception {
        Intent started = null;
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                started = next;
                if (target.equals(next.getComponent().getClassName())) break;
            }
        }
        return started;
    }

    /** Clicks the view under root that shows the given text. */
    public static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    public static List<String> visibleTexts(View view, List<String> texts) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
