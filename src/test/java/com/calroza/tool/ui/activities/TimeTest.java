/*
 * Opens the main screen and clicks the entry with that label to start the Time screen. It then
 * makes the window visible and checks the date, hour and minute fields against Robolectric's
 * clock. Finally it checks that tapping the image finishes the screen.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calroza.tool.StartApp;
import com.calroza.tool.databinding.ActivityNatureTimeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TimeTest {
    @Test
    public void showsTheDateAndTimeAndAClickCloses() throws Exception {
        Activity main = StartApp.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), StartApp.MAIN));
        StartApp.click(main.getWindow().getDecorView(), "时钟");
        // Expects the Time activity to be the next one the main screen started after the click;
        // the cast fails if another activity was started first.
        Time time = (Time) StartApp.start(shadowOf(main).getNextStartedActivity());
        ActivityNatureTimeBinding binding = (ActivityNatureTimeBinding) time.getDataBinding().getBinding();
        // Robolectric leaves the window hidden from its views, as a device does not: show it, so
        // that the clocks tick.
        ReflectionHelpers.callInstanceMethod(time.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs the posted clock updates so the text fields are filled before they are read.
        ShadowLooper.idleMainLooper();
        // Takes the time from Robolectric's clock, which the app reads, not from the host clock.
        Date now = new Date(ShadowSystem.currentTimeMillis());

        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now),
                binding.dateText.getText().toString().substring(0, 10));
        assertEquals(new SimpleDateFormat("HH", Locale.getDefault()).format(now), binding.hourClock.getText().toString());
        assertEquals(new SimpleDateFormat("mm", Locale.getDefault()).format(now), binding.minuteClock.getText().toString());
        // The second clock's value is not compared; the test only checks that it holds two
        // characters.
        assertEquals(2, binding.secondClock.getText().length());

        binding.imageView.performClick();
        assertTrue(time.isFinishing());
    }
}
