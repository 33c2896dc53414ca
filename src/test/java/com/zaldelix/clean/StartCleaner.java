package com.zaldelix.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.calroza.tool.StartApp;
import com.zaldelix.clean.ui.activities.NewMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The cleaner's start command: starts the backend stand-in and the launcher entry labelled with
 * the cleaner's name, agrees to its agreement with a click, lets its flow run until
 * NewMainActivity shows, and prints the pages of its pager, its visible texts and what it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCleaner {

    @BeforeClass
    public static void startBackend() throws Exception {
        StartApp.startBackend();
    }

    @Test
    public void start() throws Exception {
        Intent started = startToMain();
        NewMainActivity main = (NewMainActivity) StartApp.start(started);
        System.out.println("showing: " + main.getClass().getName());
        for (int i = 0; i < main.pagerAdapter.getCount(); i++) {
            System.out.println("  page " + i + ": " + main.pagerAdapter.getItem(i).getClass().getSimpleName());
        }
        for (String text : StartApp.visibleTexts(main.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            System.out.println("opened: " + next.getDataString() + " orderEntrance=" + next.getStringExtra("orderEntrance"));
        }
    }

    /** Starts the launcher entry that shows the cleaner's name. */
    public static Activity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo entry : pm.queryIntentActivities(launcher, 0)) {
            if (app.getString(R.string.clean_app_name).contentEquals(entry.loadLabel(pm))) {
                return StartApp.start(launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name));
            }
        }
        throw new AssertionError("no launcher entry named " + app.getString(R.string.clean_app_name));
    }

    /**
     * Launches the cleaner, agrees to its agreement and lets its flow run; returns the intent of
     * the screen it opens, NewMainActivity.
     */
    public static Intent startToMain() throws Exception {
        Activity splash = launch();
        StartApp.click(splash.getWindow().getDecorView(), "同意并继续");
        Intent started = StartApp.awaitStart(NewMainActivity.class.getName());
        assertEquals(NewMainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
