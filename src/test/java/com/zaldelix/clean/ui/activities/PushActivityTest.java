/*
 * Exercises the push-notification switch end to end. The test builds PushActivity from the intent
 * its start helper fires and clicks the switch image. It then checks three things: the AppSettings
 * flag, the drawable resource the switch shows, and the boolean stored in the "config" shared
 * preferences. Next it opens the tool app's Push screen through MyTest's row lookup, checks that
 * it shows the same state, and flips the flag back from there. Finally the back image finishes the
 * first screen.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calroza.tool.R;
import com.calroza.tool.databinding.ActivityNaturePushBinding;
import com.calroza.tool.ui.activities.MyTest;
import com.calroza.tool.ui.activities.Push;
import com.zaldelix.clean.databinding.ActivityPushBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {
    /**
     * Runs once per class, so the backend is up before any activity in this class is built.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        MyTest.startBackend();
    }

    @Test
    public void theSwitchFlipsThePushFlagAndTheFlagIsKept() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PushActivity.start(caller);
        // The start helper only records the intent on the caller's shadow, so the test builds the
        // activity from that intent to receive the same extras.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PushActivity push = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
        ActivityPushBinding binding = (ActivityPushBinding) push.getDataBinding().getBinding();
        // A fresh install starts with push off, and the switch shows the closed image.
        assertFalse(AppSettings.getInstance().isPushChecked());
        assertEquals(R.mipmap.nature_close, shadowOf(binding.switchImage.getDrawable()).getCreatedFromResId());

        binding.switchImage.performClick();
        // Runs anything the click posted to the main looper before the flag and image are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(AppSettings.getInstance().isPushChecked());
        assertEquals(R.mipmap.nature_open, shadowOf(binding.switchImage.getDrawable()).getCreatedFromResId());
        // The flag must also be written to the "config" preferences under "push_checked", so it
        // outlives the process.
        assertTrue(push.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("push_checked", false));

        // The tool app's Push, opened from its row in My, is the same screen under another name:
        // it shows the same state.
        Push toolPush = (Push) MyTest.openRow("推送设置");
        // The tool screen has its own binding class, but it reads the same AppSettings flag that
        // the first screen just set.
        ActivityNaturePushBinding toolBinding = (ActivityNaturePushBinding) toolPush.getDataBinding().getBinding();
        assertEquals(R.mipmap.nature_open, shadowOf(toolBinding.switchImage.getDrawable()).getCreatedFromResId());
        toolBinding.switchImage.performClick();
        ShadowLooper.idleMainLooper();
        // Flipping from the tool screen turns the shared flag off again, which shows that both
        // screens write the same setting.
        assertFalse(AppSettings.getInstance().isPushChecked());
        assertEquals(R.mipmap.nature_close, shadowOf(toolBinding.switchImage.getDrawable()).getCreatedFromResId());

        // The back image ends the screen; isFinishing is true as soon as finish has been called.
        binding.backImage.performClick();
        assertTrue(push.isFinishing());
    }
}
