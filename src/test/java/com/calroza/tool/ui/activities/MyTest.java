/*
 * Tests the My screen, whose rows come from the backend started once for the class, with the
 * application class set by @Config. It also provides tapRow and openRow for other tests. tapRow
 * waits for rows by sleeping in real time and running the main looper, then taps the row with a
 * matching title. openRow resolves the intent that tap started into an activity and builds it.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.clean.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Opens My, waits for the backend's rows and taps the row with that title; returns My. The
     * backend stand-in must run before the application is made (startBackend).
     */
    public static My tapRow(String title) throws Exception {
        My my = Robolectric.buildActivity(My.class).setup().get();
        // Stops once the adapter has rows or after 250 rounds of 20 ms, about 5 s. The rows arrive
        // from outside the main looper, so real sleeping is needed, and idle runs the results they
        // post.
        for (int i = 0; i < 250 && my.adapter.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is the root's second child.
        RecyclerView list = (RecyclerView) ((ViewGroup) my.getRoot()).getChildAt(1);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // A title is matched against each row's second child. Only rows currently laid out as
            // children of the list are searched.
            if (title.contentEquals(((TextView) row.getChildAt(1)).getText())) {
                row.performClick();
                return my;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the row with that title in My and starts the screen that its link resolves to. */
    public static Activity openRow(String title) throws Exception {
        My my = tapRow(title);
        Intent next = shadowOf(my).getNextStartedActivity();
        // The started intent is resolved through the package manager to an activity class name,
        // since it may name its target only by its data URI. That class is then built with the
        // same intent.
        Class<?> screen = Class.forName(my.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void listsTheBackendRowsAndATapOpensTheRowsLink() throws Exception {
        My my = tapRow("会员中心");
        // The backend supplies six rows.
        assertEquals(6, my.adapter.getCount());
        Intent next = shadowOf(my).getNextStartedActivity();
        // The tapped row links to an activity URI for pay, carrying the backend's url in its
        // query.
        assertTrue(next.getData().toString().startsWith("activity://com.calroza.tool/pay?url=" + Backend.start().url()));
        assertEquals("com.zaldelix.clean.ui.activities.Pay", my.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }
}
