/*
 * Exercises NewMainActivity under Robolectric, with the task module's flags set directly by
 * reflection. The first test covers the paywall opened once for a result while the guide flag is
 * set, the two-page pager and tab switching, the member label refreshed by the paywall result, and
 * the double back press. The second test makes an organic user past the first day and checks which
 * page survives a pause and resume. Its finally block restores TaskHelper's static flags for the
 * tests that follow.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrabex.task.TaskJobsTest;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.R;
import com.zaldelix.clean.databinding.NewMainBinding;
import com.zaldelix.clean.ui.fragments.HomeFragment;
import com.zaldelix.clean.ui.fragments.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import app.config.AppSettings;
import app.config.LoginSession;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @Test
    public void pagesTabsGuidePaywallOnceAndDoubleBack() {
        // Sets the pay URL that the paywall link below is expected to carry.
        AppSettings.getInstance().setPayUrlB("http://127.0.0.1/pay");
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        ShadowActivity shadow = shadowOf(main);

        // While the guide flag is set the paywall opens, once.
        ShadowActivity.IntentForResult paywall = shadow.getNextStartedActivityForResult();
        // The paywall is opened for a result through an implicit VIEW intent on the deep link.
        assertEquals(Intent.ACTION_VIEW, paywall.intent.getAction());
        assertTrue(paywall.intent.getDataString().startsWith("activity://com.calroza.tool/pay?url="));
        // A second resume must not open the paywall again; the null below shows nothing else was
        // started for a result.
        controller.pause().resume();
        assertNull(shadow.getNextStartedActivityForResult());

        // With the task gates closed the pager holds Home and Tools; the tabs switch pages.
        NewMainBinding binding = (NewMainBinding) main.getDataBinding().getBinding();
        assertEquals(2, binding.viewPager.getAdapter().getCount());
        assertTrue(main.pagerAdapter.getItem(0) instanceof HomeFragment);
        assertTrue(main.pagerAdapter.getItem(1) instanceof ToolsFragment);
        // The tab bar is the root's second child, and tabs 0 and 3 map to pages 0 and 1.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.getRoot()).getChildAt(1);
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.viewPager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, binding.viewPager.getCurrentItem());

        // The paywall's result refreshes Tools.
        LoginSession.setMember(true);
        // Delivers RESULT_OK for the paywall intent, and Tools is expected to show the member text
        // straight away.
        shadow.receiveResult(paywall.intent, Activity.RESULT_OK, null);
        TextView member = main.findViewById(R.id.member_state);
        assertEquals(main.getString(R.string.clean_member), member.getText().toString());

        // A second back within 3 s exits.
        main.onBackPressed();
        // The first press only arms the exit; the second press, within the window, finishes the
        // activity.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOrganicUserAfterTheFirstDayKeepsTheChosenPage() throws Exception {
        // Hiding the guide and clearing firstDayRecorded place the start past the first day.
        // Setting hideFeatures to false and organicUser to true open the task gates for an organic
        // user.
        AppSettings.getInstance().hideGuide();
        set(AppSettings.getInstance(), AppSettings.class, "firstDayRecorded", false);
        set(null, TaskHelper.class, "hideFeatures", false);
        set(null, TaskHelper.class, "organicUser", true);
        // TaskHelper's static changes are undone in finally, even when an assertion fails.
        try {
            ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
            NewMainActivity main = controller.get();
            NewMainBinding binding = (NewMainBinding) main.getDataBinding().getBinding();
            ((ViewGroup) ((ViewGroup) main.getRoot()).getChildAt(1)).getChildAt(0).performClick();
            // Pause and resume must keep the chosen page 0, with the pager still holding two
            // pages.
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, binding.viewPager.getAdapter().getCount());
            assertEquals(0, binding.viewPager.getCurrentItem());

            // So in welfare mode, on the tools page.
            set(null, TaskHelper.class, "welfareEnabled", true);
            ((ViewGroup) ((ViewGroup) main.getRoot()).getChildAt(1)).getChildAt(3).performClick();
            controller.pause().resume();
            // tabIndex holds 1 after tab 3 is clicked with welfare on and the activity resumed.
            assertEquals(1, main.tabIndex.get());
        } finally {
            set(null, TaskHelper.class, "welfareEnabled", false);
            set(null, TaskHelper.class, "hideFeatures", true);
            // Also resets initialized and organicUser, so a later test's TaskHelper starts as in a
            // fresh process.
            TaskJobsTest.freshTaskHelper();
        }
    }

    /**
     * Writes a boolean field by reflection; owner is null for static fields such as TaskHelper's.
     */
    private static void set(Object owner, Class<?> type, String name, boolean value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(owner, value);
    }
}
